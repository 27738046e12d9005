package com.telberix.stock.widget.chart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.TradeData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.field.KLineFieldsUtil;
import com.tools.util.TextPaintUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Main candlestick chart: dates, price labels, highest and lowest annotations, gap bands, trade
 * markers, candles and one main overlay (MA, ENE, EXPMA or BBI). Each kChartList row is read as
 * [date, open, high, low, close].
 */
public class HSLKChart extends HSLChart {
    protected String mSelectDate; // 所选择的日期
    protected float perPointWidth; // 每个点的宽度
    List<JsonArray> kChartList; // K线数据
    List<ChartMTime> chartMTimeList; // 计算后的交易明细
    List<TradeData> chartBusinessList; // 计算后的均线数据
    List<KdjData> chartKeneList; // 计算后的ENE数据
    List<DmaData> chartKexpmaList; // 计算后的EXPMA数据
    List<Float> chartBBIList; // 计算后的BBI数据
    KLineFieldsUtil kLineFieldsUtil;
    HashMap<String, String> mKTradeMap = new HashMap<>();
    float maxValue = 0f;
    float minValue = 0f;
    int maxPosition = 0;
    int minPosition = 0;
    int candle_period; // K线周期
    OnSelectListener onSelectListener; // 选中回调
    HashMap<String, Pair<Integer, Float>> jumpEmptyMap; // 跳空数据的Map集合
    SearchStock searchStock;

    /**
     * 画K线
     */
    public void drawBase(Canvas canvas) {
        // With no K-line data nothing is drawn, not even dates or price labels.
        if (kChartList == null || kChartList.size() == 0) return; // 数据为空直接跳出
        if (kLineFieldsUtil == null) {
            kLineFieldsUtil = new KLineFieldsUtil(); // 用于K线包含字段的处理
        }
        // 默认主图均线（MA）；选中主图显示指标目标 K_MA=均线，K_ENE=ENE，K_EXPMA=EXPMA，K_BBI=BBI
        LineEnum.LineDataType kMainShowLineDataType = LineEnum.LineDataType.K_MA;
        // On the KOT chart the main-target preference is not read, so moving averages are always
        // used.
        if (!isKOTChart) {
            EnumUtil.K_MAIN_TARGET type = AppPrefs.getMainTarget();
            if (type == EnumUtil.K_MAIN_TARGET.MA) {
                kMainShowLineDataType = LineEnum.LineDataType.K_MA;
            } else if (type == EnumUtil.K_MAIN_TARGET.ENE) {
                kMainShowLineDataType = LineEnum.LineDataType.K_ENE;
            } else if (type == EnumUtil.K_MAIN_TARGET.EXPMA) {
                kMainShowLineDataType = LineEnum.LineDataType.K_EXPMA;
            } else if (type == EnumUtil.K_MAIN_TARGET.BBI) {
                kMainShowLineDataType = LineEnum.LineDataType.K_BBI;
            }
        }

        // 显示主图选中标题颜色指标类型
        List<KSetting> titleSettingList = null;
        // titleSettingList supplies the overlay line colors. If it is empty, drawing stops after
        // the candles and no overlay is drawn.
        if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
            // 均线
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.MA);
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
            // ENE
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.ENE);
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
            // EXPMA
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.EXPMA);
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
            // BBI
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.BBI);
        }

        float high; // 最高
        float low; // 最低
        int num = kChartList.size();
        maxValue = 0F;
        minValue = 0F;

        float topPrice = 0f;
        float firstDate = 0f;
        String firstData = "";
        String endData = "";
        for (int i = 0; i < num; i++) {
            // 获取当前item的数据
            JsonArray jsonArray = kChartList.get(i);
            // 主图指标数据
            KdjData kenData = null;
            // Indicator lists may be shorter than kChartList. Missing entries stay null, or -1 for
            // BBI, and are left out of the range.
            if (chartKeneList != null && i <= chartKeneList.size() - 1) {
                kenData = chartKeneList.get(i);
            }
            DmaData dmaData = null;
            if (chartKexpmaList != null && i <= chartKexpmaList.size() - 1) {
                dmaData = chartKexpmaList.get(i);
            }
            TradeData businessData = null;
            if (chartBusinessList != null && i <= chartBusinessList.size() - 1) {
                businessData = chartBusinessList.get(i);
            }
            float bbiData = -1;
            if (chartBBIList != null && i <= chartBBIList.size() - 1) {
                bbiData = chartBBIList.get(i);
            }

            high = jsonArray.get(2).getAsFloat();
            low = jsonArray.get(3).getAsFloat();
            // 记录首尾日期
            if (i == 0) {
                firstData = jsonArray.get(0).getAsString();
            } else if (i == num - 1) {
                // Reached only when num > 1. With a single bar endData stays empty and only the
                // first date shows.
                endData = jsonArray.get(0).getAsString();
            }
            if (i == 0) {
                // The first bar seeds the range with its own high and low, and both positions
                // start at 0.
                maxValue = high;
                minValue = low;
                maxPosition = 0;
                minPosition = 0;
                // 数据类型判断
                if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
                    // 均线
                    if (businessData != null) {
                        float[] floats = businessData.getRatioList();
                        if (floats!=null){
                            for (float f: floats){
                                // Only positive indicator values widen the range, so zero
                                // placeholders and the -1 BBI default never pull minValue down.
                                if (f > maxValue && f > 0) {
                                    maxValue = f;
                                }
                                if (f < minValue && f > 0) {
                                    minValue = f;
                                }
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
                    // ENE
                    if (kenData != null) {
                        if (kenData.getJValue() > 0) {
                            if (kenData.getJValue() > maxValue) {
                                maxValue = kenData.getJValue();
                            }
                            if (kenData.getJValue() < minValue) {
                                minValue = kenData.getJValue();
                            }
                        }
                        if (kenData.getDValue() > 0) {
                            if (kenData.getDValue() > maxValue) {
                                maxValue = kenData.getDValue();
                            }
                            if (kenData.getDValue() < minValue) {
                                minValue = kenData.getDValue();
                            }
                        }
                        if (kenData.getKValue() > 0) {
                            if (kenData.getKValue() > maxValue) {
                                maxValue = kenData.getKValue();
                            }
                            if (kenData.getKValue() < minValue) {
                                minValue = kenData.getKValue();
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
                    // EXPMA
                    if (dmaData != null) {
                        if (dmaData.getDma() > 0) {
                            if (dmaData.getDma() > maxValue) {
                                maxValue = dmaData.getDma();
                            }
                            if (dmaData.getDma() < minValue) {
                                minValue = dmaData.getDma();
                            }
                        }
                        if (dmaData.getAma() > 0) {
                            if (dmaData.getAma() > maxValue) {
                                maxValue = dmaData.getAma();
                            }
                            if (dmaData.getAma() < minValue) {
                                minValue = dmaData.getAma();
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
                    // BBI
                    if (bbiData > 0) {
                        if (bbiData > maxValue) {
                            maxValue = bbiData;
                        }
                        if (bbiData < minValue) {
                            minValue = bbiData;
                        }
                    }
                }
            } else {
                // 设置最大最小
                if (high > maxValue) {
                    maxValue = high;
                    maxPosition = i;
                }
                if (low < minValue) {
                    minValue = low;
                    minPosition = i;
                }

                if (high > topPrice) {
                    maxPosition = i;
                } else {
                    high = topPrice;
                }
                if (low < firstDate) {
                    minPosition = i;
                } else {
                    low = firstDate;
                }

                // 数据类型判断
                if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
                    // 均线
                    if (businessData != null) {
                        float[] floats = businessData.getRatioList();
                        if (floats!=null){
                            for (float f: floats){
                                if (f > maxValue && f > 0) {
                                    maxValue = f;
                                }
                                if (f < minValue && f > 0) {
                                    minValue = f;
                                }
                            }
                        }

                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
                    // ENE
                    if (kenData != null) {
                        if (kenData.getJValue() > 0) {
                            if (kenData.getJValue() > maxValue) {
                                maxValue = kenData.getJValue();
                            }
                            if (kenData.getJValue() < minValue) {
                                minValue = kenData.getJValue();
                            }
                        }
                        if (kenData.getDValue() > 0) {
                            if (kenData.getDValue() > maxValue) {
                                maxValue = kenData.getDValue();
                            }
                            if (kenData.getDValue() < minValue) {
                                minValue = kenData.getDValue();
                            }
                        }
                        if (kenData.getKValue() > 0) {
                            if (kenData.getKValue() > maxValue) {
                                maxValue = kenData.getKValue();
                            }
                            if (kenData.getKValue() < minValue) {
                                minValue = kenData.getKValue();
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
                    // EXPMA
                    if (dmaData != null) {
                        if (dmaData.getDma() > 0) {
                            if (dmaData.getDma() > maxValue) {
                                maxValue = dmaData.getDma();
                            }
                            if (dmaData.getDma() < minValue) {
                                minValue = dmaData.getDma();
                            }
                        }
                        if (dmaData.getAma() > 0) {
                            if (dmaData.getAma() > maxValue) {
                                maxValue = dmaData.getAma();
                            }
                            if (dmaData.getAma() < minValue) {
                                minValue = dmaData.getAma();
                            }
                        }

                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
                    // BBI
                    if (bbiData > 0) {
                        if (bbiData > maxValue) {
                            maxValue = bbiData;
                        }
                        if (bbiData < minValue) {
                            minValue = bbiData;
                        }
                    }
                }
            }


            topPrice = high;
            firstDate = low;
        }
        // 显示时间
        Paint mAxisPaint = getTextPaint();
        mAxisPaint.setTextSize(textSize);
        mAxisPaint.setColor(text_bottom);
        Rect rectFont = TextPaintUtil.getFontRect(firstData, mAxisPaint);
        // The date row sits under the lowest sub-chart: the fourth when a fourth indicator type is
        // set, otherwise the third, and the second on the KOT chart. Both dates are placed using
        // the bounds measured for firstData.
        if (!isKOTChart) {
            if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                canvas.drawText(firstData, padding + 1, chartFourStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
                canvas.drawText(endData, this.chartWidth - rectFont.width() + padding
                        , chartFourStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
            } else {
                canvas.drawText(firstData, padding + 1, chartThreeStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
                canvas.drawText(endData, this.chartWidth - rectFont.width() + padding
                        , chartThreeStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
            }
        } else {
            canvas.drawText(firstData, padding + 1, chartTwoStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
            canvas.drawText(endData, this.chartWidth - rectFont.width() + padding
                    , chartTwoStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
        }

        // 防止横线顶格子，加大数据
        if (maxValue > 1000) {
            maxValue *= 1.001F;
            minValue -= maxValue * 0.001F;
        } else {
            maxValue *= 1.01F;
            minValue -= maxValue * 0.01F;
        }

        // 画刻度
        Paint textPaint = getTextPaint();
        textPaint.setColor(k_line_white);
        // 高度处理
        float priceH = (maxValue - minValue) / 4;
        String price0; // 第1个坐标位置
        String price1; // 第2个坐标位置
        String price2; // 第3个坐标位置
        String price3; // 第4个坐标位置
        String price4; // 第5个坐标位置

        price0 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue);
        price1 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH);
        price2 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH * 2);
        price3 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH * 3);
        price4 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH * 4);


        String dateString; // 时间

        Rect rectPrice = TextPaintUtil.getFontRect(price0, textPaint);
        textPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.gray));
        // The top label is pushed 1.5 text heights down so it stays inside the chart. The middle
        // labels are centered on the quarter lines by half a text height. The bottom label is
        // lifted a text height plus 2dp above the bottom edge.
        canvas.drawText(price0, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + rectPrice.height() * 3f / 2, textPaint);

        canvas.drawText(price1, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight / 4f + rectPrice.height() / 2f, textPaint);
        canvas.drawText(price2, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight / 2f + rectPrice.height() / 2f, textPaint);
        canvas.drawText(price3, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight * 3f / 4 + rectPrice.height() / 2f, textPaint);
        canvas.drawText(price4, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight - rectPrice.height() - DisplayUtils.dipToPx(getContext(), 2f), textPaint);

        // 最小最大进行标注
        JsonArray jsonMax = this.kChartList.get(maxPosition);
        JsonArray jsonMin = this.kChartList.get(minPosition);
        String mMaxStr = "← " + QuoteFormatUtils.formatStockPrice(searchStock, jsonMax.get(2).getAsFloat());
        String mMinStr = "→ " + QuoteFormatUtils.formatStockPrice(searchStock, jsonMin.get(3).getAsFloat());
        textPaint.setColor(k_line_white);
        Rect mMaxRect = TextPaintUtil.getFontRect(mMaxStr, textPaint);
        Rect mMinRect = TextPaintUtil.getFontRect(mMinStr, textPaint);

        float maxY = getChartOneY(jsonMax.get(2).getAsFloat(), maxValue, minValue);
        float minY = getChartOneY(jsonMin.get(3).getAsFloat(), maxValue, minValue);
        // Labels prefer the left of the candle center, with a trailing arrow. The first branch
        // catches a label that would run past the right edge. The second takes any label whose
        // width fits left of the center. Only bars near the left edge get the leading arrow drawn
        // to the right of the center.
        if (mMaxRect.width() + padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2) > super.getWidth()) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMax.get(2).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2) - mMaxRect.width(), maxY, textPaint);
        } else if (mMaxRect.width() <= padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2)) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMax.get(2).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2) - mMaxRect.width(), maxY, textPaint);
        } else {
            canvas.drawText("← " + QuoteFormatUtils.formatTwoDecimalsFloat(jsonMax.get(2).getAsFloat()), padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2), maxY, textPaint);
        }
        // Same placement rule for the lowest low at minPosition.
        if (mMinRect.width() + padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2) > super.getWidth()) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMin.get(3).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2) - mMinRect.width(), minY, textPaint);
        } else if (mMinRect.width() <= padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2)) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMin.get(3).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2) - mMinRect.width(), minY, textPaint);
        } else {
            canvas.drawText("← " + QuoteFormatUtils.formatTwoDecimalsFloat(jsonMin.get(3).getAsFloat()), padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2), minY, textPaint);
        }
        // Parks the selection marker 15dp off the top-left corner before the candles are drawn. It
        // comes back on screen only when a bar's date equals mSelectDate, so with no matching bar
        // it stays hidden.
        if (onSelectListener != null) {
            onSelectListener.onSelectListener(-DisplayUtils.dipToPxNoContext(15f), -DisplayUtils.dipToPxNoContext(15f));
        }

        float openPrice; // 开
        float highPrice; // 高
        float lowPrice; // 低
        float closePrice; // 收
        float startI, startJ; // 蜡烛左右位置

        float mCurrentYHigh; // 上一位的高
        float mCurrentYLow; // 上一位的低
        for (int i = 0; i < num; i++) {
            // 获取当前item的数据
            JsonArray jsonArray = kChartList.get(i);
            openPrice = jsonArray.get(1).getAsFloat();
            highPrice = jsonArray.get(2).getAsFloat();
            lowPrice = jsonArray.get(3).getAsFloat();
            closePrice = jsonArray.get(4).getAsFloat();

            // Previous bar's high and low, used only by the gap band. On the first bar they are
            // -1.
            if (i > 0) {
                mCurrentYHigh = kChartList.get(i - 1).get(2).getAsFloat();
                mCurrentYLow = kChartList.get(i - 1).get(3).getAsFloat();
            } else {
                mCurrentYHigh = -1;
                mCurrentYLow = -1;
            }

            dateString = jsonArray.get(0).getAsString();
            // chartMTimeList must hold at least num entries, one per bar, or this lookup throws.
            ChartMTime mTime = chartMTimeList.get(i);

            Paint mCandlePaint = getTextPaint();
            Paint mCandlePaintMid = getTextPaint();
            Paint mCandlePaintJump = getTextPaint(); //跳空
            // Falling bars are always filled blue2green. Rising and flat bars are red: hollow in
            // NORMAL style, filled in WALL_STEET. Any other style keeps the default getTextPaint()
            // settings.
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                if (closePrice < openPrice) {
                    mCandlePaint.setColor(blue2green);
                    mCandlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mCandlePaintMid.setColor(blue2green);
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mCandlePaint.setColor(k_line_red_v2);
                    mCandlePaint.setStyle(Paint.Style.STROKE);
                    mCandlePaintMid.setColor(k_line_red_v2);
                    mCandlePaintMid.setStyle(Paint.Style.STROKE);
                }
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {
                if (closePrice < openPrice) {
                    mCandlePaint.setColor(blue2green);
                    mCandlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mCandlePaintMid.setColor(blue2green);
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mCandlePaint.setColor(k_line_red_v2);
                    mCandlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mCandlePaintMid.setColor(k_line_red_v2);
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }

            // Each slot keeps a quarter of perPointWidth empty on both sides, so the body is half
            // the slot. With perPointWidth 12, the body spans 3 to 9 px of the slot and the wick
            // sits at 6.
            float perWidth2 = perPointWidth / 4; // 蜡烛两侧留白

            startI = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + perWidth2;
            startJ = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perWidth2;

            float maxYUp = getChartOneY(openPrice, maxValue, minValue);
            float maxYClose = getChartOneY(closePrice, maxValue, minValue);
            float maxYHigh = getChartOneY(highPrice, maxValue, minValue);
            float maxYLow = getChartOneY(lowPrice, maxValue, minValue);

            // The selected date's candle is drawn solid, whatever the style.
            if (StringUtils.equals(dateString, mSelectDate)) { //当前选中实心显示
                mCandlePaintMid.setStyle(Paint.Style.FILL);
            }

            // jumpEmptyMap is keyed by the bar's date string. A first value of 1 draws a band
            // between the previous bar's high and second; any other value draws one between the
            // previous bar's low and second. Because i > 0 is required, mCurrentYHigh and
            // mCurrentYLow always hold a real previous bar here, never -1.
            if (jumpEmptyMap != null) {
                if (jumpEmptyMap.get(dateString) != null && jumpEmptyMap.containsKey(dateString) && i > 0) {
                    if (jumpEmptyMap.get(dateString).first == 1) {
                        float up = jumpEmptyMap.get(dateString).second;
                        float marginLeft = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2);
                        // chartTop holds chartWidth, so the band runs horizontally from this
                        // candle's center to chartWidth.
                        float chartTop = this.chartWidth;
                        float chartBottom = getChartOneY(up, maxValue, minValue);
                        float chartReal = getChartOneY(mCurrentYHigh, maxValue, minValue);
                        canvas.drawRect(marginLeft, chartBottom, chartTop, chartReal, mCandlePaintJump);
                        String showText = kChartList.get(i - 1).get(2).getAsString() + "—" + up;
                        Rect rectJump = new Rect();
                        mCandlePaintJump.getTextBounds(showText, 0, showText.length(), rectJump);
                        // For this kind of gap the text hangs just below the previous high. In the
                        // other branch it sits padding above the previous low.
                        canvas.drawText(showText, marginLeft, chartReal + padding + rectJump.height(), mCandlePaintJump);
                    } else {
                        float up = jumpEmptyMap.get(dateString).second;
                        float marginLeft = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2);
                        float chartTop = this.chartWidth;
                        float chartBottom = getChartOneY(mCurrentYLow, maxValue, minValue);
                        canvas.drawRect(marginLeft, chartBottom, chartTop, getChartOneY(up, maxValue, minValue), mCandlePaintJump);
                        String showText = kChartList.get(i - 1).get(3).getAsString() + "—" + up;
                        canvas.drawText(showText, marginLeft, chartBottom - padding, mCandlePaintJump);
                    }
                }
            }

            float px2 = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2); // 蜡烛中心X

            // 买卖点标记
            String tradLabels = mKTradeMap.get(dateString);
            // "1" draws the buy marker and "2" the sell marker. Any other value, including a null
            // value stored under the date, draws the T marker. The bitmap is decoded again for
            // every marked bar on every draw.
            if (mKTradeMap.containsKey(dateString)) {
                mDefaultPaint.setStyle(Paint.Style.FILL);
                Bitmap dw = null;
                // 1:买 2:卖 其他:T
                if (StringUtils.equals(tradLabels, "1")) {
                    //买
                    dw = BitmapFactory.decodeResource(getResources(), R.drawable.record_buy);
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.lm_trade_buy));
                }  else if (StringUtils.equals(tradLabels, "2")) {
                    //卖
                    dw = BitmapFactory.decodeResource(getResources(), R.drawable.record_sale);
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.lm_trade_sell));
                } else {
                    //T
                    dw = BitmapFactory.decodeResource(getResources(), R.drawable.record_t);
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.lm_trade_t));
                }

                // The marker goes on the side with more room. If the distance from the high up to
                // maxValue is no larger than the distance from the low down to minValue, it hangs
                // below the low; otherwise it sits above the high. Below the low: a dot 6dp down,
                // a line from 8dp to 38dp, and a bitmap whose top is at 30dp, so it overlaps the
                // line's end. Above the high the layout is mirrored, with the bitmap top 40dp
                // above the high.
                if (maxValue - highPrice <= lowPrice - minValue) { // 展示在底部
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(px2, maxYLow + DisplayUtils.dipToPxNoContext(6f), DisplayUtils.dipToPxNoContext(2f), mDefaultPaint);
                    drawPath(canvas, mEffectPaint, px2, maxYLow + DisplayUtils.dipToPxNoContext(8f), px2, maxYLow + DisplayUtils.dipToPxNoContext(38f));
                    canvas.drawBitmap(dw, px2 - dw.getWidth() / 2f, maxYLow + DisplayUtils.dipToPxNoContext(30f), mDefaultPaint);
                } else {  // 展示在顶部
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(px2, maxYHigh - DisplayUtils.dipToPxNoContext(6f), DisplayUtils.dipToPxNoContext(2f), mDefaultPaint);
                    drawPath(canvas, mEffectPaint, px2, maxYHigh - DisplayUtils.dipToPxNoContext(8f), px2, maxYHigh - DisplayUtils.dipToPxNoContext(38f));
                    canvas.drawBitmap(dw, px2 - dw.getWidth() / 2f, maxYHigh - DisplayUtils.dipToPxNoContext(40f), mDefaultPaint);
                }
            }

            // Smaller y means a higher price here. An open y below the close y is therefore a
            // rising bar: the upper wick runs from the high to the close, the lower wick from the
            // low to the open, and the body fills the space between them.
            if (maxYUp > maxYClose) { // 阳线
                canvas.drawLine(px2, maxYHigh, px2, maxYClose, mCandlePaintMid);
                canvas.drawLine(px2, maxYLow, px2, maxYUp, mCandlePaintMid);
                canvas.drawRect(startI, maxYClose, startJ, maxYUp, mCandlePaintMid);
            } else if (maxYUp == maxYClose) { // 平线
                if (mTime.getZhangFu() >= 0) {
                    canvas.drawLine(startI, maxYClose, startJ, maxYClose, mCandlePaintMid);
                    canvas.drawLine(px2, maxYHigh, px2, maxYUp, mCandlePaintMid);
                    canvas.drawLine(px2, maxYLow, px2, maxYClose, mCandlePaintMid);
                    mCandlePaintMid.setColor(k_line_red_v2);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        mCandlePaintMid.setStyle(Paint.Style.STROKE);
                    } else {
                        mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                } else {
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        mCandlePaintMid.setColor(blue2green);
                    } else {
                        mCandlePaintMid.setColor(blue2green);
                    }

                    if (StringUtils.equals(dateString, mSelectDate)) { //当前选中
                        mCandlePaintMid.setColor(blue2green);
                    }

                    canvas.drawLine(startI, maxYClose, startJ, maxYClose, mCandlePaintMid);
                    canvas.drawLine(px2, maxYHigh, px2, maxYUp, mCandlePaintMid);
                    canvas.drawLine(px2, maxYLow, px2, maxYClose, mCandlePaintMid);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        mCandlePaintMid.setColor(blue2green);
                    } else {
                        mCandlePaintMid.setColor(blue2green);
                    }
                    if (StringUtils.equals(dateString, mSelectDate)) { //当前选中
                        mCandlePaintMid.setColor(blue2green);
                    }
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            } else { // 阴线
                canvas.drawLine(px2, maxYHigh, px2, maxYUp, mCandlePaintMid);
                canvas.drawLine(px2, maxYLow, px2, maxYClose, mCandlePaintMid);
                canvas.drawRect(startI, maxYUp, startJ, maxYClose, mCandlePaintMid);
            }

            // Replaces the parked position for the selected bar: 7.5dp left of the candle center
            // and 15dp above its high.
            if (StringUtils.equals(dateString, mSelectDate) && onSelectListener != null) { // 展示上面的选中数据
                onSelectListener.onSelectListener((padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2)) - DisplayUtils.dipToPxNoContext(7.5f), maxYHigh - DisplayUtils.dipToPxNoContext(15f));
            }

        }


        // Each overlay draws one segment from bar i-1 to bar i and skips it when the earlier value
        // is 0, which marks a value not yet computed. ENE takes colors 0, 1 and 2 from
        // titleSettingList for J, K and D, so the list needs at least three entries.
        if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
            // 画ENE线
            if (StringUtils.sizeOf(chartKeneList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getTextPaint();
            int num2 = chartKeneList.size();
            for (int i = 0; i < num2; i++) {
                if (i > 0) {
                    KdjData ene = chartKeneList.get(i);
                    KdjData eneOld = chartKeneList.get(i - 1);
                    if (eneOld.getJValue() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(0).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(eneOld.getJValue(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(ene.getJValue(), maxValue, minValue),
                                mPaintMa);
                    }
                    if (eneOld.getKValue() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(1).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(eneOld.getKValue(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(ene.getKValue(), maxValue, minValue),
                                mPaintMa);
                    }
                    if (eneOld.getDValue() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(2).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(eneOld.getDValue(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(ene.getDValue(), maxValue, minValue),
                                mPaintMa);
                    }
                }
            }
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
            // 画EXPMA线
            if (StringUtils.sizeOf(chartKexpmaList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            // EXPMA takes colors 0 and 1 for Dma and Ama, so titleSettingList needs at least two
            // entries.
            Paint mPaintMa = getDefault();
            int num2 = chartKexpmaList.size();
            for (int i = 0; i < num2; i++) {
                if (i > 0) {
                    DmaData expma = chartKexpmaList.get(i);
                    DmaData expmaOld = chartKexpmaList.get(i - 1);
                    if (expmaOld.getDma() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(0).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(expmaOld.getDma(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(expma.getDma(), maxValue, minValue),
                                mPaintMa);
                    }
                    if (expmaOld.getAma() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(1).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(expmaOld.getAma(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(expma.getAma(), maxValue, minValue),
                                mPaintMa);
                    }
                }
            }
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
            // 画均线
            if (StringUtils.sizeOf(chartBusinessList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getTextPaint();
            int num2 = chartBusinessList.size();
            for (int i = 0; i < num2; i++) {
                TradeData business = chartBusinessList.get(i);
                if (i > 0) {
                    TradeData businessOld = chartBusinessList.get(i - 1);
                    float[] business_rs=business.getRatioList();
                    float[] business_old_rs=businessOld.getRatioList();
                    // The previous bar's array is read at the same index, so it must be at least
                    // as long as business_rs. A line with no matching setting keeps the color of
                    // the last line that had one.
                    for (int m = 0; m < business_rs.length; m ++){
                        float brs=business_rs[m];
                        float orsOld=business_old_rs[m];
                        if (orsOld != 0) {
                            int numSetting = StringUtils.sizeOf(titleSettingList);
                            if (m <= numSetting - 1 && numSetting > 0) {
                                mPaintMa.setColor(getColor(getContext(), titleSettingList.get(m).getColorNum()));
                            }
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                    getChartOneY(orsOld, maxValue, minValue),
                                    DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                    getChartOneY(brs, maxValue, minValue),
                                    mPaintMa);
                        }
                    }
                }
            }
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
            // BBI
            if (StringUtils.sizeOf(chartBBIList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getTextPaint();
            int num1 = chartBBIList.size();
            for (int i = 0; i < num1; i++) {
                float bbi = chartBBIList.get(i);
                if (i > 0) {
                    float bbiOld = chartBBIList.get(i - 1);
                    if (bbiOld > 0) {
                        // BBI is drawn in the theme's white_black color, so titleSettingList only
                        // has to be non-empty. Segments start only from positive previous values.
                        mPaintMa.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(bbiOld, maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(bbi, maxValue, minValue),
                                mPaintMa);
                    }
                }
            }
        }
    }

}
