/*
 * Shows one security's intraday trend against up to four comparison securities, each held in a
 * numbered slot from 1 to 4, on two shared charts with a header row and a right-hand list. A
 * Handler-driven task polls every 5 seconds through StockQuotePresenter. It requests the full day
 * when nothing is loaded, and otherwise only the points after the earliest last timestamp held.
 * Responses come back in showStockCompare, which joins new points onto the old ones at their first
 * shared time. It then finds one common percentage scale and pushes the data to the charts, the
 * header and the adapter. Slots are filled from the search screen result and cleared by long
 * press, and a change of default stock reported by StockCache resets everything. A long-press drag
 * on the data chart moves a crosshair, and showTrendAt writes the values at that point into the
 * title.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.stock.IndexData;
import com.telberix.stock.module.quotation.model.stock.KLineModle;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.StockQuotePresenter;
import com.telberix.stock.module.quotation.presenter.contract.KLineView;
import com.telberix.stock.module.quotation.view.adapter.CompareRightAdapter;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.UnListView;
import com.telberix.stock.widget.chart.HSLTimeCompareChart;
import com.telberix.stock.widget.chart.HSLTimeCompareDataChart;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ClockTime;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Acts as the presenter's KLineView, the StockCache observer, and the click and long-click handler
 * for the slot buttons and the header row.
 */
public class StockDetailItemCompareFragment extends BaseFragment implements View.OnClickListener, View.OnLongClickListener, KLineView, Observer {
    /**
     * Main-security snapshot last passed to updateHeader; a tap on the header redraws from it when
     * switching between percent and price.
     */
    StockData stockData;

    /**
     * Field updates happen even when detached, so a later init picks up the new security. When
     * attached it also clears every slot, resets the button labels and both charts, and asks for a
     * full reload because dataLoaded is false.
     */
    public void changeStock(SearchStock searchStock) {
        this.searchStock = searchStock;
        dataLoaded = false;
        this.stockCompare = null;
        truthCodes = "";
        // Before attachment the views may not exist yet, so only the fields above are changed.
        if (!isAdded()) {
            return;
        }
        searchStockHashMap.clear();

        if (this.searchStock.isIndex()) {
            btnAddIndex.setText(getString(R.string.chart_button_2));
        } else {
            btnAddIndex.setText(getString(R.string.chart_button_1));
        }

        btnAddSingle1.setText(getString(R.string.chart_button_2));
        btnAddSingle2.setText(getString(R.string.chart_button_3));
        btnAddSingle3.setText(getString(R.string.chart_button_4));

        resetState();
        if (indexListener != null) {
            // The placeholder name with zero values blanks the host's index display until the next
            // response arrives.
            indexListener.onIndexChanged("- -", 0, 0, 0);
        }
        timeCompareChart.clearData();
        timeCompareDataChart.clearData();
        mHandler.post(refreshTask);
        refreshTopViews();
    }

    /**
     * Host callbacks; onIndexChanged receives the index figures carried by each accepted or
     * rejected compare response.
     */
    public interface IndexListener {
        void onIndexChanged(String indexName, float value, float percent, float change);

        void onLoadingChanged(boolean isLoading);
    }

    IndexListener indexListener;

    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    TextView tvTitle;
    LinearLayout linearTop;
    LinearLayout linearRight;
    /**
     * lastX, lastY and downTime record the ACTION_DOWN point so isLongPressMove can measure
     * movement and elapsed time against it.
     */
    float lastX;
    float lastY;
    LayoutInflater layoutInflater;
    HSLTimeCompareChart timeCompareChart;
    HSLTimeCompareDataChart timeCompareDataChart;
    UnListView listView;
    Button btnAddIndex;
    Button btnAddSingle1;
    Button btnAddSingle2;
    Button btnAddSingle3;
    ScrollView scrollView;
    CompareRightAdapter compareAdapter;
    SearchStock searchStock;
    /**
     * Comma-joined slot codes, rebuilt by buildTruthCodes before each request; cleared on
     * changeStock.
     */
    String truthCodes = "";
    /**
     * Slot number to comparison security; the main security is never stored here. Slot 1 belongs
     * to btnAddIndex and slots 2 to 4 to the single buttons, and the slot also picks the colour: 1
     * pink, 2 blue, 3 purple, 4 yellow.
     */
    HashMap<Integer, SearchStock> searchStockHashMap = new HashMap<>();
    /**
     * False makes the next refreshTask request the whole day; true lets it request only the new
     * tail.
     */
    private boolean dataLoaded = false;

    public static StockDetailItemCompareFragment newInstance() {
        StockDetailItemCompareFragment stockDetailItemCompareFragment = new StockDetailItemCompareFragment();
        return stockDetailItemCompareFragment;
    }

    public static StockDetailItemCompareFragment newInstanceWithArgs(Bundle bundle) {
        StockDetailItemCompareFragment stockDetailItemCompareFragment = new StockDetailItemCompareFragment();
        stockDetailItemCompareFragment.setArguments(bundle);
        return stockDetailItemCompareFragment;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_detail_item_compare;
    }

    /**
     * Percentage band around the previous close, used as the vertical scale that all compared
     * lines share.
     */
    public static class PriceRange {
        private float upper;
        private float lower;

        /**
         * Keeps the first range with the largest upper value and ignores lower when comparing; an
         * empty list yields null. For example, uppers 2.0, 3.5 and 3.5 return the second range.
         */
        public static PriceRange maxOf(List<PriceRange> priceRanges) {
            PriceRange maxPriceRange;
            maxPriceRange = null;
            for (int i = 0; i < priceRanges.size(); i++) {
                PriceRange priceRange = priceRanges.get(i);
                if (i == 0) {
                    maxPriceRange = priceRange;
                } else {
                    if (maxPriceRange.getUpper() < priceRange.getUpper()) {
                        maxPriceRange = priceRange;
                    }
                }
            }
            return maxPriceRange;
        }

        /**
         * Returns a zero band when high, low or last is 0. Otherwise it takes percent distances
         * from the previous close and mirrors the upper side when it is larger. For example,
         * preclose 10, high 10.5 and low 9.8 give 5 and 2, so the band is +5/-5. High 10.1 and low
         * 9.7 give 1 and 3 and stay +1/-3.
         */
        public static PriceRange fromCompares(StockCompare.Compares compares) {
            StockCompare.Real real = compares.getReal();
            float high_px = real.getHigh_px();
            float low_px = real.getLow_px();
            float preclose_px = real.getPreclose_px();
            float last_px = real.getLast_px();
            if (low_px == 0 || high_px == 0 || last_px == 0) {
                return new PriceRange();
            }
            float upperPercent = Math.abs((high_px - preclose_px) * 100 / (preclose_px));
            float lowerPercent = Math.abs((low_px - preclose_px) * 100 / (preclose_px));
            float upper = upperPercent;
            float lower = -lowerPercent;
            if (upperPercent > lowerPercent) {
                upper = upperPercent;
                lower = -upperPercent;
            }
            PriceRange priceRange = new PriceRange();
            priceRange.setUpper(upper);
            priceRange.setLower(lower);
            return priceRange;
        }

        /**
         * Same band rule as fromCompares, applied to the main security's snapshot.
         */
        public static PriceRange fromStockData(StockData stockData) {
            float high_px = stockData.getHigh_px();
            float low_px = stockData.getLow_px();
            float preclose_px = stockData.getPreclose_px();
            float last_px = stockData.getLast_px();
            if (low_px == 0 || high_px == 0 || last_px == 0) {
                return new PriceRange();
            }
            float upperPercent = Math.abs((high_px - preclose_px) * 100 / (preclose_px));
            float lowerPercent = Math.abs((low_px - preclose_px) * 100 / (preclose_px));
            float upper = upperPercent;
            float lower = -lowerPercent;
            if (upperPercent > lowerPercent) {
                upper = upperPercent;
                lower = -upperPercent;
            }
            PriceRange priceRange = new PriceRange();
            priceRange.setUpper(upper);
            priceRange.setLower(lower);
            return priceRange;
        }

        public void setUpper(float upper) {
            this.upper = upper;
        }

        public void setLower(float lower) {
            this.lower = lower;
        }

        public float getUpper() {
            return upper;
        }

        public float getLower() {
            return lower;
        }
    }

    @Override
    public void init(View view) {
        layoutInflater = LayoutInflater.from(getActivity());
        // Right panel width is the three cached step widths plus two 5dp and two 2dp spacings, in
        // pixels. The same width goes on the list panel and the scroll view so the two line up.
        int rightWidth = (int) (PriceUtils.getCachedStepA() + PriceUtils.getCachedStepB() + PriceUtils.getCachedStepD() + DisplayUtils.dipToPx(getContext(), 5) * 2 + DisplayUtils.dipToPx(getContext(), 2) * 2);
        linearRight = (LinearLayout) view.findViewById(R.id.linear_right);
        ViewGroup.LayoutParams layoutParams = linearRight.getLayoutParams();
        layoutParams.width = rightWidth;
        listView = (UnListView) view.findViewById(R.id.unListView);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        ViewGroup.LayoutParams layoutParams1 = scrollView.getLayoutParams();
        layoutParams1.width = rightWidth;
        btnAddIndex = (Button) view.findViewById(R.id.btn_add_index);
        btnAddSingle1 = (Button) view.findViewById(R.id.btn_add_single_1);
        btnAddSingle2 = (Button) view.findViewById(R.id.btn_add_single_2);
        btnAddSingle3 = (Button) view.findViewById(R.id.btn_add_single_3);
        linearTop = (LinearLayout) view.findViewById(R.id.linear_top);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        timeCompareChart = (HSLTimeCompareChart) view.findViewById(R.id.hslTimeCompareChart);
        timeCompareDataChart = (HSLTimeCompareDataChart) view.findViewById(R.id.hslTimeCompareDataChart);

        btnAddIndex.setOnClickListener(this);
        btnAddSingle1.setOnClickListener(this);
        btnAddSingle2.setOnClickListener(this);
        btnAddSingle3.setOnClickListener(this);
        linearTop.setOnClickListener(this);
        btnAddIndex.setOnLongClickListener(this);
        btnAddSingle1.setOnLongClickListener(this);
        btnAddSingle2.setOnLongClickListener(this);
        btnAddSingle3.setOnLongClickListener(this);

        // An index as the main security gets the chart_button_2 label on the index button, and any
        // other security gets chart_button_1.
        if (searchStock != null) {
            if (searchStock.isIndex()) {
                btnAddIndex.setText(getString(R.string.chart_button_2));
            } else {
                btnAddIndex.setText(getString(R.string.chart_button_1));
            }
        } else {
            btnAddIndex = (Button) view.findViewById(R.id.btn_add_index);
        }
        btnAddSingle1.setText(getString(R.string.chart_button_2));
        btnAddSingle2.setText(getString(R.string.chart_button_3));
        btnAddSingle3.setText(getString(R.string.chart_button_4));

        // The presenter must exist before refreshTask runs, because the task calls loadCompare on
        // it.
        presenter = new StockQuotePresenter(this, getActivity());
        // The first post starts the self-rescheduling 5-second polling loop.
        mHandler.post(refreshTask);
        refreshTopViews();
        mGestureDetector = new GestureDetector(getActivity(), new GestureListener());
        // Every event is consumed and also fed to the GestureDetector. On a single pointer, MOVE
        // turns into crosshair dragging once the finger has stayed within 10px of the down point
        // for longPressDelay, and UP ends the drag. Both UP and CANCEL clear the StockCache move
        // flag again through setEnabled(true).
        timeCompareDataChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getPointerCount() == 1) {
                        timeCompareDataChart.cancle(event);
                        setEnabled(true);
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    setEnabled(true);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();
                    downTime = event.getDownTime();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (event.getPointerCount() == 1) {
                        if (!isLongPress) {
                            isLongPress = isLongPressMove(lastX, lastY, event.getX(), event.getY(),
                                    downTime, event.getEventTime(), longPressDelay);
                        }
                        if (isLongPress) {
                            setEnabled(false);
                            timeCompareDataChart.move(event);
                        }
                    }
                }
                return true;
            }
        });
        // The data chart reports which trend index sits under the crosshair, and the title follows
        // it.
        timeCompareDataChart.setMoveListener(new HSLTimeCompareDataChart.MoveListener() {
            @Override
            public void move(int index) {
                showTrendAt(index);
            }
        });
        // Registered here and removed in onDestroy, so update can only fire between the two.
        StockCache.getInstance().addObserver(this);
    }

    /**
     * True only when both axis offsets are at most 10px and the elapsed time reaches long_delay.
     * For example, down at (100,50) and a move at (105,52) after 120ms with a delay of 100 gives
     * offsets 5 and 2, so the result is true; the same move after 80ms gives false.
     */
    public boolean isLongPressMove(float x1, float y1, float x2, float y2, long start_millis, long end_millis, long long_delay) {
        float mOffsetX = Math.abs(x2 - x1);
        float mOffsetY = Math.abs(y2 - y1);
        long duration = end_millis - start_millis;
        return mOffsetX <= 10 && mOffsetY <= 10 && duration >= long_delay;
    }

    /**
     * Builds parallel lists of text pieces and colours, so each add to titles needs a matching add
     * to colors. The title holds the ClockTime label for the index, then the main change percent,
     * then one percent per matched slot. The index must lie inside the main trend list. For
     * example, preclose 10 and a price of 10.25 give 2.5.
     */
    public void showTrendAt(int index) {
        if (!isAdded()) {
            return;
        }
        if (stockCompare == null) {
            return;
        }
        List<String> titles = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        titles.add(new ClockTime(9, 30, index).toString());
        colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
        float preclose_px = stockCompare.getStockData().getPreclose_px();
        JsonArray mainJsonElements = stockCompare.getTrendData().get(index);
        // Element 1 of each trend row is read as the price, and element 0 elsewhere as the time.
        float mainPrice = mainJsonElements.get(1).getAsFloat();
        float v = (mainPrice - preclose_px) * 100 / preclose_px;
        String string1 = QuoteFormatUtils.getPercent(getActivity(), v);
        titles.add("▕ ");
        titles.add(string1);
        colors.add(ThemeColors.getInstance().getWhiteColor());
        colors.add(QuoteFormatUtils.getColor(getActivity(), v));
        List<StockCompare.Compares> compares = stockCompare.getCompares();

        Set<Map.Entry<Integer, SearchStock>> entries = searchStockHashMap.entrySet();
        for (Map.Entry<Integer, SearchStock> entry : entries) {
            Integer key = entry.getKey();
            SearchStock compareStock = entry.getValue();
            for (int i = 0; i < compares.size(); i++) {
                StockCompare.Compares item = compares.get(i);
                // Slots are matched to response entries by stock code, so a slot absent from the
                // response adds nothing to the title.
                if (item.getProd_code().equals(compareStock.getStock_code())) {
                    StockCompare.Compares compareItem = compares.get(i);
                    float compare_preclose_px = compareItem.getReal().getPreclose_px();
                    // A comparison series can be shorter than the main one; past its end that slot
                    // is skipped for this point.
                    if (index > compareItem.getTrend().size() - 1) {
                        continue;
                    }
                    JsonArray leftJsonElements = compareItem.getTrend().get(index);
                    float leftPrice = leftJsonElements.get(1).getAsFloat();
                    float leftV = (leftPrice - compare_preclose_px) * 100 / compare_preclose_px;
                    int colorRes = R.color.chart_blue;
                    if (key == 1) {
                        colorRes = R.color.chart_pink;
                    } else if (key == 2) {
                        colorRes = R.color.chart_blue;
                    } else if (key == 3) {
                        colorRes = R.color.chart_purple;
                    } else if (key == 4) {
                        colorRes = R.color.chart_yellow;
                    }
                    titles.add("▕ ");
                    colors.add(TextPaintUtil.getColor(getActivity(), colorRes));
                    titles.add(QuoteFormatUtils.getPercent(getActivity(), leftV));
                    colors.add(QuoteFormatUtils.getColor(getActivity(), leftV));
                }
            }
        }
        tvTitle.setText(StockFieldUtils.buildColoredText(getActivity(), titles, colors));
    }

    /**
     * Only swaps the security and forces the next poll to load everything; views and slots stay
     * untouched.
     */
    public void setStockSilently(SearchStock searchStock) {
        this.searchStock = searchStock;
        dataLoaded = false;
    }

    /**
     * The index button opens search for slot 1 when the main security is an index or slot 1 is
     * already filled. Otherwise it fills slot 1 directly with the default index that
     * StockFieldUtils derives from the main code prefix, without any search. The single buttons
     * open search for slots 2 to 4. Each search gets the currently selected stocks.
     */
    @Override
    public void onClick(View v) {
        if (v == btnAddIndex) {
            if (searchStock.isIndex()) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchStockActivity.class);
                intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
                intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, 1);
                Bundle bu = new Bundle();
                bu.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) getSelectedStocks());
                intent.putExtra(IntentKeys.INTENT_OBJECT, bu);
                // Started from the grandparent fragment, so the result is delivered to that
                // fragment's onActivityResult with REQUEST_COMPARE.
                getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_COMPARE);
            } else {
                if (searchStockHashMap.containsKey(1)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SearchStockActivity.class);
                    intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
                    intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, 1);
                    Bundle bu = new Bundle();
                    bu.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) getSelectedStocks());
                    intent.putExtra(IntentKeys.INTENT_OBJECT, bu);
                    getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_COMPARE);
                } else {
                    SearchStock defaultIndex = StockFieldUtils.stockFromCodePrefix(searchStock.getStock_code());
                    defaultIndex.setIndex(1);
                    defaultIndex.setHq_type_code(getString(R.string.index_is));
                    searchStockHashMap.put(1, defaultIndex);
                    btnAddIndex.setText(getString(R.string.gou) + defaultIndex.getStock_name());
                    dataLoaded = false;
                    mHandler.post(refreshTask);
                    refreshTopViews();
                }
            }
        } else if (v == btnAddSingle1) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchStockActivity.class);
            intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
            intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, 2);
            Bundle bu = new Bundle();
            bu.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) getSelectedStocks());
            intent.putExtra(IntentKeys.INTENT_OBJECT, bu);
            getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_COMPARE);
        } else if (v == btnAddSingle2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchStockActivity.class);
            intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
            intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, 3);
            Bundle bu = new Bundle();
            bu.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) getSelectedStocks());
            intent.putExtra(IntentKeys.INTENT_OBJECT, bu);
            getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_COMPARE);
        } else if (v == btnAddSingle3) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchStockActivity.class);
            intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
            intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, 4);
            Bundle bu = new Bundle();
            bu.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) getSelectedStocks());
            intent.putExtra(IntentKeys.INTENT_OBJECT, bu);
            getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_COMPARE);
        } else if (v == linearTop) {
            // A tap on the header switches the values between change rate and last price, and
            // redraws only when a response is loaded.
            if (showPercent) {
                showPercent = false;
            } else {
                showPercent = true;
            }
            if (stockCompare != null) {
                updateHeader(stockData, stockCompare.getCompares());
            }
        }
    }

    /**
     * Maps the pressed button to its slot, with slot 1 as the default, and restores the button's
     * empty label. A filled slot is removed and a full reload follows. Returning true keeps the
     * normal click from also firing.
     */
    @Override
    public boolean onLongClick(View v) {
        int type = 1;
        if (v == btnAddIndex) {
            btnAddIndex.setText(getString(R.string.chart_button_1));
        }
        if (v == btnAddSingle1) {
            type = 2;
            btnAddSingle1.setText(getString(R.string.chart_button_2));
        }
        if (v == btnAddSingle2) {
            type = 3;
            btnAddSingle2.setText(getString(R.string.chart_button_3));
        }
        if (v == btnAddSingle3) {
            type = 4;
            btnAddSingle3.setText(getString(R.string.chart_button_4));
        }
        if (searchStockHashMap.containsKey(type)) {
            searchStockHashMap.remove(type);
            dataLoaded = false;
            mHandler.post(refreshTask);
            refreshTopViews();
        }
        return true;
    }

    /**
     * On RESULT_OK, data must carry the chosen SearchStock, whose own index names the slot to
     * fill. A stock with finance_mic "HK" is dropped. An existing entry in that slot is replaced,
     * and only slots 1 to 4 are read by the rest of this class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            SearchStock aDefault = (SearchStock) data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
            if (StringUtils.equals(aDefault.getFinance_mic(), "HK")) {
                return;
            }
            int index = aDefault.getIndex();
            searchStockHashMap.put(index, aDefault);
            if (index == 1) {
                btnAddIndex.setText(getString(R.string.gou) + aDefault.getStock_name());
            }
            if (index == 2) {
                btnAddSingle1.setText(getString(R.string.gou) + aDefault.getStock_name());
            }
            if (index == 3) {
                btnAddSingle2.setText(getString(R.string.gou) + aDefault.getStock_name());
            }
            if (index == 4) {
                btnAddSingle3.setText(getString(R.string.gou) + aDefault.getStock_name());
            }
            dataLoaded = false;
            mHandler.post(refreshTask);
            refreshTopViews();
        }
    }

    /**
     * Joins the slot codes in slot order and skips empty slots. For example, slots 1 and 3 filled
     * give "code1,code3", and no slots give "". The result is also kept in truthCodes.
     */
    private String buildTruthCodes() {
        boolean isFirst = true;
        truthCodes = "";
        for (int i = 1; i <= 4; i++) {
            if (searchStockHashMap.containsKey(i)) {
                SearchStock tmpItem = searchStockHashMap.get(i);
                if (tmpItem != null) {
                    if (isFirst) {
                        isFirst = false;
                        truthCodes += tmpItem.getTruthCode();
                    } else {
                        truthCodes += "," + tmpItem.getTruthCode();
                    }
                }
            }
        }
        return truthCodes;
    }

    /**
     * Counts index and non-index securities across the main security and the slots, then picks the
     * layout type for CompareRightAdapter; searchStock must be set. Without any non-index security
     * the type is 5. A total of 4 or 5 gives 1, a total of 3 gives 2, two non-index with no index
     * gives 3, and any other mix gives 5. For example, a main stock, an index in slot 1 and a
     * stock in slot 2 count 2 and 1, total 3, so the type is 2.
     */
    public int getChartType() {
        int zhishu = 0;
        int gupiao = 0;
        if (this.searchStock.isIndex()) {
            zhishu += 1;
        } else {
            gupiao += 1;
        }
        int type = 5;
        if (searchStockHashMap != null) {
            for (int i = 1; i <= 4; i++) {
                if (searchStockHashMap.containsKey(i)) {
                    SearchStock s = searchStockHashMap.get(i);
                    if (s.isIndex()) {
                        zhishu += 1;
                    } else {
                        gupiao += 1;
                    }
                }
            }
            if (gupiao != 0) {
                if ((gupiao + zhishu) == 4 || (gupiao + zhishu) == 5) {
                    type = 1;
                } else if ((gupiao + zhishu) == 3) {
                    type = 2;
                } else if (gupiao == 1 && zhishu <= 1) {
                    type = 5;
                } else if (gupiao == 2 && zhishu == 0) {
                    type = 3;
                }
            }
        }
        return type;
    }

    /**
     * Redraws the header with names only and the gang placeholder as the value, because no quote
     * data is passed in. The header is cleared before the null check, so it stays empty without a
     * security. These colours are already resolved ints, which createTopItem applies directly.
     */
    private void refreshTopViews() {
        linearTop.removeAllViews();
        String gu = getString(R.string.gang);
        if (searchStock == null) {
            return;
        }
        View addSubjectView = createTopItem(null, searchStock.getStock_name(), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color), false);
        linearTop.addView(addSubjectView);
        if (searchStockHashMap.containsKey(1)) {
            addSubjectView = createTopItem(null, searchStockHashMap.get(1).getStock_name(), TextPaintUtil.getColor(getActivity(), R.color.chart_pink), false);
            linearTop.addView(addSubjectView);
        }
        if (searchStockHashMap.containsKey(2)) {
            addSubjectView = createTopItem(null, searchStockHashMap.get(2).getStock_name(), TextPaintUtil.getColor(getActivity(), R.color.chart_blue), false);
            linearTop.addView(addSubjectView);
        }
        if (searchStockHashMap.containsKey(3)) {
            addSubjectView = createTopItem(null, searchStockHashMap.get(3).getStock_name(), TextPaintUtil.getColor(getActivity(), R.color.chart_purple), false);
            linearTop.addView(addSubjectView);
        }
        if (searchStockHashMap.containsKey(4)) {
            addSubjectView = createTopItem(null, searchStockHashMap.get(4).getStock_name(), TextPaintUtil.getColor(getActivity(), R.color.chart_yellow), false);
            linearTop.addView(addSubjectView);
        }
        // The adapter is created once and updated afterwards, always with the current slots and
        // chart type.
        if (compareAdapter == null) {
            compareAdapter = new CompareRightAdapter(getActivity(), searchStock, stockCompare, getChartType(), searchStockHashMap);
            listView.setAdapter(compareAdapter);
        } else {
            compareAdapter.updateData(searchStock, stockCompare, getChartType(), searchStockHashMap);
        }
    }

    /**
     * Main security first, then filled slots in ascending order. The list is later passed to a
     * Bundle as Serializable, which works because it is an ArrayList.
     */
    public List<SearchStock> getSelectedStocks() {
        List<SearchStock> list = new ArrayList<>(0);
        list.clear();
        list.add(searchStock);
        if (searchStockHashMap != null) {
            if (searchStockHashMap.containsKey(1)) {
                list.add(searchStockHashMap.get(1));
            }
            if (searchStockHashMap.containsKey(2)) {
                list.add(searchStockHashMap.get(2));
            }
            if (searchStockHashMap.containsKey(3)) {
                list.add(searchStockHashMap.get(3));
            }
            if (searchStockHashMap.containsKey(4)) {
                list.add(searchStockHashMap.get(4));
            }
        }
        return list;
    }


    /**
     * Set by the GestureListener and by the touch listener's stillness check, and reset on each
     * down event; crosshair moves happen only while it is true.
     */
    private boolean isLongPress = false;
    /**
     * True shows the change rate in header items, false shows the last price.
     */
    private boolean showPercent = true;

    /**
     * Keeps stockData for the percent/price toggle and rebuilds the main header item, then
     * refreshes the adapter even when compares is empty. After that it adds one item per filled
     * slot in order 1 to 4, using the first response entry with the same code. Slots with no
     * matching entry get no item, and an entry with a zero high, low or last shows the
     * placeholder.
     */
    private void updateHeader(StockData stockData, List<StockCompare.Compares> compares) {
        if (!isAdded()) {
            return;
        }
        linearTop.removeAllViews();

        View addSubjectView;
        this.stockData = stockData;
        if (showPercent) {
            addSubjectView = createTopItem(stockData, searchStock.getStock_name(), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color), true);
            linearTop.addView(addSubjectView);
        } else {
            addSubjectView = createTopItem(stockData, searchStock.getStock_name(), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color), false);
            linearTop.addView(addSubjectView);
        }
        if (compareAdapter == null) {
            compareAdapter = new CompareRightAdapter(getActivity(), searchStock, stockCompare, getChartType(), searchStockHashMap);
            listView.setAdapter(compareAdapter);
        } else {
            compareAdapter.updateData(searchStock, stockCompare, getChartType(), searchStockHashMap);
        }

        if (compares == null) {
            return;
        }
        if (compares.size() == 0) {
            return;
        }

        for (int i = 1; i <= 4; i++) {
            if (!searchStockHashMap.containsKey(i)) {
                continue;
            }
            SearchStock item = searchStockHashMap.get(i);
            for (int ii = 0; ii < compares.size(); ii++) {
                StockCompare.Compares tmpItem = compares.get(ii);
                if (tmpItem.getProd_code().equals(item.getStock_code())) {
                    int colorRes;
                    if (i == 1) {
                        colorRes = R.color.chart_pink;
                    } else if (i == 2) {
                        colorRes = R.color.chart_blue;
                    } else if (i == 3) {
                        colorRes = R.color.chart_purple;
                    } else if (i == 4) {
                        colorRes = R.color.chart_yellow;
                    } else {
                        colorRes = R.color.chart_blue;
                    }
                    StockCompare.Real real = tmpItem.getReal();
                    float high_px = real.getHigh_px();
                    float low_px = real.getLow_px();
                    float last_px = real.getLast_px();
                    if (high_px == 0 || last_px == 0 || low_px == 0) {
                        addSubjectView = createRealTopItem(null, item.getStock_name(), colorRes, true);
                        linearTop.addView(addSubjectView);
                    } else {
                        if (showPercent) {
                            addSubjectView = createRealTopItem(real, item.getStock_name(), colorRes, true);
                            linearTop.addView(addSubjectView);
                        } else {
                            addSubjectView = createRealTopItem(real, item.getStock_name(), colorRes, false);
                            linearTop.addView(addSubjectView);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 用来表示顶部item
     */
    private View createTopItem(StockData stockData, String stockName, int colorRes, boolean showPercent) {
        // Returns null once detached from a context. The value is coloured by the sign of last
        // minus previous close, and colorRes here must already be a colour int, not a resource id.
        if (getContext() == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View addSubjectView = inflater.inflate(R.layout.item_fragment_detail_compare_top, null);
        TextView tvRightValue = (TextView) addSubjectView.findViewById(R.id.tv_value);
        TextView tvStockName = (TextView) addSubjectView.findViewById(R.id.tv_stock_name);
        View view = addSubjectView.findViewById(R.id.view);
        String gu = getString(R.string.gang);
        if (stockData == null) {
            tvRightValue.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            tvRightValue.setText(gu);
        } else {
            float last_px = stockData.getLast_px();
            float preclose_px = stockData.getPreclose_px();
            if (showPercent) {
                String lastPx = QuoteFormatUtils.getPercent(getActivity(), stockData.getPx_change_rate());
                tvRightValue.setText(lastPx);
            } else {
                String lastPx = QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getLast_px());
                tvRightValue.setText(lastPx);
            }
            int color = QuoteFormatUtils.getColor(getActivity(), last_px - preclose_px);
            tvRightValue.setTextColor(color);
        }
        tvStockName.setText(stockName);
        int color = colorRes;
        view.setBackgroundColor(color);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        addSubjectView.setLayoutParams(layoutParams);
        return addSubjectView;
    }

    /**
     * Same layout as createTopItem but fed from a comparison entry. Here colorRes is a resource id
     * and is resolved through getResources, and a null real shows the gang placeholder.
     */
    private View createRealTopItem(StockCompare.Real real, String stockName, int colorRes, boolean showPercent) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View addSubjectView = inflater.inflate(R.layout.item_fragment_detail_compare_top, null);
        TextView tvRightValue = (TextView) addSubjectView.findViewById(R.id.tv_value);
        TextView tvStockName = (TextView) addSubjectView.findViewById(R.id.tv_stock_name);
        View view = addSubjectView.findViewById(R.id.view);
        String gu = getString(R.string.gang);
        if (real == null) {
            tvRightValue.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            tvRightValue.setText(gu);
        } else {
            float last_px = real.getLast_px();
            float preclose_px = real.getPreclose_px();
            if (showPercent) {
                String lastPx = QuoteFormatUtils.getPercent(getActivity(), real.getPx_change_rate());
                tvRightValue.setText(lastPx);
            } else {
                String lastPx = QuoteFormatUtils.formatTwoDecimalsFloat(real.getLast_px());
                tvRightValue.setText(lastPx);
            }
            int color = QuoteFormatUtils.getColor(getActivity(), last_px - preclose_px);
            tvRightValue.setTextColor(color);
        }
        tvStockName.setText(stockName);
        int color = getResources().getColor(colorRes);
        view.setBackgroundColor(color);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        addSubjectView.setLayoutParams(layoutParams);
        return addSubjectView;
    }

    /**
     * Last merged response, or null before the first one and after a response for another
     * security. refreshTask reads its last timestamps to choose the start of the next request.
     */
    StockCompare stockCompare;

    /**
     * Index data is forwarded before the security check, so the host's index view updates even
     * from a response for another security.
     */
    @Override
    public void showStockCompare(StockCompare stockCompare, String truthCode, String stockCode) {
        if (stockCompare == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (indexListener != null) {
            IndexData indexData = stockCompare.getIndexData();
            indexListener.onIndexChanged(indexData.getIndexName(), indexData.getLast_px(), indexData.getPx_change_rate(), indexData.getPx_change());
        }
        // A response for a previous main security, for example one still in flight during
        // changeStock, is dropped.
        if (!searchStock.getStock_code().equals(stockCompare.getStockData().getProd_code())) {
            this.stockCompare = null;
            dataLoaded = false;//标记为未加载，下次刷新时重新请求全部数据
            return;
        }
        // 把新返回的走势数据拼接到已有数据之后
        if (this.stockCompare != null) {
            CopyOnWriteArrayList<JsonArray> oldTrendData = new CopyOnWriteArrayList<>(this.stockCompare.getTrendData());
            CopyOnWriteArrayList<JsonArray> newTrendData = new CopyOnWriteArrayList<>(stockCompare.getTrendData());
            CopyOnWriteArrayList<StockCompare.Compares> oldCompares = new CopyOnWriteArrayList<>(this.stockCompare.getCompares());
            CopyOnWriteArrayList<StockCompare.Compares> newCompares = new CopyOnWriteArrayList<>(stockCompare.getCompares());

            if (newTrendData.size() == 0) {
                dataLoaded = false;
                return;
            }
            // The join point is the first old row whose time string equals the first new row's
            // time. For example, with 16 old points and new data starting at the time of old point
            // 14, points 0 to 13 are kept and the new rows follow them, so the overlap is replaced
            // rather than duplicated.
            String newTime = newTrendData.get(0).get(0).getAsString();
            int removeIndex = -1;
            for (int i = 0; i < oldTrendData.size(); i++) {
                if (oldTrendData.get(i).get(0).getAsString().equals(newTime)) {
                    removeIndex = i;
                    break;
                }
            }
            if (oldTrendData.size() == 0) {
                oldTrendData.addAll(newTrendData);
            } else {
                // With no shared time the two lists cannot be joined without a gap, so the display
                // stays as it is and the next poll reloads everything.
                if (removeIndex == -1) {
                    dataLoaded = false;
                    return;
                }
                List<JsonArray> subList = oldTrendData.subList(0, removeIndex);
                oldTrendData = new CopyOnWriteArrayList<>(subList);
                oldTrendData.addAll(newTrendData);
            }
            // The merged list goes onto the new response object, which then replaces
            // this.stockCompare.
            stockCompare.setTrendData(new ArrayList<>(oldTrendData));

            // Each new entry is paired with the old one of the same code and joined by the same
            // time rule. Without a shared time a non-empty old trend is kept and the new rows are
            // dropped. New entries with no old match stay as received, and old entries missing
            // from the response disappear. When either list is empty, the response's entries are
            // used unchanged.
            if (oldCompares.size() != 0 && newCompares.size() != 0) {
                List<StockCompare.Compares> listCompares = new ArrayList<>(0);
                for (int i = 0; i < newCompares.size(); i++) {
                    StockCompare.Compares newItem = newCompares.get(i);
                    for (int ii = 0; ii < oldCompares.size(); ii++) {
                        StockCompare.Compares oldItem = oldCompares.get(ii);
                        if (newItem.getProd_code().equals(oldItem.getProd_code())) {
                            CopyOnWriteArrayList<JsonArray> oldTrend = new CopyOnWriteArrayList<>(oldItem.getTrend());
                            CopyOnWriteArrayList<JsonArray> newTrend = new CopyOnWriteArrayList<>(newItem.getTrend());
                            if (newTrend.size() != 0) {
                                String newTime2 = newTrend.get(0).get(0).getAsString();
                                int removeIndex2 = -1;
                                for (int iii = 0; iii < oldTrend.size(); iii++) {
                                    if (oldTrend.get(iii).get(0).getAsString().equals(newTime2)) {
                                        removeIndex2 = iii;
                                        break;
                                    }
                                }
                                if (oldTrend.size() == 0) {
                                    oldTrend.addAll(newTrend);
                                } else if (removeIndex2 != -1) {
                                    List<JsonArray> subList = oldTrend.subList(0, removeIndex2);
                                    oldTrend = new CopyOnWriteArrayList<>(subList);
                                    oldTrend.addAll(newTrend);
                                }
                            }
                            newItem.setTrend(oldTrend);
                            break;
                        }
                    }
                    listCompares.add(newItem);
                }
                stockCompare.setCompares(listCompares);
            }
        } else {
            this.stockCompare = stockCompare;
        }
        // From now on refreshTask asks only for the tail.
        dataLoaded = true;
        this.stockCompare = stockCompare;

        //多条走势总的比较范围
        PriceRange priceRange = PriceRange.fromStockData(stockCompare.getStockData());
        List<StockCompare.Compares> compares = stockCompare.getCompares();
        List<PriceRange> priceRanges = new ArrayList<>();
        priceRanges.add(priceRange);
        for (int i = 0; i < compares.size(); i++) {
            priceRanges.add(PriceRange.fromCompares(compares.get(i)));
        }
        // The scale shared by both charts is the band with the largest upper among the main
        // security and all response entries.
        PriceRange maxPriceRange = PriceRange.maxOf(priceRanges);

        // Both charts get the same trend, security data, scale, slots and entries so their x
        // positions and colours agree.
        timeCompareChart.setDefaultTrendList(stockCompare.getTrendData());
        timeCompareChart.setStockData(stockCompare.getStockData());
        timeCompareChart.setRate(maxPriceRange);
        timeCompareChart.setSearchStockHashMap(searchStockHashMap);
        timeCompareChart.setComparesList(compares);
        timeCompareChart.postInvalidate();

        timeCompareDataChart.setDefaultTrendList(stockCompare.getTrendData());
        timeCompareDataChart.setStockData(stockCompare.getStockData());
        timeCompareDataChart.setRate(maxPriceRange);
        timeCompareDataChart.setSearchStockHashMap(searchStockHashMap);
        timeCompareDataChart.setComparesList(compares);

        this.stockCompare = stockCompare;
        // Header first, then the title at the last point, so the newest values are shown without
        // touching the chart.
        updateHeader(stockCompare.getStockData(), stockCompare.getCompares());
        if (StringUtils.sizeOf(this.stockCompare.getTrendData()) != 0) {
            showTrendAt(this.stockCompare.getTrendData().size() - 1);
        }
    }

    /**
     * Hiding drops every pending callback, which stops polling. Showing again forces a full reload
     * and restarts the loop at once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isHidden()) {
            mHandler.removeCallbacksAndMessages(null);
        } else {
            if (searchStock != null) {
                setStockSilently(searchStock);
            }
            mHandler.post(refreshTask);
        }
    }

    StockQuotePresenter presenter;
    long downTime;
    /**
     * Milliseconds of stillness after the down event before a move counts as a long press.
     */
    long longPressDelay = 100L;
    /**
     * Created during fragment construction, so the handler runs refreshTask on that thread's
     * looper; onDestroy sets it to null.
     */
    Handler mHandler = new Handler();
    GestureDetector mGestureDetector;
    /**
     * Runs alongside the touch listener's own stillness check: onDown clears the long-press state
     * and the move flag, and onLongPress sets both.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            isLongPress = false;
            setEnabled(true);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            isLongPress = true;
            setEnabled(false);
        }

        public void onShowPress(MotionEvent e) {
        }

        /**
         * Crosshair moves here only for a single pointer while isLongPress is true.
         */
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            if (e2.getPointerCount() == 1) {
                if (isLongPress) {
                    timeCompareDataChart.move(e1);
                }
            }
            return true;
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        public boolean onSingleTapConfirmed(MotionEvent event) {
            return false; // 用来判断非双击
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    }

    @Override
    public void onIndicatorSelected(int index) {

    }

    @Override
    public void onPeriodSelected(int index) {

    }

    @Override
    public void showKLine(KLineModle kLineModle) {

    }

    /**
     * Reacts only to DEFAULT_STOCKCODE notifications from StockCache, whose data is cast to
     * SearchStock, and treats each as a full stock change.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof StockCache) {
            StockCache.StockNotification notification = (StockCache.StockNotification) arg;
            switch (notification.type) {
                case DEFAULT_STOCKCODE:
                    this.searchStock = (SearchStock) notification.data;
                    changeStock(searchStock);
                    break;
            }
        }
    }

    /**
     * Each run clears pending callbacks first, so repeated posts from init, clicks and results
     * collapse into one loop, then it always reposts itself 5 seconds later. While hidden or
     * without a security it loads nothing but keeps the schedule. Once data is loaded, a request
     * is made only when TimeReceiver.isRefresh allows it.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!isHidden() && searchStock != null) {
                mHandler.removeCallbacksAndMessages(null);
                if (!dataLoaded) {
                    presenter.loadCompare(searchStock, null, buildTruthCodes());
                } else {
                    if (TimeReceiver.isRefresh(getActivity())) {
                        if (stockCompare == null) {
                            presenter.loadCompare(searchStock, null, buildTruthCodes());
                        } else {
                            List<JsonArray> trendData = stockCompare.getTrendData();
                            List<StockCompare.Compares> compares = stockCompare.getCompares();
                            boolean isTodayData;
                            int size = trendData.size();
                            if (size == 0) {
                                isTodayData = false;
                            } else {
                                JsonArray jsonArray = trendData.get(size - 1);
                                Date lastDate = DateUtil.parseDate(jsonArray.get(0).getAsString(), "yyyyMMddHHmm");
                                isTodayData = DateUtil.isSameDay(TimeReceiver.getDate(), lastDate);
                            }
                            // The start of a tail request is the smallest last timestamp across
                            // the main trend and every non-empty comparison trend, so the slowest
                            // series catches up. For example, a main series ending at 14:50 and a
                            // comparison ending at 14:48 give a request from the 14:48 timestamp,
                            // and showStockCompare trims the overlap.
                            if (isTodayData) {
                                JsonArray jsonArray = trendData.get(size - 1);
                                long minLocalDate = jsonArray.get(0).getAsLong();
                                for (int i = 0; i < compares.size(); i++) {
                                    StockCompare.Compares comparesItem = compares.get(i);
                                    List<JsonArray> trend = comparesItem.getTrend();
                                    if (trend.size() == 0) {
                                        continue;
                                    }
                                    JsonArray jsonArray1 = trend.get(trend.size() - 1);
                                    long localDate = jsonArray1.get(0).getAsLong();
                                    if (localDate < minLocalDate) {
                                        minLocalDate = localDate;
                                    }
                                }
                                String minDate = String.valueOf(minLocalDate);
                                presenter.loadCompare(searchStock, minDate, buildTruthCodes());
                            } else {
                                presenter.loadCompare(searchStock, null, buildTruthCodes());
                            }
                        }
                    }
                }
            }
            mHandler.postDelayed(this, 5 * 1000);
        }
    };

    /**
     * Stops polling; it runs again only when something posts refreshTask.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Unregisters from StockCache and stops polling before the handler and presenter are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        StockCache.getInstance().deleteObserver(this);
        presenter = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }

    /**
     * The StockCache move flag is the inverse of the argument: passing false sets it while the
     * crosshair is being dragged, and passing true clears it.
     */
    public void setEnabled(boolean isEnable) {
      StockCache.getInstance().setMove(!isEnable);
    }

    public void resetState() {
    }
}
