/*
 * Turns a series of K-line bars, each a Gson JsonArray of price and volume columns, into chart
 * indicator series such as moving averages, Bollinger bands, MACD, RSI, KDJ and OBV. Most
 * calculations read their window lengths from QuotationSettings.getIndicatorParams for their
 * indicator type, walk the bars in index order treating index i - 1 as the previous bar, and carry
 * running sums or smoothed values in local variables, so no computed state survives between calls.
 * The static get* methods read columns at fixed indexes or through a fresh KLineFieldsUtil, while
 * the instance methods largely repeat the same formulas, many of them reading through the
 * FieldsUtil passed to the constructor. Outputs are usually aligned with the input by index, with
 * marker values (-999, -9999, -100, -1 or -Float.MAX_VALUE) or empty leading entries where a
 * window is not yet full.
 */
package com.teltarex.security.module.trade.view.tread;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.module.stock.model.kline.ChartARBR;
import com.teltarex.security.module.stock.model.kline.ChartBIAS;
import com.teltarex.security.module.stock.model.kline.ChartBOLL;
import com.teltarex.security.module.stock.model.kline.ChartCCI;
import com.teltarex.security.module.stock.model.kline.ChartDMI;
import com.teltarex.security.module.stock.model.kline.ChartKDJ;
import com.teltarex.security.module.stock.model.kline.ChartLOG;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.module.stock.model.kline.ChartMTime;
import com.teltarex.security.module.stock.model.kline.ChartRSI;
import com.teltarex.security.module.stock.model.kline.ChartSKDJ;
import com.teltarex.security.module.stock.model.kline.ChartSRDM;
import com.teltarex.security.module.stock.model.kline.ChartTRIX;
import com.teltarex.security.module.stock.model.kline.ChartWR;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.widget.chart.FieldsUtil;
import com.teltarex.security.widget.chart.KLineFieldsUtil;
import com.teltarex.security.widget.chart.MaConfig;
import com.teltarex.security.widget.chart.StockCodes;
import com.module.chart.LineEnum;
import com.module.chart.indicator.ArBrData;
import com.module.chart.indicator.BiasData;
import com.module.chart.indicator.KlineData2;
import com.module.chart.indicator.CciData;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.KDMI;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KDJValue;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.KMACD;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.PsyPoint;
import com.module.chart.indicator.RsiData;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.KSKDJ;
import com.module.chart.indicator.SrdmData;
import com.module.chart.indicator.TradeData;
import com.module.chart.indicator.TrixData;
import com.module.chart.indicator.WrData;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The static methods need no instance; an instance is needed only for the compute* and calculate*
 * methods, several of which read prices through fieldsUtil.
 */
public class KLineIndicatorCalculator {

    Context context;
    /**
     * Column accessor for high, low, open, close, amount and balance that many instance methods
     * call on every bar; it is set only by the constructor.
     */
    FieldsUtil fieldsUtil;

    /**
     * Builds one FiveLineData per bar: Line1 is the CR value and Line2 to Line5 are moving
     * averages of earlier CR values, each shifted back by a number of bars derived from its own
     * period. CR compares how far each bar's high rose above, and its low fell below, a reference
     * midpoint taken from the bar before it, summed over the last crParams bars.
     */
    public static List<FiveLineData> getCrIndicator(Context context, List<JsonArray> priceList) {
        List<FiveLineData> datas = new ArrayList<>(0);

        // Expects at least five integers, in order: the CR window, then the four MA periods; a
        // shorter list makes List.get throw IndexOutOfBoundsException.
        List<Integer> crParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CR);
        int crParams = crParamsConfigs.get(0);
        int maParams1 = crParamsConfigs.get(1);
        int maParams2 = crParamsConfigs.get(2);
        int maParams3 = crParamsConfigs.get(3);
        int maParams4 = crParamsConfigs.get(4);

        KLineFieldsUtil util = new KLineFieldsUtil();

        List<Float> mids = new ArrayList<>(0);
        List<Float> crs = new ArrayList<>(0);

        for (int i = 0; i < priceList.size(); i++) {
            FiveLineData data = new FiveLineData();

            JsonArray arr = priceList.get(i);
            JsonArray tmp = null;
            if (i > 0) {
                tmp = priceList.get(i - 1);
            }

            /* 1、CR计算 */
            float mid = i == 0 ? (util.getHighPx(arr) + util.getLowPx(arr)) / 2 : (util.getHighPx(tmp) + util.getLowPx(tmp)) / 2;
            // mids is filled in step with priceList, so mids.get(j) in the loop below is bar j's
            // reference midpoint; bar 0 has no predecessor and uses its own high and low instead.
            mids.add(mid);
            float up = 0.0f;
            float down = 0.0f;
            // Walks back from bar i and stops after crParams bars or at bar 0, so early bars sum
            // fewer terms: with crParams 26, bar 3 sums only bars 3, 2, 1 and 0. Each bar
            // contributes only the positive part of high minus its midpoint and of midpoint minus
            // low.
            for (int j = i; j >= 0; j--) {
                if (i - j < crParams) {
                    JsonArray pJson = priceList.get(j);
                    float pMid = mids.get(j).floatValue();
                    float upTemp = util.getHighPx(pJson) - pMid;
                    float downTemp = pMid - util.getLowPx(pJson);
                    up += upTemp > 0 ? upTemp : 0.0f;
                    down += downTemp > 0 ? downTemp : 0.0f;
                } else {
                    break;
                }
            }
            // A zero downward sum yields 0 instead of a division by zero. Example: up 6 and down 4
            // give 6 * 100 / 4 = 150.
            float cr = down == 0.0f ? 0.0f : up * 100 / down;
            // crs keeps every CR in bar order so the averages below can read earlier values by bar
            // index.
            crs.add(cr);

            data.setLine1(cr);

            /* 2、MA计算 */

            int ma1 = (int) (1 + maParams1 / 2.5f);
            // Each shift is 1 + period / 2.5, truncated to int: period 10 gives 5, 20 gives 9, 40
            // gives 17. They are recomputed on every bar but have the same values each time.
            int ma2 = (int) (1 + maParams2 / 2.5f);
            int ma3 = (int) (1 + maParams3 / 2.5f);
            int ma4 = (int) (1 + maParams4 / 2.5f);

            // The average for period maParams1 covers the maParams1 CR values that end ma1 bars
            // before the current one and only starts once that many exist. Example with period 10
            // and shift 5: the first value is at bar 14 and averages crs[0] through crs[9], always
            // dividing by the full period.
            if (i >= maParams1 + ma1 - 1) {
                int li = i - ma1;
                float ma = 0.0f;
                for (int j = li; j >= 0; j--) {
                    if (li - j < maParams1) {
                        ma += crs.get(j);
                    } else {
                        break;
                    }
                }
                ma = ma / maParams1;
                data.setLine2(ma);
            } else {
                // Bars before the shifted window is complete get -999 instead of a partial
                // average.
                data.setLine2(-999);
            }
            // Same windowing as for setLine2, with the second period and its shift; the third and
            // fourth averages below repeat it for setLine4 and setLine5.
            if (i >= maParams2 + ma2 - 1) {
                int li = i - ma2;
                float ma = 0.0f;
                for (int j = li; j >= 0; j--) {
                    if (li - j < maParams2) {
                        ma += crs.get(j);
                    } else {
                        break;
                    }
                }
                ma = ma / maParams2;
                data.setLine3(ma);
            } else {
                data.setLine3(-999);
            }
            if (i >= maParams3 + ma3 - 1) {
                int li = i - ma3;
                float ma = 0.0f;
                for (int j = li; j >= 0; j--) {
                    if (li - j < maParams3) {
                        ma += crs.get(j);
                    } else {
                        break;
                    }
                }
                ma = ma / maParams3;
                data.setLine4(ma);
            } else {
                data.setLine4(-999);
            }
            if (i >= maParams4 + ma4 - 1) {
                int li = i - ma4;
                float ma = 0.0f;
                for (int j = li; j >= 0; j--) {
                    if (li - j < maParams4) {
                        ma += crs.get(j);
                    } else {
                        break;
                    }
                }
                ma = ma / maParams4;
                data.setLine5(ma);
            } else {
                data.setLine5(-999);
            }

            datas.add(data);
        }

        return datas;
    }

    /**
     * Derives an average cost per share from exponential averages of traded balance and amount,
     * then reports as ValueA the percentage change of that cost from the previous bar and as
     * ValueB the simple average of the last maParams such changes.
     */
    public static List<DualValueData> getCyrIndicator(Context context, SearchStock stock, List<JsonArray> priceList) {
        List<DualValueData> datas = new ArrayList<>(0);
        List<Integer> cyrParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CYR);
        int cyrParams = cyrParamsConfigs.get(0);
        int maParams = cyrParamsConfigs.get(1);
        List<Float> cyrs = new ArrayList<>(0);
        KLineFieldsUtil util = new KLineFieldsUtil();
        // emaBalance, emaAmount and lastCost carry from one bar to the next, so bars must be
        // processed in order.
        float emaBalance = 0.0f;
        float emaAmount = 0.0f;
        float lastCost = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            long amount = util.getBusinessAmount(arr);
            long balance = util.getBusinessBalance(arr);
            DualValueData data = new DualValueData();
            if (i == 0) {
                // The first bar seeds both averages with its own values; amount is scaled by 1/100
                // here and on every later bar.
                emaAmount = amount / 100.0f;
                emaBalance = balance;
            } else {
                // Weights follow the 2/(N + 1) rule: with cyrParams 13, the new value gets 2/14
                // and the old average 12/14.
                float n1 = cyrParams + 1;
                float n2 = cyrParams - 1;
                emaBalance = balance * 2.0f / n1 + emaBalance * n2 / n1;
                emaAmount = amount / 100.0f * 2.0f / n1 + emaAmount * n2 / n1;
            }
            // average cost per share
            float cost;
            if (emaAmount == 0.0f) {
                cost = 0.0f;
            } else {
                // The 1/100 on amount and the 0.01 here cancel, so cost is the balance average
                // over the unscaled amount average: averages of 1,000,000 and 100,000 give
                // emaAmount 1,000 and cost 0.01 * 1,000,000 / 1,000 = 10.
                cost = 0.01f * emaBalance / emaAmount;
            }
            // The first bar compares against itself, so its CYR always ends up 0, either as 0
            // percent change or through the zero-cost branch below.
            if (i == 0) {
                lastCost = cost;
            }
            float cyr = (cost / lastCost - 1.0f) * 100.0f;
            // When the previous cost is 0 the division above gives Infinity or NaN in float
            // arithmetic, and this overwrites it with 0. Example: costs 10 then 10.5 give (10.5 /
            // 10 - 1) * 100 = 5.
            if (lastCost == 0.0f) {
                cyr = 0.0f;
            }
            data.setValueA(cyr);
            cyrs.add(cyr);
            // The average sums the newest maParams entries of cyrs by walking back from the end;
            // with maParams 5 the first ValueB appears at bar 4 and covers bars 0 to 4. Earlier
            // bars get -999.
            if (cyrs.size() >= maParams) {
                float maSum = 0.0f;
                for (int j = cyrs.size() - 1; j > cyrs.size() - 1 - maParams; j--) {
                    maSum += cyrs.get(j);
                }
                maSum /= (float) maParams;
                data.setValueB(maSum);
            } else {
                data.setValueB(-999.0f);
            }
            datas.add(data);
            // Updated only after this bar's CYR is stored, so the next bar measures its change
            // against this cost.
            lastCost = cost;
        }
        return datas;
    }

    /**
     * Produces one SarData per bar holding its open, high, low and close; from bar sarParams on it
     * also holds a stop value and a direction flag of 0 or 1. The first stop is an extreme of all
     * bars so far; later bars either move the stop toward the previous bar's high with a growing
     * step factor or, after the price crossed the stop, restart it from an extreme of the last
     * sarParams + 1 bars.
     */
    public static List<SarData> getSarIndicator(Context context, List<JsonArray> priceList) {
        List<SarData> datas = new ArrayList<>(0);
        int sarParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SAR).get(0);
        int size = priceList.size();
        KLineFieldsUtil util = new KLineFieldsUtil();
        // highest and lowest are running extremes; they widen over every bar until a reversal
        // replaces them with the extremes of the recent window.
        float highest = 0.0f;
        float lowest = 0.0f;
        boolean reversed = false;
        float sar = 0.0f;
        // Step factor for the stop: it starts at 0.02, rises by 0.02 on each non-reversal step up
        // to 0.1, and returns to 0.02 after each reversal.
        float acceleration = 0.02f;
        int direction = 0;
        for (int i = 0; i < size; i++) {
            JsonArray arr = priceList.get(i);
            float open = util.getOpenPx(arr);
            float close = util.getClosePx(arr);
            float high = util.getHighPx(arr);
            float low = util.getLowPx(arr);
            SarData data = new SarData();
            data.setOpen_px(open);
            data.setClose_px(close);
            data.setHigh_px(high);
            data.setLow_px(low);
            // Seeds the extremes with the first bar so the comparisons below have a starting
            // point.
            if (i == 0) {
                highest = high;
                lowest = low;
            }
            if (high > highest) {
                highest = high;
            }
            if (low < lowest) {
                lowest = low;
            }
            // The first stop is set exactly at bar sarParams; earlier bars keep only their prices.
            // Direction 1 is chosen when the midpoint of the extremes lies above the close, and
            // the stop then starts at the highest high, otherwise at the lowest low. Example:
            // extremes 12 and 8 with close 9 give midpoint 10 > 9, so direction 1 and stop 12.
            if (i == sarParams) {
                if ((highest + lowest) / 2.0f > close) {
                    data.setSarTrend(1);
                    data.setSar(highest);
                    sar = highest;
                    direction = 1;
                } else {
                    data.setSarTrend(0);
                    data.setSar(lowest);
                    sar = lowest;
                    direction = 0;
                }
            } else if (i > sarParams) {
                if (reversed) {
                    // restart from the extreme of the last period after a reversal
                    int start = i - sarParams;
                    // The window spans bars i - sarParams to i inclusive, so with sarParams 4 at
                    // bar 10 it scans bars 6 to 10; its first bar resets the extremes before the
                    // others widen them.
                    for (int j = start; j <= i; j++) {
                        JsonArray pJson = priceList.get(j);
                        float pHigh = util.getHighPx(pJson);
                        float pLow = util.getLowPx(pJson);
                        if (j == start) {
                            lowest = pLow;
                            highest = pHigh;
                        }
                        if (pHigh > highest) {
                            highest = pHigh;
                        }
                        if (pLow < lowest) {
                            lowest = pLow;
                        }
                    }
                    // direction was already flipped on the bar that crossed the stop, so direction
                    // 0 now starts the stop at the window's lowest low and direction 1 at its
                    // highest high.
                    if (direction == 0) {
                        sar = lowest;
                    } else {
                        sar = highest;
                    }
                    data.setSarTrend(direction);
                    data.setSar(sar);
                    reversed = false;
                    acceleration = 0.02f;
                } else {
                    // Moves the stop a fraction of the way toward the previous bar's high: stop
                    // 10, previous high 11 and factor 0.02 give 10.02, and the factor becomes
                    // 0.04; after four steps from the start it reaches the 0.1 cap.
                    sar = (util.getHighPx(priceList.get(i - 1)) - sar) * acceleration + sar;
                    acceleration += 0.02f;
                    if (acceleration > 0.1f) {
                        acceleration = 0.1f;
                    }
                    // The stored trend and stop are written before the crossing test below, so a
                    // reversal found on this bar only shows up in the next bar's output.
                    data.setSarTrend(direction);
                    data.setSar(sar);
                    // In direction 0 a low below the stop flips to direction 1; in direction 1 a
                    // high above the stop flips to 0. Either flip makes the next bar take the
                    // reversal branch.
                    if (direction == 0) {
                        if (low < sar) {
                            reversed = true;
                            direction = 1;
                        }
                    } else if (direction == 1 && high > sar) {
                        reversed = true;
                        direction = 0;
                    }
                }
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * FirstMa holds the difference between the close (column 4) and the close mtmParams bars
     * earlier; SecondMa comes from a running sum of those differences divided by maParams. Bars
     * without enough history get -999 in the fields they cannot fill.
     */
    public static List<MaData> getMtmIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> mtmParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MTM);
        int mtmParams = mtmParamsConfigs.get(0);
        int maParams = mtmParamsConfigs.get(1);
        List<MaData> datas = new ArrayList<>(0);
        float mtmSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            MaData data = new MaData();
            JsonArray arr = priceList.get(i);
            arr.get(1).getAsFloat();
            arr.get(2).getAsFloat();
            arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            arr.get(5).getAsLong();
            arr.get(6).getAsLong();
            if (i >= mtmParams) {
                float mtm = close - priceList.get(i - mtmParams).get(4).getAsFloat();
                data.setFirstMa(mtm);
                mtmSum += mtm;
                // The running sum drops the value maParams entries back before averaging. Example
                // with mtmParams 12 and maParams 6: differences start at bar 12, and at bar 18 the
                // sum loses bar 12's value and holds bars 13 to 18.
                if (i >= maParams + mtmParams) {
                    mtmSum -= datas.get(i - maParams).getFirstMa();
                    data.setSecondMa(mtmSum / maParams);
                } else {
                    data.setSecondMa(-999.0f);
                }
            } else {
                data.setFirstMa(-999.0f);
                data.setSecondMa(-999.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * AR sums, over the last arbrParams bars, high minus open against open minus low; BR sums the
     * positive parts of high minus previous close against previous close minus low. Both are kept
     * as running sums that add the new bar and drop the one leaving the window, and each ratio is
     * scaled by 100. Columns 1 to 4 are read by fixed index.
     */
    public static List<ChartARBR> getArbrIndicator(Context context, List<JsonArray> priceList) {
        int arbrParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR).get(0);
        List<ChartARBR> datas = new ArrayList<>(0);
        float brUp = 0.0f;
        float brDown = 0.0f;
        float arUp = 0.0f;
        float arDown = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            ChartARBR data = new ChartARBR();
            JsonArray arr = priceList.get(i);
            float open = arr.get(1).getAsFloat();
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            // BR terms need the previous close, so bar 0 adds nothing to the BR sums.
            if (i > 0) {
                float preClose = priceList.get(i - 1).get(4).getAsFloat();
                float upTemp = Math.max(0.0f, high - preClose);
                float downTemp = Math.max(0.0f, preClose - low);
                brUp += upTemp;
                brDown += downTemp;
            }
            arUp += high - open;
            arDown += open - low;
            // From bar arbrParams on, the AR sums drop the bar arbrParams back, leaving exactly
            // arbrParams bars: with 26, bar 26 covers bars 1 to 26. Earlier bars get -9999.
            if (i >= arbrParams) {
                JsonArray pJson = priceList.get(i - arbrParams);
                float pOpen = pJson.get(1).getAsFloat();
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                arUp -= pHigh - pOpen;
                arDown -= pOpen - pLow;
                // A zero downward sum gives AR 0 instead of dividing; otherwise sums 30 and 20
                // give 150.
                if (arDown == 0.0f) {
                    data.setAr(0.0f);
                } else {
                    data.setAr(arUp / arDown * 100.0f);
                }
            } else {
                data.setAr(-9999.0f);
            }
            // Removal from the BR sums starts one bar later than for AR because bar 0 never
            // contributed: at bar arbrParams the sums already hold bars 1 to arbrParams. From then
            // on the leaving bar's terms are recomputed from its high, low and the close before
            // it, so with 26, bar 27 removes bar 1's terms using bar 0's close.
            if (i >= arbrParams + 1) {
                int start = i - arbrParams;
                JsonArray pJson = priceList.get(start);
                pJson.get(1).getAsFloat();
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                float pPreClose = priceList.get(start - 1).get(4).getAsFloat();
                float upTemp = Math.max(0.0f, pHigh - pPreClose);
                float downTemp = Math.max(0.0f, pPreClose - pLow);
                brUp -= upTemp;
                brDown -= downTemp;
                if (brDown == 0.0f) {
                    data.setBr(0.0f);
                } else {
                    data.setBr(brUp / brDown * 100.0f);
                }
            } else if (i == arbrParams) {
                if (brDown == 0.0f) {
                    data.setBr(0.0f);
                } else {
                    data.setBr(brUp / brDown * 100.0f);
                }
            } else {
                data.setBr(-9999.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Accumulates, from bar 1 on, the close change scaled by the combined amount of the bar and
     * its predecessor over their combined price range, smooths that running total with exponential
     * weights of 1/10 and 1/20, and reports their difference as Lon with a logParams-bar average
     * as Longma. Bar 0 gets 0 for both.
     */
    public static List<ChartLOG> getLogIndicator(Context context, SearchStock stock, List<JsonArray> priceList) {
        int logParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_LOG).get(0);
        List<ChartLOG> datas = new ArrayList<>(0);
        float logSum = 0.0f;
        float ema10 = 0.0f;
        float ema20 = 0.0f;
        float lonSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            ChartLOG data = new ChartLOG();
            JsonArray arr = priceList.get(i);
            long amount = arr.get(5).getAsLong();
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            float lon;
            float lonMa;
            if (i > 0) {
                JsonArray pre = priceList.get(i - 1);
                long preAmount = pre.get(5).getAsLong();
                float preHigh = pre.get(2).getAsFloat();
                float preLow = pre.get(3).getAsFloat();
                float preClose = pre.get(4).getAsFloat();
                // volume unit: single shares or lots of 100
                int unit;
                if (StockCodes.isVolumeInShares(stock)) {
                    unit = 1;
                } else {
                    unit = 100;
                }
                // The range spans both bars: the higher of the two highs minus the lower of the
                // two lows.
                float range = Math.max(high, preHigh) - Math.min(low, preLow);
                // (amount + preAmount) / unit is long division and truncates before the float
                // division: with unit 100, amounts summing 250 give 2. A zero range makes ratio
                // infinite or NaN, but the guard on the next line keeps it out of logSum.
                float ratio = (amount + preAmount) / unit / (range * unit);
                logSum += range != 0.0f ? (close - preClose) * ratio : 0.0f;
                if (i == 0) {
                    ema10 = logSum;
                    ema20 = ema10;
                } else {
                    // Both averages start from 0 and take 1/10 and 1/20 of the running total per
                    // bar; with logSum 50 and ema10 20 the new ema10 is 5 + 18 = 23.
                    ema10 = logSum / 10.0f + ema10 * 9.0f / 10.0f;
                    ema20 = logSum / 20.0f + ema20 * 19.0f / 20.0f;
                }
                lon = ema10 - ema20;
                lonSum += lon;
                // Longma averages Lon over logParams bars through a running sum that always
                // divides by logParams; bar 0's Lon is 0 and never enters the sum. Example with
                // logParams 10: at bar 10 the stored 0 of bar 0 is subtracted, leaving bars 1 to
                // 10.
                if (i >= logParams - 1) {
                    if (i >= logParams) {
                        lonSum -= datas.get(i - logParams).getLon();
                    }
                    lonMa = lonSum / logParams;
                } else {
                    lonMa = 0.0f;
                }
            } else {
                lonMa = 0.0f;
                lon = 0.0f;
            }
            data.setLon(lon);
            data.setLongma(lonMa);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Compares each bar's high plus low with the previous bar's: a rise records the larger of the
     * absolute high and low moves as an upward term, a fall records it as a downward term, and
     * equal sums record neither. The terms are summed over a fixed ten bars, turned into Srdm
     * between -100 and 100, and smoothed into Asrdm with period srdmParams.
     */
    public static List<ChartSRDM> getSrdmIndicator(Context context, List<JsonArray> priceList) {
        int srdmParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SRDM).get(0);
        List<ChartSRDM> datas = new ArrayList<>(0);
        List<Float> dmzs = new ArrayList<>(0);
        List<Float> dmfs = new ArrayList<>(0);
        float dmzSum = 0.0f;
        float dmfSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            ChartSRDM data = new ChartSRDM();
            JsonArray arr = priceList.get(i);
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float dmz;
            float dmf;
            float srdm;
            if (i > 0) {
                JsonArray pre = priceList.get(i - 1);
                float preHigh = pre.get(2).getAsFloat();
                float preLow = pre.get(3).getAsFloat();
                float sum = high + low;
                float preSum = preHigh + preLow;
                if (sum <= preSum) {
                    dmz = 0.0f;
                } else {
                    dmz = Math.max(Math.abs(high - preHigh), Math.abs(low - preLow));
                }
                if (sum >= preSum) {
                    dmf = 0.0f;
                } else {
                    dmf = Math.max(Math.abs(high - preHigh), Math.abs(low - preLow));
                }
                dmzSum += dmz;
                dmfSum += dmf;
                // The window is fixed at ten bars whatever srdmParams holds; bar 0's terms are 0,
                // so at bar 9 the sums hold bars 1 to 9, and from bar 10 the bar ten back is
                // removed. Bars before 9 get -100.
                if (i >= 9) {
                    if (i >= 10) {
                        int old = i - 10;
                        dmzSum -= dmzs.get(old);
                        dmfSum -= dmfs.get(old);
                    }
                    float adMz = dmzSum / 10.0f;
                    float adMf = dmfSum / 10.0f;
                    // The difference of the averages is divided by the larger one: averages 3 and
                    // 1 give (3 - 1) / 3 * 100 = 66.7, and 1 and 3 give -66.7. Equal averages,
                    // including both 0, give 0.
                    if (adMz > adMf) {
                        srdm = (adMz - adMf) / adMz * 100.0f;
                    } else if (adMz == adMf) {
                        srdm = 0.0f;
                    } else {
                        srdm = (adMz - adMf) / adMf * 100.0f;
                    }
                } else {
                    srdm = -100.0f;
                }
            } else {
                dmz = 0.0f;
                dmf = 0.0f;
                srdm = -100.0f;
            }
            float asrdm;
            // Asrdm starts from Srdm at bar 9 and then moves 1/srdmParams of the way toward each
            // new Srdm: with 20, it is 0.95 times the previous Asrdm plus 0.05 times Srdm. It
            // reads the previous output, so entries must be appended in bar order.
            if (i == 9) {
                asrdm = srdm;
            } else if (i >= 10) {
                float preAsrdm = datas.get(i - 1).getAsrdm();
                float n = srdmParams;
                asrdm = preAsrdm * (srdmParams - 1) / n + srdm / n;
            } else {
                asrdm = -100.0f;
            }
            // Appended on every bar, including bar 0, so dmzs.get(i - 10) is the term of bar i -
            // 10.
            dmzs.add(dmz);
            dmfs.add(dmf);
            data.setSrdm(srdm);
            data.setAsrdm(asrdm);
            datas.add(data);
        }
        return datas;
    }

    /**
     * For each bar from cciParams - 1 on, recomputes the typical price (close + high + low) / 3 of
     * the last cciParams bars, their mean and mean absolute deviation, and sets the value to
     * (current typical price - mean) / (mean deviation * 0.015). The whole window is re-read for
     * every bar.
     */
    public static List<ChartCCI> getCciIndicator(Context context, List<JsonArray> priceList) {
        int cciParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CCI).get(0);
        List<ChartCCI> datas = new ArrayList<>(0);
        int offset = cciParams - 1;
        // Starts at cciParams - 1, the first bar whose window is complete.
        for (int i = offset; i < priceList.size(); i++) {
            // typs is filled from the newest bar backward, so typs.get(0) is the current bar's
            // typical price.
            List<Float> typs = new ArrayList<>(0);
            float cci = 0.0f;
            float typSum = 0.0f;
            for (int j = i; j >= i - offset; j--) {
                JsonArray arr = priceList.get(j);
                float high = arr.get(2).getAsFloat();
                float low = arr.get(3).getAsFloat();
                float typ = (arr.get(4).getAsFloat() + high + low) / 3.0f;
                typs.add(typ);
                typSum += typ;
            }
            float n = cciParams;
            float ma = typSum / n;
            float deviationSum = 0.0f;
            for (int j = 0; j < cciParams; j++) {
                deviationSum += Math.abs(typs.get(j).floatValue() - ma);
            }
            float meanDeviation = deviationSum / n;
            // A flat window has zero mean deviation and keeps the value 0. Example: typical prices
            // 10, 11, 12 with the newest 12 give mean 11, mean deviation 2/3 and (12 - 11) /
            // (0.6667 * 0.015) = 100.
            if (meanDeviation != 0.0f) {
                cci = (typs.get(0) - ma) / (meanDeviation * 0.015f);
            }
            ChartCCI data = new ChartCCI();
            data.setValue(cci);
            datas.add(data);
        }
        // Prepends cciParams - 1 entries flagged empty so outputs line up with bars; each insert
        // at index 0 shifts the whole list. With fewer bars than that, the loop above adds nothing
        // and the result holds only the padding, which can then be longer than priceList.
        for (int i = 0; i < offset; i++) {
            ChartCCI empty = new ChartCCI();
            empty.setIsEmpty(true);
            datas.add(0, empty);
        }
        return datas;
    }

    /**
     * Computes the raw stochastic value of each close within the high-low range of the last
     * nParams bars, smooths it twice with weight 2/(mParams + 1) to get K, and takes D as the
     * simple average of the last mParams K values, or of all K values so far at the start.
     */
    public static List<ChartSKDJ> getSkdjIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> skdjParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SKDJ);
        int nParams = skdjParamsConfigs.get(0);
        int mParams = skdjParamsConfigs.get(1);
        List<ChartSKDJ> datas = new ArrayList<>(0);
        float ema1 = 0.0f;
        float ema2 = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            // The look-back is clipped at bar 0, so early bars use only the bars that exist; high
            // and low start from the current bar and widen.
            int span = nParams - 1;
            if (i < span) {
                span = i;
            }
            for (int j = i; j >= i - span; j--) {
                JsonArray pJson = priceList.get(j);
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                pJson.get(4).getAsFloat();
                if (pHigh > high) {
                    high = pHigh;
                }
                if (pLow < low) {
                    low = pLow;
                }
            }
            // A flat window gives 100; otherwise close 9 in a range of 8 to 12 gives 100 * 1 / 4 =
            // 25.
            float rsv = 100.0f;
            if (high != low) {
                rsv = 100.0f * ((close - low) / (high - low));
            }
            // Both averages are seeded with the first value, so bar 0's K equals its raw value;
            // with mParams 3 later bars take 2/4 of the new input and 2/4 of the old average.
            if (i == 0) {
                ema1 = rsv;
                ema2 = ema1;
            } else {
                float n1 = mParams + 1;
                float n2 = mParams - 1;
                ema1 = rsv * 2.0f / n1 + ema1 * n2 / n1;
                ema2 = 2.0f * ema1 / n1 + ema2 * n2 / n1;
            }
            // count is the number of K values averaged into D: with mParams 3, bar 0 uses 1, bar 1
            // uses 2 and bar 2 onward 3. The loop adds the count - 1 previous K values from datas
            // to the current one, so entries must be appended in bar order.
            int count;
            if (mParams - 1 > i) {
                count = i + 1;
            } else {
                count = mParams;
            }
            float dSum = ema2;
            for (int j = i - 1; i - j < count; j--) {
                dSum += datas.get(j).getK();
            }
            ChartSKDJ data = new ChartSKDJ();
            data.setK(ema2);
            data.setD(dSum / count);
            datas.add(data);
        }
        return datas;
    }

    /**
     * From bar dmiParams on, sums over dmiParams bars the true range and the upward and downward
     * high/low moves, each bar paired with the one before, and turns them into two directional
     * values scaled by 100. ADX averages |di2 - di1| * 100 / (di1 + di2) over adxParams bars, and
     * ADXR averages the ADX with an earlier one. The list is then front-padded to line up with the
     * bars.
     */
    public static List<ChartDMI> getDmiIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> dmiParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMI);
        int dmiParams = dmiParamsConfigs.get(0);
        int adxParams = dmiParamsConfigs.get(1);
        List<ChartDMI> datas = new ArrayList<>(0);
        // Starting at dmiParams keeps j - 1 at or above 0 in the inner loop, which reaches back to
        // bar i - dmiParams + 1 and its predecessor.
        for (int i = dmiParams; i < priceList.size(); i++) {
            ChartDMI data = new ChartDMI();
            float trSum = 0.0f;
            float pdmSum = 0.0f;
            float mdmSum = 0.0f;
            for (int j = i; j > i - dmiParams; j--) {
                JsonArray arr = priceList.get(j);
                JsonArray pre = priceList.get(j - 1);
                float high = arr.get(2).getAsFloat();
                float low = arr.get(3).getAsFloat();
                arr.get(4).getAsFloat();
                float preHigh = pre.get(2).getAsFloat();
                float preLow = pre.get(3).getAsFloat();
                float preClose = pre.get(4).getAsFloat();
                float highGap = Math.abs(high - preClose);
                float lowGap = Math.abs(low - preClose);
                // The true range is the largest of high minus low and the distances of high and
                // low from the previous close: high 12, low 10 and previous close 9 give 3.
                trSum += Math.max(Math.max(high - low, highGap), lowGap);
                float pdm = high - preHigh;
                float mdm = preLow - low;
                if (pdm > mdm || pdm > 0.0f) {
                    pdmSum += pdm;
                }
                if (mdm > 0.0f || mdm > pdm) {
                    mdmSum += mdm;
                }
            }
            float di1;
            // A zero true-range sum gives 0 for both values instead of dividing.
            if (trSum != 0.0f) {
                di1 = pdmSum * 100.0f / trSum;
            } else {
                di1 = 0.0f;
            }
            data.setDi1(di1);
            float di2;
            if (trSum != 0.0f) {
                di2 = mdmSum * 100.0f / trSum;
            } else {
                di2 = 0.0f;
            }
            data.setDi2(di2);
            int span = adxParams - 1;
            float adx;
            // datas holds only bars from dmiParams on, so bar j sits at index j - dmiParams; the
            // current bar's values are still in di1 and di2. Example with dmiParams 14 and
            // adxParams 6: the first ADX is at bar 19 and uses bars 14 to 19.
            if (i >= span + dmiParams) {
                float dxSum = 0.0f;
                for (int j = i; j >= i - span; j--) {
                    if (i != j) {
                        ChartDMI pre = datas.get(j - dmiParams);
                        di1 = pre.getDi1();
                        di2 = pre.getDi2();
                    }
                    float diSum = di1 + di2;
                    if (diSum == 0.0f) {
                        dxSum = 0.0f;
                    } else {
                        dxSum += Math.abs(di2 - di1) * 100.0f / diSum;
                    }
                }
                adx = dxSum / adxParams;
                data.setAdx(adx);
            } else {
                adx = 0.0f;
            }
            // The ADXR partner is read from index i - 1 - adxParams - dmiParams, which holds bar i
            // - 1 - adxParams; the check keeps that index inside the list.
            int adxrIndex = i - adxParams - dmiParams - 1;
            if (adxrIndex >= 0 && datas.size() - 1 >= adxrIndex) {
                data.setAdxr((adx + datas.get(i - 1 - adxParams - dmiParams).getAdx()) / 2.0f);
            }
            datas.add(data);
        }
        // Prepends dmiParams default entries so output index matches bar index; with dmiParams or
        // fewer bars the result is only this padding.
        for (int i = 0; i < dmiParams; i++) {
            datas.add(0, new ChartDMI());
        }
        return datas;
    }

    /**
     * Applies three chained exponential averages with weight 2/(trixParams + 1) to the close,
     * reports the percentage change of the third one as Trix, and averages Trix over the last
     * maParams bars as TrixMa.
     */
    public static List<ChartTRIX> getTrixIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> trixParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_TRIX);
        List<ChartTRIX> datas = new ArrayList<>();
        int trixParams = trixParamsConfigs.get(0);
        int maParams = trixParamsConfigs.get(1);
        int size = priceList.size();
        float ema1 = 0.0f;
        float ema2 = 0.0f;
        float ema3 = 0.0f;
        for (int i = 0; i < size; i++) {
            ChartTRIX data = new ChartTRIX();
            JsonArray arr = priceList.get(i);
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            float trix;
            // All three averages are seeded with the first close, and the first Trix is 0.
            if (i == 0) {
                ema1 = close;
                ema2 = ema1;
                ema3 = ema2;
                trix = 0.0f;
            } else {
                float n1 = trixParams + 1;
                float n2 = trixParams - 1;
                ema1 = close * 2.0f / n1 + ema1 * n2 / n1;
                ema2 = ema1 * 2.0f / n1 + ema2 * n2 / n1;
                // tr is the new third average; comparing it with the previous one gives the
                // percentage change. Example: 100 moving to 100.5 gives 0.5.
                float tr = 2.0f * ema2 / n1 + n2 * ema3 / n1;
                trix = (tr - ema3) * 100.0f / ema3;
                ema3 = tr;
            }
            data.setTrix(trix);
            int span = maParams - 1;
            if (i < span) {
                span = i;
            }
            // The inner loop sums Trix over up to maParams bars, taking the current value from
            // trix because it is not yet in datas. While fewer bars exist the sum covers i + 1
            // values but is still divided by maParams: with maParams 9, bar 2 gets the sum of
            // three values divided by 9.
            float maSum = 0.0f;
            for (int j = i; j >= i - span; j--) {
                JsonArray pJson = priceList.get(j);
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                if (pHigh > high) {
                    high = pHigh;
                }
                if (pLow < low) {
                    low = pLow;
                }
                if (i >= span) {
                    if (i == j) {
                        maSum += trix;
                    } else {
                        maSum += datas.get(j).getTrix();
                    }
                }
            }
            data.setTrixMa(maSum / maParams);
            datas.add(data);
        }
        return datas;
    }

    /**
     * First builds a moving average of closes (column 4) over bollParams bars, then for each bar
     * with a full window sets the middle band to that average and the upper and lower bands two
     * population standard deviations away. Bars with index up to bollParams - 1 get -999 for all
     * three.
     */
    public static List<ChartBOLL> getBollIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> bollParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BOLL);
        int bollParams = bollParamsConfigs.get(0);
        int size = priceList.size();
        List<Float> mas = new ArrayList<>();
        float closeSum = 0.0f;
        // Running sum of closes; the first average is stored at bar bollParams and covers bars 1
        // to bollParams, since bar 0 is subtracted there. Earlier entries hold -1.
        for (int i = 0; i < size; i++) {
            closeSum += priceList.get(i).get(4).getAsFloat();
            if (i >= bollParams) {
                closeSum -= priceList.get(i - bollParams).get(4).getAsFloat();
                mas.add(closeSum / bollParams);
            } else {
                mas.add(-1.0f);
            }
        }
        List<ChartBOLL> datas = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ChartBOLL data = new ChartBOLL();
            if (i >= 5) {
                int span = bollParams - 1;
                // Bands need i > bollParams - 1; the i >= 5 test above only adds a limit for
                // periods below 5.
                if (i > span) {
                    float ma = mas.get(i);
                    float variance = 0.0f;
                    for (int j = i; j >= i - span; j--) {
                        variance = (float) (variance + Math.pow(priceList.get(j).get(4).getAsFloat() - ma, 2.0));
                    }
                    // Example with bollParams 3 and closes 10, 12, 14: mean 12, squared deviations
                    // summing to 8, 8 / 3 = 2.67, square root 1.63, so the bands are 12 plus and
                    // minus 3.27.
                    float width = (float) Math.sqrt(variance / bollParams) * 2.0f;
                    data.setMiddle(ma);
                    data.setUp(ma + width);
                    data.setLow(ma - width);
                }
            }
            if (i <= bollParams - 1) {
                data.setMiddle(-999.0f);
                data.setUp(-999.0f);
                data.setLow(-999.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * For three periods from the settings, reports how far the close sits above or below the mean
     * close of that many bars, as (close - mean) * 100 / mean. From bar 29 on, one 30-bar backward
     * pass feeds all three sums by distance; before that each sum is built with its own loop.
     * Fixed thresholds then overwrite early bars with -999.
     */
    public static List<ChartBIAS> getBiasIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> biasParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BIAS);
        List<ChartBIAS> datas = new ArrayList<>();
        int size = priceList.size();
        int bias1Params = biasParamsConfigs.get(0);
        int bias2Params = biasParamsConfigs.get(1);
        int bias3Params = biasParamsConfigs.get(2);
        for (int i = 0; i < size; i++) {
            ChartBIAS data = new ChartBIAS();
            int span1 = bias1Params - 1;
            if (i >= span1) {
                float close = priceList.get(i).get(4).getAsFloat();
                float sum1 = 0.0f;
                // Each sum in this pass takes the closes whose distance from bar i is below its
                // period, among the 30 bars scanned; the divisor is the configured period.
                if (i >= 29) {
                    float sum2 = 0.0f;
                    float sum3 = 0.0f;
                    for (int j = i; j >= i - 29; j--) {
                        float pClose = priceList.get(j).get(4).getAsFloat();
                        int distance = i - j;
                        if (distance < bias1Params) {
                            sum1 += pClose;
                        }
                        if (distance < bias2Params) {
                            sum2 += pClose;
                        }
                        if (distance < bias3Params) {
                            sum3 += pClose;
                        }
                    }
                    // Example: close 11 against a mean of 10 gives 10, and close 9 gives -10.
                    float ma1 = sum1 / bias1Params;
                    data.setBias_6((close - ma1) * 100.0f / ma1);
                    float ma2 = sum2 / bias2Params;
                    data.setBias_12((close - ma2) * 100.0f / ma2);
                    float ma3 = sum3 / bias3Params;
                    data.setBias_24((close - ma3) * 100.0f / ma3);
                } else {
                    float sum = 0.0f;
                    for (int j = i; j >= i - span1; j--) {
                        sum += priceList.get(j).get(4).getAsFloat();
                    }
                    float ma1 = sum / bias1Params;
                    data.setBias_6((close - ma1) * 100.0f / ma1);
                    int span2 = bias2Params - 1;
                    if (i >= span2) {
                        float sum2 = 0.0f;
                        for (int j = i; j >= i - span2; j--) {
                            sum2 += priceList.get(j).get(4).getAsFloat();
                        }
                        float ma2 = sum2 / bias2Params;
                        data.setBias_12((close - ma2) * 100.0f / ma2);
                    }
                    // sum1 is still 0 in this branch, since the first mean used sum, so it serves
                    // as the accumulator for the third period.
                    int span3 = bias3Params - 1;
                    if (i >= span3) {
                        for (int j = i; j >= i - span3; j--) {
                            sum1 += priceList.get(j).get(4).getAsFloat();
                        }
                        float ma3 = sum1 / bias3Params;
                        data.setBias_24((close - ma3) * 100.0f / ma3);
                    }
                }
            }
            // These thresholds do not depend on the configured periods: bars 0 to 6, 0 to 12 and 0
            // to 24 always get -999 in the first, second and third fields.
            if (i <= 6) {
                data.setBias_6(-999.0f);
            }
            if (i <= 12) {
                data.setBias_12(-999.0f);
            }
            if (i <= 24) {
                data.setBias_24(-999.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * For each bar with a full vrParams window, splits the amount (column 5) of the window's bars
     * by whether the close (column 4) ended above, below or equal to the open (column 1), and
     * returns (2 * up + flat) * 100 / (2 * down + flat). Earlier bars get -999.
     */
    public static List<Float> getVrIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> vrParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_VR);
        int vrParams = vrParamsConfigs.get(0);
        vrParamsConfigs.get(1).intValue();
        List<Float> datas = new ArrayList<>();
        int size = priceList.size();
        for (int i = 0; i < size; i++) {
            int span = vrParams - 1;
            float vr;
            if (i >= span) {
                float upVolume = 0.0f;
                float flatVolume = 0.0f;
                float downVolume = 0.0f;
                for (int j = i; j >= i - span; j--) {
                    JsonArray pJson = priceList.get(j);
                    float open = pJson.get(1).getAsFloat();
                    pJson.get(2).getAsFloat();
                    pJson.get(3).getAsFloat();
                    float close = pJson.get(4).getAsFloat();
                    long amount = pJson.get(5).getAsLong();
                    pJson.get(6).getAsLong();
                    if (close > open) {
                        upVolume += (float) amount;
                    } else if (close < open) {
                        downVolume += (float) amount;
                    } else {
                        flatVolume += (float) amount;
                    }
                }
                // Example: up 300, down 100 and flat 50 give 650 * 100 / 250 = 260.
                vr = (upVolume * 2.0f + flatVolume) * 100.0f / (downVolume * 2.0f + flatVolume);
            } else {
                vr = -999.0f;
            }
            datas.add(vr);
        }
        return datas;
    }

    /**
     * Keeps short and long exponential averages of the close with weight 2/(N + 1), takes their
     * difference as Dif, smooths Dif into Dea the same way, and sets Macd to 2 * (Dif - Dea). Bar
     * 0 seeds both averages with its close and reports zeros.
     */
    public static List<ChartMACD> getMacdIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> macdParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MACD);
        List<ChartMACD> datas = new ArrayList<>();
        int shortParams = macdParamsConfigs.get(0);
        int longParams = macdParamsConfigs.get(1);
        int deaParams = macdParamsConfigs.get(2);
        int size = priceList.size();
        float emaShort = 0.0f;
        float emaLong = 0.0f;
        float dea = 0.0f;
        for (int i = 0; i < size; i++) {
            JsonArray arr = priceList.get(i);
            ChartMACD data = new ChartMACD();
            float close = arr.get(4).getAsFloat();
            float macd;
            float dif;
            if (i == 0) {
                emaShort = close;
                emaLong = emaShort;
                macd = 0.0f;
                dea = 0.0f;
                dif = 0.0f;
            } else {
                // doubleClose / (N + 1) is the 2/(N + 1) share of the new close: with shortParams
                // 12 the short average takes 2/13 of the close and 11/13 of its previous value.
                float doubleClose = close * 2.0f;
                float n1 = shortParams + 1;
                emaShort = doubleClose / n1 + emaShort * (shortParams - 1) / n1;
                float n2 = longParams + 1;
                emaLong = doubleClose / n2 + emaLong * (longParams - 1) / n2;
                dif = emaShort - emaLong;
                float n3 = deaParams + 1;
                dea = dif * 2.0f / n3 + dea * (deaParams - 1) / n3;
                macd = (dif - dea) * 2.0f;
            }
            data.setMacd(macd);
            data.setDif(dif);
            data.setDea(dea);
            datas.add(data);
        }
        return datas;
    }

    /**
     * For each of three periods, smooths the positive close change and the absolute close change
     * with weight 1/N and reports 100 times their ratio. Bar 0 has no change and gets 100 for all
     * three; bar 1 uses its raw change for every period.
     */
    public static List<ChartRSI> getRsiIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> rsiParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_RSI);
        int rsi1Params = rsiParamsConfigs.get(0);
        int rsi2Params = rsiParamsConfigs.get(1);
        int rsi3Params = rsiParamsConfigs.get(2);
        List<ChartRSI> datas = new ArrayList<>();
        int size = priceList.size();
        float preUp1 = 0.0f;
        float preAbs1 = 0.0f;
        float up2 = 0.0f;
        float abs2 = 0.0f;
        float up3 = 0.0f;
        float abs3 = 0.0f;
        for (int i = 0; i < size; i++) {
            ChartRSI data = new ChartRSI();
            if (i >= 1) {
                JsonArray arr = priceList.get(i);
                JsonArray pre = priceList.get(i - 1);
                float up;
                if (arr.get(4).getAsFloat() - pre.get(4).getAsFloat() > 0.0f) {
                    up = arr.get(4).getAsFloat() - pre.get(4).getAsFloat();
                } else {
                    up = 0.0f;
                }
                float abs = Math.abs(arr.get(4).getAsFloat() - pre.get(4).getAsFloat());
                if (i == 1) {
                    abs2 = abs;
                    abs3 = abs2;
                    up3 = up;
                    up2 = up3;
                } else {
                    // Each update is x / N + previous * (N - 1) / N: with N 6, a rise of 0.6 after
                    // averages of 0.3 (up) and 0.5 (abs) gives up 0.35, abs 0.517 and a ratio of
                    // about 67.7.
                    float n1 = rsi1Params;
                    float m1 = rsi1Params - 1;
                    float n2 = rsi2Params;
                    float m2 = rsi2Params - 1;
                    up2 = up / n2 + up2 * m2 / n2;
                    abs2 = abs / n2 + m2 * abs2 / n2;
                    float n3 = rsi3Params;
                    float m3 = rsi3Params - 1;
                    abs3 = abs / n3 + m3 * abs3 / n3;
                    // The first period's averages live in preUp1 and preAbs1 and are updated into
                    // the locals up and abs here; they are copied back after the ratios are taken.
                    abs = m1 * preAbs1 / n1 + abs / n1;
                    up3 = up / n3 + up3 * m3 / n3;
                    up = up / n1 + preUp1 * m1 / n1;
                }
                float rsi1 = up * 100.0f / abs;
                float rsi3 = 100.0f * up3 / abs3;
                // The second period's ratio goes into setRsi_12, the first's into setRsi_6 and the
                // third's into setRsi_24, whatever periods the settings hold.
                data.setRsi_12(up2 * 100.0f / abs2);
                data.setRsi_6(rsi1);
                data.setRsi_24(rsi3);
                preAbs1 = abs;
                preUp1 = up;
            } else {
                // Bar 0 has no previous close, so all three fields start at 100.
                data.setRsi_12(100.0f);
                data.setRsi_6(100.0f);
                data.setRsi_24(100.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Computes the same three smoothed ratios as getRsiIndicator, but adds the bar-0 entry before
     * the loop, so even an empty priceList returns one entry; each period keeps its own pair of up
     * and abs averages.
     */
    public static List<ChartRSI> getRsiIndicatorSeeded(Context context, List<JsonArray> priceList) {
        List<Integer> rsiParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_RSI);
        int rsi1Params = rsiParamsConfigs.get(0);
        int rsi2Params = rsiParamsConfigs.get(1);
        int rsi3Params = rsiParamsConfigs.get(2);
        List<ChartRSI> datas = new ArrayList<>();
        int size = priceList.size();
        ChartRSI first = new ChartRSI();
        first.setRsi_6(100.0f);
        first.setRsi_12(100.0f);
        first.setRsi_24(100.0f);
        datas.add(first);
        float up1 = 0.0f;
        float abs1 = 0.0f;
        float up2 = 0.0f;
        float abs2 = 0.0f;
        float up3 = 0.0f;
        float abs3 = 0.0f;
        for (int i = 1; i < size; i++) {
            ChartRSI data = new ChartRSI();
            JsonArray arr = priceList.get(i);
            JsonArray pre = priceList.get(i - 1);
            float up;
            if (arr.get(4).getAsFloat() - pre.get(4).getAsFloat() > 0.0f) {
                up = arr.get(4).getAsFloat() - pre.get(4).getAsFloat();
            } else {
                up = 0.0f;
            }
            float abs = Math.abs(arr.get(4).getAsFloat() - pre.get(4).getAsFloat());
            if (i == 1) {
                abs1 = abs;
                abs2 = abs1;
                abs3 = abs2;
                up1 = up;
                up2 = up1;
                up3 = up2;
            } else {
                float n1 = rsi1Params;
                float m1 = rsi1Params - 1;
                float n2 = rsi2Params;
                float m2 = rsi2Params - 1;
                float n3 = rsi3Params;
                float m3 = rsi3Params - 1;
                abs3 = abs / n3 + m3 * abs3 / n3;
                up3 = up / n3 + up3 * m3 / n3;
                abs1 = abs / n1 + m1 * abs1 / n1;
                abs2 = abs / n2 + m2 * abs2 / n2;
                up1 = up / n1 + up1 * m1 / n1;
                up2 = up / n2 + up2 * m2 / n2;
            }
            float rsi1 = up1 * 100.0f / abs1;
            float rsi3 = up3 * 100.0f / abs3;
            data.setRsi_12(up2 * 100.0f / abs2);
            data.setRsi_6(rsi1);
            data.setRsi_24(rsi3);
            datas.add(data);
        }
        return datas;
    }

    /**
     * For two periods, places the close within the high-low range of the last N bars as (highest -
     * close) / (highest - lowest) * 100, so 0 means a close at the top and 100 at the bottom. The
     * first period's result is stored with setWr_10 and the second's with setWr_6; bars before a
     * full window get -1.
     */
    public static List<ChartWR> getWrIndicator(Context context, List<JsonArray> priceList) {
        List<Integer> wrParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_WR);
        int wr1Params = wrParamsConfigs.get(0);
        int wr2Params = wrParamsConfigs.get(1);
        List<ChartWR> datas = new ArrayList<>();
        int size = priceList.size();
        for (int i = 0; i < size; i++) {
            ChartWR data = new ChartWR();
            JsonArray arr = priceList.get(i);
            int span1 = wr1Params - 1;
            if (i >= span1) {
                float high = arr.get(2).getAsFloat();
                float low = arr.get(3).getAsFloat();
                float close = arr.get(4).getAsFloat();
                // The scan starts at bar i itself and reaches back span1 bars, which all exist
                // because i >= span1.
                for (int j = i; j >= i - span1; j--) {
                    JsonArray pJson = priceList.get(j);
                    float pHigh = pJson.get(2).getAsFloat();
                    float pLow = pJson.get(3).getAsFloat();
                    if (pHigh > high) {
                        high = pHigh;
                    }
                    if (pLow < low) {
                        low = pLow;
                    }
                }
                float range = high - low;
                float wr = (high - close) / range * 100.0f;
                // A flat range yields 0; the division above is still computed but its result is
                // then discarded. Example: high 12, low 8 and close 9 give 3 / 4 * 100 = 75.
                if (range == 0.0f) {
                    data.setWr_10(0.0f);
                } else {
                    data.setWr_10(wr);
                }
            } else {
                data.setWr_10(-1.0f);
            }
            int span2 = wr2Params - 1;
            if (i >= span2) {
                float high = arr.get(2).getAsFloat();
                float low = arr.get(3).getAsFloat();
                float close = arr.get(4).getAsFloat();
                for (int j = i; j >= i - span2; j--) {
                    JsonArray pJson = priceList.get(j);
                    float pHigh = pJson.get(2).getAsFloat();
                    float pLow = pJson.get(3).getAsFloat();
                    if (pHigh > high) {
                        high = pHigh;
                    }
                    if (pLow < low) {
                        low = pLow;
                    }
                }
                float range = high - low;
                float wr = (high - close) / range * 100.0f;
                if (range == 0.0f) {
                    data.setWr_6(0.0f);
                } else {
                    data.setWr_6(wr);
                }
            } else {
                data.setWr_6(-1.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Builds one ChartMTime per bar with the change and range of the close relative to the
     * previous close in percent, a close average for each configured MaConfig, averages of amount
     * and balance over two periods, and a 20-bar close average.
     */
    public static List<ChartMTime> getMTimeIndicatorWithFields(Context context, List<JsonArray> priceList, int type,
            String tradeDate, String preClosePrice, JsonArray fieldArray) {
        KLineFieldsUtil util;
        // A null fieldArray selects the default column layout of KLineFieldsUtil; otherwise the
        // layout is built from fieldArray.
        if (fieldArray == null) {
            util = new KLineFieldsUtil();
        } else {
            util = new KLineFieldsUtil(fieldArray);
        }
        List<Integer> amountParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        List<ChartMTime> datas = new ArrayList<>();
        int maParams2;
        int maParams1;
        // The two amount periods come from the settings only when exactly three values are
        // configured; otherwise 5 and 10 are used.
        if (amountParamsConfigs.size() == 3) {
            maParams1 = amountParamsConfigs.get(0);
            maParams2 = amountParamsConfigs.get(1);
        } else {
            maParams2 = 10;
            maParams1 = 5;
        }
        List<MaConfig> maConfigs = QuotationSettings.getMaConfigs();
        // Without configured averages, four are built with periods 5, 10, 20 and 30 and colour
        // indexes 0 to 3.
        if (maConfigs == null) {
            maConfigs = new ArrayList<>(0);
            for (int i = 0; i < 4; i++) {
                MaConfig config;
                if (i == 0) {
                    config = new MaConfig();
                    config.setNum(5);
                    config.setColorNum(0);
                } else if (i == 1) {
                    config = new MaConfig();
                    config.setNum(10);
                    config.setColorNum(1);
                } else if (i == 2) {
                    config = new MaConfig();
                    config.setNum(20);
                    config.setColorNum(2);
                } else if (i == 3) {
                    config = new MaConfig();
                    config.setNum(30);
                    config.setColorNum(3);
                } else {
                    config = null;
                }
                maConfigs.add(config);
            }
        }
        // One running close sum per configured average; an empty list leaves this null, which is
        // never read because the loop below is skipped when there are no configs.
        float[] maSums;
        if (maConfigs != null && maConfigs.size() != 0) {
            maSums = new float[maConfigs.size()];
        } else {
            maSums = null;
        }
        int size = priceList.size();
        float preClose = 0.0f;
        long amountSumM5 = 0L;
        long amountSumM10 = 0L;
        float closeSum = 0.0f;
        long balanceSumM5 = 0L;
        long balanceSumM10 = 0L;
        for (int i = 0; i < size; i++) {
            ChartMTime data = new ChartMTime();
            JsonArray arr = priceList.get(i);
            // time is the bar's time string, compared with the reformatted trade date on bar 0
            // only.
            String time = util.getTime(arr);
            util.getOpenPx(arr);
            float high = util.getHighPx(arr);
            float low = util.getLowPx(arr);
            float close = util.getClosePx(arr);
            long amount = util.getBusinessAmount(arr);
            long balance = util.getBusinessBalance(arr);
            float zhangFu;
            float zhengFu;
            if (i == 0) {
                // the first bar only has a change when it belongs to the given trade date
                if (StringUtils.equals(!TextUtils.isEmpty(tradeDate)
                        ? DateUtils.reformatDate(tradeDate, DateUtils.datePattern, DateUtils.compactDatePattern) : null, time)
                        && FormatUtils.getFloat(preClosePrice) != 0.0f) {
                    // Example: preClosePrice 10, close 10.5, high 10.8 and low 10.1 give a change
                    // of 5 and a range of 7, both in percent.
                    float lastClose = FormatUtils.getFloat(preClosePrice);
                    zhangFu = (close - lastClose) * 100.0f / lastClose;
                    zhengFu = (high - low) * 100.0f / lastClose;
                } else {
                    zhengFu = 0.0f;
                    zhangFu = 0.0f;
                }
            } else {
                // Later bars use the previous bar's close: previous close 20, close 19, high 20.5
                // and low 18.5 give a change of -5 and a range of 10.
                zhangFu = (close - preClose) * 100.0f / preClose;
                zhengFu = (high - low) * 100.0f / preClose;
            }
            data.setZhengFu(zhengFu);
            data.setZhangFu(zhangFu);
            closeSum += close;
            amountSumM5 += amount;
            amountSumM10 += amount;
            balanceSumM5 += balance;
            balanceSumM10 += balance;
            // configs is a fresh copy each bar, indexed like maSums, so j ties each average to its
            // running sum.
            List<MaConfig> configs = new ArrayList<>(0);
            configs.addAll(maConfigs);
            if (configs != null && configs.size() != 0) {
                List<Float> maValues = new ArrayList<>(0);
                for (int j = 0; j < configs.size(); j++) {
                    maSums[j] += close;
                    int num = configs.get(j).getNum();
                    // Each close sum holds the last num closes: at bar num - 1 nothing is
                    // subtracted and the first average covers bars 0 to num - 1; from bar num on
                    // the close num bars back is removed. Earlier bars get 0. With num 5, bar 4
                    // averages bars 0 to 4 and bar 5 bars 1 to 5.
                    if (i >= num - 1) {
                        float oldClose = i >= num ? util.getClosePx(priceList.get(i - num)) : 0.0f;
                        maSums[j] -= oldClose;
                        MaConfig config = configs.get(j);
                        maValues.add(maSums[j] / config.getNum());
                    } else {
                        maValues.add(0.0f);
                    }
                }
                data.setListMaValue(maValues);
            }
            // Amount and balance averages use long division, which truncates: amounts summing
            // 1,003 over 5 bars give 200. Bars before the first full window get -1.
            if (i >= maParams1 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams1) {
                    int old = i - maParams1;
                    oldAmount = util.getBusinessAmount(priceList.get(old));
                    oldBalance = util.getBusinessBalance(priceList.get(old));
                } else {
                    oldBalance = 0L;
                    oldAmount = 0L;
                }
                amountSumM5 -= oldAmount;
                balanceSumM5 -= oldBalance;
                long n = maParams1;
                data.setBusininessAmountM5(amountSumM5 / n);
                data.setBusinessAmountValueM5(balanceSumM5 / n);
            } else {
                data.setBusininessAmountM5(-1L);
                data.setBusinessAmountValueM5(-1L);
            }
            if (i >= maParams2 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams2) {
                    int old = i - maParams2;
                    oldAmount = util.getBusinessAmount(priceList.get(old));
                    oldBalance = util.getBusinessBalance(priceList.get(old));
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                amountSumM10 -= oldAmount;
                balanceSumM10 -= oldBalance;
                long n = maParams2;
                data.setBusininessAmountM10(amountSumM10 / n);
                data.setBusinessAmountValueM10(balanceSumM10 / n);
            } else {
                data.setBusininessAmountM10(-1L);
                data.setBusinessAmountValueM10(-1L);
            }
            // The close average here is fixed at 20 bars and first set at bar 19; earlier bars
            // leave it unset.
            if (i >= 19) {
                closeSum -= i >= 20 ? util.getClosePx(priceList.get(i - 20)) : 0.0f;
                data.setM20(closeSum / 20.0f);
            }
            datas.add(data);
            // Saved after use so the next bar's change and range are measured against this close.
            preClose = close;
        }
        return datas;
    }

    /**
     * Same as getMTimeIndicatorWithFields with the default column layout.
     */
    public static List<ChartMTime> getMTimeIndicator(Context context, List<JsonArray> priceList, int type,
            String tradeDate, String preClosePrice) {
        return getMTimeIndicatorWithFields(context, priceList, type, tradeDate, preClosePrice, null);
    }

    /**
     * Computes the same fields as getMTimeIndicatorWithFields, but reads columns 0 to 6 by fixed
     * index and always gives bar 0 a change and range of 0, with no trade-date comparison.
     */
    public static List<ChartMTime> getMTimeIndicatorByIndex(Context context, List<JsonArray> priceList, int type) {
        List<Integer> amountParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        List<ChartMTime> datas = new ArrayList<>();
        int maParams2;
        int maParams1;
        if (amountParamsConfigs.size() == 3) {
            maParams1 = amountParamsConfigs.get(0);
            maParams2 = amountParamsConfigs.get(1);
        } else {
            maParams2 = 10;
            maParams1 = 5;
        }
        List<MaConfig> maConfigs = QuotationSettings.getMaConfigs();
        float[] maSums = null;
        if (maConfigs == null) {
            maConfigs = new ArrayList<>(0);
            for (int i = 0; i < 4; i++) {
                MaConfig config;
                if (i == 0) {
                    config = new MaConfig();
                    config.setNum(5);
                    config.setColorNum(0);
                } else if (i == 1) {
                    config = new MaConfig();
                    config.setNum(10);
                    config.setColorNum(1);
                } else if (i == 2) {
                    config = new MaConfig();
                    config.setNum(20);
                    config.setColorNum(2);
                } else if (i == 3) {
                    config = new MaConfig();
                    config.setNum(30);
                    config.setColorNum(3);
                } else {
                    config = null;
                }
                maConfigs.add(config);
            }
        }
        if (maConfigs != null && maConfigs.size() != 0) {
            maSums = new float[maConfigs.size()];
        }
        int size = priceList.size();
        float preClose = 0.0f;
        float closeSum = 0.0f;
        long amountSumM5 = 0L;
        long amountSumM10 = 0L;
        long balanceSumM5 = 0L;
        long balanceSumM10 = 0L;
        for (int i = 0; i < size; i++) {
            ChartMTime data = new ChartMTime();
            JsonArray arr = priceList.get(i);
            arr.get(0).getAsString();
            arr.get(1).getAsFloat();
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            long amount = arr.get(5).getAsLong();
            long balance = arr.get(6).getAsLong();
            float zhengFu;
            float zhangFu;
            if (i == 0) {
                zhengFu = 0.0f;
                zhangFu = 0.0f;
            } else {
                zhangFu = (close - preClose) * 100.0f / preClose;
                zhengFu = (high - low) * 100.0f / preClose;
            }
            data.setZhengFu(zhengFu);
            data.setZhangFu(zhangFu);
            closeSum += close;
            amountSumM5 += amount;
            amountSumM10 += amount;
            balanceSumM5 += balance;
            balanceSumM10 += balance;
            List<MaConfig> configs = new ArrayList<>(0);
            configs.addAll(maConfigs);
            if (configs != null && configs.size() != 0) {
                List<Float> maValues = new ArrayList<>(0);
                for (int j = 0; j < configs.size(); j++) {
                    maSums[j] += close;
                    int num = configs.get(j).getNum();
                    if (i >= num - 1) {
                        float oldClose = i >= num ? priceList.get(i - num).get(4).getAsFloat() : 0.0f;
                        maSums[j] -= oldClose;
                        MaConfig config = configs.get(j);
                        maValues.add(maSums[j] / config.getNum());
                    } else {
                        maValues.add(0.0f);
                    }
                }
                data.setListMaValue(maValues);
            }
            if (i >= maParams1 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams1) {
                    int old = i - maParams1;
                    oldAmount = priceList.get(old).get(5).getAsLong();
                    oldBalance = priceList.get(old).get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                amountSumM5 -= oldAmount;
                balanceSumM5 -= oldBalance;
                long n = maParams1;
                data.setBusininessAmountM5(amountSumM5 / n);
                data.setBusinessAmountValueM5(balanceSumM5 / n);
            } else {
                data.setBusininessAmountM5(-1L);
                data.setBusinessAmountValueM5(-1L);
            }
            if (i >= maParams2 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams2) {
                    int old = i - maParams2;
                    oldAmount = priceList.get(old).get(5).getAsLong();
                    oldBalance = priceList.get(old).get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                amountSumM10 -= oldAmount;
                balanceSumM10 -= oldBalance;
                long n = maParams2;
                data.setBusininessAmountM10(amountSumM10 / n);
                data.setBusinessAmountValueM10(balanceSumM10 / n);
            } else {
                data.setBusininessAmountM10(-1L);
                data.setBusinessAmountValueM10(-1L);
            }
            if (i >= 19) {
                closeSum -= i >= 20 ? priceList.get(i - 20).get(4).getAsFloat() : 0.0f;
                data.setM20(closeSum / 20.0f);
            }
            datas.add(data);
            preClose = close;
        }
        return datas;
    }

    /**
     * Keeps a running volume total starting at 0: a bar whose close (column 4) rises adds its
     * amount (column 5), a falling close subtracts it, and an unchanged close repeats the previous
     * total. Example: closes 10, 11, 11, 10.5 with amounts 100, 200, 300, 400 give 0, 200, 200,
     * -200.
     */
    public static List<Long> getObvIndicator(List<JsonArray> priceList) {
        List<Long> datas = new ArrayList<>();
        int size = priceList.size();
        long obv = 0L;
        for (int i = 0; i < size; i++) {
            JsonArray arr = priceList.get(i);
            arr.get(0).getAsString();
            arr.get(1).getAsFloat();
            arr.get(2).getAsFloat();
            arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            long amount = arr.get(5).getAsLong();
            arr.get(6).getAsLong();
            if (i > 0) {
                int preIndex = i - 1;
                JsonArray pre = priceList.get(preIndex);
                long change = close > pre.get(4).getAsFloat() ? amount : -amount;
                if (close == pre.get(4).getAsFloat()) {
                    // The previous stored entry equals obv at this point, so an unchanged close
                    // leaves the total as it was.
                    obv = datas.get(preIndex);
                } else {
                    obv = change + obv;
                }
            }
            datas.add(obv);
        }
        return datas;
    }

    /**
     * Finds the raw stochastic value of each close within the high-low range of the last rsvParams
     * bars, smooths it into K with weight 1/kParams and K into D with weight 1/dParams, and sets J
     * to 3K - 2D. Bar 0 sets K, D and J all to its raw value.
     */
    public static List<ChartKDJ> getKdjIndicator(Context context, List<JsonArray> priceList) {
        List<ChartKDJ> datas = new ArrayList<>();
        List<Integer> kdjParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_KDJ);
        int rsvParams = kdjParamsConfigs.get(0);
        int kParams = kdjParamsConfigs.get(1);
        int dParams = kdjParamsConfigs.get(2);
        int size = priceList.size();
        float kValue = 0.0f;
        float dValue = 0.0f;
        for (int i = 0; i < size; i++) {
            ChartKDJ data = new ChartKDJ();
            JsonArray arr = priceList.get(i);
            arr.get(0).getAsString();
            arr.get(1).getAsFloat();
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            arr.get(5).getAsLong();
            arr.get(6).getAsLong();
            // The range look-back is clipped at bar 0, so bar 2 with rsvParams 9 uses only bars 0
            // to 2.
            int span = rsvParams - 1;
            if (i < span) {
                span = i;
            }
            for (int j = i; j >= i - span; j--) {
                JsonArray pJson = priceList.get(j);
                pJson.get(1).getAsFloat();
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                pJson.get(4).getAsFloat();
                pJson.get(5).getAsLong();
                pJson.get(6).getAsLong();
                if (pHigh > high) {
                    high = pHigh;
                }
                if (pLow < low) {
                    low = pLow;
                }
            }
            // holds the RSV first and the J value once smoothing has started
            float jValue = 100.0f;
            if (high != low) {
                jValue = (close - low) * 100.0f / (high - low);
            }
            if (i == 0) {
                kValue = jValue;
                dValue = kValue;
            } else {
                // Example with kParams and dParams 3: previous K and D of 50 and a raw value of 80
                // give K = 80/3 + 100/3 = 60, D = 60/3 + 100/3 = 53.3 and J = 180 - 106.7 = 73.3.
                float n1 = kParams;
                kValue = jValue * 1.0f / n1 + (kParams - 1) * kValue / n1;
                float n2 = dParams;
                dValue = 1.0f * kValue / n2 + (dParams - 1) * dValue / n2;
                jValue = 3.0f * kValue - 2.0f * dValue;
            }
            data.setK(kValue);
            data.setD(dValue);
            data.setJ(jValue);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Builds one TradeData per bar with its amount and balance, the range and close change
     * relative to the previous close in percent, averages of amount and balance over three
     * periods, and a close average per configured MaConfig. Columns are read through a
     * KLineFieldsUtil built from fieldArray, or the default layout when it is null.
     */
    public static List<TradeData> getTradeDataWithFields(Context context, List<JsonArray> priceList, int type,
            JsonArray fieldArray) {
        KLineFieldsUtil util;
        if (fieldArray == null) {
            util = new KLineFieldsUtil();
        } else {
            util = new KLineFieldsUtil(fieldArray);
        }
        List<TradeData> datas = new ArrayList<>();
        List<Integer> amountParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        int maParams1 = 5;
        int maParams2 = 10;
        int maParams3 = 20;
        // Periods default to 5, 10 and 20 and are replaced only when at least three values are
        // configured.
        if (amountParamsConfigs.size() >= 3) {
            maParams1 = amountParamsConfigs.get(0);
            maParams2 = amountParamsConfigs.get(1);
            maParams3 = amountParamsConfigs.get(2);
        }
        List<MaConfig> maConfigs = QuotationSettings.getMaConfigs();
        // Three parallel sums, one per period, each receiving every bar.
        long[] amountSums = new long[3];
        long[] balanceSums = new long[3];
        float[] maSums = new float[maConfigs.size()];
        float preClose = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            util.getTime(arr);
            util.getOpenPx(arr);
            float high = util.getHighPx(arr);
            float low = util.getLowPx(arr);
            float close = util.getClosePx(arr);
            long amount = util.getBusinessAmount(arr);
            long balance = util.getBusinessBalance(arr);
            TradeData data = new TradeData();
            data.setBusinessAmount(amount);
            data.setBusinessBalance(balance);
            float changeRate;
            float amplitude;
            if (i == 0) {
                changeRate = 0.0f;
                amplitude = 0.0f;
            } else {
                // The change rate goes into setTurnover; example previous close 10, close 10.2,
                // high 10.3 and low 9.9 give a change of 2 and a range of 4.
                amplitude = (high - low) * 100.0f / preClose;
                changeRate = (close - preClose) * 100.0f / preClose;
            }
            data.setAmplitude(amplitude);
            data.setTurnover(changeRate);
            long[] amountMas = new long[3];
            long[] balanceMas = new long[3];
            // Every bar is added to all three sums; each window then removes the bar leaving it,
            // so the sums differ only in how far back they reach.
            for (int j = 0; j < amountMas.length; j++) {
                amountSums[j] += amount;
                balanceSums[j] += balance;
            }
            // First average at bar maParams1 - 1 over bars 0 to maParams1 - 1; from bar maParams1
            // on, the bar that far back is removed. Long division truncates, and bars before the
            // first full window get -100.
            if (i >= maParams1 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams1) {
                    JsonArray old = priceList.get(i - maParams1);
                    oldAmount = util.getBusinessAmount(old);
                    oldBalance = util.getBusinessBalance(old);
                } else {
                    oldBalance = 0L;
                    oldAmount = 0L;
                }
                amountSums[0] -= oldAmount;
                balanceSums[0] -= oldBalance;
                long amountSum = amountSums[0];
                long n = maParams1;
                amountMas[0] = amountSum / n;
                balanceMas[0] = balanceSums[0] / n;
            } else {
                amountMas[0] = -100L;
                balanceMas[0] = -100L;
            }
            if (i >= maParams2 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams2) {
                    JsonArray old = priceList.get(i - maParams2);
                    oldAmount = util.getBusinessAmount(old);
                    oldBalance = util.getBusinessBalance(old);
                } else {
                    oldBalance = 0L;
                    oldAmount = 0L;
                }
                amountSums[1] -= oldAmount;
                balanceSums[1] -= oldBalance;
                long amountSum = amountSums[1];
                long n = maParams2;
                amountMas[1] = amountSum / n;
                balanceMas[1] = balanceSums[1] / n;
            } else {
                amountMas[1] = -100L;
                balanceMas[1] = -100L;
            }
            if (i >= maParams3 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= maParams3) {
                    JsonArray old = priceList.get(i - maParams3);
                    oldAmount = util.getBusinessAmount(old);
                    oldBalance = util.getBusinessBalance(old);
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                amountSums[2] -= oldAmount;
                balanceSums[2] -= oldBalance;
                long amountSum = amountSums[2];
                long n = maParams3;
                amountMas[2] = amountSum / n;
                balanceMas[2] = balanceSums[2] / n;
            } else {
                amountMas[2] = -100L;
                balanceMas[2] = -100L;
            }
            // Balance averages are stored as the amount list and amount averages as the volume
            // list.
            data.setAmountList(balanceMas);
            data.setVolumeList(amountMas);
            List<MaConfig> configs = new ArrayList<>(0);
            configs.addAll(maConfigs);
            if (configs != null && configs.size() != 0) {
                float[] maValues = new float[configs.size()];
                for (int j = 0; j < configs.size(); j++) {
                    maSums[j] += close;
                    int num = configs.get(j).getNum();
                    // Same windowing as the period averages: with num 10 the first close average
                    // is at bar 9, and earlier entries are 0.
                    if (i >= num - 1) {
                        float oldClose = i >= num ? util.getClosePx(priceList.get(i - num)) : 0.0f;
                        maSums[j] -= oldClose;
                        MaConfig config = configs.get(j);
                        maValues[j] = maSums[j] / config.getNum();
                    } else {
                        maValues[j] = 0.0f;
                    }
                }
                data.setRatioList(maValues);
            }
            datas.add(data);
            preClose = close;
        }
        return datas;
    }

    /**
     * Same as getTradeDataWithFields with the default column layout.
     */
    public static List<TradeData> getTradeData(Context context, List<JsonArray> priceList, int type) {
        return getTradeDataWithFields(context, priceList, type, null);
    }

    /**
     * LineA is the percentage change of the close (column 4) over rocParams bars, left unset when
     * the older close is 0; LineB comes from a running sum of those values divided by maParams and
     * first appears at bar maParams + rocParams.
     */
    public static List<ObvData> getRocIndicator(Context context, List<JsonArray> priceList) {
        List<ObvData> datas = new ArrayList<>(0);
        List<Integer> rocParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ROC);
        int rocParams = rocParamsConfigs.get(0);
        int maParams = rocParamsConfigs.get(1);
        float rocSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            float close = priceList.get(i).get(4).getAsFloat();
            ObvData data = new ObvData();
            if (i >= rocParams) {
                float oldClose = priceList.get(i - rocParams).get(4).getAsFloat();
                if (oldClose != 0.0f) {
                    // Example: close 11 against a close of 10 rocParams bars back gives 10.
                    float roc = (close - oldClose) * 100.0f / oldClose;
                    data.setLineA(roc);
                    rocSum += roc;
                }
                if (i >= maParams + rocParams) {
                    rocSum -= datas.get(i - maParams - 1).getLineA();
                    data.setLineB(rocSum / maParams);
                }
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Keeps running sums of the last shortParams and longParams closes (column 4), sets SignalA to
     * the difference of the two means once the longer window is full, and fills SignalB from a
     * running sum of SignalA divided by amaParams.
     */
    public static List<DualSignalData> getDmaIndicator(Context context, List<JsonArray> priceList) {
        List<DualSignalData> datas = new ArrayList<>(0);
        List<Integer> dmaParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMA);
        int shortParams = dmaParamsConfigs.get(0);
        int longParams = dmaParamsConfigs.get(1);
        int amaParams = dmaParamsConfigs.get(2);
        int maxParams = Math.max(shortParams, longParams);
        float shortSum = 0.0f;
        float longSum = 0.0f;
        float dmaSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            DualSignalData data = new DualSignalData();
            float close = priceList.get(i).get(4).getAsFloat();
            shortSum += close;
            longSum += close;
            if (i >= shortParams) {
                shortSum -= priceList.get(i - shortParams).get(4).getAsFloat();
            }
            if (i >= longParams) {
                longSum -= priceList.get(i - longParams).get(4).getAsFloat();
            }
            // The first SignalA is at bar max(short, long) - 1: with 10 and 50, bar 49. Example:
            // means 21 and 20 give 1.
            if (i >= maxParams - 1) {
                float dma = shortSum / shortParams - longSum / longParams;
                data.setSignalA(dma);
                dmaSum += dma;
            }
            if (i >= maxParams + amaParams - 2) {
                dmaSum -= datas.get(i - amaParams + 1).getSignalA();
                data.setSignalB(dmaSum / amaParams);
            }
            datas.add(data);
        }
        return datas;
    }

    public static List<KdjData> getEneIndicator(Context context, int type, List<JsonArray> priceList) {
        return new ArrayList<>(0);
    }

    public static List<DmaData> getExpmaIndicator(Context context, int type, List<JsonArray> priceList) {
        return new ArrayList<>(0);
    }

    public static List<Float> getMfiIndicator(Context context, int type, List<JsonArray> priceList) {
        return new ArrayList<>(0);
    }

    /**
     * Counts, for every bar, how many of the last ten bars have a positive value
     * in the field selected by {@code fieldType} (1: index 9, 2: index 10).
     */
    public static List<Integer> countPositiveDays(Context context, List<JsonArray> priceList, int fieldType) {
        List<Integer> datas = new ArrayList<>(0);
        int count = 0;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            float value;
            // Rows with at most 10 elements, and any fieldType other than 1 or 2, count as 0, so
            // they never raise the count.
            if (arr.size() > 10) {
                if (fieldType == 1) {
                    value = arr.get(9).getAsFloat();
                } else if (fieldType == 2) {
                    value = arr.get(10).getAsFloat();
                } else {
                    value = 0.0f;
                }
            } else {
                value = 0.0f;
            }
            if (value > 0.0f) {
                count++;
            }
            // From bar 10 on, the bar ten back leaves the window, so the count covers bars i - 9
            // to i; before that it covers bars 0 to i. Example: positives at bars 0 and 5 only
            // give 2 at bar 9 and 1 at bar 10.
            if (i >= 10) {
                JsonArray old = priceList.get(i - 10);
                float oldValue;
                if (old.size() > 10) {
                    if (fieldType == 1) {
                        oldValue = old.get(9).getAsFloat();
                    } else if (fieldType == 2) {
                        oldValue = old.get(10).getAsFloat();
                    } else {
                        oldValue = 0.0f;
                    }
                } else {
                    oldValue = 0.0f;
                }
                if (oldValue > 0.0f) {
                    count--;
                }
            }
            datas.add(count);
        }
        return datas;
    }

    public KLineIndicatorCalculator(Context context, FieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        this.context = context;
    }

    /**
     * Same calculation as getCciIndicator reading through fieldsUtil; a flat window makes the
     * division 0 / 0, and the resulting NaN is replaced with 0. Results are CciData with the same
     * leading empty entries.
     */
    public List<CciData> computeCci(List<JsonArray> priceList) {
        int cciParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CCI).get(0);
        List<CciData> datas = new ArrayList<>(0);
        int offset = cciParams - 1;
        for (int i = offset; i < priceList.size(); i++) {
            List<Float> typs = new ArrayList<>(0);
            float typSum = 0.0f;
            for (int j = i; j >= i - offset; j--) {
                JsonArray arr = priceList.get(j);
                float high = fieldsUtil.getHighPx(arr);
                float low = fieldsUtil.getLowPx(arr);
                float typ = (fieldsUtil.getClosePx(arr) + high + low) / 3.0f;
                typs.add(typ);
                typSum += typ;
            }
            float n = cciParams;
            float ma = typSum / n;
            float deviationSum = 0.0f;
            for (int j = 0; j < cciParams; j++) {
                deviationSum += Math.abs(typs.get(j).floatValue() - ma);
            }
            float cci = (typs.get(0) - ma) / (deviationSum / n * 0.015f);
            if (Float.isNaN(cci)) {
                cci = 0.0f;
            }
            CciData data = new CciData();
            data.setValue(cci);
            datas.add(data);
        }
        for (int i = 0; i < offset; i++) {
            CciData empty = new CciData();
            empty.setIsEmpty(true);
            datas.add(0, empty);
        }
        return datas;
    }

    /**
     * Same calculation as getSkdjIndicator, reading high, low and close through fieldsUtil and
     * returning KSKDJ entries.
     */
    public List<KSKDJ> computeSkdj(List<JsonArray> priceList) {
        List<Integer> skdjParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SKDJ);
        int nParams = skdjParamsConfigs.get(0);
        int mParams = skdjParamsConfigs.get(1);
        List<KSKDJ> datas = new ArrayList<>(0);
        float ema1 = 0.0f;
        float ema2 = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            float high = fieldsUtil.getHighPx(arr);
            float low = fieldsUtil.getLowPx(arr);
            float close = fieldsUtil.getClosePx(arr);
            int span = nParams - 1;
            if (i < span) {
                span = i;
            }
            for (int j = i; j >= i - span; j--) {
                JsonArray pJson = priceList.get(j);
                float pHigh = fieldsUtil.getHighPx(pJson);
                float pLow = fieldsUtil.getLowPx(pJson);
                fieldsUtil.getClosePx(pJson);
                if (pHigh > high) {
                    high = pHigh;
                }
                if (pLow < low) {
                    low = pLow;
                }
            }
            float rsv = 100.0f;
            if (high != low) {
                rsv = 100.0f * ((close - low) / (high - low));
            }
            if (i == 0) {
                ema1 = rsv;
                ema2 = ema1;
            } else {
                float n1 = mParams + 1;
                float n2 = mParams - 1;
                ema1 = rsv * 2.0f / n1 + ema1 * n2 / n1;
                ema2 = 2.0f * ema1 / n1 + ema2 * n2 / n1;
            }
            int count;
            if (mParams - 1 > i) {
                count = i + 1;
            } else {
                count = mParams;
            }
            float dSum = ema2;
            // Reads earlier K values back from datas, so entries must be appended in bar order.
            for (int j = i - 1; i - j < count; j--) {
                dSum += datas.get(j).getK();
            }
            KSKDJ data = new KSKDJ();
            data.setK(ema2);
            data.setD(dSum / count);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same windows and index mapping as getDmiIndicator, reading through fieldsUtil and returning
     * KDMI entries front-padded with dmiParams defaults.
     */
    public List<KDMI> computeDmi(List<JsonArray> priceList) {
        List<Integer> dmiParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMI);
        int dmiParams = dmiParamsConfigs.get(0);
        int adxParams = dmiParamsConfigs.get(1);
        List<KDMI> datas = new ArrayList<>(0);
        for (int i = dmiParams; i < priceList.size(); i++) {
            KDMI data = new KDMI();
            float trSum = 0.0f;
            float pdmSum = 0.0f;
            float mdmSum = 0.0f;
            for (int j = i; j > i - dmiParams; j--) {
                JsonArray arr = priceList.get(j);
                float high = fieldsUtil.getHighPx(arr);
                float low = fieldsUtil.getLowPx(arr);
                fieldsUtil.getClosePx(arr);
                JsonArray pre = priceList.get(j - 1);
                float preHigh = fieldsUtil.getHighPx(pre);
                float preLow = fieldsUtil.getLowPx(pre);
                float preClose = fieldsUtil.getClosePx(pre);
                float highGap = Math.abs(high - preClose);
                float lowGap = Math.abs(low - preClose);
                trSum += Math.max(Math.max(high - low, highGap), lowGap);
                float pdm = high - preHigh;
                float mdm = preLow - low;
                if (pdm > mdm || pdm > 0.0f) {
                    pdmSum += pdm;
                }
                if (mdm > 0.0f || mdm > pdm) {
                    mdmSum += mdm;
                }
            }
            float adx = 0.0f;
            float di1 = pdmSum * 100.0f / trSum;
            data.setDi1(di1);
            float di2 = mdmSum * 100.0f / trSum;
            data.setDi2(di2);
            int span = adxParams - 1;
            if (i >= span + dmiParams) {
                float dxSum = 0.0f;
                for (int j = i; j >= i - span; j--) {
                    if (i != j) {
                        KDMI pre = datas.get(j - dmiParams);
                        di1 = pre.getDi1();
                        di2 = pre.getDi2();
                    }
                    dxSum += Math.abs(di2 - di1) * 100.0f / (di1 + di2);
                }
                adx = dxSum / adxParams;
                data.setAdx(adx);
            }
            int adxrIndex = i - adxParams - dmiParams - 1;
            if (adxrIndex >= 0 && datas.size() - 1 >= adxrIndex) {
                data.setAdxr((adx + datas.get(i - 1 - adxParams - dmiParams).getAdx()) / 2.0f);
            }
            datas.add(data);
        }
        for (int i = 0; i < dmiParams; i++) {
            datas.add(0, new KDMI());
        }
        return datas;
    }

    /**
     * Same calculation as getTrixIndicator, reading high, low and close through fieldsUtil.
     */
    public List<TrixData> computeTrix(List<JsonArray> priceList) {
        List<TrixData> datas = new ArrayList<>();
        List<Integer> trixParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_TRIX);
        int trixParams = trixParamsConfigs.get(0);
        int maParams = trixParamsConfigs.get(1);
        int size = priceList.size();
        float ema1 = 0.0f;
        float ema2 = 0.0f;
        float ema3 = 0.0f;
        for (int i = 0; i < size; i++) {
            TrixData data = new TrixData();
            JsonArray arr = priceList.get(i);
            float high = fieldsUtil.getHighPx(arr);
            float low = fieldsUtil.getLowPx(arr);
            float close = fieldsUtil.getClosePx(arr);
            float trix;
            if (i == 0) {
                ema1 = close;
                ema2 = ema1;
                ema3 = ema2;
                trix = 0.0f;
            } else {
                float n1 = trixParams + 1;
                float n2 = trixParams - 1;
                ema1 = close * 2.0f / n1 + ema1 * n2 / n1;
                ema2 = ema1 * 2.0f / n1 + ema2 * n2 / n1;
                float tr = 2.0f * ema2 / n1 + n2 * ema3 / n1;
                trix = (tr - ema3) * 100.0f / ema3;
                ema3 = tr;
            }
            data.setTrix(trix);
            int span = maParams - 1;
            if (i < span) {
                span = i;
            }
            float maSum = 0.0f;
            for (int j = i; j >= i - span; j--) {
                JsonArray pJson = priceList.get(j);
                float pHigh = fieldsUtil.getHighPx(pJson);
                float pLow = fieldsUtil.getLowPx(pJson);
                if (pHigh > high) {
                    high = pHigh;
                }
                if (pLow < low) {
                    low = pLow;
                }
                if (i >= span) {
                    if (i == j) {
                        maSum += trix;
                    } else {
                        maSum += datas.get(j).getTrix();
                    }
                }
            }
            data.setTrixMa(maSum / maParams);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same bands as getBollIndicator, and also copies each bar's high, low, close and open from
     * fieldsUtil onto its KlineData2 entry.
     */
    public List<KlineData2> computeBoll(List<JsonArray> priceList) {
        List<Integer> bollParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BOLL);
        int bollParams = bollParamsConfigs.get(0);
        int size = priceList.size();
        List<Float> mas = new ArrayList<>();
        float closeSum = 0.0f;
        for (int i = 0; i < size; i++) {
            JsonArray arr = priceList.get(i);
            closeSum += fieldsUtil.getClosePx(arr);
            if (i >= bollParams) {
                closeSum -= priceList.get(i - bollParams).get(4).getAsFloat();
                mas.add(closeSum / bollParams);
            } else {
                mas.add(-1.0f);
            }
        }
        List<KlineData2> datas = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            KlineData2 data = new KlineData2();
            if (i >= 5) {
                int span = bollParams - 1;
                if (i > span) {
                    float ma = mas.get(i);
                    float variance = 0.0f;
                    for (int j = i; j >= i - span; j--) {
                        JsonArray pJson = priceList.get(j);
                        variance = (float) (variance + Math.pow(fieldsUtil.getClosePx(pJson) - ma, 2.0));
                    }
                    float width = (float) Math.sqrt(variance / bollParams) * 2.0f;
                    data.setMiddle(ma);
                    data.setUp(ma + width);
                    data.setLow(ma - width);
                }
            }
            if (i <= bollParams - 1) {
                data.setMiddle(-999.0f);
                data.setUp(-999.0f);
                data.setLow(-999.0f);
            }
            // Prices are copied for every bar, including those whose bands are -999.
            JsonArray arr = priceList.get(i);
            float high = fieldsUtil.getHighPx(arr);
            float low = fieldsUtil.getLowPx(arr);
            float close = fieldsUtil.getClosePx(arr);
            float open = fieldsUtil.getOpenPx(arr);
            data.setHigh_px(high);
            data.setLow_px(low);
            data.setClose_px(close);
            data.setOpen_px(open);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same calculation as getBiasIndicator, reading closes through fieldsUtil, with the same fixed
     * -999 thresholds.
     */
    public List<BiasData> computeBias(List<JsonArray> priceList) {
        List<BiasData> datas = new ArrayList<>();
        int size = priceList.size();
        List<Integer> biasParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BIAS);
        int bias1Params = biasParamsConfigs.get(0);
        int bias2Params = biasParamsConfigs.get(1);
        int bias3Params = biasParamsConfigs.get(2);
        for (int i = 0; i < size; i++) {
            BiasData data = new BiasData();
            int span1 = bias1Params - 1;
            if (i >= span1) {
                JsonArray arr = priceList.get(i);
                float close = fieldsUtil.getClosePx(arr);
                float sum1 = 0.0f;
                if (i >= 29) {
                    float sum2 = 0.0f;
                    float sum3 = 0.0f;
                    for (int j = i; j >= i - 29; j--) {
                        JsonArray pJson = priceList.get(j);
                        float pClose = fieldsUtil.getClosePx(pJson);
                        int distance = i - j;
                        if (distance < bias1Params) {
                            sum1 += pClose;
                        }
                        if (distance < bias2Params) {
                            sum2 += pClose;
                        }
                        if (distance < bias3Params) {
                            sum3 += pClose;
                        }
                    }
                    float ma1 = sum1 / bias1Params;
                    data.setBias_6((close - ma1) * 100.0f / ma1);
                    float ma2 = sum2 / bias2Params;
                    data.setBias_12((close - ma2) * 100.0f / ma2);
                    float ma3 = sum3 / bias3Params;
                    data.setBias_24((close - ma3) * 100.0f / ma3);
                } else {
                    float sum = 0.0f;
                    for (int j = i; j >= i - span1; j--) {
                        JsonArray pJson = priceList.get(j);
                        sum += fieldsUtil.getClosePx(pJson);
                    }
                    float ma1 = sum / bias1Params;
                    data.setBias_6((close - ma1) * 100.0f / ma1);
                    int span2 = bias2Params - 1;
                    if (i >= span2) {
                        float sum2 = 0.0f;
                        for (int j = i; j >= i - span2; j--) {
                            JsonArray pJson = priceList.get(j);
                            sum2 += fieldsUtil.getClosePx(pJson);
                        }
                        float ma2 = sum2 / bias2Params;
                        data.setBias_12((close - ma2) * 100.0f / ma2);
                    }
                    int span3 = bias3Params - 1;
                    if (i >= span3) {
                        for (int j = i; j >= i - span3; j--) {
                            JsonArray pJson = priceList.get(j);
                            sum1 += fieldsUtil.getClosePx(pJson);
                        }
                        float ma3 = sum1 / bias3Params;
                        data.setBias_24((close - ma3) * 100.0f / ma3);
                    }
                }
            }
            if (i <= 6) {
                data.setBias_6(-999.0f);
            }
            if (i <= 12) {
                data.setBias_12(-999.0f);
            }
            if (i <= 24) {
                data.setBias_24(-999.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same ratio as getVrIndicator, reading through fieldsUtil; a window with no volume at all
     * gives 0 / 0, and that NaN is stored as 0.
     */
    public List<Float> computeVr(List<JsonArray> priceList) {
        List<Integer> vrParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_VR);
        int vrParams = vrParamsConfigs.get(0);
        vrParamsConfigs.get(1).intValue();
        List<Float> datas = new ArrayList<>();
        int size = priceList.size();
        for (int i = 0; i < size; i++) {
            int span = vrParams - 1;
            float vr;
            if (i >= span) {
                float upVolume = 0.0f;
                float flatVolume = 0.0f;
                float downVolume = 0.0f;
                for (int j = i; j >= i - span; j--) {
                    JsonArray pJson = priceList.get(j);
                    float open = fieldsUtil.getOpenPx(pJson);
                    fieldsUtil.getHighPx(pJson);
                    fieldsUtil.getLowPx(pJson);
                    float close = fieldsUtil.getClosePx(pJson);
                    long amount = fieldsUtil.getBusinessAmount(pJson);
                    fieldsUtil.getBusinessBalance(pJson);
                    if (close > open) {
                        upVolume += (float) amount;
                    } else if (close < open) {
                        downVolume += (float) amount;
                    } else {
                        flatVolume += (float) amount;
                    }
                }
                float value = (upVolume * 2.0f + flatVolume) * 100.0f / (downVolume * 2.0f + flatVolume);
                vr = Float.isNaN(value) ? 0.0f : value;
            } else {
                vr = -999.0f;
            }
            datas.add(vr);
        }
        return datas;
    }

    /**
     * Same calculation as getMacdIndicator, reading the close through fieldsUtil.
     */
    public List<KMACD> computeMacd(List<JsonArray> priceList) {
        List<KMACD> datas = new ArrayList<>();
        List<Integer> macdParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MACD);
        int shortParams = macdParamsConfigs.get(0);
        int longParams = macdParamsConfigs.get(1);
        int deaParams = macdParamsConfigs.get(2);
        int size = priceList.size();
        float emaShort = 0.0f;
        float emaLong = 0.0f;
        float dea = 0.0f;
        for (int i = 0; i < size; i++) {
            JsonArray arr = priceList.get(i);
            float close = fieldsUtil.getClosePx(arr);
            KMACD data = new KMACD();
            float macd;
            float dif;
            if (i == 0) {
                emaShort = close;
                emaLong = emaShort;
                macd = 0.0f;
                dea = 0.0f;
                dif = 0.0f;
            } else {
                float doubleClose = close * 2.0f;
                float n1 = shortParams + 1;
                emaShort = doubleClose / n1 + emaShort * (shortParams - 1) / n1;
                float n2 = longParams + 1;
                emaLong = doubleClose / n2 + emaLong * (longParams - 1) / n2;
                dif = emaShort - emaLong;
                float n3 = deaParams + 1;
                dea = dif * 2.0f / n3 + dea * (deaParams - 1) / n3;
                macd = (dif - dea) * 2.0f;
            }
            data.setMacd(macd);
            data.setDif(dif);
            data.setDea(dea);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same as getRsiIndicatorSeeded, reading the close through fieldsUtil; the bar-0 entry is
     * added before the loop, so an empty list returns one entry.
     */
    public List<RsiData> computeRsi(List<JsonArray> priceList) {
        List<Integer> rsiParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_RSI);
        int rsi1Params = rsiParamsConfigs.get(0);
        int rsi2Params = rsiParamsConfigs.get(1);
        int rsi3Params = rsiParamsConfigs.get(2);
        List<RsiData> datas = new ArrayList<>();
        int size = priceList.size();
        RsiData first = new RsiData();
        first.setRsi_6(100.0f);
        first.setRsi_12(100.0f);
        first.setRsi_24(100.0f);
        datas.add(first);
        float up1 = 0.0f;
        float abs1 = 0.0f;
        float up2 = 0.0f;
        float abs2 = 0.0f;
        float up3 = 0.0f;
        float abs3 = 0.0f;
        for (int i = 1; i < size; i++) {
            RsiData data = new RsiData();
            JsonArray arr = priceList.get(i);
            JsonArray pre = priceList.get(i - 1);
            // The close change is read once and reused for both the positive part and the absolute
            // value: a change of -0.4 gives up 0 and abs 0.4.
            float change = fieldsUtil.getClosePx(arr) - fieldsUtil.getClosePx(pre);
            float up;
            if (change > 0.0f) {
                up = change;
            } else {
                up = 0.0f;
            }
            float abs = Math.abs(change);
            if (i == 1) {
                up1 = up;
                up2 = up1;
                up3 = up2;
                abs1 = abs;
                abs2 = abs1;
                abs3 = abs2;
            } else {
                float n1 = rsi1Params;
                float m1 = rsi1Params - 1;
                float n2 = rsi2Params;
                float m2 = rsi2Params - 1;
                float n3 = rsi3Params;
                float m3 = rsi3Params - 1;
                up3 = up / n3 + up3 * m3 / n3;
                abs3 = abs / n3 + m3 * abs3 / n3;
                abs1 = abs / n1 + m1 * abs1 / n1;
                abs2 = abs / n2 + m2 * abs2 / n2;
                up1 = up / n1 + up1 * m1 / n1;
                up2 = up / n2 + up2 * m2 / n2;
            }
            float rsi1 = up1 * 100.0f / abs1;
            float rsi3 = up3 * 100.0f / abs3;
            data.setRsi_12(up2 * 100.0f / abs2);
            data.setRsi_6(rsi1);
            data.setRsi_24(rsi3);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same windows as getWrIndicator through fieldsUtil; a flat range makes (high - close) / (high
     * - low) equal 0 / 0, and the NaN is replaced with 0.
     */
    public List<WrData> computeWr(List<JsonArray> priceList) {
        List<Integer> wrParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_WR);
        int wr1Params = wrParamsConfigs.get(0);
        int wr2Params = wrParamsConfigs.get(1);
        List<WrData> datas = new ArrayList<>();
        int size = priceList.size();
        for (int i = 0; i < size; i++) {
            WrData data = new WrData();
            JsonArray arr = priceList.get(i);
            int span1 = wr1Params - 1;
            if (i >= span1) {
                float high = fieldsUtil.getHighPx(arr);
                float low = fieldsUtil.getLowPx(arr);
                float close = fieldsUtil.getClosePx(arr);
                for (int j = i; j >= i - span1; j--) {
                    JsonArray pJson = priceList.get(j);
                    float pHigh = fieldsUtil.getHighPx(pJson);
                    float pLow = fieldsUtil.getLowPx(pJson);
                    if (pHigh > high) {
                        high = pHigh;
                    }
                    if (pLow < low) {
                        low = pLow;
                    }
                }
                float wr = (high - close) / (high - low) * 100.0f;
                if (Float.isNaN(wr)) {
                    wr = 0.0f;
                }
                data.setWr_10(wr);
            } else {
                data.setWr_10(-1.0f);
            }
            int span2 = wr2Params - 1;
            if (i >= span2) {
                float high = fieldsUtil.getHighPx(arr);
                float low = fieldsUtil.getLowPx(arr);
                float close = fieldsUtil.getClosePx(arr);
                for (int j = i; j >= i - span2; j--) {
                    JsonArray pJson = priceList.get(j);
                    float pHigh = fieldsUtil.getHighPx(pJson);
                    float pLow = fieldsUtil.getLowPx(pJson);
                    if (pHigh > high) {
                        high = pHigh;
                    }
                    if (pLow < low) {
                        low = pLow;
                    }
                }
                float wr = (high - close) / (high - low) * 100.0f;
                if (Float.isNaN(wr)) {
                    wr = 0.0f;
                }
                data.setWr_6(wr);
            } else {
                data.setWr_6(-1.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same running total as getObvIndicator, reading close and amount through fieldsUtil.
     */
    public List<Long> computeObv(List<JsonArray> priceList) {
        List<Long> datas = new ArrayList<>();
        int size = priceList.size();
        long obv = 0L;
        for (int i = 0; i < size; i++) {
            JsonArray arr = priceList.get(i);
            fieldsUtil.getLowPx(arr);
            float close = fieldsUtil.getClosePx(arr);
            long amount = fieldsUtil.getBusinessAmount(arr);
            fieldsUtil.getBusinessBalance(arr);
            if (i > 0) {
                int preIndex = i - 1;
                JsonArray pre = priceList.get(preIndex);
                float preClose = fieldsUtil.getClosePx(pre);
                long change = close > preClose ? amount : -amount;
                if (close == preClose) {
                    obv = datas.get(preIndex);
                } else {
                    obv = change + obv;
                }
            }
            datas.add(obv);
        }
        return datas;
    }

    /**
     * Takes the raw stochastic value over the last rsvParams bars through fieldsUtil, smooths it
     * into K and D, and sets J to 3K - 2D; bar 0 sets all three to the raw value.
     */
    public List<KDJValue> computeKdj(List<JsonArray> priceList) {
        List<KDJValue> datas = new ArrayList<>();
        List<Integer> kdjParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_KDJ);
        int rsvParams = kdjParamsConfigs.get(0);
        int kParams = kdjParamsConfigs.get(1);
        int dParams = kdjParamsConfigs.get(2);
        int size = priceList.size();
        float kValue = 0.0f;
        float dValue = 0.0f;
        for (int i = 0; i < size; i++) {
            KDJValue data = new KDJValue();
            JsonArray arr = priceList.get(i);
            float high = fieldsUtil.getHighPx(arr);
            float low = fieldsUtil.getLowPx(arr);
            float close = fieldsUtil.getClosePx(arr);
            int span = rsvParams - 1;
            if (i < span) {
                span = i;
            }
            for (int j = i; j >= i - span; j--) {
                JsonArray pJson = priceList.get(j);
                float pHigh = fieldsUtil.getHighPx(pJson);
                float pLow = fieldsUtil.getLowPx(pJson);
                if (pHigh > high) {
                    high = pHigh;
                }
                if (pLow < low) {
                    low = pLow;
                }
            }
            // holds the RSV first and the J value once smoothing has started
            float jValue = 100.0f;
            if (high != low) {
                jValue = 100.0f * ((close - low) / (high - low));
            }
            if (i == 0) {
                kValue = jValue;
                dValue = kValue;
            } else {
                float n1 = kParams;
                kValue = jValue * 1.0f / n1 + kValue * 2.0f / n1;
                float n2 = dParams;
                dValue = 1.0f * kValue / n2 + dValue * 2.0f / n2;
                jValue = 3.0f * kValue - 2.0f * dValue;
            }
            data.setK(kValue);
            data.setD(dValue);
            data.setJ(jValue);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Builds TradeData entries like getTradeDataWithFields, reading through fieldsUtil, but each
     * amount window first reports at bar N and covers bars 1 to N there, the third window is fixed
     * at 15 bars, and close averages start at bar num.
     */
    public List<TradeData> calculateTradeData(List<JsonArray> priceList, int type) {
        List<TradeData> datas = new ArrayList<>();
        List<Integer> amountParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        int maParams1;
        int maParams2;
        if (amountParamsConfigs.size() <= 2) {
            maParams1 = amountParamsConfigs.get(0);
            maParams2 = amountParamsConfigs.get(1);
        } else {
            maParams2 = 10;
            maParams1 = 5;
        }
        List<MaConfig> maConfigs = QuotationSettings.getMaConfigs();
        if (maConfigs == null) {
            maConfigs = new ArrayList<>(0);
            for (int i = 0; i < 4; i++) {
                MaConfig config = null;
                if (i == 0) {
                    config = new MaConfig();
                    config.setNum(5);
                    config.setColorNum(0);
                } else if (i == 1) {
                    config = new MaConfig();
                    config.setNum(10);
                    config.setColorNum(1);
                } else if (i == 2) {
                    config = new MaConfig();
                    config.setNum(20);
                    config.setColorNum(2);
                } else if (i == 3) {
                    config = new MaConfig();
                    config.setNum(30);
                    config.setColorNum(3);
                }
                maConfigs.add(config);
            }
        }
        long[] amountSums = new long[3];
        long[] balanceSums = new long[3];
        // One close sum per configured average; four defaults with periods 5, 10, 20 and 30 are
        // built above when none are configured.
        float[] maSums = new float[maConfigs.size()];
        float preClose = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            float high = fieldsUtil.getHighPx(arr);
            float low = fieldsUtil.getLowPx(arr);
            float close = fieldsUtil.getClosePx(arr);
            long amount = fieldsUtil.getBusinessAmount(arr);
            long balance = fieldsUtil.getBusinessBalance(arr);
            TradeData data = new TradeData();
            data.setBusinessAmount(amount);
            data.setBusinessBalance(balance);
            float amplitude;
            float changeRate;
            if (i == 0) {
                amplitude = 0.0f;
                changeRate = 0.0f;
            } else {
                changeRate = (close - preClose) * 100.0f / preClose;
                amplitude = (high - low) * 100.0f / preClose;
            }
            data.setAmplitude(amplitude);
            data.setTurnover(changeRate);
            long[] amountMas = new long[3];
            long[] balanceMas = new long[3];
            for (int j = 0; j < amountMas.length; j++) {
                amountSums[j] += amount;
                balanceSums[j] += balance;
            }
            // From bar maParams1 on, the bar that far back is removed, so the sum covers exactly
            // maParams1 bars: with 5, bar 5 averages bars 1 to 5. Earlier bars get -100.
            if (i >= maParams1) {
                JsonArray old = priceList.get(i - maParams1);
                long oldAmount = fieldsUtil.getBusinessAmount(old);
                long oldBalance = fieldsUtil.getBusinessBalance(old);
                amountSums[0] -= oldAmount;
                balanceSums[0] -= oldBalance;
                long amountSum = amountSums[0];
                long n = maParams1;
                amountMas[0] = amountSum / n;
                balanceMas[0] = balanceSums[0] / n;
            } else {
                amountMas[0] = -100L;
                balanceMas[0] = -100L;
            }
            if (i >= maParams2) {
                JsonArray old = priceList.get(i - maParams2);
                long oldAmount = fieldsUtil.getBusinessAmount(old);
                long oldBalance = fieldsUtil.getBusinessBalance(old);
                amountSums[1] -= oldAmount;
                balanceSums[1] -= oldBalance;
                amountMas[1] = amountSums[1] / maParams2;
                balanceMas[1] = balanceSums[1] / maParams2;
            } else {
                amountMas[1] = -100L;
                balanceMas[1] = -100L;
            }
            // The third window is 15 bars: bar 15 averages bars 1 to 15, and earlier bars get
            // -100.
            if (i >= 15) {
                JsonArray old = priceList.get(i - 15);
                long oldAmount = fieldsUtil.getBusinessAmount(old);
                long oldBalance = fieldsUtil.getBusinessBalance(old);
                amountSums[2] -= oldAmount;
                balanceSums[2] -= oldBalance;
                amountMas[2] = amountSums[2] / 15;
                balanceMas[2] = balanceSums[2] / 15;
            } else {
                amountMas[2] = -100L;
                balanceMas[2] = -100L;
            }
            data.setAmountList(balanceMas);
            data.setVolumeList(amountMas);
            List<MaConfig> configs = new ArrayList<>(0);
            configs.addAll(maConfigs);
            if (configs != null && configs.size() != 0) {
                float[] maValues = new float[configs.size()];
                for (int j = 0; j < configs.size(); j++) {
                    maSums[j] += close;
                    int num = configs.get(j).getNum();
                    // With num 5 the first close average is at bar 5, covering bars 1 to 5;
                    // earlier entries are 0.
                    if (i >= num) {
                        float oldClose = priceList.get(i - num).get(4).getAsFloat();
                        maSums[j] -= oldClose;
                        MaConfig config = configs.get(j);
                        maValues[j] = maSums[j] / config.getNum();
                    } else {
                        maValues[j] = 0.0f;
                    }
                }
                data.setRatioList(maValues);
            }
            datas.add(data);
            preClose = close;
        }
        return datas;
    }

    /**
     * Same as getRocIndicator, reading closes through fieldsUtil and returning ObvData.
     */
    public List<ObvData> computeRoc(List<JsonArray> priceList) {
        List<ObvData> datas = new ArrayList<>(0);
        List<Integer> rocParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ROC);
        int rocParams = rocParamsConfigs.get(0);
        int maParams = rocParamsConfigs.get(1);
        float rocSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            float close = fieldsUtil.getClosePx(arr);
            ObvData data = new ObvData();
            if (i >= rocParams) {
                JsonArray old = priceList.get(i - rocParams);
                float oldClose = fieldsUtil.getClosePx(old);
                if (oldClose != 0.0f) {
                    float roc = (close - oldClose) * 100.0f / oldClose;
                    data.setLineA(roc);
                    rocSum += roc;
                }
                if (i >= maParams + rocParams) {
                    rocSum -= datas.get(i - maParams - 1).getLineA();
                    data.setLineB(rocSum / maParams);
                }
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same as getDmaIndicator, reading closes through fieldsUtil.
     */
    public List<DualSignalData> computeDma(List<JsonArray> priceList) {
        List<DualSignalData> datas = new ArrayList<>(0);
        List<Integer> dmaParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMA);
        int shortParams = dmaParamsConfigs.get(0);
        int longParams = dmaParamsConfigs.get(1);
        int amaParams = dmaParamsConfigs.get(2);
        int maxParams = Math.max(shortParams, longParams);
        float shortSum = 0.0f;
        float longSum = 0.0f;
        float dmaSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            DualSignalData data = new DualSignalData();
            float close = fieldsUtil.getClosePx(arr);
            shortSum += close;
            longSum += close;
            if (i >= shortParams) {
                JsonArray old = priceList.get(i - shortParams);
                shortSum -= fieldsUtil.getClosePx(old);
            }
            if (i >= longParams) {
                JsonArray old = priceList.get(i - longParams);
                longSum -= fieldsUtil.getClosePx(old);
            }
            if (i >= maxParams - 1) {
                float dma = shortSum / shortParams - longSum / longParams;
                data.setSignalA(dma);
                dmaSum += dma;
            }
            if (i >= maxParams + amaParams - 2) {
                dmaSum -= datas.get(i - amaParams + 1).getSignalA();
                data.setSignalB(dmaSum / amaParams);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Averages the last eneParams closes and sets K to that mean raised by upperParams percent, D
     * to it lowered by lowerParams percent, and J to the midpoint of the two. Example: mean 20
     * with 11 and 9 percent gives 22.2, 18.2 and 20.2. Bars before eneParams leave the entry
     * unset.
     */
    public List<KdjData> calculateEne(List<JsonArray> priceList) {
        List<Integer> eneParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ENE);
        int eneParams = eneParamsConfigs.get(0);
        int upperParams = eneParamsConfigs.get(1);
        int lowerParams = eneParamsConfigs.get(2);
        List<KdjData> datas = new ArrayList<>(0);
        float closeSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            KdjData data = new KdjData();
            closeSum += fieldsUtil.getClosePx(arr);
            // At bar eneParams the running sum drops bar 0, so the first mean covers bars 1 to
            // eneParams.
            if (i >= eneParams) {
                JsonArray old = priceList.get(i - eneParams);
                closeSum -= fieldsUtil.getClosePx(old);
                float n = eneParams;
                float upper = (upperParams / 100.0f + 1.0f) * closeSum / n;
                float lower = (1.0f - lowerParams / 100.0f) * closeSum / n;
                data.setKValue(upper);
                data.setDValue(lower);
                data.setJValue((upper + lower) / 2.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Keeps two exponential averages of the close with weight 2/(N + 1), both seeded with the
     * first close; the first period's average is stored with setDma and the second's with setAma.
     * With period 12 a new close gets 2/13.
     */
    public List<DmaData> calculateExpma(List<JsonArray> priceList) {
        List<Integer> expmaParamsConfigs = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_EXPMA);
        int expma1Params = expmaParamsConfigs.get(0);
        int expma2Params = expmaParamsConfigs.get(1);
        List<DmaData> datas = new ArrayList<>(0);
        float expma1 = 0.0f;
        float expma2 = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            JsonArray arr = priceList.get(i);
            DmaData data = new DmaData();
            float close = fieldsUtil.getClosePx(arr);
            if (i == 0) {
                expma1 = close;
                expma2 = expma1;
            } else {
                float doubleClose = close * 2.0f;
                float n1 = expma1Params + 1;
                float n2 = expma2Params + 1;
                expma2 = doubleClose / n2 + expma2 * (expma2Params - 1) / n2;
                expma1 = doubleClose / n1 + expma1 * (expma1Params - 1) / n1;
            }
            data.setDma(expma1);
            data.setAma(expma2);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Counts, for each bar from 12 on, how many of the last 12 bars closed above the bar before
     * them, as a percentage, and averages the last six such percentages. Closes come from a
     * default KLineFieldsUtil, not fieldsUtil. Example: 7 rising bars out of 12 give 58.3.
     */
    public List<PsyPoint> computeUpDayRatio(List<JsonArray> priceList) {
        KLineFieldsUtil util = new KLineFieldsUtil();
        List<Float> psys = new ArrayList<>(0);
        List<Float> psyMas = new ArrayList<>(0);
        // Starting at 12 keeps j - 1 at or above 0 for the oldest bar in the window, bar i - 11.
        for (int i = 12; i < priceList.size(); i++) {
            float upDays = 0.0f;
            for (int j = i; j >= i - 11; j--) {
                if (util.getClosePx(priceList.get(j)) > util.getClosePx(priceList.get(j - 1))) {
                    upDays += 1.0f;
                }
            }
            psys.add(upDays / 12 * 100.0f);
            // The six-value average first exists at bar 17, the sixth bar with a ratio.
            if (psys.size() >= 6) {
                float psySum = 0.0f;
                for (int j = 0; j < 6; j++) {
                    psySum += psys.get(psys.size() - j - 1);
                }
                psyMas.add(psySum / 6);
            }
        }
        // pad the leading bars without a value
        if (psys.size() < priceList.size()) {
            // Ratios start at bar 12 and averages at bar 17, so -Float.MAX_VALUE fills 12 and 17
            // leading slots; with 12 or fewer bars both lists are entirely filler.
            int missing = priceList.size() - psys.size();
            for (int i = 0; i < missing; i++) {
                psys.add(0, -Float.MAX_VALUE);
            }
        }
        if (psyMas.size() < priceList.size()) {
            int missing = priceList.size() - psyMas.size();
            for (int i = 0; i < missing; i++) {
                psyMas.add(0, -Float.MAX_VALUE);
            }
        }
        List<PsyPoint> datas = new ArrayList<>();
        for (int i = 0; i < psys.size(); i++) {
            PsyPoint data = new PsyPoint();
            data.setPsy(psys.get(i));
            data.setPsyMa(psyMas.get(i));
            datas.add(data);
        }
        return datas;
    }

    /**
     * For each bar from 14 on, compares the typical price (high + low + close) / 3 of each of the
     * last 14 bars with that of the bar before it, adds typical price times amount to a positive
     * flow when it rose and to a negative flow otherwise, and returns 100 - 100 / (positive /
     * negative + 1). Columns come from a default KLineFieldsUtil.
     */
    public List<Float> computeMfi(List<JsonArray> priceList) {
        List<Float> datas = new ArrayList<>(0);
        KLineFieldsUtil util = new KLineFieldsUtil();
        for (int i = 14; i < priceList.size(); i++) {
            float mfi = 0.0f;
            float negativeFlow = 0.0f;
            float positiveFlow = 0.0f;
            for (int j = i; j >= i - 13; j--) {
                float high = util.getHighPx(priceList.get(j));
                float low = util.getLowPx(priceList.get(j));
                float close = util.getClosePx(priceList.get(j));
                float amount = util.getBusinessAmount(priceList.get(j));
                float typ = (high + low + close) / 3.0f;
                int preIndex = j - 1;
                if (typ > (util.getHighPx(priceList.get(preIndex)) + util.getLowPx(priceList.get(preIndex))
                        + util.getClosePx(priceList.get(preIndex))) / 3.0f) {
                    positiveFlow += typ * amount;
                } else {
                    negativeFlow += typ * amount;
                }
            }
            // No negative flow leaves the value 0. Example: positive 300 and negative 100 give 100
            // - 100 / 4 = 75. An unchanged typical price counts as negative.
            if (negativeFlow != 0.0f) {
                mfi = 100.0f - 100.0f / (positiveFlow / negativeFlow + 1.0f);
            }
            datas.add(mfi);
        }
        // pad the leading bars without a value
        if (datas.size() < priceList.size()) {
            // Bars 0 to 13 get -Float.MAX_VALUE so the list lines up with priceList; with 14 or
            // fewer bars every entry is filler.
            int missing = priceList.size() - datas.size();
            for (int i = 0; i < missing; i++) {
                datas.add(0, -Float.MAX_VALUE);
            }
        }
        return datas;
    }

    /**
     * Same calculation as getSrdmIndicator, reading high and low from columns 2 and 3 directly
     * rather than through fieldsUtil, and returning SrdmData.
     */
    public List<SrdmData> computeSrdm(List<JsonArray> priceList) {
        int srdmParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SRDM).get(0);
        List<SrdmData> datas = new ArrayList<>(0);
        List<Float> dmzs = new ArrayList<>(0);
        List<Float> dmfs = new ArrayList<>(0);
        float dmzSum = 0.0f;
        float dmfSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            SrdmData data = new SrdmData();
            JsonArray arr = priceList.get(i);
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float dmz;
            float dmf;
            float srdm;
            if (i > 0) {
                JsonArray pre = priceList.get(i - 1);
                float preHigh = pre.get(2).getAsFloat();
                float preLow = pre.get(3).getAsFloat();
                float sum = high + low;
                float preSum = preHigh + preLow;
                if (sum <= preSum) {
                    dmz = 0.0f;
                } else {
                    dmz = Math.max(Math.abs(high - preHigh), Math.abs(low - preLow));
                }
                if (sum >= preSum) {
                    dmf = 0.0f;
                } else {
                    dmf = Math.max(Math.abs(high - preHigh), Math.abs(low - preLow));
                }
                dmzSum += dmz;
                dmfSum += dmf;
                if (i >= 9) {
                    if (i >= 10) {
                        int old = i - 10;
                        dmzSum -= dmzs.get(old);
                        dmfSum -= dmfs.get(old);
                    }
                    float adMz = dmzSum / 10.0f;
                    float adMf = dmfSum / 10.0f;
                    if (adMz > adMf) {
                        srdm = (adMz - adMf) / adMz * 100.0f;
                    } else if (adMz == adMf) {
                        srdm = 0.0f;
                    } else {
                        srdm = (adMz - adMf) / adMf * 100.0f;
                    }
                } else {
                    srdm = -100.0f;
                }
            } else {
                dmz = 0.0f;
                dmf = 0.0f;
                srdm = -100.0f;
            }
            float asrdm;
            if (i == 9) {
                asrdm = srdm;
            } else if (i >= 10) {
                float preAsrdm = datas.get(i - 1).getAsrdm();
                float n = srdmParams;
                asrdm = preAsrdm * (srdmParams - 1) / n + srdm / n;
            } else {
                asrdm = -100.0f;
            }
            dmzs.add(dmz);
            dmfs.add(dmf);
            data.setSrdm(srdm);
            data.setAsrdm(asrdm);
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same running AR and BR sums as getArbrIndicator, reading columns 1 to 4 directly and
     * returning ArBrData.
     */
    public List<ArBrData> computeArbr(List<JsonArray> priceList) {
        int arbrParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR).get(0);
        List<ArBrData> datas = new ArrayList<>(0);
        float brUp = 0.0f;
        float brDown = 0.0f;
        float arUp = 0.0f;
        float arDown = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            ArBrData data = new ArBrData();
            JsonArray arr = priceList.get(i);
            float open = arr.get(1).getAsFloat();
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            if (i > 0) {
                float preClose = priceList.get(i - 1).get(4).getAsFloat();
                float upTemp = Math.max(0.0f, high - preClose);
                float downTemp = Math.max(0.0f, preClose - low);
                brUp += upTemp;
                brDown += downTemp;
            }
            arUp += high - open;
            arDown += open - low;
            if (i >= arbrParams) {
                JsonArray pJson = priceList.get(i - arbrParams);
                float pOpen = pJson.get(1).getAsFloat();
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                arUp -= pHigh - pOpen;
                arDown -= pOpen - pLow;
                if (arDown == 0.0f) {
                    data.setAr(0.0f);
                } else {
                    data.setAr(arUp / arDown * 100.0f);
                }
            } else {
                data.setAr(-9999.0f);
            }
            if (i >= arbrParams + 1) {
                int start = i - arbrParams;
                JsonArray pJson = priceList.get(start);
                pJson.get(1).getAsFloat();
                float pHigh = pJson.get(2).getAsFloat();
                float pLow = pJson.get(3).getAsFloat();
                float pPreClose = priceList.get(start - 1).get(4).getAsFloat();
                float upTemp = Math.max(0.0f, pHigh - pPreClose);
                float downTemp = Math.max(0.0f, pPreClose - pLow);
                brUp -= upTemp;
                brDown -= downTemp;
                if (brDown == 0.0f) {
                    data.setBr(0.0f);
                } else {
                    data.setBr(brUp / brDown * 100.0f);
                }
            } else if (i == arbrParams) {
                if (brDown == 0.0f) {
                    data.setBr(0.0f);
                } else {
                    data.setBr(brUp / brDown * 100.0f);
                }
            } else {
                data.setBr(-9999.0f);
            }
            datas.add(data);
        }
        return datas;
    }

    /**
     * Same calculation as getLogIndicator, reading columns 2 to 5 directly; stock selects the
     * volume unit through StockCodes.isVolumeInShares.
     */
    public List<ChartLOG> computeLog(SearchStock stock, List<JsonArray> priceList) {
        int logParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_LOG).get(0);
        List<ChartLOG> datas = new ArrayList<>(0);
        float logSum = 0.0f;
        float ema10 = 0.0f;
        float ema20 = 0.0f;
        float lonSum = 0.0f;
        for (int i = 0; i < priceList.size(); i++) {
            ChartLOG data = new ChartLOG();
            JsonArray arr = priceList.get(i);
            long amount = arr.get(5).getAsLong();
            float high = arr.get(2).getAsFloat();
            float low = arr.get(3).getAsFloat();
            float close = arr.get(4).getAsFloat();
            float lon;
            float lonMa;
            if (i > 0) {
                JsonArray pre = priceList.get(i - 1);
                long preAmount = pre.get(5).getAsLong();
                float preHigh = pre.get(2).getAsFloat();
                float preLow = pre.get(3).getAsFloat();
                float preClose = pre.get(4).getAsFloat();
                // volume unit: single shares or lots of 100
                int unit;
                if (StockCodes.isVolumeInShares(stock)) {
                    unit = 1;
                } else {
                    unit = 100;
                }
                float range = Math.max(high, preHigh) - Math.min(low, preLow);
                float ratio = (amount + preAmount) / unit / (range * unit);
                logSum += range != 0.0f ? (close - preClose) * ratio : 0.0f;
                if (i == 0) {
                    ema10 = logSum;
                    ema20 = ema10;
                } else {
                    ema10 = logSum / 10.0f + ema10 * 9.0f / 10.0f;
                    ema20 = logSum / 20.0f + ema20 * 19.0f / 20.0f;
                }
                lon = ema10 - ema20;
                lonSum += lon;
                if (i >= logParams - 1) {
                    if (i >= logParams) {
                        lonSum -= datas.get(i - logParams).getLon();
                    }
                    lonMa = lonSum / logParams;
                } else {
                    lonMa = 0.0f;
                }
            } else {
                lonMa = 0.0f;
                lon = 0.0f;
            }
            data.setLon(lon);
            data.setLongma(lonMa);
            datas.add(data);
        }
        return datas;
    }
}
