/*
 * Shows the top quote panel for one security: last price and change, volume or traded value,
 * turnover or amplitude, open/low/high, and a bottom field holding a conversion price, premium or
 * market value. The constructors inflate the layout and call resetData, which puts placeholders in
 * every field. setStockData then merges each update into the cached fields, keeping earlier values
 * wherever the update carries zero, and redraws from that cache. setIsIndex only changes the
 * labels chosen by later resetData or setStockData calls. A conversion price given to setCprice is
 * kept and replayed by every later setStockData.
 */
package com.teltarex.security.widget.stock;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.widget.chart.StockCodes;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

public class USStockDataView extends FrameLayout {
    /**
     * Bound once in initView and never rebound; resetData and setStockData assume all of them are
     * non-null.
     */
    TextView currentValueView, currentChangeView, businessAmountView, turnoverView,
            highView, lowView, openView, totalValueView;
    ImageView imageView;

    /**
     * Previous close, used as the baseline when colouring open, low and high: a price above it
     * gets one colour and a price below it another, through QuoteFormatUtils.getColor.
     */
    float preclose_px = 0;
    /**
     * Cached quote values. setStockData only overwrites one when the incoming value is non-zero,
     * so a partial update with zeros keeps the last known figure; only resetData clears them.
     */
    float lastPrice;
    float openPrice, lowPrice, highPrice, amplitude,  turnoverRatio;
    long marketValue, businessAmount;
    long businessBalance;
    private long flowability;

    /**
     * Security type code from the last setStockData call; it is matched by substring ("DW",
     * "CBBC") to choose the premium, flowability or market-value labels, including in setCprice.
     */
    private String hq_type_code;
    private String offerPrice;
    private boolean isIndex = false;
    /**
     * Conversion price; while non-empty it takes precedence over premium and market value in the
     * bottom field on every redraw.
     */
    String cprice;

    public USStockDataView(Context context) {
        super(context);
        initView(context);
    }

    public USStockDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Fills the bottom field from the stored state and shows it with its icon. A non-empty value
     * shows the conversion price; an empty one falls back to the premium for "DW" types or the
     * market value otherwise, using whatever hq_type_code, offerPrice and marketValue the last
     * setStockData left behind.
     */
    public void setCprice(String cprice) {
        this.cprice = cprice;

        if (!TextUtils.isEmpty(cprice)) {
            SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_cpirice),
                    QuoteFormatUtils.formatThreeDecimalsFromString(cprice),
                    getResources().getColor(R.color.lm_gray_1),
                    ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            totalValueView.setText(ssb);
            totalValueView.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
        } else {
            // Before any setStockData call hq_type_code is still null, so the outcome here rests
            // on how StringUtils.containsSubstring handles null.
            if (StringUtils.containsSubstring(hq_type_code, "DW")) {
                //溢价率
                SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_yijia),
                        QuoteFormatUtils.formatPercent(FormatUtils.getFloat(offerPrice)),
                        getResources().getColor(R.color.lm_gray_1),
                        ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                totalValueView.setText(ssb);
            } else {
                //总市值
                SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_zongshizhi),
                        QuoteFormatUtils.formatTwoDecimalsFloat(marketValue / (100000.000f * 1000.000f)) + "亿",
                        getResources().getColor(R.color.lm_gray_1),
                        ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                totalValueView.setText(ssb);
            }

            totalValueView.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
        }

    }

    /**
     * The layout is inflated without a parent and then added as the only child; resetData must
     * come last because it writes to the views looked up here.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.lm_us_stock_top_data, null);
        addView(v);
        currentValueView = (TextView) v.findViewById(R.id.tv_current_value);
        currentChangeView = (TextView) v.findViewById(R.id.tv_current_num);
        businessAmountView = (TextView) v.findViewById(R.id.tv_business_amount);
        turnoverView = (TextView) v.findViewById(R.id.tv_h_s_l);
        highView = (TextView) v.findViewById(R.id.tv_highest);
        lowView = (TextView) v.findViewById(R.id.tv_lowest);
        openView = (TextView) v.findViewById(R.id.tv_open);
        totalValueView = (TextView) v.findViewById(R.id.tv_total_value);
        imageView = (ImageView) v.findViewById(R.id.image_data);
        // Runs while isIndex is still false, so the first placeholders always use the non-index
        // labels.
        resetData();
    }


    /**
     * Takes the type code from the data itself. A null stockData is ignored entirely here, unlike
     * the four-argument overload, which still stores the code, flowability and offer price.
     */
    public void setStockData(StockData stockData, long flowability, String offerPrice) {
        if (stockData != null) {
            setStockData(stockData, stockData.getHq_type_code(), flowability, offerPrice);
        }
    }

    /**
     * Redraws every field. The order matters: cache merge first, then volume, price and change,
     * then the zero-price placeholders, then the bottom field, and finally the flash if the price
     * text changed.
     */
    public void setStockData(StockData stockData, String hqTypeCode, long flowability, String offerPrice) {
        this.hq_type_code = hqTypeCode;
        this.flowability = flowability;
        this.offerPrice = offerPrice;
        // The type code, flowability and offer price are stored before this check, so a later
        // setCprice sees them even when the data is null.
        if(null == stockData) {
            return;
        }

        if (stockData.getPreclose_px() != 0) {
            preclose_px = stockData.getPreclose_px();
        }
        if (stockData.getLast_px() != 0) {
            lastPrice = stockData.getLast_px();
        }
        if (stockData.getOpen_px() != 0) {
            openPrice = stockData.getOpen_px();
        }
        if (stockData.getLow_px() != 0) {
            lowPrice = stockData.getLow_px();
        }
        if (stockData.getHigh_px() != 0) {
            highPrice = stockData.getHigh_px();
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


        // Captured before any redraw so it can be compared with the new text at the end to decide
        // whether to flash the price.
        String currentValueViewText = currentValueView.getText().toString();

        // Change and change rate are read straight from this update, not from the cache, so a zero
        // here is displayed as no change.
        float price = stockData.getPx_change();
        float rate = stockData.getPx_change_rate();

        //现价
        String lastPriceStr = QuoteFormatUtils.formatPriceFloat(lastPrice);
        // Index quotes show traded value (businessBalance) in this slot; other securities show
        // share volume with a "股" suffix.
        if(isIndex) {
            //交易额
            SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_business_balance),
                    StockFieldUtils.formatLong(businessBalance),
                    getResources().getColor(R.color.lm_gray_1),
                    ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            businessAmountView.setText(ssb);
        } else {
            //成交量
            SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_chengjiaoliang),
                    StockFieldUtils.formatLong(businessAmount)+"股",
                    getResources().getColor(R.color.lm_gray_1),
                    ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            businessAmountView.setText(ssb);
        }


        // An empty trade-status text means normal trading, so the price and change are coloured by
        // the sign of the change. Any other status replaces the price text and hides the change
        // view.
        if (TextUtils.isEmpty(StockCodes.getTradeStatus(stockData.getTrade_status()))) {
            // Falling prices use the green attribute and rising ones the red attribute. The change
            // amount uses two decimals when lastPrice is at least 5 and three below that; for
            // example, a lastPrice of 3.2 and a change of -0.125 show "-0.125", while a lastPrice
            // of 12 shows two decimals.
            if (price < 0) {
                currentValueView.setText(SpanUtil.colorText(lastPriceStr, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green)));
                currentChangeView.setText(
                        SpanUtil.colorText(QuoteFormatUtils.formatTwoDecimalsFloat(rate) + "% " +
                                (lastPrice >= 5 ? QuoteFormatUtils.formatTwoDecimalsFloat(price) :
                                        QuoteFormatUtils.formatThreeDecimalsFloat(price)),
                                ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green)));
            } else if (price > 0) {
                currentValueView.setText(SpanUtil.colorText(lastPriceStr, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red)));
                currentChangeView.setText(SpanUtil.colorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(rate) + "% " +
                        "+" + (lastPrice >= 5 ? QuoteFormatUtils.formatTwoDecimalsFloat(price) :
                                QuoteFormatUtils.formatThreeDecimalsFloat(price)),
                        ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red)));
            } else {
                // An unchanged price is still written with "+" signs and the plain text colour.
                currentValueView.setText(SpanUtil.colorText(lastPriceStr, ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
                currentChangeView.setText(
                        SpanUtil.colorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(rate) + "% " +
                                        "+" + (lastPrice >= 5 ? QuoteFormatUtils.formatTwoDecimalsFloat(price) :
                                                QuoteFormatUtils.formatThreeDecimalsFloat(price)),
                                ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
            }
            currentChangeView.setVisibility(VISIBLE);
        } else {
            // Colour is set directly because the status text is a plain string rather than a
            // coloured span.
            currentValueView.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            currentValueView.setText(StockCodes.getTradeStatus(stockData.getTrade_status()));

            currentChangeView.setVisibility(GONE);
        }

        // With no last price, every price-dependent field gets its placeholder. This also
        // overwrites a trade-status text set just above with the placeholder.
        if (lastPrice == 0) {
            if(isIndex) {
                //指数振幅
                turnoverView.setText(R.string.lm_stock_zhenfu_gang);
            } else {
                // Warrant-type codes show a stream label in the turnover slot instead of a
                // turnover placeholder.
                if (StringUtils.containsSubstring(hqTypeCode, "CBBC") || StringUtils.containsSubstring(hqTypeCode, "DW")) {
                    turnoverView.setText(R.string.lm_stock_stream);
                } else {
                    //换手率-切换到轮证或窝轮时，展示为在港流通。
                    turnoverView.setText(R.string.lm_stock_huanshoulv_gang);
                }
            }

            openView.setText(R.string.lm_stock_jinkai_gang);
            lowView.setText(R.string.lm_stock_low_gang);
            highView.setText(R.string.lm_stock_high_gang);

            if (lastPrice == 0) {
                currentValueView.setText(SpanUtil.colorText(getResources().getString(R.string.lm_gang),
                        ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
            }
            currentChangeView.setText(SpanUtil.colorText(getResources().getString(R.string.lm_gang2),
                    ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color)));
        } else {
            if(isIndex) {
                //指数振幅
                SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_zhenfu),
                        QuoteFormatUtils.formatPercent(amplitude),
                        getResources().getColor(R.color.lm_gray_1),
                        ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                turnoverView.setText(ssb);
            } else {
                // For "CBBC" or "DW" types, domestic users see the flowability figure passed in by
                // the caller, and other users see only the stream label.
                if (StringUtils.containsSubstring(hqTypeCode, "CBBC") || StringUtils.containsSubstring(hqTypeCode, "DW")) {
                    if(UserUtils.isDomesticUser()) {
                        SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_pay),
                                QuoteFormatUtils.formatVolume(flowability),
                                getResources().getColor(R.color.lm_gray_1),
                                ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        turnoverView.setText(ssb);
                    } else {
                        turnoverView.setText(R.string.lm_stock_stream);
                    }
                } else {
                    //换手率-切换到轮证或窝轮时，展示为在港流通。
                    SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_huanshoulv),
                            QuoteFormatUtils.formatPercent(turnoverRatio),
                            getResources().getColor(R.color.lm_gray_1),
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    turnoverView.setText(ssb);
                }
            }

            //开盘
            String openPriceStr = QuoteFormatUtils.formatPriceFloat(openPrice);
            String lowPriceStr = QuoteFormatUtils.formatPriceFloat(lowPrice);
            String highPriceStr = QuoteFormatUtils.formatPriceFloat(highPrice);

            // Each of the three price labels is coloured by its difference from the previous
            // close; with no previous close the baseline is 0, so any positive price takes the
            // rising colour.
            SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_jinkai),
                    openPriceStr,
                    getResources().getColor(R.color.lm_gray_1),
                    QuoteFormatUtils.getColor(getContext(), this.openPrice - this.preclose_px));
            openView.setText(ssb);
            //最低
            ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_low),
                    lowPriceStr,
                    getResources().getColor(R.color.lm_gray_1),
                    QuoteFormatUtils.getColor(getContext(), this.lowPrice - this.preclose_px));
            lowView.setText(ssb);
            //最高
            ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_high),
                    highPriceStr,
                    getResources().getColor(R.color.lm_gray_1),
                    QuoteFormatUtils.getColor(getContext(), this.highPrice - this.preclose_px));
            highView.setText(ssb);
        }

        // For an index the amplitude is written into the bottom field but the field and icon are
        // made INVISIBLE, keeping their space in the layout without showing them.
        if(isIndex) {
            SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_zhenfu),
                    QuoteFormatUtils.formatSignedPercentFloat(amplitude),
                    getResources().getColor(R.color.lm_gray_1),
                    ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            totalValueView.setText(ssb);

            totalValueView.setVisibility(INVISIBLE);
            imageView.setVisibility(INVISIBLE);
        } else {
            // Delegates to setCprice so the conversion price stays shown on every update once it
            // has been set.
            if (!TextUtils.isEmpty(cprice)) {
                setCprice(cprice);
            } else {
                if (StringUtils.containsSubstring(hqTypeCode, "DW")) {
                    //溢价率
                    SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_yijia),
                            QuoteFormatUtils.formatPercent(FormatUtils.getFloat(offerPrice)),
                            getResources().getColor(R.color.lm_gray_1),
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    totalValueView.setText(ssb);
                } else {
                    //总市值
                    SpannableStringBuilder ssb = SpanUtil.formatLabelValue(getResources().getString(R.string.lm_stock_zongshizhi),
                            QuoteFormatUtils.formatTwoDecimalsFloat(marketValue / (100000.000f * 1000.000f)) + "亿",
                            getResources().getColor(R.color.lm_gray_1),
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    totalValueView.setText(ssb);
                }

                totalValueView.setVisibility(VISIBLE);
                imageView.setVisibility(VISIBLE);
            }
        }

        // Flashes the price background only when its visible text changed, so identical pushes
        // don't animate.
        if (!StringUtils.equals(currentValueViewText, currentValueView.getText().toString())) {
            // Animates the background from the theme's highlight colour to transparent over one
            // second. ArgbEvaluator is needed because ofInt would otherwise interpolate the packed
            // colour as a plain integer and pass through unrelated colours.
            ObjectAnimator colorAnim = ObjectAnimator.ofInt(currentValueView,
                    "backgroundColor", new int[]{ThemeUtil.getAttrColor(getContext(), R.attr.lm_rise_stop_bg), Color.TRANSPARENT});

            colorAnim.setDuration(1000);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.start();
        }
    }

    /**
     * Clears the cached prices and puts placeholder labels in every view. businessBalance,
     * flowability, cprice and the type code are not cleared here, so they carry over into the next
     * setStockData.
     */
    public void resetData() {
        preclose_px = 0;

        lastPrice = 0;
        openPrice = 0;
        lowPrice = 0;
        highPrice = 0;
        amplitude = 0;
        turnoverRatio = 0;
        marketValue = 0;
        businessAmount = 0;

        currentValueView.setText(getResources().getString(R.string.lm_gang));
        currentValueView.setTextColor(getResources().getColor(R.color.lm_gray_1));

        currentChangeView.setText(R.string.lm_gang);
        currentChangeView.setTextColor(getResources().getColor(R.color.lm_gray_1));

        // The label choice follows the isIndex flag at the time of the call, so setIsIndex must be
        // called before resetData for the labels to match.
        if(isIndex) {
            //交易额
            businessAmountView.setText(R.string.lm_stock_business_balance_gang);
        } else {
            //成交量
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
        if(isIndex) {
            //指数振幅
            totalValueView.setText(R.string.lm_stock_amplitude_gang);
        } else {
            //换手率-切换到轮证或窝轮时，展示为在港流通。
            turnoverView.setText(R.string.lm_stock_huanshoulv_gang);
        }

        // Index mode hides the bottom field and icon with INVISIBLE so the row keeps its height;
        // other modes show them.
        if(isIndex) {
            totalValueView.setVisibility(INVISIBLE);
            imageView.setVisibility(INVISIBLE);
        } else {
            totalValueView.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
        }

        // Runs after the mode-specific branches, so the bottom field always ends up with the
        // market-value placeholder text and grey colour.
        totalValueView.setText(R.string.lm_stock_zongshizhi_gang);
        totalValueView.setTextColor(getResources().getColor(R.color.lm_gray_1));

    }

    /**
     * Only stores the flag; nothing is redrawn until the next resetData or setStockData.
     */
    public void setIsIndex(boolean isIndex) {
        this.isIndex = isIndex;
    }

    public boolean getIsIndex() {
        return this.isIndex;
    }

    public boolean isIndex() {
        return this.isIndex;
    }
}
