/*
 * Draws up to three vertical bars showing signed fund-inflow values for a fixed set of stock
 * codes, over a period chosen by inflowType. A caller supplies the period with setInflowType and
 * the data with setStockList. setStockList marks the view dirty and runs onResume at once, so the
 * title and bars are redrawn with the current period. Rendering takes two passes over the list.
 * The first finds the largest absolute value for the chosen period. The second scales each bar's
 * height against that value, colours it by sign and fills in its number and name. A tap on a bar
 * or its name opens a quote screen over a fixed list of four index stocks, starting at the tapped
 * slot.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金追踪大图
 */
public class HomeTrackBigFragment extends BaseFragment implements View.OnClickListener {
    ImageView shangzhengBar;
    ImageView shenzhengBar;
    ImageView chuangyebanBar;
    ImageView barImage4;

    TextView shangzhengValue;
    TextView shenzhengValue;
    TextView chuangyebanValue;
    TextView value4Text;

    TextView shangzhengName;
    TextView shenzhengName;
    TextView chuangyebanName;
    TextView name4Text;

    RelativeLayout shangzhengLayout;
    RelativeLayout shenzhengLayout;
    RelativeLayout chuangyebanLayout;
    RelativeLayout layout4;
    TextView tv_title;
    LinearLayout valueLayout;
    LinearLayout nameLayout;

    /**
     * Only stores the period. Nothing is redrawn until the next dirty pass in onResume, so call
     * this before setStockList, or before the fragment resumes, for the change to show.
     */
    public void setInflowType(int inflowType) {
        this.inflowType = inflowType;
    }

    /**
     * Starts on the 5-minute period until setInflowType is called.
     */
    private int inflowType = INFLOW5MIN;
    List<HomeMode.Stock> stockList;
    /**
     * Starts true, so the first onResume after creation draws the title even before any data
     * arrives.
     */
    private boolean dirty = true;

    public static final int INFLOW5MIN = 1001;
    public static final int INFLOW15MIN = 1002;
    public static final int INFLOW30MIN = 1003;
    public static final int INFLOW60MIN = 1004;
    public static final int INFLOW = 1005;
    public static final int INFLOW3DAY = 1006;
    public static final int INFLOW5DAY = 1007;

    /**
     * Lists all seven period codes above, with the one-day code first.
     */
    public static final int[] INFLOW_TYPES = {INFLOW, INFLOW5MIN, INFLOW15MIN, INFLOW30MIN, INFLOW60MIN, INFLOW3DAY, INFLOW5DAY};

    public static HomeTrackBigFragment newInstance() {
        HomeTrackBigFragment homeTrackBigFragment = new HomeTrackBigFragment();
        return homeTrackBigFragment;
    }

    public HomeTrackBigFragment() {
    }

    @Override
    public void init(View view) {
        shangzhengBar = view.findViewById(R.id.image_1);
        shenzhengBar = view.findViewById(R.id.image_2);
        chuangyebanBar = view.findViewById(R.id.image_3);
        barImage4 = view.findViewById(R.id.image_4);

        shangzhengValue = view.findViewById(R.id.tv_value_1);
        shenzhengValue = view.findViewById(R.id.tv_value_2);
        chuangyebanValue = view.findViewById(R.id.tv_value_3);
        value4Text = view.findViewById(R.id.tv_value_4);

        shangzhengName = view.findViewById(R.id.tv_name_1);
        shenzhengName = view.findViewById(R.id.tv_name_2);
        chuangyebanName = view.findViewById(R.id.tv_name_3);
        name4Text = view.findViewById(R.id.tv_name_4);

        shangzhengLayout = view.findViewById(R.id.relative_1);
        shenzhengLayout = view.findViewById(R.id.relative_2);
        chuangyebanLayout = view.findViewById(R.id.relative_3);
        layout4 = view.findViewById(R.id.relative_4);
        // This id comes from the com.telberix.gift R class, not this module's R.
        tv_title = view.findViewById(com.telberix.gift.R.id.tv_title);
        valueLayout = view.findViewById(R.id.linear_value);
        nameLayout = view.findViewById(R.id.linear_name);

        // INVISIBLE hides the title, values and names but keeps their space in the layout, so the
        // bars stay where they are.
        if (DateUtil.shouldHideQuotes()) {
            tv_title.setVisibility(View.INVISIBLE);
            valueLayout.setVisibility(View.INVISIBLE);
            nameLayout.setVisibility(View.INVISIBLE);
        }
        shangzhengLayout.setOnClickListener(this);
        shenzhengLayout.setOnClickListener(this);
        chuangyebanLayout.setOnClickListener(this);
        layout4.setOnClickListener(this);

        shangzhengName.setOnClickListener(this);
        shenzhengName.setOnClickListener(this);
        chuangyebanName.setOnClickListener(this);
        name4Text.setOnClickListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_track_big;
    }


    /**
     * Calling onResume directly redraws at once rather than waiting for the next lifecycle resume.
     * onResume returns early if the fragment is not added, so data set before attachment is drawn
     * on a later resume.
     */
    public void setStockList(List<HomeMode.Stock> stockList) {
        this.stockList = stockList;
        dirty = true;
        onResume();
    }

    /**
     * The bar height is the fixed 54 dp scaled by value/maxValue and truncated to whole pixels.
     * For example, at a density of 2, 54 dp is 108 px, and value 50 with max 200 gives 108*50/200
     * = 27 px. If maxValue is 0, the float division gives NaN, which casts to 0, so the bar has
     * zero height. The width is always 20 dp, and the bar is anchored to the bottom centre of its
     * parent.
     */
    private RelativeLayout.LayoutParams createBarParams(long value, long maxValue) {
        float height = (float) DisplayUtils.dipToPx(getActivity(), 54.0F) * (float) value / (float) maxValue;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                DisplayUtils.dipToPxInt(getActivity(), 20.0F), (int) height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return lp;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity, getString and the theme lookups below need the fragment to be attached, so
        // every path that draws runs after this check.
        if (!isAdded()) {
            return;
        }
        applyTypeface(getActivity());

        if (dirty) {
            if (!isAdded()) {
                return;
            }
            // A period code outside the seven constants leaves the title text as it was.
            if (inflowType == INFLOW) {
                tv_title.setText(getString(R.string.inflow_1_day));
            } else if (inflowType == INFLOW3DAY) {
                tv_title.setText(getString(R.string.inflow_3_day));
            } else if (inflowType == INFLOW5DAY) {
                tv_title.setText(getString(R.string.inflow_5_day));
            } else if (inflowType == INFLOW5MIN) {
                tv_title.setText(getString(R.string.inflow_5_min));
            } else if (inflowType == INFLOW15MIN) {
                tv_title.setText(getString(R.string.inflow_15_min));
            } else if (inflowType == INFLOW30MIN) {
                tv_title.setText(getString(R.string.inflow_30_min));
            } else if (inflowType == INFLOW60MIN) {
                tv_title.setText(getString(R.string.inflow_60_min));
            }

            // With no data, only the title is updated and the bars keep whatever they showed
            // before.
            if (stockList == null || stockList.size() == 0) {
                return;
            }
            //查找最大值，然后按比例绘制bar
            long max = 0;
            for (int i = 0; i < stockList.size(); i++) {
                HomeMode.Stock stock = stockList.get(i);
                long value = 0;
                if (inflowType == INFLOW) {
                    value = Math.abs(stock.getInflow());
                } else if (inflowType == INFLOW3DAY) {
                    value = Math.abs(stock.getInflow3Day());
                } else if (inflowType == INFLOW5DAY) {
                    value = Math.abs(stock.getInflow5Day());
                } else if (inflowType == INFLOW5MIN) {
                    value = Math.abs(stock.getInflow5Min());
                } else if (inflowType == INFLOW15MIN) {
                    value = Math.abs(stock.getInflow15Min());
                } else if (inflowType == INFLOW30MIN) {
                    value = Math.abs(stock.getInflow30Min());
                } else if (inflowType == INFLOW60MIN) {
                    value = Math.abs(stock.getInflow60Min());
                }
                if (value > max) {
                    max = value;
                }
            }

            // Each entry is matched by its stock code to one of three slots. An entry with another
            // code is skipped. If two entries share a code, the later one sets that slot.
            for (int i = 0; i < stockList.size(); i++) {
                HomeMode.Stock stock = stockList.get(i);
                long rep = 0;
                if (inflowType == INFLOW) {
                    rep = stock.getInflow();
                } else if (inflowType == INFLOW3DAY) {
                    rep = stock.getInflow3Day();
                } else if (inflowType == INFLOW5DAY) {
                    rep = stock.getInflow5Day();
                } else if (inflowType == INFLOW5MIN) {
                    rep = stock.getInflow5Min();
                } else if (inflowType == INFLOW15MIN) {
                    rep = stock.getInflow15Min();
                } else if (inflowType == INFLOW30MIN) {
                    rep = stock.getInflow30Min();
                } else if (inflowType == INFLOW60MIN) {
                    rep = stock.getInflow60Min();
                }
                long value = Math.abs(rep);

                int barColor;
                // Strictly positive values use the red theme colour. Zero and negative values use
                // the green one. The bar height always uses the absolute value.
                if (rep > 0) {
                    barColor = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red);
                } else {
                    barColor = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green);
                }

                if (stock.getStock_code().equals("1A0001")) {
                    shangzhengBar.setLayoutParams(createBarParams(value, max));
                    shangzhengBar.setBackgroundColor(barColor);
                    shangzhengValue.setText(StockFieldUtils.formatLong(rep));
                    shangzhengName.setText(R.string.stock_shangzheng_n);
                }
                if (stock.getStock_code().equals("2A01")) {
                    shenzhengBar.setLayoutParams(createBarParams(value, max));
                    shenzhengBar.setBackgroundColor(barColor);
                    shenzhengValue.setText(StockFieldUtils.formatLong(rep));
                    shenzhengName.setText(R.string.stock_shenzheng_n);
                }
                if (stock.getStock_code().equals("399006")) {
                    chuangyebanBar.setLayoutParams(createBarParams(value, max));
                    chuangyebanBar.setBackgroundColor(barColor);
                    chuangyebanValue.setText(StockFieldUtils.formatLong(rep));
                    chuangyebanName.setText(R.string.stock_chuangyeban_n);
                }
            }
        }
    }

    /**
     * Runs on every resume, not only when dirty, so each value text and the title pick up the
     * currently stored typeface.
     */
    private void applyTypeface(Context context) {
        Typeface typeface = AppPrefs.getTypeface();
        shangzhengValue.setTypeface(typeface);
        shenzhengValue.setTypeface(typeface);
        chuangyebanValue.setTypeface(typeface);
        value4Text.setTypeface(typeface);
        tv_title.setTypeface(typeface);
    }

    @Override
    public void onClick(View v) {
        // Any other view falls through with index 0, the first stock in the list below.
        int selectIndex = 0;
        if (v == shangzhengLayout || v == shangzhengName) {
            selectIndex = 0;
        } else if (v == shenzhengLayout || v == shenzhengName) {
            selectIndex = 1;
        } else if (v == chuangyebanLayout || v == chuangyebanName) {
            selectIndex = 2;
        } else if (v == layout4 || v == name4Text) {
            selectIndex = 3;
        }
        // The list is rebuilt on each tap, and selectIndex points into it, so the index order must
        // match the order built in getSearchStocks.
        List<SearchStock> items = getSearchStocks();
        StockHKActivity.Companion.start(getActivity(), items, selectIndex);
    }

    /**
     * Builds four index stocks in a fixed order: slot i of the list is the stock shown for bar i,
     * so onClick's 0 to 3 indices select them directly.
     */
    private List<SearchStock> getSearchStocks() {
        List<SearchStock> stocks = new ArrayList<>(0);
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                SearchStock shangzheng = StockFieldUtils.createIndexStock("000001");
                stocks.add(shangzheng);
            } else if (i == 1) {
                SearchStock shenzheng = StockFieldUtils.createIndexStock("399001");
                stocks.add(shenzheng);
            } else if (i == 2) {
                SearchStock chuangyeban = StockFieldUtils.createIndexStock("399006");
                stocks.add(chuangyeban);
            } else if (i == 3) {
                SearchStock zhongxiao = StockFieldUtils.createIndexStock("399005");
                stocks.add(zhongxiao);
            }
        }
        return stocks;
    }
}
