/*
 * Shows one security's quote header: the latest price, the change and percent change, volume or
 * turnover amount, open, high and low, a turnover, amplitude or flow figure, and a market value or
 * premium line, all inflated from one layout into this frame. Callers push quotes through
 * setStockData for the regular feed or setDrakStockData for the other one. Both merge nonzero
 * fields into the cached float and long fields, so a partial update keeps earlier values, and then
 * rebuild every label. resetViews zeroes most of that state and restores the placeholder text;
 * initView calls it once. indexMode changes labels and precision but draws nothing itself, so set
 * it before data arrives. setCprice can replace the value line at any time.
 */
package com.teltarex.security.widget.stock;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.widget.chart.StockCodes;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

public class StockDataView extends FrameLayout {

    /**
     * Child views are looked up once in initView. Every setter writes straight into them, so they
     * must exist before any data call, and both constructors make sure of that.
     */
    TextView currentValueView;
    TextView changeView;
    TextView businessAmountView;//成交量（股）
    TextView turnoverView;//换手率
    TextView totalValueView;
    ImageView dataImageView;

    TextView highView;
    TextView lowView;
    TextView openView;
    /**
     * When true, the view shows turnover amount instead of share volume and amplitude in the
     * turnover slot, hides the value line and its icon, and passes the flag on to price
     * formatting.
     */
    private boolean indexMode = false;

    /**
     * These quote values are cached across updates. The setters only overwrite a field when the
     * incoming value is nonzero, so a zero in a later update leaves the previous number on screen.
     * resetViews zeroes all of them except businessBalance.
     */
    float preclose_px = 0;//昨收
    float lastPx = 0;//最新价
    float openPx;//今开
    float lowPx;//最低
    float highPx;//最高
    float amplitude;//振幅
    float turnoverRatio;//换手率
    long marketValue;//总市值
    long businessAmount;//成交量(股)
    long businessBalance;//成交额
    /**
     * The type code from the latest setStockData call. Substring checks for "CBBC" and "DW" pick
     * the flow and premium variants of the labels.
     */
    private String hq_type_code;
    private long flowability;//流动性
    /**
     * When not empty, this takes over the value line in non-index mode, both in setCprice and on
     * every later setStockData call, until it is set back to empty or null.
     */
    String cprice;
    /**
     * The premium ratio as text. It is parsed with FormatUtils.getFloat and shown as a percent on
     * the value line for "DW" codes.
     */
    private String pm;//溢价比例


    /**
     * Stores the value and redraws only the value line. With text, it shows the labeled price to
     * three decimals. With empty or null, it falls back to the premium for "DW" codes, or to
     * market value otherwise, using the hq_type_code, pm and marketValue left by the last data
     * call. Both paths make the value line and its icon visible without checking indexMode.
     */
    public void setCprice(String cprice) {
        this.cprice = cprice;
        if (!TextUtils.isEmpty(cprice)) {
            SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_cpirice), QuoteFormatUtils.formatThreeDecimalsFromString(cprice), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            totalValueView.setText(builder);
            totalValueView.setVisibility(VISIBLE);
            dataImageView.setVisibility(VISIBLE);
        } else {
            if (StringUtils.containsSubstring(hq_type_code, "DW")) {
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_yijia), QuoteFormatUtils.formatPercent(FormatUtils.getFloat(pm)), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                totalValueView.setText(builder);
            } else {
                // Market value is divided by 100000000 and the 亿 unit is appended. For example,
                // 250000000 becomes 2.5 before two-decimal formatting.
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_zongshizhi), QuoteFormatUtils.formatTwoDecimalsFloat(marketValue / 100000000f) + "亿", getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                totalValueView.setText(builder);
            }
            totalValueView.setVisibility(VISIBLE);
            dataImageView.setVisibility(VISIBLE);
        }

    }


    public StockDataView(Context context) {
        super(context);
        initView(context);
    }

    public StockDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With a null parent, the inflated root gets no layout params from this frame. The tree is
        // then added as this frame's only child.
        View v = LayoutInflater.from(context).inflate(R.layout.lm_us_stock_top_data, null);
        addView(v);
        currentValueView = (TextView) v.findViewById(R.id.tv_current_value);
        changeView = (TextView) v.findViewById(R.id.tv_current_num);

        businessAmountView = (TextView) v.findViewById(R.id.tv_business_amount);
        turnoverView = (TextView) v.findViewById(R.id.tv_h_s_l);

        highView = (TextView) v.findViewById(R.id.tv_highest);
        lowView = (TextView) v.findViewById(R.id.tv_lowest);
        openView = (TextView) v.findViewById(R.id.tv_open);
        totalValueView = (TextView) v.findViewById(R.id.tv_total_value);
        dataImageView = (ImageView) v.findViewById(R.id.image_data);
        // Placeholders are drawn at once, so the header never shows empty fields before the first
        // quote. indexMode is still false here, so the non-index placeholders are the ones used.
        resetViews();
    }

    /**
     * Takes the type code from the quote itself. A null quote is ignored completely, unlike the
     * other overload, which still stores the code, flow and premium.
     */
    public void setStockData(StockData stockData, long flowability, String pm) {
        if (stockData != null) {
            setStockData(stockData, stockData.getHq_type_code(), flowability, pm);
        }

    }

    /**
     * The main update path. It stores the code, flowability and pm even for a null quote, then
     * merges the nonzero quote fields. It then rewrites, in order: volume, price and change,
     * open/low/high with the turnover slot, and the value line. Last, it flashes the price
     * background if the price text changed.
     */
    public void setStockData(StockData stockData, String hq_type_code, long flowability, String pm) {
        this.hq_type_code = hq_type_code;
        this.flowability = flowability;
        this.pm = pm;
        if (stockData != null) {
            if (stockData.getPreclose_px() != 0) {
                preclose_px = stockData.getPreclose_px();
            }
            if (stockData.getLast_px() != 0) {
                lastPx = stockData.getLast_px();
            }
            if (stockData.getOpen_px() != 0) {
                openPx = stockData.getOpen_px();
            }
            if (stockData.getLow_px() != 0) {
                lowPx = stockData.getLow_px();
            }
            if (stockData.getHigh_px() != 0) {
                highPx = stockData.getHigh_px();
            }
            if (stockData.getAmplitude() != 0) {
                amplitude = stockData.getAmplitude();
            }
            if (stockData.getTurnover_ratio() != 0) {
                turnoverRatio = stockData.getTurnover_ratio();
            }
            if (stockData.getMarket_value() != 0) {
                marketValue = stockData.getMarket_value();
            }
            if (stockData.getBusiness_amount() != 0) {
                businessAmount = stockData.getBusiness_amount();
            }
            if (stockData.getBusiness_balance() != 0) {
                businessBalance = stockData.getBusiness_balance();
            }
            // Saves the price text before any rewrite. The flash at the end then fires only when
            // the visible string really changes, which includes a switch between a number, a trade
            // status and the placeholder.
            String oldTextCurrent = currentValueView.getText().toString();
            // The change is measured against the previous close. For example, a previous close of
            // 10.00 and a last price of 10.50 give a change of 0.5 and a changePercent of 5.
            float change = lastPx - preclose_px;
            float changePercent = (lastPx - preclose_px) * 100 / preclose_px;
            //最新价
            String currentValueString = QuoteFormatUtils.formatPriceByFlag(indexMode, lastPx);

            //成交额，成交量
            if (indexMode) {
                // Index mode shows the turnover amount from businessBalance under its label.
                // Otherwise share volume is shown with 股 appended.
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_business_balance), StockFieldUtils.formatLong(businessBalance), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                businessAmountView.setText(builder);
            } else {
                String b_amount = StockFieldUtils.formatLong(businessAmount) + "股";
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_chengjiaoliang), b_amount, getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                businessAmountView.setText(builder);
            }

            //状态，最新价、涨跌、涨幅
            if (TextUtils.isEmpty(StockCodes.getTradeStatus(stockData.getTrade_status()))) {
                if (change < 0) {
                    currentValueView.setText(SpanUtil.colorText(currentValueString, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green)));
                    changeView.setText(SpanUtil.colorText(QuoteFormatUtils.formatTwoDecimalsFloat(changePercent) + "%" + " " + QuoteFormatUtils.formatThreeDecimalsFloat(change), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green)));
                } else if (change > 0) {
                    currentValueView.setText(SpanUtil.colorText(currentValueString, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red)));
                    // For a rise, both the percent and the absolute change get a leading plus. The
                    // falling branch adds no sign of its own.
                    changeView.setText(SpanUtil.colorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changePercent) + "%" + " +" + QuoteFormatUtils.formatThreeDecimalsFloat(change), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red)));
                } else {
                    // A zero change also gets plus signs on both parts, but in the neutral theme
                    // color.
                    currentValueView.setText(SpanUtil.colorText(currentValueString, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
                    changeView.setText(SpanUtil.colorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changePercent) + "%" + " +" + QuoteFormatUtils.formatThreeDecimalsFloat(change), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
                }
                changeView.setVisibility(VISIBLE);

            } else {
                // The status is plain text rather than a colored span, so the color is set on the
                // view directly.
                currentValueView.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                currentValueView.setText(StockCodes.getTradeStatus(stockData.getTrade_status()));
                changeView.setVisibility(GONE);
            }


            //最新价如果为0，就初始化为--
            if (lastPx == 0) {
                if (indexMode) {
                    turnoverView.setText(R.string.lm_stock_zhenfu_gang);
                } else if (StringUtils.containsSubstring(hq_type_code, "CBBC") || StringUtils.containsSubstring(hq_type_code, "DW")) {
                    turnoverView.setText(R.string.lm_stock_stream);
                } else {
                    turnoverView.setText(R.string.lm_stock_huanshoulv_gang);
                }
                openView.setText(R.string.lm_stock_jinkai_gang);
                lowView.setText(R.string.lm_stock_low_gang);
                highView.setText(R.string.lm_stock_high_gang);
                if (lastPx == 0) {
                    currentValueView.setText(SpanUtil.colorText(getResources().getString(R.string.lm_gang), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
                }
                // The change line uses a different placeholder resource from the price.
                changeView.setText(SpanUtil.colorText(getResources().getString(R.string.lm_gang2), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));


            } else {
                //振幅或者换手率
                if (indexMode) {
                    SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_zhenfu), QuoteFormatUtils.formatPercent(amplitude), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    turnoverView.setText(builder);
                } else if (StringUtils.containsSubstring(hq_type_code, "CBBC") || StringUtils.containsSubstring(hq_type_code, "DW")) {
                    if (UserUtils.isDomesticUser()) {
                        String flow_propertyValue = QuoteFormatUtils.formatVolume(flowability); //流动性
                        SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_pay), flow_propertyValue, getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        turnoverView.setText(builder);
                    } else {
                        turnoverView.setText(R.string.lm_stock_stream);
                    }

                } else {
                    SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_huanshoulv), QuoteFormatUtils.formatPercent(turnoverRatio), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    turnoverView.setText(builder);
                }
                //开高低单位为动态精度
                String openPxString = QuoteFormatUtils.formatPriceByFlag(indexMode, openPx);
                String lowPxString = QuoteFormatUtils.formatPriceByFlag(indexMode, lowPx);
                String highPxString = QuoteFormatUtils.formatPriceByFlag(indexMode, highPx);
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_jinkai), openPxString, getResources().getColor(R.color.lm_gray_1), QuoteFormatUtils.getColor(getContext(), openPx - preclose_px));
                openView.setText(builder);
                SpannableStringBuilder builder2 = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_low), lowPxString, getResources().getColor(R.color.lm_gray_1), QuoteFormatUtils.getColor(getContext(), lowPx - preclose_px));
                lowView.setText(builder2);
                SpannableStringBuilder builder3 = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_high), highPxString, getResources().getColor(R.color.lm_gray_1), QuoteFormatUtils.getColor(getContext(), highPx - preclose_px));
                highView.setText(builder3);
            }

            //总市值
            if (indexMode) {
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_zhenfu), QuoteFormatUtils.formatSignedPercentFloat(amplitude), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                totalValueView.setText(builder);
                totalValueView.setVisibility(INVISIBLE);
                dataImageView.setVisibility(INVISIBLE);
            } else {
                // A stored cprice takes priority and is redrawn through setCprice, which also sets
                // visibility.
                if (!TextUtils.isEmpty(cprice)) {
                    setCprice(cprice);
                } else {
                    if (StringUtils.containsSubstring(hq_type_code, "DW")) {
                        SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_yijia), QuoteFormatUtils.formatPercent(FormatUtils.getFloat(pm)), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        totalValueView.setText(builder);
                    } else {
                        SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_zongshizhi), QuoteFormatUtils.formatTwoDecimalsFloat(marketValue / 100000000f) + "亿", getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        totalValueView.setText(builder);
                    }
                    totalValueView.setVisibility(VISIBLE);
                    dataImageView.setVisibility(VISIBLE);
                }
            }
            //价格背景变色
            if (!StringUtils.equals(oldTextCurrent, currentValueView.getText().toString())) {
                ObjectAnimator animator = ObjectAnimator.ofInt(currentValueView, "backgroundColor", ThemeUtil.getAttrColor(getContext(), R.attr.lm_rise_stop_bg), 0x00000000);
                animator.setDuration(1000);
                animator.setEvaluator(new ArgbEvaluator());
                animator.start();
            }
        }
    }

    /**
     * Zeroes the price and volume state but leaves businessBalance, flowability, hq_type_code,
     * cprice and pm as they are, then writes gray placeholders. Call it when switching securities
     * so stale nonzero values are not merged into the next quote. The placeholders chosen depend
     * on indexMode at the moment of the call.
     */
    public void resetViews() {
        preclose_px = 0;//昨收
        lastPx = 0;//最新价
        openPx = 0;//今开
        lowPx = 0;//最低
        highPx = 0;//最高
        amplitude = 0;//振幅
        turnoverRatio = 0;//换手率
        marketValue = 0;//总市值
        businessAmount = 0;//成交量(股)
        currentValueView.setText(getResources().getString(R.string.lm_gang));
        currentValueView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        changeView.setText(R.string.lm_gang);
        changeView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        // The volume slot placeholder matches what the next data call will show: turnover amount
        // for indices, share volume otherwise.
        if (indexMode) {
            businessAmountView.setText(R.string.lm_stock_business_balance_gang);
        } else {
            businessAmountView.setText(R.string.lm_stock_chengjiaoliang_gang);
        }
        businessAmountView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        highView.setText(R.string.lm_stock_high_gang);
        highView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        lowView.setText(R.string.lm_stock_low_gang);
        lowView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        openView.setText(R.string.lm_stock_jinkai_gang);
        openView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        turnoverView.setTextColor(getResources().getColor(R.color.lm_gray_1));
        if (indexMode) {
            totalValueView.setText(R.string.lm_stock_amplitude_gang);
        } else {
            turnoverView.setText(R.string.lm_stock_huanshoulv_gang);
        }
        // Visibility follows the same rule as the data paths: the value line and its icon are
        // hidden for indices and shown otherwise.
        if (indexMode) {
            totalValueView.setVisibility(INVISIBLE);
            dataImageView.setVisibility(INVISIBLE);
        } else {
            totalValueView.setVisibility(VISIBLE);
            dataImageView.setVisibility(VISIBLE);
        }
        // This runs in both modes, so the value line always ends with the market value
        // placeholder. In index mode that line is hidden anyway.
        totalValueView.setText(R.string.lm_stock_zongshizhi_gang);
        totalValueView.setTextColor(getResources().getColor(R.color.lm_gray_1));
    }

    //是否是指数
    public void setIsIndex(boolean isIndex) {
        this.indexMode = isIndex;
    }

    //是否是指数
    public boolean isIndex() {
        return indexMode;
    }

    /**
     * A variant of setStockData. It takes the reference price from the issue price string, ignores
     * trade status and the index amplitude slot, and checks AppSettings.isMarketLogin instead of
     * the domestic-user check. It reads the value line from the quote itself rather than from
     * cached state or cprice. It never updates hq_type_code, flowability, pm or businessBalance,
     * so those come from the last setStockData call.
     */
    public void setDrakStockData(StockData stockData) {
        if (stockData != null) {
            // The issue price string is parsed with FormatUtils.getFloat and, when nonzero,
            // becomes the reference for the change and the open/low/high colors. For example, an
            // issue price of 8.00 and a last price of 8.40 give a change of 0.4 and 5 percent.
            if (FormatUtils.getFloat(stockData.getIssue_price()) != 0) {
                preclose_px = FormatUtils.getFloat(stockData.getIssue_price());//价格
            }
            if (stockData.getLast_px() != 0) {
                lastPx = stockData.getLast_px();//价格
            }
            if (stockData.getOpen_px() != 0) {
                openPx = stockData.getOpen_px();//开盘
            }
            if (stockData.getLow_px() != 0) {
                lowPx = stockData.getLow_px();
            }
            if (stockData.getHigh_px() != 0) {
                highPx = stockData.getHigh_px();
            }
            if (stockData.getAmplitude() != 0) {
                amplitude = stockData.getAmplitude();
            }
            if (stockData.getTurnover_ratio() != 0) {
                turnoverRatio = stockData.getTurnover_ratio();
            }
            if (stockData.getMarket_value() != 0) {
                marketValue = stockData.getMarket_value();
            }
            if (stockData.getBusiness_amount() != 0) {
                businessAmount = stockData.getBusiness_amount();
            }
            // Saves the old price text for the flash check at the end, the same as in
            // setStockData.
            String oldTextCurrent = currentValueView.getText().toString();
            float change = lastPx - preclose_px;
            float changePercent = (lastPx - preclose_px) * 100 / preclose_px;
            String currentValueString = QuoteFormatUtils.formatPriceByFlag(indexMode, lastPx);//最新价
            // In index mode this path puts businessAmount under the turnover-amount label, since
            // businessBalance is not read here.
            if (indexMode) {
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_business_balance), StockFieldUtils.formatLong(businessAmount), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                businessAmountView.setText(builder);
            } else {
                String b_amount = StockFieldUtils.formatLong(businessAmount) + "股";
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_chengjiaoliang), b_amount, getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                businessAmountView.setText(builder);
            }
            // There is no status check here. The price always shows as a number, unless the
            // zero-price branch below replaces it, and the change line is always made visible.
            if (change < 0) {
                currentValueView.setText(SpanUtil.colorText(currentValueString, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green)));
                changeView.setText(SpanUtil.colorText(QuoteFormatUtils.formatTwoDecimalsFloat(changePercent) + "%" + " " + QuoteFormatUtils.formatThreeDecimalsFloat(change), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green)));
            } else if (change > 0) {
                currentValueView.setText(SpanUtil.colorText(currentValueString, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red)));
                changeView.setText(SpanUtil.colorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changePercent) + "%" + " +" + QuoteFormatUtils.formatThreeDecimalsFloat(change), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red)));
            } else {
                currentValueView.setText(SpanUtil.colorText(currentValueString, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
                changeView.setText(SpanUtil.colorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changePercent) + "%" + " +" + QuoteFormatUtils.formatThreeDecimalsFloat(change), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
            }
            changeView.setVisibility(VISIBLE);

            // With no price yet, the turnover slot gets the plain label for "CBBC" or "DW" codes
            // and the turnover placeholder otherwise, whatever indexMode is. Open, low, high,
            // price and change return to placeholders.
            if (lastPx == 0) {
                if (StringUtils.containsSubstring(hq_type_code, "CBBC") || StringUtils.containsSubstring(hq_type_code, "DW")) {
                    turnoverView.setText(R.string.lm_stock_stream);
                } else {
                    turnoverView.setText(R.string.lm_stock_huanshoulv_gang);
                }
                openView.setText(R.string.lm_stock_jinkai_gang);
                lowView.setText(R.string.lm_stock_low_gang);
                highView.setText(R.string.lm_stock_high_gang);
                if (lastPx == 0) {
                    currentValueView.setText(SpanUtil.colorText(getResources().getString(R.string.lm_gang), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
                }
                changeView.setText(SpanUtil.colorText(getResources().getString(R.string.lm_gang2), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
            } else {
                //振幅或者换手率
                if (StringUtils.containsSubstring(hq_type_code, "CBBC") || StringUtils.containsSubstring(hq_type_code, "DW")) {
                    // Flow is shown only when AppSettings.isMarketLogin is true. Otherwise the
                    // plain label is used.
                    if (AppSettings.isMarketLogin()) {
                        String flow_propertyValue = QuoteFormatUtils.formatVolume(flowability); //流动性
                        SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_pay), flow_propertyValue, getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        turnoverView.setText(builder);
                    } else {
                        turnoverView.setText(R.string.lm_stock_stream);
                    }

                } else {
                    SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_huanshoulv), QuoteFormatUtils.formatPercent(turnoverRatio), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    turnoverView.setText(builder);
                }
                //开高低单位为动态精度
                String openPxString = QuoteFormatUtils.formatPriceByFlag(indexMode, openPx);//开盘
                String lowPxString = QuoteFormatUtils.formatPriceByFlag(indexMode, lowPx);//最低
                String highPxString = QuoteFormatUtils.formatPriceByFlag(indexMode, highPx);//最高
                SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_jinkai), openPxString, getResources().getColor(R.color.lm_gray_1), QuoteFormatUtils.getColor(getContext(), openPx - preclose_px));
                openView.setText(builder);
                SpannableStringBuilder builder2 = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_low), lowPxString, getResources().getColor(R.color.lm_gray_1), QuoteFormatUtils.getColor(getContext(), lowPx - preclose_px));
                lowView.setText(builder2);
                SpannableStringBuilder builder3 = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_high), highPxString, getResources().getColor(R.color.lm_gray_1), QuoteFormatUtils.getColor(getContext(), highPx - preclose_px));
                highView.setText(builder3);
            }
            // Uses this quote's own market value: a nonzero value is shown through formatVolume,
            // not the 亿 division used elsewhere. Otherwise the circulation value string is shown
            // through formatStringLabel. "DW" codes show the premium either way, and this path
            // always hides the icon.
            if (stockData.getMarket_value() != 0) {
                if (StringUtils.containsSubstring(hq_type_code, "DW")) {
                    SpannableStringBuilder builder1 = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_yijia), QuoteFormatUtils.formatPercent(FormatUtils.getFloat(pm)), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    totalValueView.setText(builder1);
                } else {
                    SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_zongshizhi), QuoteFormatUtils.formatVolume(stockData.getMarket_value()), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    totalValueView.setText(builder);
                }
                totalValueView.setVisibility(VISIBLE);
                dataImageView.setVisibility(INVISIBLE);
            } else {
                if (StringUtils.containsSubstring(hq_type_code, "DW")) {
                    SpannableStringBuilder builder2 = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_yijia), QuoteFormatUtils.formatPercent(FormatUtils.getFloat(pm)), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    totalValueView.setText(builder2);
                } else {
                    SpannableStringBuilder builder = SpanUtil.buildLabelValue(getResources().getString(R.string.lm_stock_zongshizhi), QuoteFormatUtils.formatStringLabel(stockData.getCirculation_value()), getResources().getColor(R.color.lm_gray_1), ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    totalValueView.setText(builder);
                }
                totalValueView.setVisibility(VISIBLE);
                dataImageView.setVisibility(INVISIBLE);
            }

            // The same one-second background flash as setStockData, fired only when the price text
            // changed.
            if (!StringUtils.equals(oldTextCurrent, currentValueView.getText().toString())) {
                ObjectAnimator animator = ObjectAnimator.ofInt(currentValueView, "backgroundColor", ThemeUtil.getAttrColor(getContext(), R.attr.lm_rise_stop_bg), 0x00000000);
                animator.setDuration(1000);
                animator.setEvaluator(new ArgbEvaluator());
                animator.start();
            }

        }
    }
}
