package com.telberix.stock.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail.DtlDetailActivity;
import com.telberix.stock.module.home.homepage.model.DateSet;
import com.telberix.stock.module.lv2sz.view.Lv2SzActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.model.StockEventBean;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.activity.HistoryTransactionKActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalChooseActivity;
import com.telberix.stock.module.quotation.view.activity.StockDetailActivity;
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity;
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity;
import com.telberix.stock.module.quotation.view.adapter.stock.RangKlineAdapter;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.view.activity.push.StockHolderPushActivity;
import com.telberix.stock.widget.dialogfragment.DialogFragmentStockEvent;
import com.telberix.stock.widget.holder.range.BaseParams;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockContainerFragment;
import com.teltarex.security.widget.BSView;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.url.Analytics;

import java.io.Serializable;
import java.util.List;

/**
 * Time-chart tab of the stock detail screen. It handles taps on quote headers, the event flipper,
 * watchlist buttons, the buy/sell view and the landscape chart. It reaches up to its parent and
 * grandparent fragments for the stock list and index.
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback,
        HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

    SearchStock searchStock;
    TextView actionTextTop;
    TextView actionTextBottom;
    TextView summaryTextView;
    RangKlineAdapter paramAdapter;
    RelativeLayout detailLayoutFirst;
    RelativeLayout detailLayoutSecond;
    ImageView imageDetail;
    private ViewFlipper eventFlipper;
    private StockEventBean eventBean;
    BSView bsView;

    Drawable collapseDrawable;
    Drawable downArrowDrawable;
    PopupWindow popupWindow;
    /**
     * Null until set. It decides whether collapsing hides the detail rows.
     */
    String level = null;

    /**
     * Request code matched in onActivityResult for the landscape chart.
     */
    private static final int REQUEST_CODE_LANDSCAPE = 1000;
    /**
     * Default index when the result carries no stock index.
     */
    private static final int INVALID_INDEX = -1;
    /**
     * Buy list size that enables opening the Level-2 screen.
     */
    private static final int BS_VIEW_TAB_LIMIT = 10;

    private boolean detailExpanded = false; // 表示 detailLayoutFirst 和 detailLayoutSecond 是否展开

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the landscape chart started in startLandscapeChart. The returned
        // index selects the stock from the list held by the grandparent StockDetailUpdateFragment.
        if (requestCode == REQUEST_CODE_LANDSCAPE && resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra(IntentKeys.INTENT_STOCK_INDEX, INVALID_INDEX);
            StockDetailTimeUpdateFragment fragment = (StockDetailTimeUpdateFragment) getParentFragment();
            if (fragment != null && fragment.getParentFragment() != null && fragment.getParentFragment() instanceof StockDetailUpdateFragment) {
                StockDetailUpdateFragment stockDetailUpdateFragment = (StockDetailUpdateFragment) fragment.getParentFragment();
                SearchStock stock = (SearchStock) stockDetailUpdateFragment.getStockList().get(index);
                // The container is handed the stock, list and index, and the pending flag is set,
                // before the grandparent reloads and switches stock. Keep this order when adding
                // steps.
                stockDetailUpdateFragment.tabSwitchPending = true;
                StockContainerFragment stockParentFragment = (StockContainerFragment) stockDetailUpdateFragment.getParentFragment();
                stockParentFragment.setSearchStock(stock);
                stockParentFragment.setStockList(stockDetailUpdateFragment.stockList);
                stockParentFragment.setIndex(index);
                stockDetailUpdateFragment.loadStockAt("middle");
                stockDetailUpdateFragment.refreshStockCode(stock);
                stockDetailUpdateFragment.currentStock = stock;
                // Stock groups are loaded only for a logged-in user.
                if (AppPrefs.isLogin()) {
                    stockDetailUpdateFragment.loadStockGroups(stock);
                }
                stockDetailUpdateFragment.switchStock(stock);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One intent is shared by every branch that calls setClass on it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.relative_top:
                // A price template is offered only for stocks that are neither an index nor a
                // rating fund.
                boolean hasUpdatePriceTemplate = !(searchStock.isIndex() || StockCodeUtils.isRatingFund(searchStock.getHq_type_code()));
                StockDetailActivity.start(StockDetailItemTimeFragment.this, searchStock.getStock_name(), searchStock.getTruthCode(), getUpdateFragment().getStockList(), getUpdateFragment().getIndex(), hasUpdatePriceTemplate);
                Analytics.onEvent(getActivity(), "stock_top_detail");
                break;
            case R.id.relative_index_top:
                HistoryTransactionKActivity.start(getContext(), getUpdateFragment().getStockList(), getUpdateFragment().getIndex());
                break;
            case R.id.vf_stock_media:
                // The displayed child position is used directly as an index into the event list,
                // so the flipper's children must be in the same order as eventBean.getList().
                int curPage = eventFlipper.getDisplayedChild();
                // No events means nothing to open.
                if (eventBean == null || StringUtils.sizeOf(eventBean.getList()) == 0) {
                    return;
                }
                if (StringUtils.sizeOf(eventBean.getList()) > 0) {
                    // The "view" field picks the target screen. Unknown view types fall through
                    // and do nothing.
                    String viewType = eventBean.getList().get(curPage).get("view").getAsString();
                    JsonObject item = eventBean.getList().get(curPage);
                    switch (viewType) {
                        case "holder_view":
                            StockHolderPushActivity.startForStock(getActivity(), searchStock.getStock_code() + "." + searchStock.getFinance_mic(), true);
                            break;
                        case "billboard_view":
                            DateSet dateSet = new DateSet();
                            dateSet.setStock_name(searchStock.getStock_name());
                            dateSet.setStock_code(searchStock.getStock_code());
                            // The event date must have three hyphen-separated integer parts in
                            // year, month, day order. Anything else fails in parseInt or in the
                            // array access.
                            String[] dates = item.get("date").getAsString().split("-");
                            dateSet.setYear(Integer.parseInt(dates[0]));
                            dateSet.setMonth(Integer.parseInt(dates[1]));
                            dateSet.setDay(Integer.parseInt(dates[2]));
                            intent.setClass(getActivity(), DtlDetailActivity.class);
                            intent.putExtra(IntentKeys.INTENT_DATE_SET, dateSet);
                            startActivity(intent);
                            break;
                        case "news_view":
                            WebContentActivity.navToOther(getContext(), item.get("link").getAsString());
                            break;
                        case "suspended_view":
                            //停牌
                            WebContentActivity.navToOther(getContext(), item.get("suspended_url").getAsString());
                            break;
                        case "resume_view":
                            //复牌
                            WebContentActivity.navToOther(getContext(), item.get("resume_trading_url").getAsString());
                            break;
                        case "surge_limit_view":
                            String description = item.get("cause").getAsString();
                            // The cause text is split on the full-width colon "：". The first part
                            // becomes the dialog title and the remaining parts are joined back
                            // without the colons, so "A：B：C" gives title "A" and body "BC". Text
                            // with no colon shows no dialog.
                            String[] arr = description.split("：");
                            if (arr.length > 1) {
                                StringBuilder desc = new StringBuilder("");
                                for (int i = 0; i < arr.length; i++) {
                                    if (i != 0) {
                                        desc.append(arr[i]);
                                    }
                                }
                                DialogFragmentStockEvent.Companion.newInstance(arr[0], desc.toString()).show(getFragmentManager(), "stock_event");
                            }
                            break;

                        case "wemedia_view":
                            //自媒体
                            Banner banner = new Banner();
                            banner.setLink(item.get("h5_url").getAsString());
                            banner.set_id(item.get("_id").getAsString());
                            banner.setAuthorId(item.get("_creater").getAsString());
                            banner.setAuthor(item.get("author").getAsString());
                            banner.setTitle(item.get("title").getAsString());
                            WebContentActivity.navToWenContent(getActivity(), 65539L, 1, banner);
                            break;

                        case "custom_event":
                            //股票事件
                            String content = item.get("event").getAsString();
                            DialogFragmentStockEvent.Companion.newInstance("个股事件", content).show(getFragmentManager(), "stock_event");
                            break;
                    }
                }
                break;
            case R.id.linear_mark:
                intent.setClass(getActivity(), StockMarkActivity.class);
                intent.putExtra(IntentKeys.INTENT_OBJECT, searchStock);
                startActivity(intent);
                Analytics.onEvent(getActivity(), "stock_mark");
                break;
            case R.id.relative_detail:
                // Collapsing and expanding flip detailExpanded, the arrow icon and the BSView
                // two-row mode together. updateDetailVisibility then applies the flag to the
                // layouts.
                if (detailExpanded) {
                    imageDetail.setImageDrawable(collapseDrawable);
                    bsView.setOnlyShowTwo(false);
                    detailExpanded = false;
                } else {
                    imageDetail.setImageDrawable(downArrowDrawable);
                    bsView.setOnlyShowTwo(true);
                    detailExpanded = true;
                }
                updateDetailVisibility();
                break;
            case R.id.tv_add:
                if (AppBridge.instance.isMainApp()) {
                    if (!AppPrefs.isLogin()) {
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // In the main app the group popup is used for A-shares, or when the button no
                    // longer reads "add optional". Otherwise OptionalChooseActivity picks the
                    // group.
                    if (StockCodeUtils.isAShares(searchStock.getHq_type_code())
                            || !actionTextTop.getText().toString().equals(getString(R.string.add_optional))) {
                        // The popup is built only while popupWindow is null, so later taps reuse
                        // the same window.
                        if (popupWindow == null) {
                            showChoosePopup();
                        }
                        // The screen position is read now, and the show call is posted to the
                        // view's queue so it runs after this click is handled. The popup sits
                        // above the button, 5dp right of its left edge, because its height is
                        // subtracted from the y coordinate.
                        int[] bxL = new int[2];
                        actionTextTop.getLocationOnScreen(bxL);
                        actionTextTop.post(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.showAtLocation(actionTextTop, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                        bxL[1] - popupWindow.getHeight());
                            }
                        });
                    } else {
                        intent.setClass(getActivity(), OptionalChooseActivity.class);
                        intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
                        intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, searchStock.getFinance_mic());
                        intent.putExtra(IntentKeys.INTENT_HQ_CODE, searchStock.getHq_type_code());
                        startActivity(intent);
                    }
                } else {
                    // Outside the main app, login is checked with AppSettings.isMarketLogin
                    // instead of AppPrefs, and adding goes through ChooseGroupActivity.
                    if (AppSettings.isMarketLogin()) {
                        if (actionTextTop.getText().toString().equals(getString(R.string.add_optional))) {
                            ChooseGroupActivity.Companion.start(getActivity(), searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getFinance_mic());
                        } else {
                            if (popupWindow == null) {
                                showChoosePopup();
                            }
                            int[] bxL = new int[2];
                            actionTextTop.getLocationOnScreen(bxL);
                            actionTextTop.post(new Runnable() {
                                @Override
                                public void run() {
                                    popupWindow.showAtLocation(actionTextTop, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                            bxL[1] - popupWindow.getHeight());
                                }
                            });
                        }
                    } else {
                        LoginFragment.start(getActivity(), LoginFragment.class);
                    }
                }
                break;
            case R.id.view_bs:
                // Index, plate and GC codes ignore taps on the buy/sell view, and so does the "SS"
                // market.
                if (StockCodeUtils.isIndex(searchStock.getHq_type_code())
                        || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())
                        || StockCodeUtils.isGC(searchStock.getHq_type_code())
                ) {
                    return;
                }
                if (StringUtils.equals(searchStock.getFinance_mic(), "SS")) {
                    return;
                } else if (bsView.getBuyList() != null && bsView.getBuyList().size() == BS_VIEW_TAB_LIMIT) {
                    // The stock is passed both as a serialized object and as separate string
                    // fields.
                    Bundle bb = new Bundle();
                    bb.putSerializable(IntentKeys.INTENT_SEARCH_STOCK, searchStock);
                    bb.putString("stockCode", searchStock.getStock_code());
                    bb.putString("stockName", searchStock.getStock_name());
                    bb.putString("financeMic", searchStock.getFinance_mic());
                    bb.putString("hqTypeCode", searchStock.getHq_type_code());
                    Lv2SzActivity.Companion.start(getContext(), bb);
                }
                break;
            // Same flow as tv_add but anchored on the bottom text view. In the main app it has no
            // A-share check, so only the button text picks between the chooser and the popup.
            case R.id.tv_index_add:
                if (AppBridge.instance.isMainApp()) {
                    if (!AppPrefs.isLogin()) {
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    if (actionTextBottom.getText().toString().equals(getString(R.string.add_optional))) {
                        OptionalChooseActivity.start(getActivity(), searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getHq_type_code(), searchStock.getFinance_mic());
                    } else {
                        if (popupWindow == null) {
                            showChoosePopup();
                        }
                        int[] bxL = new int[2];
                        actionTextBottom.getLocationOnScreen(bxL);
                        actionTextBottom.post(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.showAtLocation(actionTextBottom, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                        bxL[1] - popupWindow.getHeight());
                            }
                        });
                    }
                } else {
                    if (AppSettings.isMarketLogin()) {
                        if (actionTextBottom.getText().toString().equals(getString(R.string.add_optional))) {
                            ChooseGroupActivity.Companion.start(getActivity(), searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getFinance_mic());
                        } else {
                            if (popupWindow == null) {
                                showChoosePopup();
                            }
                            int[] bxL = new int[2];
                            actionTextBottom.getLocationOnScreen(bxL);
                            actionTextBottom.post(new Runnable() {
                                @Override
                                public void run() {
                                    popupWindow.showAtLocation(actionTextBottom, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                            bxL[1] - popupWindow.getHeight());
                                }
                            });
                        }
                    } else {
                        LoginFragment.start(getActivity(), LoginFragment.class);
                    }
                }
                break;
            case R.id.imageStudy:
                WebContentActivity.navToWebContent(getContext(), 65552L, "");
                break;
            case R.id.imageOA:
                StockOADialogFragment.newInstance(searchStock.getTruthCode())
                        .show(getChildFragmentManager(), StockOADialogFragment.class.getSimpleName());
                Analytics.onEvent(getActivity(), "stock_oa_index");
                break;
            // Both landscape icons open the same chart.
            case R.id.imageLandspace1:
            case R.id.imageLandspace2:
                onLandscapeClick();
                break;
        }
    }

    /**
     * Applies detailExpanded to both detail layouts. Call it after changing the flag or level.
     */
    public void updateDetailVisibility() {
        if (detailExpanded) {
            detailLayoutFirst.setVisibility(View.VISIBLE);
            detailLayoutSecond.setVisibility(View.VISIBLE);
        } else {
            // When collapsed, the detail rows are hidden only if level contains "2". For any other
            // level they stay visible in both states.
            if (StringUtils.containsSubstring(level, "2")) {
                detailLayoutFirst.setVisibility(View.GONE);
                detailLayoutSecond.setVisibility(View.GONE);
            } else {
                // 保持显示状态
                detailLayoutFirst.setVisibility(View.VISIBLE);
                detailLayoutSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onLandscapeClick() {
        openLandscapeChart(1);
    }

    private void openLandscapeChart(int curPosition) {

        // Login is required only in the main app and only for position 0. onLandscapeClick always
        // passes 1, so the landscape icons never ask for login.
        if ((AppBridge.instance.isMainApp() && curPosition == 0)) { // 需要登录的地方
            if (AppPrefs.isLogin()) {
                startLandscapeChart(curPosition);
            } else {
                LoginActivity.start(getContext());
            }
        } else {
            startLandscapeChart(curPosition);
        }
    }

    private void startLandscapeChart(int curPosition) {
        // The chart opens only when this fragment sits under a StockDetailTimeUpdateFragment,
        // which in turn sits under a StockDetailUpdateFragment. Any other nesting does nothing.
        if (null != getParentFragment() &&
                getParentFragment() instanceof StockDetailTimeUpdateFragment) {
            StockDetailTimeUpdateFragment fragment = (StockDetailTimeUpdateFragment) getParentFragment();
            if (fragment != null && fragment.getParentFragment() != null &&
                    fragment.getParentFragment() instanceof StockDetailUpdateFragment) {
                StockDetailUpdateFragment stockDetailUpdateFragment = (StockDetailUpdateFragment) fragment.getParentFragment();
                Intent intent = new Intent(getActivity(), ChartKLandSpaceActivity.class);
                // The cast requires the stock list implementation to be Serializable, otherwise it
                // throws ClassCastException.
                intent.putExtra(IntentKeys.INTENT_STOCK_LIST, (Serializable) stockDetailUpdateFragment.getStockList());
                intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, stockDetailUpdateFragment.getIndex());
                intent.putExtra(IntentKeys.INTENT_POSITION, curPosition);
                startActivityForResult(intent, REQUEST_CODE_LANDSCAPE);
            }
        }
    }


    /**
     * Reports the visible price range, max first, then min.
     */
    public interface PriceRangeListener {
        void onRangeChanged(final float max, final float min);
    }

    /**
     * Receives chart data. The synchronous value is passed through with each delivery.
     */
    public interface DataCallback {
        void onDataLoaded(List<JsonArray> data, JsonArray param, String period, long synchronous);

        void onDepthData(
                List<StockData.SellBuy> buyAll,
                List<StockData.SellBuy> sellAll, float yesClosePrice,
                JsonArray chartData, JsonArray widthData, String
                        symbol, long synchronous, String indicator, String
                        history_indicator, float minPrice, float maxPrice);


    }

    /**
     * Shows the summary text in the theme's white_black color and replaces the adapter's parameter
     * rows.
     */
    private void updateSummary(StringBuilder builder, List<BaseParams> params) {
        summaryTextView.setText(builder);
        summaryTextView.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
        paramAdapter.setNewData(params);
    }

}
