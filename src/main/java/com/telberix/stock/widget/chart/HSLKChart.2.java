package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KFHL;
import com.module.chart.indicator.KQUANT;
import com.module.chart.indicator.KXFMM;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.OksixPoint;
import com.module.chart.indicator.QzdlPoint;
import com.module.chart.indicator.QzxsPoint;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.TradeData;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;
import java.util.List;

/**
 * K-line chart with a main price panel and up to three sub-panels, or two panels in KOT mode.
 * Layout, panel lines, indicators and panel name buttons are all redone on every onDraw.
 */
public class HSLKChart extends HSLChart {

    protected float perPointWidth;

    List<JsonArray> kChartList;
    List<ChartMTime> chartMTimeList;
    List<TradeData> chartBusinessList;
    List<HSLChart.ChartMACD> chartMACDList;

    List<ChartKDJ> chartKDJList;
    List<ChartBOLL> chartBOLLList;
    List<ChartWR> chartWRList;
    List<Long> chartOBVList;
    List<ChartRSI> chartRSIList;
    List<ChartBIAS> chartBIASList;
    List<Float> chartVRVList;
    List<ChartTRIX> chartTRIXList;
    List<ChartCCI> chartCCIList;
    List<ChartSKDJ> chartSKDJList;
    List<ChartDMI> chartDMIList;
    List<DualSignalData> chartKdmaList;
    List<ObvData> chartRocList;
    List<ChartARBR> chartARBRList;
    List<ChartLOG> chartLOGList;
    List<SarData> chartSARList;
    List<ChartSRDM> chartSRDMList;
    List<KFHL> chartFHLList;
    List<MaData> chartKMTMList;
    List<KXFMM> chartXFMMList;
    protected List<FiveLineData> chartCRList;
    protected List<DualValueData> chartCYRList;
    List<OksixPoint> chartKOKSIXList;
    List<KQUANT> chartQUANTList;
    List<QzdlPoint> chartQZDLList;
    List<QzxsPoint> chartQZXSList;

    /**
     * These defaults apply until onDraw copies the types from targetNewUtil.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;//第二副图默认展示交易量
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;//第三副图默认展示资金流向
    LineEnum.LineDataType chartFourType = null;

    SearchStock searchStock;

    /**
     * This extra right inset is subtracted from chartWidth; at zero dip it removes nothing.
     */
    float padding_k = DisplayUtils.dipToPxIntNoContext(0.0F);

    /**
     * This is the number of points shown across the chart; perPointWidth is recomputed from it on
     * every draw.
     */
    public float zoom_level_num = 45;

    private boolean isShowButton = true;

    @Override
    protected void onDraw(Canvas canvas) {
        // The base class draws first, so everything here paints over it.
        super.onDraw(canvas);
        // Panel types are copied from targetNewUtil only once both the K-line data and the stock
        // are set. Until then the defaults or the last copied values remain.
        if (kChartList != null && searchStock != null) {
            if (isKOTChart) {
                chartTwoType = targetNewUtil.chartTwoType;
                chartThreeType = null;
                chartFourType = null;
            } else {
                if (targetNewUtil != null) {
                    chartTwoType = targetNewUtil.chartTwoType;
                    chartThreeType = targetNewUtil.chartThreeType;
                    chartFourType = targetNewUtil.chartFourType;
                }
            }
        }
        //刷新 宽高
        if (!isKOTChart) {
            float height = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            // perPointWidth is taken from this width, which still subtracts both borders.
            // chartWidth is reassigned below without the borders, so moving this division after
            // that reassignment would widen every candle. Example: width 1080, padding 10, border
            // 1 and padding_k 0 give 1058 / 45 ≈ 23.5 px per point, while chartWidth ends as 1060.
            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - padding_k;
            // zoom_level_num must stay positive; zero makes this float division infinite.
            perPointWidth = chartWidth / zoom_level_num;

            // The layout is picked from targetNewUtil.chartFourType, not from the field
            // chartFourType. When targetNewUtil is null, the four-panel split below is used.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                // The main chart gets 7/11 and each sub-panel 2/11 of the height left after top,
                // bottom and one spaceHeight gap. Example: 1100 px leaves 700, 200 and 200.
                chartOneHeight = 7 * height / 11;
                chartTwoHeight = 2 * height / 11;
                chartThreeHeight = 2 * height / 11;
                chartWidth = super.getWidth() - padding * 2 - padding_k;

                // Paints are re-fetched on every draw, before any draw helper below uses them.
                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                chartThreeStartPoint.setX(padding);
                // The spaceHeight gap sits only before the last sub-panel; the second panel starts
                // flush against the main chart.
                chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
                chartThreeStopPoint.setX(super.getWidth() - padding);
                chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

                // line across each sub-panel, centered in the space below its name button; not drawn for KDJ
                float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint linePaint = getEffectPaint();
                linePaint.setColor(k_line_red_board);
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    // The line sits midway through the part of the panel below the name button.
                    // Example: a panel from 700 to 900 with a 40 px button gives (200 - 40) / 2 +
                    // 700 + 40 = 820.
                    float lineY = (chartTwoStopPoint.getY() - chartTwoStartPoint.getY() - buttonHeight) / 2 + chartTwoStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                if (chartThreeType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartThreeStopPoint.getY() - chartThreeStartPoint.getY() - buttonHeight) / 2 + chartThreeStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            } else {
                // Four panels split 5/2/2/2 of 11, so 1100 px gives 500, 200, 200 and 200, with
                // the gap again only before the last panel.
                chartOneHeight = 5 * height / 11;
                chartTwoHeight = 2 * height / 11;
                chartThreeHeight = 2 * height / 11;
                chartFourHeight = 2 * height / 11;
                chartWidth = super.getWidth() - padding * 2 - padding_k;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                chartThreeStartPoint.setX(padding);
                chartThreeStartPoint.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                chartThreeStopPoint.setX(super.getWidth() - padding);
                chartThreeStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);
                chartFourStartPoint.setX(padding);
                chartFourStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight);
                chartFourStopPoint.setX(super.getWidth() - padding);
                chartFourStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight + chartFourHeight);

                // line across each sub-panel, centered in the space below its name button; not drawn for KDJ
                float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint linePaint = getEffectPaint();
                linePaint.setColor(k_line_red_board);
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartTwoStopPoint.getY() - chartTwoStartPoint.getY() - buttonHeight) / 2 + chartTwoStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                if (chartThreeType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartThreeStopPoint.getY() - chartThreeStartPoint.getY() - buttonHeight) / 2 + chartThreeStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                if (chartFourType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartFourStopPoint.getY() - chartFourStartPoint.getY() - buttonHeight) / 2 + chartFourStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            }
        } else {
            // This overrides the type copied from targetNewUtil above, so in KOT mode the second
            // panel type is always trading volume, whatever targetNewUtil holds.
            chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;//第二副图默认展示交易量
            chartThreeType = null;
            chartFourType = null;

            // KOT mode has only two panels and no gap, split 7/9 and 2/9 of the height, so 900 px
            // gives 700 and 200.
            float height = super.getHeight() - topHeight - bottomHeight;
            {
                chartOneHeight = 7 * height / 9;
                chartTwoHeight = 2 * height / 9;

                chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - padding_k;
                perPointWidth = chartWidth / zoom_level_num;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                // line across the sub-panel, centered in the space below its name button; not drawn for KDJ
                float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint linePaint = getEffectPaint();
                linePaint.setColor(k_line_red_board);
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartTwoStopPoint.getY() - chartTwoStartPoint.getY() - buttonHeight) / 2 + chartTwoStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            }
        }

        // KOT mode draws only the price base and volume; the indicator selections below are not
        // consulted.
        if (isKOTChart) {
            if (kChartList != null && chartMTimeList != null) {
                drawBase(canvas);
            }
            if (kChartList != null && chartBusinessList != null) {
                drawBusiness(canvas, 1);
            }
        } else {
            // Without targetNewUtil nothing is drawn in this mode, not even the price base.
            if (targetNewUtil != null) {
                if (kChartList != null && chartMTimeList != null) {
                    drawBase(canvas);
                }
                // Each block needs both the selection in targetNewUtil and its loaded list. A list
                // that is still null skips that indicator for this frame.
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null && kChartList != null && chartBusinessList != null) {
                    drawBusiness(canvas, 1);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_MACD) != null && kChartList != null && chartMACDList != null) {
                    drawMACD(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_FUNDFLOW) != null && kChartList != null) {
                    drawDayInflow(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_KDJ) != null && kChartList != null && chartKDJList != null) {
                    drawKDJ(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_BOLL) != null && kChartList != null && chartBOLLList != null) {
                    drawBOLL(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_WR) != null && kChartList != null && chartWRList != null) {
                    drawWR(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_OBV) != null && kChartList != null && chartOBVList != null) {
                    drawOBV(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_RSI) != null && kChartList != null && chartRSIList != null) {
                    drawRSI(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_BIAS) != null && kChartList != null && chartBIASList != null) {
                    drawBIAS(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_VR) != null && kChartList != null && chartVRVList != null) {
                    drawVR(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_TRIX) != null && kChartList != null && chartTRIXList != null) {
                    drawTRIX(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_CCI) != null && kChartList != null && chartCCIList != null) {
                    drawCCI(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_SKDJ) != null && kChartList != null && chartSKDJList != null) {
                    drawSKDJ(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_DDX) != null && kChartList != null && chartMTimeList != null) {
                    // Argument 1 selects DDX and 2 selects DDY; both read chartMTimeList rather
                    // than a list of their own.
                    drawDD(canvas, 1);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_DDY) != null && kChartList != null && chartMTimeList != null) {
                    drawDD(canvas, 2);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_DMI) != null && kChartList != null && chartDMIList != null) {
                    drawDMI(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_ROC) != null && kChartList != null && chartRocList != null) {
                    drawROC(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_DMA) != null && kChartList != null && chartKdmaList != null) {
                    drawKDMA(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null && kChartList != null && chartBusinessList != null) {
                    // Mode 2 draws from the same chartBusinessList that mode 1 uses for volume.
                    drawBusiness(canvas, 2);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_ARBR) != null && kChartList != null && chartARBRList != null) {
                    drawARBR(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_LOG) != null && kChartList != null && chartLOGList != null) {
                    drawLON(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_SRDM) != null && kChartList != null && chartSRDMList != null) {
                    drawSRDM(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_SAR) != null && kChartList != null && chartSARList != null) {
                    drawSAR(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_MTM) != null && kChartList != null && chartKMTMList != null) {
                    drawMTM(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_CR) != null && kChartList != null && chartCRList != null) {
                    drawCR(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_CYR) != null && kChartList != null && chartCYRList != null) {
                    drawCYR(canvas);
                }

                // These are called with only kChartList checked, so any other data they read may
                // still be null here.
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_AVERAGE) != null && kChartList != null) {
                    drawAverage(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_TCL) != null && kChartList != null) {
                    drawTCL(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_INVESTOR_LEVEL) != null && kChartList != null) {
                    drawInvestorLevel(canvas);
                }


                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_TURNOVER_RATIO) != null && kChartList != null && chartBusinessList != null) {
                    drawTurnOverRadio(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_SMORE) != null && kChartList != null) {
                    drawSMORE(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_PSY) != null && kChartList != null) {
                    drawPSY(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_MFI) != null && kChartList != null) {
                    drawMFI(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_XFMM) != null && kChartList != null && chartXFMMList != null) {
                    drawXFMM(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_FHL) != null && kChartList != null && chartFHLList != null) {
                    drawFHL(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_QUANT) != null && kChartList != null && chartQUANTList != null) {
                    drawQUANT(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_QZDL) != null && kChartList != null && chartQZDLList != null) {
                    drawQZDL(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_QZXS) != null && kChartList != null && chartQZXSList != null) {
                    drawQZXS(canvas);
                }
                if (targetNewUtil.findTarget(LineEnum.LineDataType.K_OKSIX) != null && kChartList != null && chartKOKSIXList != null) {
                    drawOKSIX(canvas);
                }
            }
            if (!isKOTChart && isShowButton) {
                Paint mTextPaint2 = getTextPaint();

                // The button count follows the field chartFourType: three buttons with a fourth
                // panel, two without.
                int i = 3;
                if (chartFourType == null) {
                    i = 2;
                }
                for (int j = 0; j < i; j++) {
                    Point point = null;
                    LineEnum.LineDataType lineDataType = null;
                    if (j == 0) {
                        point = chartTwoStartPoint;
                        lineDataType = chartTwoType;
                    } else if (j == 1) {
                        point = chartThreeStartPoint;
                        lineDataType = chartThreeType;
                    } else {
                        point = chartFourStartPoint;
                        lineDataType = chartFourType;
                    }

                    // This paint first fills the red button and is then turned white to draw the
                    // name, so that colour change must stay after drawRoundRect.
                    Paint mEffectPaint2 = getTextPaint();
                    mEffectPaint2.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 8.0F));
                    mEffectPaint2.setColor(TextPaintUtil.getColor(getContext(), R.color.red));

                    RectF rectF = new RectF();
                    rectF.left = padding + tv_padding;
                    rectF.top = point.getY() + tv_padding;
                    rectF.right = padding + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    rectF.bottom = point.getY() + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                    canvas.drawRoundRect(rectF, DisplayUtils.dipToPx(getContext(), 2.0F), DisplayUtils.dipToPx(getContext(), 2.0F), mEffectPaint2);
                    // This baseline centers the text vertically in the button using mTextPaint2's
                    // font metrics, not those of the paint that draws the name. Example: top 100,
                    // bottom 140, metric top -30 and metric bottom 8 give 100 + (40 - 8 - 30) / 2
                    // + 30 = 131.
                    float baselineY = rectF.top + (rectF.bottom - rectF.top - mTextPaint2.getFontMetricsInt().bottom + mTextPaint2.getFontMetricsInt().top) / 2 - mTextPaint2.getFontMetricsInt().top;

                    int yPos = (int) baselineY;
                    mTextPaint2.setTextAlign(Paint.Align.CENTER);

                    mEffectPaint2.setColor(TextPaintUtil.getColor(getContext(), R.color.white));
                    String lineName = LineEnum.getLabel(lineDataType);
                    Rect rect1 = TextPaintUtil.getFontRect(lineName, mEffectPaint2);

                    Paint mEffectPaint3 = getTextPaint();
                    mEffectPaint3.setColor(TextPaintUtil.getColor(getContext(), R.color.white));
                    mEffectPaint3.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 6.0F));

                    // The arrow width is measured with the 8 sp name paint, though the arrow is
                    // drawn at 6 sp. Name and arrow are centered as one group. Example: a 120 px
                    // button, a 60 px name and a 20 px arrow put the name 20 px in from the
                    // button's left edge.
                    Rect rect2 = TextPaintUtil.getFontRect("  ▼", mEffectPaint2);
                    float startX1 = ((rectF.width() - rect1.width() - rect2.width()) / 2) + padding + tv_padding;
                    canvas.drawText(lineName, startX1, yPos, mEffectPaint2);
                    // The arrow starts right after the measured name width, inside the same
                    // centered group.
                    float startX2 = ((rectF.width() - rect1.width() - rect2.width()) / 2) + padding + tv_padding + rect1.width();
                    canvas.drawText("  ▼", startX2, yPos, mEffectPaint3);
                }
            }
        }

    }

}
