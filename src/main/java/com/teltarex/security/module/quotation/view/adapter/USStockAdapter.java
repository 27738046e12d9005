/*
 * Shows US market boards as an expandable list. Each group header carries a horizontal row of sort
 * tabs, a label for the current sort and a button that opens the full board list, and each group
 * has five stock rows below it. A tab click updates that group's sort label, parameter and index,
 * then subscribes through mainFragment with the board prefix and the sort parameter.
 * handleBoardResponse stores returned stocks only when the response's sort parameter still matches
 * the group's current tab, then rebinds. Placeholder rows from setEmptyData keep the child views
 * filled before data arrives, and the static noPermission flag switches rows to dashes and turns
 * clicks into a permission toast.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.view.fragment.HKStockListInfoFragment;
import com.teltarex.security.module.quotation.view.fragment.USStockListMainFragment;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.time.USBoardResponse;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class USStockAdapter extends BaseExpandableListAdapter implements USIndexTabAdapter.OnItemClickListener {
    Activity activity;

    String[] groupTitles;
    String []tabTitles;
    LayoutInflater inflater;
    USStockListMainFragment mainFragment;
    /**
     * sortLabels, sortParams and sortIndexes each hold one entry per group and start at the first
     * sort option; onItemClick updates all three together.
     */
    ArrayList<String>sortLabels = new ArrayList<>();
    ArrayList<String>sortParams = new ArrayList<>();
    ArrayList<Integer>sortIndexes = new ArrayList<>();
    USIndexTabAdapter liucTabAdapter;
    USIndexTabAdapter liusTabAdapter;
    USIndexTabAdapter esTabAdapter;
    USIndexTabAdapter etfTabAdapter;
    ImageView secondBoardButton;
    /**
     * Holds the board prefix of the last switchBoardType call; positions other than 0 to 3 leave
     * it unchanged.
     */
    private String currentBoardType;

    /**
     * Group position to that group's stock rows, seeded with placeholders so getChildView can
     * index rows 0 to 4 before any response arrives.
     */
    HashMap<Integer, List<USBoardResponse.Real>> boardStocks = new HashMap<>();

    public USStockAdapter(Activity activity) {
        this.activity = activity;
        mainFragment = new USStockListMainFragment();
        liucTabAdapter = new USIndexTabAdapter(activity);
        liusTabAdapter = new USIndexTabAdapter(activity);
        esTabAdapter = new USIndexTabAdapter(activity);
        etfTabAdapter = new USIndexTabAdapter(activity);
        // The group titles array depends on the app variant; its length sets the group count and
        // the size of each per-group list.
        if (!AppBridge.Companion.isHslVersion()) {
            groupTitles = activity.getResources().getStringArray(R.array.lm_us_stock_title);
        } else {
            groupTitles = activity.getResources().getStringArray(R.array.lm_us_stock_title_hsl);
        }
        tabTitles = activity.getResources().getStringArray(R.array.lm_us_stock_tab_all);
        // Must run after groupTitles is set, since it makes one placeholder list per title.
        setEmptyData();
        for (int i = 0; i < groupTitles.length; i++) {
            sortLabels.add(activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_p)[0]);
        }
        for (int i = 0; i < groupTitles.length; i++) {
            sortParams.add(activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_sort_parameter)[0]);
        }
        for (int i = 0; i < groupTitles.length; i++) {
            sortIndexes.add(0);
        }
        // Each tab adapter is told its group position so onItemClick can tell which group's tab
        // was clicked; the ETF group gets its own tab labels.
        liucTabAdapter.setListGroupPosition(0);
        liucTabAdapter.setListData(tabTitles);
        liucTabAdapter.setOnItemClickListener(this);
        liusTabAdapter.setListGroupPosition(1);
        liusTabAdapter.setListData(tabTitles);
        liusTabAdapter.setOnItemClickListener(this);
        esTabAdapter.setListGroupPosition(2);
        esTabAdapter.setListData(tabTitles);
        esTabAdapter.setOnItemClickListener(this);
        etfTabAdapter.setListGroupPosition(3);
        etfTabAdapter.setListData(activity.getResources().getStringArray(R.array.lm_us_stock_tab_etf));
        etfTabAdapter.setOnItemClickListener(this);
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at five rows per group, matching the five placeholders made in setEmptyData.
        return 5;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Groups, children and ids are not used as objects; views are built directly from the
        // per-group lists.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View groupView = null;

        if (convertView == null) {
            groupView = inflater.inflate(R.layout.lm_item_index_detail_us, null);
        } else {
            groupView = convertView;
        }

        // Overwritten on each header bind, so the field ends up pointing at the most recently
        // bound header's button.
        secondBoardButton = groupView.findViewById(R.id.btn_go_second_board);
        TextView groupTitle = (TextView) groupView.findViewById(R.id.tv_index_name);
        RecyclerView recyclerView = (RecyclerView) groupView.findViewById(R.id.tab_recycler);
        TextView stockParameterTitle = (TextView) groupView.findViewById(R.id.tv_detail_stock_parameter);

        groupTitle.setText(groupTitles[groupPosition]);
        stockParameterTitle.setText(sortLabels.get(groupPosition));

        LinearLayoutManager tabRecyclerManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(tabRecyclerManager);
        // Groups 0 to 3 each get their own tab adapter, so each group keeps its own tab state.
        switch (groupPosition) {
            case 0:
                if (liucTabAdapter != null) {
                    recyclerView.setAdapter(liucTabAdapter);
                }
                break;
            case 1:
                if (liusTabAdapter != null) {
                    recyclerView.setAdapter(liusTabAdapter);
                }
                break;
            case 2:
                if (esTabAdapter != null) {
                    recyclerView.setAdapter(esTabAdapter);
                }
                break;
            case 3:
                if (etfTabAdapter != null) {
                    recyclerView.setAdapter(etfTabAdapter);
                }
                break;
        }
        // The lambda captures this header's groupPosition, so each button opens the list for its
        // own group.
        secondBoardButton.setOnClickListener(view -> {
            if (USStockListMainFragment.noPermission) {
                mainFragment.showPermissionToast(activity);
                return;
            }
            Bundle bundle = new Bundle();
            // The list screen type is the group position plus 9; for example, group 2 opens type
            // 11.
            bundle.putInt("type", groupPosition + 9);
            ContainerThemeActivity.startWithExtras(activity, HKStockListInfoFragment.class, bundle);
        });
        return groupView;
    }

    @SuppressLint("CheckResult")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View childView = null;
        if (convertView == null) {
            childView = inflater.inflate(R.layout.lm_item_csi_child_us, null);
        } else {
            childView = convertView;
        }

        TextView stockName = (TextView) childView.findViewById(R.id.tv_stock_name);
        TextView stockCode = (TextView) childView.findViewById(R.id.tv_stock_code);
        TextView stockPercent = (TextView) childView.findViewById(R.id.tv_stock_percent);
        TextView stockPrice = (TextView) childView.findViewById(R.id.tv_stock_price);
        TextView leverageImg = (TextView) childView.findViewById(R.id.img_quote_tag2);
        TextView nounConceptImg = (TextView) childView.findViewById(R.id.txt_hk_tag);
        View sepraterateLine = childView.findViewById(R.id.view_divider);
        View linearContainer = childView.findViewById(R.id.linearContainer);

        if (sepraterateLine != null) {
            if (childPosition == 9) {
                sepraterateLine.setVisibility(View.GONE);
            } else {
                sepraterateLine.setVisibility(View.VISIBLE);
            }
        }

        // Comes from the placeholder list or the latest matching response for this group.
        List<USBoardResponse.Real> stockList = boardStocks.get(groupPosition);

        // Tapping a row opens the detail screen with every stock in the group, converted to
        // SearchStock, starting at the tapped row.
        linearContainer.setOnClickListener(view -> {
            if (USStockListMainFragment.noPermission) {
                mainFragment.showPermissionToast(activity);
                return;
            }
            List<SearchStock> stockList0 = new ArrayList<>(0);
            for (int i = 0; i < stockList.size(); i++) {
                SearchStock stock = new SearchStock();
                stock.setStock_name(stockList.get(i).getProd_name());
                stock.setStock_code(stockList.get(i).getProd_code());
                stock.setHq_type_code(stockList.get(i).getHq_type_code());
                stock.setFinance_mic(stockList.get(i).getFinance_mic());
                stockList0.add(stock);
            }
            StockHKActivity.Companion.start(activity, stockList0, childPosition);
        });

        // With permission, the row shows the stock's name, code, price and a column chosen by the
        // group's sort index; without it, every field shows dashes.
        if (!USStockListMainFragment.noPermission) {
            USBoardResponse.Real stockInfo = stockList.get(childPosition);
            final String prodName = stockInfo.getProd_name();
            final String code = stockInfo.getProd_code();
            final double currentPrice = stockInfo.getLast_px();
            final double changRate = stockInfo.getPx_change_rate();
            final long specialMarker = stockInfo.getSpecial_marker();
            final String financeMic = stockInfo.getFinance_mic();
            final String hqTypeCode = stockInfo.getHq_type_code();
            LableUtil.Companion.setStockLabels(nounConceptImg, null, leverageImg, code, financeMic, specialMarker);
            stockCode.setText(code);
            stockName.setText(prodName);
            leverageImg.setVisibility(View.GONE);
            stockPrice.setText(QuoteFormatUtils.formatPriceDouble(currentPrice));
            // Price color follows the sign of the change rate, the same as the change-rate column
            // in case 0.
            stockPrice.setTextColor(ColorUtils.getPriceColor(activity, changRate));
            LableUtil.Companion.setStockLabels(null, null, leverageImg, "", "US", 0L);

            // The index is the tab position chosen in onItemClick: 0 shows the change rate colored
            // by sign, 1 the business balance as a volume, 2 the market value, 3 the amplitude and
            // 4 the turnover ratio. Cases 1 to 4 use the neutral text color.
            switch (sortIndexes.get(groupPosition)) {
                case 0:
                    stockPercent.setText(QuoteFormatUtils.formatSignedPercentAlt(changRate));
                    stockPercent.setTextColor(ColorUtils.getPriceColor(activity, changRate));
                    break;
                case 1:
                    stockPercent.setText(QuoteFormatUtils.formatVolume(stockInfo.getBusiness_balance().longValue()));
                    stockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
                case 2:
                    stockPercent.setText(QuoteFormatUtils.formatFloatLabel(stockInfo.getMarket_value().floatValue()));
                    stockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
                case 3:
                    stockPercent.setText(QuoteFormatUtils.formatSignedPercentValue(stockInfo.getAmplitude().doubleValue()));
                    stockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
                case 4:
                    stockPercent.setText(QuoteFormatUtils.formatSignedPercentValue(stockInfo.getTurnover_ratio().doubleValue()));
                    stockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
            }
        } else {
            LableUtil.Companion.setStockLabels(null, null, leverageImg, "", "US", 0L);
            stockCode.setText("- -");
            stockName.setText("- -");
            stockPrice.setText("- -");
            stockPrice.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
            stockPercent.setText("- -");
            stockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
            leverageImg.setVisibility(View.GONE);
        }
        return childView;
    }

    public void handleBoardResponse(USBoardResponse response) {
        // The request hash must be present and non-empty, since it identifies the board and the
        // sort the response belongs to.
        if (response.getReq() == null || response.getReq().getHash().equals("")) {
            return;
        }
        // The hash has the form "board:sortParam"; the part before the colon picks the group and
        // the part after is checked against that group's current sort.
        String[] hash = response.getReq().getHash().split(":");

        switch (hash[0]) {
            case "usboard_liuc":
                // A response is stored only if its sort parameter equals the one at the group's
                // current sort index. For example, "usboard_es:X" replaces group 2's list only
                // while the parameter at sortIndexes.get(2) is "X", so answers for an older tab
                // are dropped.
                if (activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_sort_parameter)[sortIndexes.get(0)].equals(hash[1])) {
                    boardStocks.put(0, response.getStocks());
                }
                break;
            case "usboard_lius":
                if (activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_sort_parameter)[sortIndexes.get(1)].equals(hash[1])) {
                    boardStocks.put(1, response.getStocks());
                }
                break;
            case "usboard_es":
                if (activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_sort_parameter)[sortIndexes.get(2)].equals(hash[1])) {
                    boardStocks.put(2, response.getStocks());
                }
                break;
            case "usboard_etf":
                if (activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_sort_parameter)[sortIndexes.get(3)].equals(hash[1])) {
                    boardStocks.put(3, response.getStocks());
                }
                break;
        }
        // Rebinds even when nothing was stored, for example on an unknown prefix or a stale sort.
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns the sort parameter most recently set for the group by onItemClick, or the first
     * option before any tab click.
     */
    public String getSortParam(int groupPosition) {
        return sortParams.get(groupPosition);
    }

    /**
     * Replaces every group's list with five empty entries, clearing any data already loaded.
     */
    public void setEmptyData() {
        for (int i = 0; i < groupTitles.length; i++) {
            List<USBoardResponse.Real> stockList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                stockList.add(new USBoardResponse.Real());
            }
            boardStocks.put(i, stockList);
        }
    }

    /**
     * Maps groups 0 to 3 to the same board prefixes that handleBoardResponse matches on when
     * results come back.
     */
    public void switchBoardType(int groupPosition, String sortParams) {
        switch (groupPosition) {
            case 0:
                currentBoardType = "usboard_liuc";
                break;
            case 1:
                currentBoardType = "usboard_lius";
                break;
            case 2:
                currentBoardType = "usboard_es";
                break;
            case 3:
                currentBoardType = "usboard_etf";
                break;
        }

        mainFragment.subscribeStockInfo(currentBoardType, sortParams);
    }

    @Override
    public void onItemClick(int position, int groupPosition) {
        // The index updates before the subscription is made, so the response for the new sort
        // passes the check in handleBoardResponse; the old rows stay on screen until it arrives.
        sortLabels.set(groupPosition, activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_p)[position]);
        sortParams.set(groupPosition, activity.getResources().getStringArray(R.array.lm_us_stock_tab_all_sort_parameter)[position]);
        sortIndexes.set(groupPosition, position);

        // Passes the parameter just stored, which is the entry at the clicked position in the sort
        // parameter array.
        switchBoardType(groupPosition, sortParams.get(groupPosition));
    }

}
