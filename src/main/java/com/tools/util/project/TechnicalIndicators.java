/*
 * Turns lists of K-line rows, each a Gson JsonArray, into per-row indicator series for charts,
 * such as CR, SAR, MACD, KDJ, RSI, BOLL, DMI and volume averages. Columns are read either by fixed
 * index or through a fields helper; the local names treat index 1 as open, 2 as high, 3 as low, 4
 * as close, 5 as volume and 6 as balance. Each method walks the rows once, oldest first, and
 * carries running sums or smoothed values from one row to the next, so row order matters. Window
 * lengths are read at the start of each call from stored indicator parameters or per-period chart
 * settings. Rows without enough history get placeholder values or empty items, so output indexes
 * line up with input rows once the list is longer than the window. Static methods stand alone; the
 * instance methods ending in Fields use the helper and context passed to the constructor.
 */
package com.tools.util.project;

import android.content.Context;

import com.google.gson.JsonArray;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.widget.chart.HSLChart;
import com.telberix.stock.widget.chart.HSLKChart;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.QuotationSettings;
import com.module.chart.LineEnum;
import com.module.chart.indicator.ArBrData;
import com.module.chart.indicator.BiasData;
import com.module.chart.indicator.CciData;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KDJValue;
import com.module.chart.indicator.KDMI;
import com.module.chart.indicator.KMACD;
import com.module.chart.indicator.KSKDJ;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.KlineData2;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.PsyPoint;
import com.module.chart.indicator.RsiData;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.TradeData;
import com.module.chart.indicator.TrixData;
import com.module.chart.indicator.WrData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.field.KLineFieldsUtil;

import java.util.ArrayList;
import java.util.List;

public class TechnicalIndicators {
    /**
     * Column reader used by the instance calculate...Fields methods to get prices and volumes; the
     * AR/BR instance method reads columns by index instead. Set once in the constructor.
     */
    FieldsUtil fieldsUtil;
    /**
     * Context used only by calculateVolumeMaFields, to look up the MA settings for a chart period.
     */
    Context context;

    /**
     * 能量指标 CR
     */
    public static List<FiveLineData> calculateCr(Context context, List<JsonArray> list) {
        // Builds the CR line and four shifted moving averages of it. M for a row is the midpoint
        // of the previous row's high and low. P1 sums how far highs rose above M, and P2 how far
        // lows fell below it, over the last crDays rows; CR = P1 * 100 / P2. mList and crList keep
        // every row's M and CR so that later rows and the averages can look back without
        // recomputing.
        List<FiveLineData> result = new ArrayList<>(0);

        // Five parameters are read in order: the CR window, then four average lengths. The stored
        // list must hold at least five entries.
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_CR);
        int crDays = indicatorParams.get(0);
        int ma1Param = indicatorParams.get(1);
        int ma2Param = indicatorParams.get(2);
        int ma3Param = indicatorParams.get(3);
        int ma4Param = indicatorParams.get(4);

        KLineFieldsUtil kLineFieldsUtil = new KLineFieldsUtil();
        List<Float> mList = new ArrayList<>(0);
        List<Float> crList = new ArrayList<>(0);

        for (int i = 0; i < list.size(); i++) {
            FiveLineData fiveLineData = new FiveLineData();
            JsonArray jsonArray = list.get(i);
            JsonArray prevArray = null;
            if (i > 0) {
                prevArray = list.get(i - 1);
            }

            // 计算M
            float M;
            // Using the previous row's midpoint ties each row's reference to the day before. Row 0
            // has no predecessor, so its own midpoint stands in.
            if (i == 0) {
                M = (kLineFieldsUtil.getHighPx(jsonArray) + kLineFieldsUtil.getLowPx(jsonArray)) / 2.0f;
            } else {
                M = (kLineFieldsUtil.getHighPx(prevArray) + kLineFieldsUtil.getLowPx(prevArray)) / 2.0f;
            }
            mList.add(M);

            // 计算P1
            float p1 = 0.0f;
            // The window runs from row i back to row i - crDays + 1 and stops at row 0, so early
            // rows sum over fewer days. Only positive differences count: a high of 11 over an M of
            // 10 adds 1, while a high below M adds 0.
            for (int j = i; j >= 0 && i - j < crDays; j--) {
                JsonArray dayArray = list.get(j);
                float mValue = mList.get(j);
                p1 += (kLineFieldsUtil.getHighPx(dayArray) - mValue) > 0.0f ?
                        (kLineFieldsUtil.getHighPx(dayArray) - mValue) : 0.0f;
            }
            // 计算P2
            float p2 = 0.0f;
            for (int j = i; j >= 0 && i - j < crDays; j--) {
                JsonArray dayArray = list.get(j);
                float mValue = mList.get(j);
                p2 += (mValue - kLineFieldsUtil.getLowPx(dayArray)) > 0.0f ?
                        (mValue - kLineFieldsUtil.getLowPx(dayArray)) : 0.0f;
            }

            // 计算CR
            float cr = 0.0f;
            // A zero P2, meaning no low fell below its reference anywhere in the window, leaves CR
            // at 0 instead of dividing by zero.
            if (p2 != 0.0f) {
                cr = (p1 * 100.0f) / p2;
            }

            fiveLineData.setLine1(cr);
            crList.add(cr);

            // 计算MA1
            int ma1Days = (int) ((((float) ma1Param) / 2.5f) + 1.0f);
            // Each average covers ma1Param CR values but ends ma1Days rows before the current one;
            // the shift is (int)(param / 2.5 + 1). With param 10 the shift is 5, so at row 14 the
            // average covers CR rows 9 down to 0, and rows before 14 have too little history.
            float ma1 = 0.0f;
            // The condition keeps the lowest index read, i - ma1Days - ma1Param + 1, from going
            // below 0.
            if (i >= (ma1Param + ma1Days) - 1) {
                int ma1Start = i - ma1Days;
                for (int j = ma1Start; ma1Start - j < ma1Param; j--) {
                    ma1 += crList.get(j);
                }
                ma1 = ma1 / ((float) ma1Param);
                fiveLineData.setLine2(ma1);
            } else {
                // -999 marks rows without a value for this average. The other three averages use
                // the same marker.
                fiveLineData.setLine2(-999.0f);
            }

            // 计算MA2
            int ma2Days = (int) ((((float) ma2Param) / 2.5f) + 1.0f);
            // Same shifted average as MA1, using the second parameter for both the length and the
            // shift.
            float ma2 = 0.0f;
            if (i >= (ma2Param + ma2Days) - 1) {
                int ma2Start = i - ma2Days;
                for (int j = ma2Start; ma2Start - j < ma2Param; j--) {
                    ma2 += crList.get(j);
                }
                ma2 = ma2 / ((float) ma2Param);
                fiveLineData.setLine3(ma2);
            } else {
                fiveLineData.setLine3(-999.0f);
            }

            // 计算MA3
            int ma3Days = (int) ((((float) ma3Param) / 2.5f) + 1.0f);
            float ma3 = 0.0f;
            if (i >= (ma3Param + ma3Days) - 1) {
                int ma3Start = i - ma3Days;
                for (int j = ma3Start; ma3Start - j < ma3Param; j--) {
                    ma3 += crList.get(j);
                }
                ma3 = ma3 / ((float) ma3Param);
                fiveLineData.setLine4(ma3);
            } else {
                fiveLineData.setLine4(-999.0f);
            }

            // 计算MA4
            int ma4Days = (int) ((((float) ma4Param) / 2.5f) + 1.0f);
            float ma4 = 0.0f;
            if (i >= (ma4Param + ma4Days) - 1) {
                int ma4Start = i - ma4Days;
                for (int j = ma4Start; ma4Start - j < ma4Param; j--) {
                    ma4 += crList.get(j);
                }
                ma4 = ma4 / ((float) ma4Param);
                fiveLineData.setLine5(ma4);
            } else {
                fiveLineData.setLine5(-999.0f);
            }

            result.add(fiveLineData);
        }
        return result;
    }

    /**
     * 成本均线 CYR
     */
    public static List<DualValueData> calculateCyr(Context context, SearchStock searchStock, List<JsonArray> list) {
        // Computes a cost from exponentially smoothed balance and volume, then its percent change
        // against the previous row (valueA) and a simple average of that change (valueB).
        // balanceEma, amountEma and prevCost carry state from row to row, so rows must be
        // processed oldest first.
        List<DualValueData> result = new ArrayList<>(0);
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_CYR);
        int emaDays = indicatorParams.get(0);
        int maDays = indicatorParams.get(1);

        // For securities that are not an index, volume is divided by 100 before smoothing; index
        // volume is used as is.
        boolean isIndex = searchStock.isIndex();
        List<Float> mList = new ArrayList<>(0);
        KLineFieldsUtil kLineFieldsUtil = new KLineFieldsUtil();
        float balanceEma = 0.0f;
        float amountEma = 0.0f;
        float prevCost = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);

            long businessAmount = kLineFieldsUtil.getBusinessAmount(jsonArray);
            long businessBalance = kLineFieldsUtil.getBusinessBalance(jsonArray);

            DualValueData dualValueData = new DualValueData();
            // Both averages start from the first row's raw values and then blend in each new row
            // with weight 2/(emaDays+1). With emaDays 13 the new value counts 2/14 and the old
            // average 12/14.
            if (i == 0) {
                balanceEma = businessBalance;
                amountEma = isIndex ? businessAmount : businessAmount / 100.0f;
            } else {
                float weight = emaDays + 1;
                float decay = emaDays - 1;
                balanceEma = businessBalance * 2.0f / weight + balanceEma * decay / weight;
                amountEma = (isIndex ? businessAmount : businessAmount / 100.0f) * 2.0f / weight + amountEma * decay / weight;
            }
            float cost;
            // With no smoothed volume no cost can be derived, so cost falls back to 0.
            if (amountEma == 0.0f) {
                cost = 0.0f;
            } else {
                cost = 0.01f * balanceEma / amountEma;
            }
            // On the first row the previous cost is set to the current one, so valueA starts at 0.
            if (i == 0) {
                prevCost = cost;
            }
            // Percent change of cost against the previous row: a cost of 10.2 after 10.0 gives
            // 2.0. When the previous cost is 0 the next check overwrites the result with 0.
            float valueA = (cost / prevCost - 1.0f) * 100.0f;
            if (prevCost == 0.0f) {
                valueA = 0.0f;
            }

            dualValueData.setValueA(valueA);
            mList.add(valueA);

            // valueB averages the last maDays entries of mList, which holds every valueA. Earlier
            // rows get the -999 placeholder.
            if (mList.size() >= maDays) {
                float sum = 0.0f;
                for (int j = mList.size() - 1; j > (mList.size() - 1) - maDays; j--) {
                    sum += mList.get(j);
                }
                dualValueData.setValueB(sum / ((float) maDays));
            } else {
                dualValueData.setValueB(-999.0f);
            }

            result.add(dualValueData);
            // Updated only after the row is stored, so the next row compares against this row's
            // cost.
            prevCost = cost;
        }
        return result;
    }

    /**
     * 抛物线转向 SAR
     * 初始加速因子0.02，每次递增0.02，最大0.1
     */
    public static List<SarData> calculateSar(Context context, List<JsonArray> mList) {
        // Emits SAR values after a warm-up of days rows. Rows before index days carry only their
        // prices. At row days the trend is chosen from the range seen so far. After that the SAR
        // either steps by the acceleration factor or, on the row after a flip, is reset to the
        // extreme of the last days + 1 rows. bsFlag, sar_value, the extremes, the factor and
        // turnSize carry state across rows.
        List<SarData> result = new ArrayList<>(0);
        final int days = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SAR).get(0);

        float acceleration_factor = 0.02f;// 加速因子
        float open_px;
        float close_px;
        float high_px;
        float low_px;

        // Current side: 0 places the reset SAR at the lowest low and 1 at the highest high, as the
        // reset branch below shows.
        int bsFlag = 0;//多空买卖标记
        float extreme_hp = 0.0f;//极点
        float extreme_lp = 0.0f;//极点
        float sar_value = 0.0f;//sar值

        int dataSize = mList.size();
        // Nonzero after a row whose price crossed the SAR. The next row then resets the SAR
        // instead of stepping it.
        int turnSize = 0;
        KLineFieldsUtil kLineFieldsUtil = new KLineFieldsUtil();

        for (int i = 0; i < dataSize; i++) {

            JsonArray jsonArray = mList.get(i);

            open_px = kLineFieldsUtil.getOpenPx(jsonArray);
            close_px = kLineFieldsUtil.getClosePx(jsonArray);
            high_px = kLineFieldsUtil.getHighPx(jsonArray);
            low_px = kLineFieldsUtil.getLowPx(jsonArray);

            SarData sarData = new SarData();
            sarData.setOpen_px(open_px);
            sarData.setClose_px(close_px);
            sarData.setHigh_px(high_px);
            sarData.setLow_px(low_px);

            // The extremes run from row 0 through row days, so the first trend is chosen from the
            // whole warm-up range.
            if (i == 0) {
                extreme_hp = high_px;
                extreme_lp = low_px;
            }

            if (high_px > extreme_hp) {
                extreme_hp = high_px;
            }

            if (low_px < extreme_lp) {
                extreme_lp = low_px;
            }

            if (i == days) {

                // If the close sits below the midpoint of the warm-up range, trend 1 starts with
                // the SAR at the highest high; otherwise trend 0 starts at the lowest low.
                // Example: high 12, low 8 and close 9 give a midpoint of 10, which is above 9, so
                // the trend is 1 and the SAR is 12.
                if (((extreme_hp + extreme_lp) / 2) > close_px) {
                    sarData.setSarTrend(1);
                    sarData.setSar(extreme_hp);
                    sar_value = extreme_hp;
                    bsFlag = 1;
                } else {
                    sarData.setSarTrend(0);
                    sarData.setSar(extreme_lp);
                    sar_value = extreme_lp;
                    bsFlag = 0;
                }

                result.add(sarData);
                continue;
            }

            // Warm-up rows carry only prices and leave the SAR unset.
            if (i < days) {
                result.add(sarData);
                continue;
            }
            // 转向
            if (turnSize != 0) {
                // The extremes are recomputed from scratch over rows i - days to i, so a reset SAR
                // reflects only the recent range and not the whole history.
                int index = i - days;

                for (int j = index; j <= i; j++) {
                    JsonArray dayArray = mList.get(j);
                    kLineFieldsUtil.getOpenPx(dayArray);
                    kLineFieldsUtil.getClosePx(dayArray);
                    float h_px = kLineFieldsUtil.getHighPx(dayArray);
                    float l_px = kLineFieldsUtil.getLowPx(dayArray);
                    if (j == index) {
                        extreme_lp = l_px;
                        extreme_hp = h_px;
                    }

                    if (h_px > extreme_hp) {
                        extreme_hp = h_px;
                    }

                    if (l_px < extreme_lp) {
                        extreme_lp = l_px;
                    }
                }

                // After a flip the SAR jumps to the extreme for the new side, and the acceleration
                // factor returns to its starting 0.02.
                if (bsFlag == 0) {
                    sar_value = extreme_lp;
                } else {
                    sar_value = extreme_hp;
                }
                sarData.setSarTrend(bsFlag);
                sarData.setSar(sar_value);
                turnSize = 0;
                acceleration_factor = 0.02f;
                result.add(sarData);
                continue;
            }

            // Moves the SAR part of the way toward the previous row's high: SAR 10, previous high
            // 11 and factor 0.02 give 10.02. The factor then grows by 0.02 per step and is held at
            // 0.1 from the fifth step on.
            sar_value = (kLineFieldsUtil.getHighPx(mList.get(i - 1)) - sar_value) * acceleration_factor + sar_value;
            acceleration_factor += 0.02f;
            if (acceleration_factor > 0.1f) {
                acceleration_factor = 0.1f;
            }

            // The row records the side from before any flip detected below; a flip shows from the
            // next row on.
            sarData.setSarTrend(bsFlag);
            sarData.setSar(sar_value);

            // On side 0 a low below the SAR, or on side 1 a high above it, flags a turn and
            // switches sides. The reset itself happens on the following row.
            if (bsFlag == 0) {
                if (low_px < sar_value) {
                    turnSize = 1;
                    bsFlag = 1;
                }
            } else if (bsFlag == 1) {
                if (high_px > sar_value) {
                    turnSize = 1;
                    bsFlag = 0;
                }
            }
            result.add(sarData);
        }
        return result;
    }

    /**
     * 动量指标,MTM
     */
    public static List<MaData> calculateMtm(Context context, List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_MTM);
        int mtmDays = indicatorParams.get(0);
        int maDays = indicatorParams.get(1);

        // Each row gets MTM, the close minus the close mtmDays rows earlier, in firstMa, and an
        // average of MTM over maDays rows in secondMa; -999 marks missing values. sum holds the
        // running total of MTM values.
        List<MaData> result = new ArrayList<>(0);
        float sum = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            MaData maData = new MaData();
            float closePx = list.get(i).get(4).getAsFloat();
            if (i >= mtmDays) {
                float mtm = closePx - list.get(i - mtmDays).get(4).getAsFloat();
                maData.setFirstMa(mtm);
                sum += mtm;
                // The average starts at row maDays + mtmDays. The sum then holds maDays + 1
                // values, and subtracting the MTM stored at row i - maDays leaves the maDays
                // values from i - maDays + 1 to i. With mtmDays 12 and maDays 6, MTM starts at row
                // 12 and its average at row 18, covering rows 13 to 18.
                if (i >= maDays + mtmDays) {
                    sum -= result.get(i - maDays).getFirstMa();
                    maData.setSecondMa(sum / maDays);
                } else {
                    maData.setSecondMa(-999f);
                }
            } else {
                maData.setFirstMa(-999f);
                maData.setSecondMa(-999f);
            }
            result.add(maData);
        }
        return result;
    }

    /**
     * AR,BR图表
     */
    public static List<HSLKChart.ChartARBR> calculateArbr(Context context, List<JsonArray> list) {
        final int days = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ARBR).get(0);
        // AR compares high minus open with open minus low; BR compares how far the high rose over
        // the previous close with how far the low fell below it. Each is a ratio times 100 over
        // the last days rows. The four running sums add the current row and subtract the row
        // leaving the window, so each row costs constant work.
        List<HSLKChart.ChartARBR> result = new ArrayList<>(0);
        float brUp = 0.0f;
        float brDown = 0.0f;
        float arUp = 0.0f;
        float arDown = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            HSLKChart.ChartARBR chartARBR = new HSLKChart.ChartARBR();
            JsonArray jsonArray = list.get(i);
            float openPx = jsonArray.get(1).getAsFloat();
            float highPx = jsonArray.get(2).getAsFloat();
            float lowPx = jsonArray.get(3).getAsFloat();
            // Row 0 has no previous close, so it adds nothing to the BR sums. Taking the max with
            // 0 drops negative moves: a high of 10.5 against a previous close of 10 adds 0.5 to
            // brUp, and adds 0 to brDown while the low stays above 10.
            if (i > 0) {
                float preClose = list.get(i - 1).get(4).getAsFloat();
                float upMax = Math.max(0.0f, highPx - preClose);
                float downMax = Math.max(0.0f, preClose - lowPx);
                brUp += upMax;
                brDown += downMax;
            }
            arUp += highPx - openPx;
            arDown += openPx - lowPx;
            // From row days on, removing row i - days leaves rows i - days + 1 to i, exactly days
            // rows. A zero denominator yields 0, and before row days -9999 marks no value.
            if (i >= days) {
                JsonArray oldArray = list.get(i - days);
                float oldOpen = oldArray.get(1).getAsFloat();
                float oldHigh = oldArray.get(2).getAsFloat();
                float oldLow = oldArray.get(3).getAsFloat();
                arUp -= oldHigh - oldOpen;
                arDown -= oldOpen - oldLow;
                if (arDown == 0.0f) {
                    chartARBR.setAr(0.0f);
                } else {
                    chartARBR.setAr(arUp / arDown * 100.0f);
                }
            } else {
                chartARBR.setAr(-9999.0f);
            }

            // BR's sums gain nothing from row 0, so at row days they already span rows 1 to days
            // and need no removal. From days + 1 on, the leaving row's contribution is rebuilt
            // from its own previous close and subtracted.
            if (i >= days + 1) {
                int oldIndex = i - days;
                JsonArray oldArray = list.get(oldIndex);
                float oldHigh = oldArray.get(2).getAsFloat();
                float oldLow = oldArray.get(3).getAsFloat();
                float oldPreClose = list.get(oldIndex - 1).get(4).getAsFloat();
                float upMax = Math.max(0.0f, oldHigh - oldPreClose);
                float downMax = Math.max(0.0f, oldPreClose - oldLow);
                brUp -= upMax;
                brDown -= downMax;
                if (brDown == 0.0f) {
                    chartARBR.setBr(0.0f);
                } else {
                    chartARBR.setBr(brUp / brDown * 100.0f);
                }
            } else if (i == days) {
                if (brDown == 0.0f) {
                    chartARBR.setBr(0.0f);
                } else {
                    chartARBR.setBr(brUp / brDown * 100.0f);
                }
            } else {
                chartARBR.setBr(-9999.0f);
            }
            result.add(chartARBR);
        }
        return result;
    }

    /**
     * LON 与 LONMA
     */
    public static List<HSLKChart.ChartLOG> calculateLog(Context context, SearchStock searchStock, List<JsonArray> list) {
        final int days = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_LOG).get(0);
        List<HSLKChart.ChartLOG> result = new ArrayList<>(0);
        // lonSum is a running total of price change weighted by volume over range. ema10 and ema20
        // smooth it with weights 1/10 and 1/20, lon is their difference, and lonma is a simple
        // average of lon over days rows.
        float lonSum = 0.0f;
        float ema10 = 0.0f;
        float ema20 = 0.0f;
        float lonmaSum = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            HSLKChart.ChartLOG chartLOG = new HSLKChart.ChartLOG();
            JsonArray jsonArray = list.get(i);
            long businessAmount = jsonArray.get(5).getAsLong();
            float highPx = jsonArray.get(2).getAsFloat();
            float lowPx = jsonArray.get(3).getAsFloat();
            float closePx = jsonArray.get(4).getAsFloat();
            float lon;
            float lonma;
            if (i > 0) {
                JsonArray prevArray = list.get(i - 1);
                long prevBusinessAmount = prevArray.get(5).getAsLong();
                float prevHigh = prevArray.get(2).getAsFloat();
                float prevLow = prevArray.get(3).getAsFloat();
                float prevClose = prevArray.get(4).getAsFloat();
                int unit;
                // Index securities use a unit of 1 and others 100; the unit divides the volume and
                // multiplies the range.
                if (StockCodeUtils.isIndex(searchStock.getHq_type_code())) {
                    unit = 1;
                } else {
                    unit = 100;
                }
                // 成交量先按整数除以单位
                float ratio = (businessAmount + prevBusinessAmount) / unit
                        / ((Math.max(highPx, prevHigh) - Math.min(lowPx, prevLow)) * unit);
                // When the two-row range is zero the ratio is not finite, so the guard adds
                // nothing in that case. Otherwise the close change is scaled by volume over range:
                // amounts 300 and 200 with unit 100 give 5, a range of 0.5 gives 5 / 50 = 0.1, and
                // a close rise of 0.2 adds 0.02.
                lonSum += Math.max(highPx, prevHigh) - Math.min(lowPx, prevLow) != 0.0f ? (closePx - prevClose) * ratio
                        : 0.0f;
                if (i == 0) {
                    ema10 = lonSum;
                    ema20 = ema10;
                } else {
                    // Both averages start from 0 before row 1, so their first values are lonSum/10
                    // and lonSum/20.
                    ema10 = lonSum / 10.0f + ema10 * 9.0f / 10.0f;
                    ema20 = lonSum / 20.0f + ema20 * 19.0f / 20.0f;
                }
                lon = ema10 - ema20;
                lonmaSum += lon;
                // Row 0 stores a lon of 0 without adding it to lonmaSum. At row days - 1, the sum
                // of rows 1 to days - 1 divided by days therefore equals the average over rows 0
                // to days - 1. Later rows subtract the lon stored days rows back.
                if (i >= days - 1) {
                    if (i >= days) {
                        lonmaSum -= result.get(i - days).getLon();
                    }
                    lonma = lonmaSum / days;
                } else {
                    lonma = 0.0f;
                }
            } else {
                lonma = 0.0f;
                lon = 0.0f;
            }
            chartLOG.setLon(lon);
            chartLOG.setLongma(lonma);
            result.add(chartLOG);
        }
        return result;
    }

    /**
     * SRDM 与 ASRDM
     */
    public static List<HSLKChart.ChartSRDM> calculateSrdm(Context context, List<JsonArray> list) {
        final int days = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SRDM).get(0);
        // SRDM is measured over a fixed 10-row window of up and down moves; days only sets the
        // smoothing of ASRDM. upList and downList keep each row's move so the value leaving the
        // window can be subtracted.
        List<HSLKChart.ChartSRDM> result = new ArrayList<>(0);
        List<Float> upList = new ArrayList<>(0);
        List<Float> downList = new ArrayList<>(0);
        float upSum = 0.0f;
        float downSum = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            HSLKChart.ChartSRDM chartSRDM = new HSLKChart.ChartSRDM();
            JsonArray jsonArray = list.get(i);
            float highPx = jsonArray.get(2).getAsFloat();
            float lowPx = jsonArray.get(3).getAsFloat();
            float up;
            float down;
            float srdm;
            if (i > 0) {
                JsonArray prevArray = list.get(i - 1);
                float prevHigh = prevArray.get(2).getAsFloat();
                float prevLow = prevArray.get(3).getAsFloat();
                float currentSum = highPx + lowPx;
                float prevSum = prevHigh + prevLow;
                // A row counts as an up move when its high + low exceeds the previous row's, as a
                // down move when it is lower, and as neither when equal. The size is the larger of
                // the absolute high change and the absolute low change.
                if (currentSum <= prevSum) {
                    up = 0.0f;
                } else {
                    up = Math.max(Math.abs(highPx - prevHigh), Math.abs(lowPx - prevLow));
                }
                if (currentSum >= prevSum) {
                    down = 0.0f;
                } else {
                    down = Math.max(Math.abs(highPx - prevHigh), Math.abs(lowPx - prevLow));
                }
                upSum += up;
                downSum += down;
                // From row 9 the sums hold ten rows, with row 0 contributing 0; from row 10 on,
                // the row ten back is removed.
                if (i >= 9) {
                    if (i >= 10) {
                        int oldIndex = i - 10;
                        upSum -= upList.get(oldIndex);
                        downSum -= downList.get(oldIndex);
                    }
                    float upAverage = upSum / 10.0f;
                    float downAverage = downSum / 10.0f;
                    // SRDM is scaled by the larger average so it stays between -100 and 100.
                    // Averages of 3 up and 1 down give 66.67; 1 up and 3 down give -66.67.
                    if (upAverage > downAverage) {
                        srdm = (upAverage - downAverage) / upAverage * 100.0f;
                    } else if (upAverage == downAverage) {
                        srdm = 0.0f;
                    } else {
                        srdm = (upAverage - downAverage) / downAverage * 100.0f;
                    }
                } else {
                    // -100 fills rows before the ten-row window is complete.
                    srdm = -100.0f;
                }
            } else {
                up = 0.0f;
                down = 0.0f;
                srdm = -100.0f;
            }
            float asrdm;
            // ASRDM starts equal to SRDM at row 9. It then weights the previous ASRDM by
            // (days-1)/days and the new SRDM by 1/days: with days 6, a previous 30 and an SRDM of
            // 60 give 35.
            if (i == 9) {
                asrdm = srdm;
            } else if (i >= 10) {
                float prevAsrdm = result.get(i - 1).getAsrdm();
                float period = days;
                asrdm = prevAsrdm * (days - 1) / period + srdm / period;
            } else {
                asrdm = -100.0f;
            }
            // Moves are stored only after use, so the lists stay indexed by row for the later
            // subtraction.
            upList.add(up);
            downList.add(down);
            chartSRDM.setSrdm(srdm);
            chartSRDM.setAsrdm(asrdm);
            result.add(chartSRDM);
        }
        return result;
    }

    /**
     * 顺势指标 CCI
     */
    public static List<HSLKChart.ChartCCI> calculateCci(Context context, List<JsonArray> list) {
        final int valueCCI = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_CCI).get(0);
        // Output is built only from row valueCCI - 1 on, then padded at the front so its indexes
        // line up with the input rows.
        List<HSLKChart.ChartCCI> mList = new ArrayList<>(0);

        for (int i = valueCCI - 1; i < list.size(); i++) {
            List<Float> mList2 = new ArrayList<>(0);
            float valueCCInaN = 0.0f;
            float MCI = 0.0f;

            // Typical price is (close + high + low) / 3 for each of the last valueCCI rows. They
            // are collected newest first, so index 0 is the current row.
            for (int k = i; k >= i - (valueCCI - 1); k--) {
                JsonArray jsonArray = list.get(k);
                float high_px = jsonArray.get(2).getAsFloat();
                float low_px = jsonArray.get(3).getAsFloat();
                float typicalPrice = (jsonArray.get(4).getAsFloat() + high_px + low_px) / 3.0f;
                mList2.add(typicalPrice);
                MCI += typicalPrice;
            }

            float MV = MCI / valueCCI;
            float D = 0.0f;
            for (int k = 0; k < valueCCI; k++) {
                D += Math.abs(mList2.get(k) - MV);
            }

            // CCI divides the current typical price's distance from the window mean by 0.015 times
            // the mean absolute deviation; a zero deviation leaves 0. Example: mean 10, deviation
            // 0.5 and current 10.3 give 0.3 / 0.0075 = 40.
            float MD = D / valueCCI;
            if (MD != 0) {
                valueCCInaN = (mList2.get(0) - MV) / (MD * 0.015f);
            }

            HSLKChart.ChartCCI chartCCI = new HSLKChart.ChartCCI();
            chartCCI.setValue(valueCCInaN);
            mList.add(chartCCI);
        }

        //填充数据来对齐日期，因为要计算出valueCCI天，所以开始valueCCI-1天是没有值的
        for (int i = 0; i < valueCCI - 1; i++) {
            HSLKChart.ChartCCI ba = new HSLKChart.ChartCCI();
            ba.setIsEmpty(true);
            mList.add(0, ba);
        }
        return mList;
    }

    /**
     * 随机指数 skdj
     */
    public static List<HSLKChart.ChartSKDJ> calculateSkdj(Context context, List<JsonArray> list) {

        final List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SKDJ);
        final int valueK = indicatorParams.get(0);
        final int valueD = indicatorParams.get(1);
        // K and D carry smoothing state between rows. Each row's RSV places the close within the
        // high-low range of up to valueK recent rows. That RSV is smoothed twice with weight
        // 2/(valueD+1). The twice-smoothed value is stored as the row's K, and the row's D is its
        // average over up to valueD rows.
        List<HSLKChart.ChartSKDJ> result = new ArrayList<>(0);
        float K = 0.0f; //SK
        float D = 0.0f; //SD
        float currentHighValue;
        float currentLowValue;
        float currentCloseValue;
        float RSV;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            currentHighValue = jsonArray.get(2).getAsFloat(); //最高价
            currentLowValue = jsonArray.get(3).getAsFloat();
            currentCloseValue = jsonArray.get(4).getAsFloat();

            // Early rows look back only as far as row 0, so the window grows from 1 row to valueK
            // rows.
            int indicatorTimeK = valueK - 1;
            if (i < indicatorTimeK) {
                indicatorTimeK = i;
            }

            for (int k = i; k >= i - indicatorTimeK; k--) {
                JsonArray jsonArray_ = list.get(k);
                float currentHighValue_ = jsonArray_.get(2).getAsFloat();
                float currentLowValue_ = jsonArray_.get(3).getAsFloat();
                jsonArray_.get(4).getAsFloat();
                currentHighValue = currentHighValue_ > currentHighValue ? currentHighValue_ : currentHighValue;
                currentLowValue = currentLowValue_ < currentLowValue ? currentLowValue_ : currentLowValue;
            }

            // A flat range would divide by zero, so RSV defaults to 100. Otherwise a close of 9 in
            // a range of 8 to 12 gives 25.
            RSV = 100;
            if (currentHighValue != currentLowValue) {
                RSV = 100 * ((currentCloseValue - currentLowValue) / (currentHighValue - currentLowValue));
            }
            if (i == 0) {
                K = RSV;
                D = K;
            } else {
                float weight = valueD + 1;
                float decay = valueD - 1;
                // With valueD 3 the weight is 4, so each step keeps half of the old value and adds
                // half of the new one.
                K = RSV * 2 / weight + K * decay / weight;
                D = 2 * K / weight + D * decay / weight;
            }
            // The average length is min(valueD, i + 1). The loop adds the stored K of earlier
            // rows, which hold their twice-smoothed values, to the current one.
            int countValueD = valueD - 1 > i ? i + 1 : valueD;

            float lSD = D;
            for (int k = i - 1; i - k < countValueD; k--) {
                lSD = lSD + result.get(k).getK();
            }

            HSLKChart.ChartSKDJ o = new HSLKChart.ChartSKDJ();
            // The stored K is the twice-smoothed value D; the stored D is the average just
            // computed.
            o.setK(D);
            o.setD(lSD / countValueD);
            result.add(o);
        }
        return result;
    }

    /**
     * DMI
     */
    public static List<HSLKChart.ChartDMI> calculateDmi(Context context, List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_DMI);
        int value1N = indicatorParams.get(0);
        int value2M = indicatorParams.get(1);

        // Rows start at index value1N because each step reads the previous row. Until the padding
        // at the end is inserted, result index r holds row r + value1N.
        List<HSLKChart.ChartDMI> result = new ArrayList<>(0);
        for (int i = value1N; i < list.size(); i++) {
            HSLKChart.ChartDMI o = new HSLKChart.ChartDMI();
            float sumTR = 0.0f;
            float dDMPValue = 0.0f;
            float dDMMValue = 0.0f;

            // For each of the last value1N rows, true range is the largest of high minus low and
            // the distances of the high and the low from the previous close: high 11, low 9 and
            // previous close 12 give 3. The directional sums collect rises of the high and falls
            // of the low against the previous row.
            for (int k = i; k > i - value1N; k--) {
                JsonArray jsonArray = list.get(k);
                JsonArray jsonArray_ = list.get(k - 1);
                float currentHighValue = jsonArray.get(2).getAsFloat();
                float currentLowValue = jsonArray.get(3).getAsFloat();
                float preHighValue = jsonArray_.get(2).getAsFloat();
                float preLowValue = jsonArray_.get(3).getAsFloat();
                float preCloseValue = jsonArray_.get(4).getAsFloat();
                float HPdif = Math.abs(currentHighValue - preCloseValue);
                float HLdif = Math.abs(currentLowValue - preCloseValue);
                sumTR += Math.max(Math.max(currentHighValue - currentLowValue, HPdif), HLdif);
                float LHdif = currentHighValue - preHighValue;
                float HighDiff = preLowValue - currentLowValue;
                if (LHdif > HighDiff || LHdif > 0.0f) {
                    dDMPValue += LHdif;
                }
                if (HighDiff > 0.0f || HighDiff > LHdif) {
                    dDMMValue += HighDiff;
                }
            }
            float diDi1;
            // The DI values are the directional sums as percentages of the summed true range; a
            // zero range leaves them at 0.
            if (sumTR != 0.0f) {
                diDi1 = dDMPValue * 100 / sumTR;
            } else {
                diDi1 = 0.0f;
            }
            o.setDi1(diDi1);
            float diDi2;
            if (sumTR != 0.0f) {
                diDi2 = dDMMValue * 100 / sumTR;
            } else {
                diDi2 = 0.0f;
            }
            o.setDi2(diDi2);

            int countM = value2M - 1;
            float ADX;
            // ADX averages abs(DI2 - DI1) * 100 / (DI1 + DI2) over the current row and the value2M
            // - 1 rows before it. The current row uses the fresh DI values; earlier rows are read
            // back at k - value1N because of the index offset. A zero DI sum contributes 0 but
            // still counts in the divisor.
            if (i >= countM + value1N) {
                float sumADXD = 0.0f;
                for (int k = i; k >= i - countM; k--) {
                    if (i != k) {
                        HSLKChart.ChartDMI xChartDMI = result.get(k - value1N);
                        diDi1 = xChartDMI.getDi1();
                        diDi2 = xChartDMI.getDi2();
                    }
                    float diSum = diDi1 + diDi2;
                    if (diSum != 0.0f) {
                        sumADXD += Math.abs(diDi2 - diDi1) * 100 / diSum;
                    }
                }
                ADX = sumADXD / value2M;
                o.setAdx(ADX);
            } else {
                ADX = 0.0f;
            }
            // ADXR averages this row's ADX with the ADX stored for row i - value2M - 1. That value
            // is read once i reaches value2M + value1N + 1.
            int adxrIndex = i - value2M - value1N - 1;
            if (adxrIndex >= 0 && result.size() - 1 >= adxrIndex) {
                o.setAdxr((ADX + result.get(i - 1 - value2M - value1N).getAdx()) / 2.0f);
            }
            result.add(o);
        }
        // Empty items are inserted at the front so the output aligns with the input rows.
        for (int i = 0; i < value1N; i++) {
            result.add(0, new HSLKChart.ChartDMI());
        }
        return result;
    }

    /**
     * trix  :计算结果 ＝ (今日的TR值－昨日的TR值)/昨日TR值×100%
     */
    public static List<HSLKChart.ChartTRIX> calculateTrix(Context context, List<JsonArray> list) {

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_TRIX);
        List<HSLKChart.ChartTRIX> result = new ArrayList<>();
        int value1N = indicatorParams.get(0);
        int value2M = indicatorParams.get(1);
        int length = list.size();
        // reMA1, reMA2 and reTR are three chained exponential averages of the close, each weighted
        // 2/(value1N+1). TRIX is the percent change of the third average from the previous row.
        float reMA1 = 0.0f;
        float reMA2 = 0.0f;
        float reTR = 0.0f;

        for (int i = 0; i < length; i++) {
            HSLKChart.ChartTRIX chartTRIX = new HSLKChart.ChartTRIX();
            JsonArray jsonArray = list.get(i);
            float currentHighValue = jsonArray.get(2).getAsFloat(); //最高价
            float currentLowValue = jsonArray.get(3).getAsFloat();
            float currentCloseValue = jsonArray.get(4).getAsFloat();
            float valTrixNaN;
            if (i == 0) {
                // All three averages start at the first close, so row 0's TRIX is 0.
                reMA1 = currentCloseValue;
                reMA2 = reMA1;
                reTR = reMA2;
                valTrixNaN = 0;
            } else {
                float weight = value1N + 1;
                float decay = value1N - 1;
                reMA1 = currentCloseValue * 2 / weight + reMA1 * decay / weight;
                reMA2 = reMA1 * 2 / weight + reMA2 * decay / weight;
                float newTR = 2 * reMA2 / weight + decay * reTR / weight;
                // Example: a previous third average of 10.00 and a new one of 10.02 give a TRIX of
                // 0.2.
                valTrixNaN = (newTR - reTR) * 100 / reTR;
                reTR = newTR;
            }
            chartTRIX.setTrix(valTrixNaN);

            // The signal line sums TRIX over the current row and up to value2M - 1 earlier rows,
            // taking the current value directly because it is not yet in result. It always divides
            // by value2M: at row 2 with value2M 9, three values are summed and divided by 9.
            int dCountValue2M = value2M - 1;
            if (i < dCountValue2M) {
                dCountValue2M = i;
            }
            float lsTrix = 0.0f;
            for (int l = i; l >= i - dCountValue2M; l--) {
                JsonArray dayArray = list.get(l);
                float dayHigh = dayArray.get(2).getAsFloat();
                float dayLow = dayArray.get(3).getAsFloat();
                if (dayHigh > currentHighValue) {
                    currentHighValue = dayHigh;
                }
                if (dayLow < currentLowValue) {
                    currentLowValue = dayLow;
                }
                if (i >= dCountValue2M) {
                    if (i == l) {
                        lsTrix += valTrixNaN;
                    } else {
                        lsTrix += result.get(l).getTrix();
                    }
                }
            }
            chartTRIX.setTrixMa(lsTrix / value2M);
            result.add(chartTRIX);
        }
        return result;
    }

    /**
     * boll
     */
    public static List<HSLKChart.ChartBOLL> calculateBoll(Context context, List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BOLL);
        int day = indicatorParams.get(0);
        // The first pass stores a rolling mean of the last day closes for each row, with -1 until
        // the window is full; the second pass derives the bands from it.
        int mChartData_size = list.size();
        List<Float> mList = new ArrayList<>();
        float maValue = 0;
        for (int i = 0; i < mChartData_size; i++) {
            maValue = maValue + list.get(i).get(4).getAsFloat();
            // Once the oldest close is removed, the sum at row i spans rows i - day + 1 to i. With
            // day 20 the first mean is stored at row 20 and covers rows 1 to 20.
            if (i >= day) {
                maValue = maValue - list.get(i - day).get(4).getAsFloat();
                mList.add(maValue / day);
            } else {
                mList.add(-1f);
            }
        }

        List<HSLKChart.ChartBOLL> result = new ArrayList<>();
        for (int i = 0; i < mChartData_size; i++) {
            HSLKChart.ChartBOLL o = new HSLKChart.ChartBOLL();
            if (i >= 5) {
                list.get(i);
                int min_day = day - 1;
                if (i > min_day) {
                    //日均价，移动平均线
                    float px_value = mList.get(i);
                    float px_countMd = 0;
                    // Squared deviations of the same day closes from the mean give the population
                    // variance, and the bands sit two standard deviations away. A mean of 10 with
                    // variance 0.25 gives bands at 11 and 9.
                    for (int day_start = i; day_start >= i - min_day; day_start--) {
                        px_countMd = (float) (px_countMd
                                + Math.pow(list.get(day_start).get(4).getAsFloat() - px_value, 2.0));
                    }
                    //标准差
                    float f2 = (float) Math.sqrt(px_countMd / day) * 2.0f;
                    o.setMiddle(px_value);
                    o.setUp(px_value + f2);
                    o.setLow(px_value - f2);
                }
            }
            // Rows up to day - 1 get -999 for all three lines because they have no mean.
            if (i <= day - 1) {
                o.setMiddle(-999);
                o.setUp(-999);
                o.setLow(-999);
            }
            result.add(o);
        }
        return result;
    }

    /**
     * 乖离值计算指标
     * 乖离值计算公式 = （当日收盘价 - N日收盘价平均）÷N日收盘价平均 × 100％
     */
    public static List<HSLKChart.ChartBIAS> calculateBias(Context context, List<JsonArray> list) {

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BIAS);
        List<HSLKChart.ChartBIAS> result = new ArrayList<>();
        // Each bias is (close - N-row mean of closes) * 100 / mean, computed for three lengths: a
        // close of 10.5 over a mean of 10 gives 5. Rows too short for a length get -999.
        int sizeCount = list.size();
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);

        for (int i = 0; i < sizeCount; i++) {
            HSLKChart.ChartBIAS o = new HSLKChart.ChartBIAS();
            int countDay1 = day_1 - 1;
            if (i >= countDay1) {
                float currentCloseValue = list.get(i).get(4).getAsFloat();
                float sumValue = 0;
                // From row 29 one pass over the last 30 rows fills all three sums. A row counts
                // toward every length its distance from i falls within, which covers lengths of up
                // to 30.
                if (i >= 29) {
                    float sumValue2 = 0;
                    float sumValue3 = 0;
                    for (int j = i; j >= i - 29; j--) {
                        float closeValue = list.get(j).get(4).getAsFloat();
                        int label = i - j;
                        if (label < day_1) {
                            sumValue += closeValue;
                        }
                        if (label < day_2) {
                            sumValue2 += closeValue;
                        }
                        if (label < day_3) {
                            sumValue3 += closeValue;
                        }
                    }
                    float value_day_1 = sumValue / day_1;
                    o.setBias_6((currentCloseValue - value_day_1) * 100 / value_day_1);
                    float value_day_2 = sumValue2 / day_2;
                    o.setBias_12((currentCloseValue - value_day_2) * 100 / value_day_2);
                    float value_day_3 = sumValue3 / day_3;
                    o.setBias_24((currentCloseValue - value_day_3) * 100 / value_day_3);
                } else {
                    // Before row 29 each length is summed separately once enough rows exist.
                    // sumValue is still 0 here and is reused for the third length.
                    float sumValue1 = 0;
                    for (int j = i; j >= i - countDay1; j--) {
                        sumValue1 += list.get(j).get(4).getAsFloat();
                    }
                    float value_day_1 = sumValue1 / day_1;
                    o.setBias_6((currentCloseValue - value_day_1) * 100 / value_day_1);

                    int countDay2 = day_2 - 1;
                    if (i >= countDay2) {
                        float sumValue2 = 0;
                        for (int j = i; j >= i - countDay2; j--) {
                            sumValue2 += list.get(j).get(4).getAsFloat();
                        }
                        float value_day_2 = sumValue2 / day_2;
                        o.setBias_12((currentCloseValue - value_day_2) * 100 / value_day_2);
                    }

                    int countDay3 = day_3 - 1;
                    if (i >= countDay3) {
                        for (int j = i; j >= i - countDay3; j--) {
                            sumValue += list.get(j).get(4).getAsFloat();
                        }
                        float value_day_3 = sumValue / day_3;
                        o.setBias_24((currentCloseValue - value_day_3) * 100 / value_day_3);
                    }
                }
            }
            // These checks run after the sums and override any value for rows too short for each
            // length.
            if (i < countDay1) {
                o.setBias_6(-999);
            }
            if (i < day_2 - 1) {
                o.setBias_12(-999);
            }
            if (i < day_3 - 1) {
                o.setBias_24(-999);
            }
            result.add(o);
        }
        return result;
    }

    /**
     * 成交量比例,VR
     * VR=（N日上涨成交量×2＋N日平盘成交量）÷（N日下跌成交量×2＋N日平盘成交量）×100
     */
    public static List<Float> calculateVr(Context context, List<JsonArray> list) {

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_VR);
        int value_day = indicatorParams.get(0);
        indicatorParams.get(1).intValue();
        List<Float> result = new ArrayList<>();
        int sizeCount = list.size();

        for (int i = 0; i < sizeCount; i++) {
            list.get(i);
            float VR;
            // Within the last value_day rows, the volume of rows closing above their open counts
            // as up, below their open as down, and equal as flat; rows before the window fills get
            // -999. Up 300, down 100 and flat 50 give (600 + 50) * 100 / (200 + 50) = 260.
            if (i >= value_day - 1) {
                float valueAV = 0.0f;
                float valueCV = 0.0f;
                float valueBV = 0.0f;
                for (int j = i; j >= i - (value_day - 1); j--) {
                    JsonArray jsonArrayVR = list.get(j);
                    float dOpenPx = jsonArrayVR.get(1).getAsFloat(); //开盘价
                    jsonArrayVR.get(2).getAsFloat();
                    jsonArrayVR.get(3).getAsFloat();
                    float dCurrentClose = jsonArrayVR.get(4).getAsFloat();
                    long dCurrentBusinessAmount = jsonArrayVR.get(5).getAsLong(); //成交量
                    jsonArrayVR.get(6).getAsLong();
                    if (dCurrentClose > dOpenPx) {
                        valueAV += (float) dCurrentBusinessAmount;
                    } else if (dCurrentClose < dOpenPx) {  //收盘小于开盘
                        valueBV += (float) dCurrentBusinessAmount;
                    } else {
                        valueCV += (float) dCurrentBusinessAmount;
                    }
                }
                VR = (valueAV * 2 + valueCV) * 100 / (valueBV * 2 + valueCV);
            } else {
                VR = -999;
            }
            result.add(VR);
        }
        return result;
    }

    /**
     * 移动平均收敛散度
     * MACD：平滑异同移动平均线(Moving Average Convergence Divergence).
     * DIF:DIF线，即差离值（Difference）的英文缩写。
     * DEA:DEA线，即讯号线，也是DIF线的移动平均。
     */
    public static ArrayList<HSLChart.ChartMACD> calculateMacd(Context context, List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_MACD);
        ArrayList<HSLChart.ChartMACD> macdList = new ArrayList<>();
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);

        int sizeCount = list.size();

        // valueEMA12 and valueEMA26 are the fast and slow averages, with lengths day_1 and day_2
        // whatever those are set to. valueDEA smooths their difference using day_3.
        float valueEMA12 = 0.0f;
        float valueEMA26 = 0.0f;
        float valueDEA = 0.0f;
        for (int i = 0; i < sizeCount; i++) {
            JsonArray jsonArray = list.get(i);
            HSLChart.ChartMACD k = new HSLChart.ChartMACD();
            jsonArray.get(0).getAsString();
            jsonArray.get(1).getAsFloat();
            jsonArray.get(2).getAsFloat();
            jsonArray.get(3).getAsFloat();
            float closePx = jsonArray.get(4).getAsFloat();
            jsonArray.get(5).getAsLong();
            jsonArray.get(6).getAsLong();
            float valueMACD;
            float currentDEA;

            // Row 0 seeds both averages with its close and reports all zeros.
            if (i == 0) {
                valueEMA12 = closePx;
                valueEMA26 = valueEMA12;
                valueMACD = 0;
                currentDEA = 0;
                valueDEA = 0;
            } else {
                // Each average weights the new close by 2/(n+1): with day_1 12, that is 2/13 of
                // the close plus 11/13 of the old average. currentDEA holds the fast minus slow
                // difference, which is stored as DIF.
                float doubleClose = closePx * 2;
                float weight1 = day_1 + 1;
                valueEMA12 = doubleClose / weight1 + valueEMA12 * (day_1 - 1) / weight1;
                float weight2 = day_2 + 1;
                valueEMA26 = doubleClose / weight2 + valueEMA26 * (day_2 - 1) / weight2;
                currentDEA = valueEMA12 - valueEMA26;
                float weight3 = day_3 + 1;
                valueDEA = currentDEA * 2 / weight3 + valueDEA * (day_3 - 1) / weight3;
                // The bar is twice the gap between DIF and its average: DIF 0.3 and DEA 0.2 give
                // 0.2.
                valueMACD = 2 * (currentDEA - valueDEA);
            }
            k.setMacd(valueMACD);
            k.setDif(currentDEA);
            k.setDea(valueDEA);
            macdList.add(k);
        }

        return macdList;
    }

    /**
     * 相对强弱指标 RSI
     */
    public static List<HSLKChart.ChartRSI> calculateRsi(Context context, List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_RSI);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);
        List<HSLKChart.ChartRSI> result = new ArrayList<>();
        int sizeCount = list.size();
        // Each pair holds a smoothed rise and a smoothed absolute change for one of the three
        // lengths. RSI is the smoothed rise * 100 / the smoothed absolute change.
        float upValue6 = 0.0f;
        float absValue6 = 0.0f;
        float upValue12 = 0.0f;
        float absValue12 = 0.0f;
        float upValue24 = 0.0f;
        float absValue24 = 0.0f;
        for (int i = 0; i < sizeCount; i++) {
            HSLKChart.ChartRSI rsi = new HSLKChart.ChartRSI();
            list.get(i);
            // Row 0 has no previous close and gets 100 for all three lines.
            if (i >= 1) {
                JsonArray currentjsonArray = list.get(i);
                JsonArray jsonArray = list.get(i - 1);
                float upValue;
                if (currentjsonArray.get(4).getAsFloat() - jsonArray.get(4).getAsFloat() > 0.0f) {
                    upValue = currentjsonArray.get(4).getAsFloat() - jsonArray.get(4).getAsFloat();
                } else {
                    upValue = 0.0f;
                }
                float absValue = Math.abs(currentjsonArray.get(4).getAsFloat() - jsonArray.get(4).getAsFloat());
                // At row 1 the state for the second and third lengths is seeded with the raw
                // values. The state for the first length is seeded through the assignments at the
                // end of the step.
                if (i == 1) {
                    absValue12 = absValue;
                    absValue24 = absValue12;
                    upValue24 = upValue;
                    upValue12 = upValue24;
                } else {
                    // Smoothing weights the new value by 1/n and the old by (n-1)/n: with n 6, a
                    // rise of 0.6 after a smoothed 0.3 gives 0.35. For the first length the result
                    // is written back into upValue and absValue, and from there into upValue6 and
                    // absValue6.
                    float period1 = day_1;
                    float decay1 = day_1 - 1;
                    float period2 = day_2;
                    float decay2 = day_2 - 1;
                    upValue12 = upValue / period2 + upValue12 * decay2 / period2;
                    absValue12 = absValue / period2 + decay2 * absValue12 / period2;
                    float period3 = day_3;
                    float decay3 = day_3 - 1;
                    absValue24 = absValue / period3 + decay3 * absValue24 / period3;
                    absValue = decay1 * absValue6 / period1 + absValue / period1;
                    upValue24 = upValue / period3 + upValue24 * decay3 / period3;
                    upValue = upValue / period1 + upValue6 * decay1 / period1;
                }
                float rsi6 = upValue * 100.0f / absValue;
                float rsi24 = 100.0f * upValue24 / absValue24;
                rsi.setRsi_12(upValue12 * 100.0f / absValue12);
                rsi.setRsi_6(rsi6);
                rsi.setRsi_24(rsi24);
                // Saving after the RSI is computed keeps the first length's state for the next
                // row.
                absValue6 = absValue;
                upValue6 = upValue;
            } else {
                rsi.setRsi_12(100.0f);
                rsi.setRsi_6(100.0f);
                rsi.setRsi_24(100.0f);
            }
            result.add(rsi);
        }
        return result;
    }

    /**
     * 计算rsi，第一项固定为100
     */
    public static List<HSLKChart.ChartRSI> calculateRsiSeeded(Context context, List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_RSI);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);
        List<HSLKChart.ChartRSI> result = new ArrayList<>();
        // Same smoothing as calculateRsi, except that the 100 row is added before the loop and all
        // three lengths are seeded together at row 1. The result therefore holds at least one item
        // even for an empty list.
        int sizeCount = list.size();
        //初始化的时候 即第一个Item 的rsi 值 设为100.00
        {
            HSLKChart.ChartRSI rsi = new HSLKChart.ChartRSI();
            rsi.setRsi_6(100);
            rsi.setRsi_12(100);
            rsi.setRsi_24(100);
            result.add(rsi);
        }
        float upValue6 = 0.0f;
        float absValue6 = 0.0f;
        float upValue12 = 0.0f;
        float absValue12 = 0.0f;
        float upValue24 = 0.0f;
        float absValue24 = 0.0f;
        for (int i = 1; i < sizeCount; i++) {
            HSLKChart.ChartRSI rsi = new HSLKChart.ChartRSI();
            JsonArray currentjsonArray = list.get(i);
            JsonArray jsonArray = list.get(i - 1);
            float upValue;
            if (currentjsonArray.get(4).getAsFloat() - jsonArray.get(4).getAsFloat() > 0.0f) {
                upValue = currentjsonArray.get(4).getAsFloat() - jsonArray.get(4).getAsFloat();
            } else {
                upValue = 0.0f;
            }
            float absValue = Math.abs(currentjsonArray.get(4).getAsFloat() - jsonArray.get(4).getAsFloat());
            if (i == 1) {
                absValue6 = absValue;
                absValue12 = absValue6;
                absValue24 = absValue12;
                upValue6 = upValue;
                upValue12 = upValue6;
                upValue24 = upValue12;
            } else {
                float period1 = day_1;
                float decay1 = day_1 - 1;
                float period2 = day_2;
                float decay2 = day_2 - 1;
                float period3 = day_3;
                float decay3 = day_3 - 1;
                absValue24 = absValue / period3 + decay3 * absValue24 / period3;
                upValue24 = upValue / period3 + upValue24 * decay3 / period3;
                absValue6 = absValue / period1 + decay1 * absValue6 / period1;
                absValue12 = absValue / period2 + decay2 * absValue12 / period2;
                upValue6 = upValue / period1 + upValue6 * decay1 / period1;
                upValue12 = upValue / period2 + upValue12 * decay2 / period2;
            }
            // A smoothed rise of 0.35 over a smoothed change of 0.5 gives an RSI of 70.
            float rsi6 = upValue6 * 100.0f / absValue6;
            float rsi24 = upValue24 * 100.0f / absValue24;
            rsi.setRsi_12(upValue12 * 100.0f / absValue12);
            rsi.setRsi_6(rsi6);
            rsi.setRsi_24(rsi24);
            result.add(rsi);
        }
        return result;
    }

    /**
     * 威廉指标 WR
     * WR(n) = 100 * {[Hn - Cn] / [Hn - Ln]}
     * Hn = N日内的最高价
     * Ln = N日内的最低价
     * Cn = 第N日收盘价
     */
    public static List<HSLKChart.ChartWR> calculateWr(Context context, List<JsonArray> list) {

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_WR);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        List<HSLKChart.ChartWR> result = new ArrayList<>();
        int sizeCount = list.size();
        // Each WR value is how far the close sits below the window's highest high, as a percent of
        // the window's high-low range: high 12, low 8 and close 9 give 75. The first length fills
        // the wr_10 field and the second fills wr_6, whatever their configured sizes. -1 marks
        // rows before a window fills.
        for (int i = 0; i < sizeCount; i++) {
            HSLKChart.ChartWR chartWR = new HSLKChart.ChartWR();
            JsonArray jsonArray = list.get(i);
            //WR指标
            if (i >= day_1 - 1) {
                float maxValue = jsonArray.get(2).getAsFloat();
                float minValue = jsonArray.get(3).getAsFloat();
                float closePx = jsonArray.get(4).getAsFloat();
                //获取day天数中的最大最小值
                for (int j = i; j >= i - (day_1 - 1); j--) {
                    JsonArray dayArray = list.get(j);
                    float highValue = dayArray.get(2).getAsFloat();
                    float lowValue = dayArray.get(3).getAsFloat();
                    maxValue = highValue > maxValue ? highValue : maxValue;
                    minValue = lowValue < minValue ? lowValue : minValue;
                }
                float wr = (maxValue - closePx) / (maxValue - minValue) * 100;
                // A flat window would divide by zero, so WR is forced to 0.
                if (maxValue == minValue) {
                    wr = 0;
                }
                chartWR.setWr_10(wr);
            } else {
                chartWR.setWr_10(-1);
            }

            if (i >= day_2 - 1) {
                float maxValue = jsonArray.get(2).getAsFloat();
                float minValue = jsonArray.get(3).getAsFloat();
                float closePx = jsonArray.get(4).getAsFloat();
                //获取day天数中的最大最小值
                for (int j = i; j >= i - (day_2 - 1); j--) {
                    JsonArray dayArray = list.get(j);
                    float highValue = dayArray.get(2).getAsFloat();
                    float lowValue = dayArray.get(3).getAsFloat();
                    maxValue = highValue > maxValue ? highValue : maxValue;
                    minValue = lowValue < minValue ? lowValue : minValue;
                }
                float wr = (maxValue - closePx) / (maxValue - minValue) * 100;
                if (maxValue == minValue) {
                    wr = 0;
                }
                chartWR.setWr_6(wr);
            } else {
                chartWR.setWr_6(-1);
            }
            result.add(chartWR);
        }
        return result;
    }

    /**
     * Builds per-row bar values: percent change and range against the previous close, a rolling
     * close average for each MA setting, rolling averages of volume and balance over two lengths,
     * and a 20-row close average. type selects which expected first-bar time lets the first row be
     * compared with preClose. date is expected as yyyy-MM-dd.
     */
    public static List<HSLKChart.ChartMTime> calculateMinuteTime(Context context, List<JsonArray> list, int type, String date, float preClose) {

        List<Integer> iList = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        List<HSLKChart.ChartMTime> result = new ArrayList<>();
        int day_1;
        int day_2;
        // Stored parameters are used only when exactly three are saved; otherwise the lengths fall
        // back to 5 and 10.
        if (iList.size() == 3) {
            day_1 = iList.get(0);
            day_2 = iList.get(1);
        } else {
            day_2 = 10;
            day_1 = 5;
        }

        // Each time string is the date as yyyyMMdd followed by HHmm, the form compared with each
        // row's column 0.
        String front_timeStr = DateUtil.convertFormat(date, "yyyy-MM-dd", "yyyyMMdd");
        //开盘9:30
        String timeStr = front_timeStr + "0930";
        //开盘9:35
        String timeStr_2 = front_timeStr + "0935";
        //开盘9:45
        String timeStr_3 = front_timeStr + "0945";
        //开盘10:00
        String timeStr_4 = front_timeStr + "1000";
        //开盘10:30
        String timeStr_5 = front_timeStr + "1030";

        int sizeCount = StringUtils.sizeOf(list);

        // 第一根K线的时间与之相同时才按前一天收盘价计算
        String front_timeStrInt = timeStr_5;
        // Picks the time the first row must carry to be compared with preClose. Types 1 to 4 map
        // to 0930, 0935, 0945 and 1000; type 5 keeps 1030; type 6 uses the bare date. Other types,
        // or a zero preClose, use an empty string.
        if (preClose != 0) {
            if (type == 1) {
                front_timeStrInt = timeStr;
            } else if (type == 2) {
                front_timeStrInt = timeStr_2;
            } else if (type == 3) {
                front_timeStrInt = timeStr_3;
            } else if (type == 4) {
                front_timeStrInt = timeStr_4;
            } else if (type != 5) {
                if (type == 6) {
                    front_timeStrInt = front_timeStr; //日K 线
                } else {
                    front_timeStrInt = "";
                }
            }
        } else {
            front_timeStrInt = "";
        }

        // When no MA settings are stored, four defaults are used, with lengths 5, 10, 20 and 30
        // and colour indexes 0 to 3.
        List<KSetting> MASetting = ChartLocationHelper.getKSettingsByPeriod(context, type, EnumUtil.K_MAIN_TARGET.MA);

        if (MASetting == null) {

            MASetting = new ArrayList<>(0);
            for (int i = 0; i < 4; i++) {
                KSetting bean;
                if (i == 0) {
                    bean = new KSetting();
                    bean.setNum(5);
                    bean.setColorNum(0);
                } else if (i == 1) {
                    bean = new KSetting();
                    bean.setNum(10);
                    bean.setColorNum(1);
                } else if (i == 2) {
                    bean = new KSetting();
                    bean.setNum(20);
                    bean.setColorNum(2);
                } else if (i == 3) {
                    bean = new KSetting();
                    bean.setNum(30);
                    bean.setColorNum(3);
                } else {
                    bean = null;
                }
                MASetting.add(bean);
            }
        }

        // MA_LIST holds one running sum of closes per MA setting, kept across rows.
        float[] MA_LIST;
        if (MASetting != null && MASetting.size() != 0) {
            MA_LIST = new float[MASetting.size()];
        } else {
            MA_LIST = null;
        }

        // pTAmount and pTVolume track the first length's rolling sums of volume and balance, and
        // pDAmount and pDVolume the second length's. sumLastAverage is the rolling 20-row close
        // sum; lastClose holds the previous row's close.
        float lastClose = 0.0f;
        float sumLastAverage = 0.0f;
        long pTAmount = 0;
        long pDAmount = 0;
        long pTVolume = 0;
        long pDVolume = 0;

        for (int i = 0; i < sizeCount; i++) {
            HSLKChart.ChartMTime k = new HSLKChart.ChartMTime();

            JsonArray jsonArray = list.get(i);
            String currentDate = jsonArray.get(0).getAsString(); //日期
            jsonArray.get(1).getAsFloat();
            float highPx = jsonArray.get(2).getAsFloat(); //最高价
            float lowPx = jsonArray.get(3).getAsFloat();
            float closePx = jsonArray.get(4).getAsFloat();
            long businessAmount = jsonArray.get(5).getAsLong();
            long businessBalance = jsonArray.get(6).getAsLong();

            float AVE; //振幅
            float VR; //涨幅
            // For type 6 or below, the first row is compared with preClose only when its time
            // equals the expected first-bar time. Above type 6, it is compared only when there are
            // fewer than 400 rows; otherwise both values are 0. preClose 10, close 10.3, high 10.5
            // and low 9.9 give a change of 3 and a range of 6.
            if (i == 0) {
                //第一分钟的价格，需要前一天的收盘价
                if (preClose != 0) {
                    if (type <= 6) {
                        if (StringUtils.equals(currentDate, front_timeStrInt)) {
                            VR = (closePx - preClose) * 100 / preClose;
                            AVE = (highPx - lowPx) * 100 / preClose;
                        } else {
                            AVE = 0;
                            VR = 0;
                        }
                    } else if (sizeCount < 400) {
                        VR = (closePx - preClose) * 100 / preClose;
                        AVE = (highPx - lowPx) * 100 / preClose;
                    } else {
                        AVE = 0;
                        VR = 0;
                    }
                } else {
                    AVE = 0;
                    VR = 0;
                }
            } else {
                //上一根的收盘价
                VR = (closePx - lastClose) * 100 / lastClose;
                // Later rows use the previous row's close, which is stored in lastClose at the end
                // of each step.
                AVE = (highPx - lowPx) * 100 / lastClose;
            }

            k.setZhengFu(AVE);
            k.setZhangFu(VR);
            // The close and the volume figures are added to every running sum first; each average
            // below then removes the row that has left its window.
            sumLastAverage += closePx;
            pTAmount += businessAmount;
            pDAmount += businessAmount;
            pTVolume += businessBalance;
            pDVolume += businessBalance;
            List<KSetting> kSettings = new ArrayList<>(0);
            kSettings.addAll(MASetting);
            if (kSettings != null && kSettings.size() != 0) {
                List<Float> mListMA = new ArrayList<>(0);
                // Each MA averages the last value_ma closes from row value_ma - 1 on, subtracting
                // the close value_ma rows back from row value_ma on. Length 5 gives its first
                // value at row 4, over rows 0 to 4. Rows before that get 0.
                for (int i_ma = 0; i_ma < kSettings.size(); i_ma++) {
                    MA_LIST[i_ma] += closePx; //每根K线的value 加上 前面的累计的和
                    int value_ma = kSettings.get(i_ma).getNum();
                    if (i >= value_ma - 1) {
                        float m5e = i >= value_ma ? list.get(i - value_ma).get(4).getAsFloat() : 0.0f; //当前回退value_ma天
                        MA_LIST[i_ma] -= m5e; //减去回退的
                        KSetting ksetting = kSettings.get(i_ma);
                        mListMA.add(MA_LIST[i_ma] / ksetting.getNum());
                    } else {
                        mListMA.add(0f);
                    }
                }
                k.setListMaValue(mListMA);
            }

            // The volume averages use integer division, so an amount sum of 1003 over 5 rows gives
            // 200. -1 marks rows before the window fills.
            if (i >= day_1 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_1) {
                    int oldIndex = i - day_1;
                    oldAmount = list.get(oldIndex).get(5).getAsLong();
                    oldBalance = list.get(oldIndex).get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pTAmount -= oldAmount;
                pTVolume -= oldBalance;
                k.setBusininessAmountM5(pTAmount / day_1);
                k.setBusinessAmountValueM5(pTVolume / day_1);
            } else {
                k.setBusininessAmountM5(-1L);
                k.setBusinessAmountValueM5(-1L);
            }

            if (i >= day_2 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_2) {
                    int oldIndex = i - day_2;
                    oldAmount = list.get(oldIndex).get(5).getAsLong();
                    oldBalance = list.get(oldIndex).get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pDAmount -= oldAmount;
                pDVolume -= oldBalance;
                k.setBusininessAmountM10(pDAmount / day_2);
                k.setBusinessAmountValueM10(pDVolume / day_2);
            } else {
                k.setBusininessAmountM10(-1L);
                k.setBusinessAmountValueM10(-1L);
            }
            //MA 20 数据
            if (i >= 19) {
                sumLastAverage -= i >= 20 ? list.get(i - 20).get(4).getAsFloat() : 0.0f;
                k.setM20(sumLastAverage / 20.0f);
            }
            result.add(k);
            lastClose = closePx;
        }
        return result;
    }

    /**
     * 能量潮 OBV
     * 今天OBV指标数值 = 昨天OBV指标数值 +【Sign * 今天的成交量】
     * 上涨时Sign为+1，下跌时Sign为-1，平盘时取昨天的OBV
     */
    public static List<Long> calculateObv(List<JsonArray> list) {
        List<Long> coloumnList = new ArrayList<>();
        int sizeCount = list.size();
        // sum is the running OBV, starting at 0 on row 0. A rise adds the row's volume, a fall
        // subtracts it, and an unchanged close repeats the previous value. Closes 10, 11, 10.5 and
        // 10.5 with volumes 100, 200, 150 and 90 give 0, 200, 50 and 50.
        long sum = 0;
        for (int i = 0; i < sizeCount; i++) {
            JsonArray jsonArray = list.get(i);
            jsonArray.get(0).getAsString();
            jsonArray.get(1).getAsFloat();
            jsonArray.get(2).getAsFloat();
            jsonArray.get(3).getAsFloat();
            float closePx = jsonArray.get(4).getAsFloat();
            long businessAmount = jsonArray.get(5).getAsLong();
            jsonArray.get(6).getAsLong();
            if (i > 0) {
                JsonArray jsonArray_obv = list.get(i - 1);
                long change = closePx > jsonArray_obv.get(4).getAsFloat() ? businessAmount : -businessAmount;
                if (closePx == jsonArray_obv.get(4).getAsFloat()) {
                    sum = coloumnList.get(i - 1);
                } else {
                    sum = change + sum;
                }
            }
            coloumnList.add(sum);
        }

        return coloumnList;
    }

    /**
     * 随机指标 KDJ
     */
    public static List<HSLKChart.ChartKDJ> calculateKdj(Context context, List<JsonArray> list) {

        List<HSLKChart.ChartKDJ> mChartKDJDatas = new ArrayList<>();

        List<Integer> iList = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_KDJ);
        int day_1 = iList.get(0);
        int day_2 = iList.get(1);
        int day_3 = iList.get(2);
        int sizeCount = list.size();
        // K and D carry the smoothing between rows. RSV is the close's position within the
        // high-low range of up to day_1 recent rows, and is 100 when that range is flat.
        float K = 0.0f;
        float D = 0.0f;

        for (int i = 0; i < sizeCount; i++) {
            HSLKChart.ChartKDJ k = new HSLKChart.ChartKDJ();
            JsonArray jsonArray = list.get(i);
            jsonArray.get(0).getAsString();
            jsonArray.get(1).getAsFloat();
            float currentHighValue = jsonArray.get(2).getAsFloat(); //最高价
            float currentLowValue = jsonArray.get(3).getAsFloat();
            float currentCloseValue = jsonArray.get(4).getAsFloat();
            jsonArray.get(5).getAsLong();
            jsonArray.get(6).getAsLong();
            int currentTimeK = day_1 - 1;
            if (i < currentTimeK) {
                currentTimeK = i;
            }

            for (int k_ = i; k_ >= i - currentTimeK; k_--) {
                JsonArray jsonArray_ = list.get(k_);
                jsonArray_.get(1).getAsFloat();
                float currentHighValue_ = jsonArray_.get(2).getAsFloat(); //最高价
                float currentLowValue_ = jsonArray_.get(3).getAsFloat();
                jsonArray_.get(4).getAsFloat();
                jsonArray_.get(5).getAsLong();
                jsonArray_.get(6).getAsLong();
                if (currentHighValue_ > currentHighValue) {
                    currentHighValue = currentHighValue_;
                }
                if (currentLowValue_ < currentLowValue) {
                    currentLowValue = currentLowValue_;
                }
            }
            float RSV = 100;
            if (currentHighValue != currentLowValue) {
                RSV = (currentCloseValue - currentLowValue) * 100 / (currentHighValue - currentLowValue);
            }
            // 第一根时J取RSV
            if (i == 0) {
                // Row 0 sets K, D and J all to RSV.
                K = RSV;
                D = K;
            } else {
                // K and D weight the new value by 1/n. With day_2 and day_3 both 3, RSV 80 after a
                // K of 50 gives K 60; D after 50 becomes 53.33; and J = 3K - 2D = 73.33. J reuses
                // the RSV variable.
                float period2 = day_2;
                K = RSV * 1.0f / period2 + (day_2 - 1) * K / period2;
                float period3 = day_3;
                D = 1.0f * K / period3 + (day_3 - 1) * D / period3;
                RSV = 3 * K - 2 * D;
            }
            k.setK(K);
            k.setD(D);
            k.setJ(RSV);
            mChartKDJDatas.add(k);
        }
        return mChartKDJDatas;
    }

    /**
     * 成交量数据计算
     */
    public static List<TradeData> calculateVolumeMa(Context context, List<JsonArray> list, int period, FieldsUtil fieldsUtil) {
        List<TradeData> result = new ArrayList<>();
        // The MA settings for the given period supply the close averages. The volume averages use
        // the fixed lengths 5, 10 and 20.
        final List<KSetting> mListMa = ChartLocationHelper.getKSettingsByPeriod(context, period, EnumUtil.K_MAIN_TARGET.MA);

        // Three rolling sums each for volume and balance, one per length, kept across rows.
        long[] pAmountSetting = new long[3];
        long[] pVolumeSetting = new long[3];

        float[] MA_LIST = new float[mListMa.size()];

        float lastClosePx = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            float lastPx = fieldsUtil.getLastPx(jsonArray);
            float closePx = fieldsUtil.getClosePx(jsonArray);
            float lowPx = fieldsUtil.getLowPx(jsonArray);
            long businessAmount = fieldsUtil.getBusinessAmount(jsonArray);
            long businessBalance = fieldsUtil.getBusinessBalance(jsonArray);
            float turnoverRatio = fieldsUtil.getTurnover_ratio(jsonArray);
            TradeData xm = new TradeData();
            xm.setBusinessAmount(businessAmount);
            xm.setBusinessBalance(businessBalance);
            xm.setTurnover_ratio(turnoverRatio);
            float amplitude;
            float turnover;
            // turnover holds the close's percent change from the previous row, and amplitude holds
            // the last price minus the low; both are divided by the previous close. Row 0 gets 0
            // for both.
            if (i == 0) {
                amplitude = 0.0f;
                turnover = 0.0f;
            } else {
                turnover = (closePx - lastClosePx) * 100 / lastClosePx;
                amplitude = (lastPx - lowPx) * 100 / lastClosePx;
            }
            xm.setAmplitude(amplitude);
            xm.setTurnover(turnover);
            long[] pAmountAverage = new long[3];
            long[] pVolumeAverage = new long[3];
            float[] sumRManList = new float[mListMa.size()];
            // The row's figures are added to all three sums first; each length then subtracts the
            // row that falls out of its window.
            for (int j = 0; j < pAmountAverage.length; j++) {
                pAmountSetting[j] += businessAmount;
                pVolumeSetting[j] += businessBalance;
            }
            //成交量
            if (i >= 4) {
                long oldAmount;
                long oldBalance;
                if (i >= 5) {
                    JsonArray oldArray = list.get(i - 5);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pAmountSetting[0] -= oldAmount;
                pVolumeSetting[0] -= oldBalance;
                pAmountAverage[0] = pAmountSetting[0] / 5;
                pVolumeAverage[0] = pVolumeSetting[0] / 5;
            } else {
                pAmountAverage[0] = -100;
                pVolumeAverage[0] = -100;
            }

            if (i >= 9) {
                long oldAmount;
                long oldBalance;
                if (i >= 10) {
                    JsonArray oldArray = list.get(i - 10);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pAmountSetting[1] -= oldAmount;
                pVolumeSetting[1] -= oldBalance;
                pAmountAverage[1] = pAmountSetting[1] / 10;
                pVolumeAverage[1] = pVolumeSetting[1] / 10;
            } else {
                pAmountAverage[1] = -100;
                pVolumeAverage[1] = -100;
            }

            if (i >= 19) {
                long oldAmount;
                long oldBalance;
                if (i >= 20) {
                    JsonArray oldArray = list.get(i - 20);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pAmountSetting[2] -= oldAmount;
                pVolumeSetting[2] -= oldBalance;
                pAmountAverage[2] = pAmountSetting[2] / 20;
                pVolumeAverage[2] = pVolumeSetting[2] / 20;
            } else {
                pAmountAverage[2] = -100;
                pVolumeAverage[2] = -100;
            }
            xm.setVolumeList(pVolumeAverage);
            xm.setAmountList(pAmountAverage);
            List<KSetting> xSettingList = new ArrayList<>(0);
            xSettingList.addAll(mListMa);
            if (xSettingList != null && xSettingList.size() != 0) {
                float[] mListMaV = new float[xSettingList.size()];
                // The close averages per MA setting work as in calculateMinuteTime: the first
                // value comes at row n - 1, and earlier rows get 0.
                for (int i_ma = 0; i_ma < xSettingList.size(); i_ma++) {
                    MA_LIST[i_ma] += closePx; //每根K线的value 加上 前面的累计的和
                    int value_ma = xSettingList.get(i_ma).getNum();
                    if (i >= (value_ma - 1)) {
                        float m5e = i >= value_ma ? list.get(i - value_ma).get(4).getAsFloat() : 0.0f; //当前回退value_ma天
                        MA_LIST[i_ma] -= m5e; //减去回退的
                        KSetting ksetting = xSettingList.get(i_ma);
                        mListMaV[i_ma] = MA_LIST[i_ma] / ksetting.getNum();
                    } else {
                        mListMaV[i_ma] = 0f;
                    }
                }
                xm.setRatioList(mListMaV);
            }
            result.add(xm);
            lastClosePx = closePx;
        }
        return result;
    }

    /**
     * 成交量数据计算
     */
    public static List<TradeData> calculateVolumeMaTurnover(Context context, List<JsonArray> list, int period, FieldsUtil fieldsUtil) {
        List<TradeData> result = new ArrayList<>();

        // The volume lengths come from the stored parameters when at least three are saved,
        // otherwise 5, 10 and 20. Columns are read by index; only the turnover ratio goes through
        // fieldsUtil.
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        int day_1;
        int day_2;
        int day_3;
        if (indicatorParams.size() >= 3) {
            day_1 = indicatorParams.get(0);
            day_2 = indicatorParams.get(1);
            day_3 = indicatorParams.get(2);
        } else {
            day_2 = 10;
            day_3 = 20;
            day_1 = 5;
        }

        final List<KSetting> mListMa = ChartLocationHelper.getKSettingsByPeriod(context, period, EnumUtil.K_MAIN_TARGET.MA);

        long[] pAmountSetting = new long[3];
        long[] pVolumeSetting = new long[3];

        float[] MA_LIST = new float[mListMa.size()];

        float lastClosePx = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            float hightPx = jsonArray.get(2).getAsFloat();
            float lowPx = jsonArray.get(3).getAsFloat();
            float closePx = jsonArray.get(4).getAsFloat();
            jsonArray.get(1).getAsFloat();
            long businessAmount = jsonArray.get(5).getAsLong();
            long businessBalance = jsonArray.get(6).getAsLong();
            float turnoverRatio = fieldsUtil.getTurnover_ratio(jsonArray);
            TradeData tradeData = new TradeData();
            tradeData.setBusinessAmount(businessAmount);
            tradeData.setBusinessBalance(businessBalance);
            tradeData.setTurnover_ratio(turnoverRatio);
            float amplitude;
            float turnover;
            // Amplitude here is the high-low range over the previous close: high 10.5 and low 9.9
            // after a close of 10 give 6.
            if (i == 0) {
                amplitude = 0.0f;
                turnover = 0.0f;
            } else {
                turnover = (closePx - lastClosePx) * 100 / lastClosePx;
                amplitude = (hightPx - lowPx) * 100 / lastClosePx;
            }
            tradeData.setAmplitude(amplitude);
            tradeData.setTurnover(turnover);
            long[] pAmountAverage = new long[3];
            long[] pVolumeAverage = new long[3];
            float[] sumRManList = new float[mListMa.size()];
            for (int j = 0; j < pAmountAverage.length; j++) {
                pAmountSetting[j] += businessAmount;
                pVolumeSetting[j] += businessBalance;
            }
            //成交量
            if (i >= day_1 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_1) {
                    JsonArray oldArray = list.get(i - day_1);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldBalance = 0L;
                    oldAmount = 0L;
                }
                pAmountSetting[0] -= oldAmount;
                pVolumeSetting[0] -= oldBalance;
                pAmountAverage[0] = pAmountSetting[0] / day_1;
                pVolumeAverage[0] = pVolumeSetting[0] / day_1;
            } else {
                pAmountAverage[0] = -100;
                pVolumeAverage[0] = -100;
            }

            if (i >= day_2 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_2) {
                    JsonArray oldArray = list.get(i - day_2);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldBalance = 0L;
                    oldAmount = 0L;
                }
                pAmountSetting[1] -= oldAmount;
                pVolumeSetting[1] -= oldBalance;
                pAmountAverage[1] = pAmountSetting[1] / day_2;
                pVolumeAverage[1] = pVolumeSetting[1] / day_2;
            } else {
                pAmountAverage[1] = -100;
                pVolumeAverage[1] = -100;
            }

            if (i >= day_3 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_3) {
                    JsonArray oldArray = list.get(i - day_3);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pAmountSetting[2] -= oldAmount;
                pVolumeSetting[2] -= oldBalance;
                pAmountAverage[2] = pAmountSetting[2] / day_3;
                pVolumeAverage[2] = pVolumeSetting[2] / day_3;
            } else {
                pAmountAverage[2] = -100;
                pVolumeAverage[2] = -100;
            }
            tradeData.setVolumeList(pVolumeAverage);
            tradeData.setAmountList(pAmountAverage);
            List<KSetting> xSettingList = new ArrayList<>(0);
            xSettingList.addAll(mListMa);
            if (xSettingList != null && xSettingList.size() != 0) {
                float[] mListMaV = new float[xSettingList.size()];
                for (int i_ma = 0; i_ma < xSettingList.size(); i_ma++) {
                    MA_LIST[i_ma] += closePx; //每根K线的value 加上 前面的累计的和
                    int value_ma = xSettingList.get(i_ma).getNum();
                    if (i >= (value_ma - 1)) {
                        float m5e = i >= value_ma ? list.get(i - value_ma).get(4).getAsFloat() : 0.0f; //当前回退value_ma天
                        MA_LIST[i_ma] -= m5e; //减去回退的
                        KSetting ksetting = xSettingList.get(i_ma);
                        mListMaV[i_ma] = MA_LIST[i_ma] / ksetting.getNum();
                    } else {
                        mListMaV[i_ma] = 0f;
                    }
                }
                tradeData.setRatioList(mListMaV);
            }
            result.add(tradeData);
            lastClosePx = closePx;
        }
        return result;
    }

    /**
     * 成交量数据计算
     */
    public static List<TradeData> calculateVolumeMaDefault(Context context, List<JsonArray> list, int period) {
        List<TradeData> result = new ArrayList<>();

        // Same calculation as calculateVolumeMaTurnover, except that the turnover ratio is read
        // through the FieldsUtil returned by getKFieldsUtil instead of a helper passed in.
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        int day_1;
        int day_2;
        int day_3;
        if (indicatorParams.size() >= 3) {
            day_1 = indicatorParams.get(0);
            day_2 = indicatorParams.get(1);
            day_3 = indicatorParams.get(2);
        } else {
            day_2 = 10;
            day_3 = 20;
            day_1 = 5;
        }

        final List<KSetting> mListMa = ChartLocationHelper.getKSettingsByPeriod(context, period, EnumUtil.K_MAIN_TARGET.MA);

        long[] pAmountSetting = new long[3];
        long[] pVolumeSetting = new long[3];

        float[] MA_LIST = new float[mListMa.size()];

        com.teltarex.security.widget.chart.FieldsUtil kFieldsUtil = com.teltarex.security.widget.chart.FieldsUtil.getKFieldsUtil();

        float lastClosePx = 0.0f;//昨收

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            float hightPx = jsonArray.get(2).getAsFloat();
            float lowPx = jsonArray.get(3).getAsFloat();
            float closePx = jsonArray.get(4).getAsFloat();
            jsonArray.get(1).getAsFloat();
            long businessAmount = jsonArray.get(5).getAsLong();
            long businessBalance = jsonArray.get(6).getAsLong();
            float turnoverRatio = kFieldsUtil.getTurnover_ratio(jsonArray);
            TradeData tradeData = new TradeData();
            tradeData.setBusinessAmount(businessAmount);
            tradeData.setBusinessBalance(businessBalance);
            tradeData.setTurnover_ratio(turnoverRatio);
            float amplitude;
            float turnover;
            if (i == 0) {
                amplitude = 0.0f;
                turnover = 0.0f;
            } else {
                turnover = (closePx - lastClosePx) * 100 / lastClosePx;
                amplitude = (hightPx - lowPx) * 100 / lastClosePx;
            }
            tradeData.setAmplitude(amplitude);
            tradeData.setTurnover(turnover);
            long[] pAmountAverage = new long[3];
            long[] pVolumeAverage = new long[3];
            float[] sumRManList = new float[mListMa.size()];
            for (int j = 0; j < pAmountAverage.length; j++) {
                pAmountSetting[j] += businessAmount;
                pVolumeSetting[j] += businessBalance;
            }
            //成交量
            if (i >= day_1 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_1) {
                    JsonArray oldArray = list.get(i - day_1);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pAmountSetting[0] -= oldAmount;
                pVolumeSetting[0] -= oldBalance;
                pAmountAverage[0] = pAmountSetting[0] / day_1;
                pVolumeAverage[0] = pVolumeSetting[0] / day_1;
            } else {
                pAmountAverage[0] = -100;
                pVolumeAverage[0] = -100;
            }

            if (i >= day_2 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_2) {
                    JsonArray oldArray = list.get(i - day_2);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldAmount = 0L;
                    oldBalance = 0L;
                }
                pAmountSetting[1] -= oldAmount;
                pVolumeSetting[1] -= oldBalance;
                pAmountAverage[1] = pAmountSetting[1] / day_2;
                pVolumeAverage[1] = pVolumeSetting[1] / day_2;
            } else {
                pAmountAverage[1] = -100;
                pVolumeAverage[1] = -100;
            }

            if (i >= day_3 - 1) {
                long oldAmount;
                long oldBalance;
                if (i >= day_3) {
                    JsonArray oldArray = list.get(i - day_3);
                    oldAmount = oldArray.get(5).getAsLong();
                    oldBalance = oldArray.get(6).getAsLong();
                } else {
                    oldBalance = 0L;
                    oldAmount = 0L;
                }
                pAmountSetting[2] -= oldAmount;
                pVolumeSetting[2] -= oldBalance;
                pAmountAverage[2] = pAmountSetting[2] / day_3;
                pVolumeAverage[2] = pVolumeSetting[2] / day_3;
            } else {
                pAmountAverage[2] = -100;
                pVolumeAverage[2] = -100;
            }
            tradeData.setVolumeList(pVolumeAverage);
            tradeData.setAmountList(pAmountAverage);
            List<KSetting> xSettingList = new ArrayList<>(0);
            xSettingList.addAll(mListMa);
            if (xSettingList != null && xSettingList.size() != 0) {
                float[] mListMaV = new float[xSettingList.size()];
                for (int i_ma = 0; i_ma < xSettingList.size(); i_ma++) {
                    MA_LIST[i_ma] += closePx; //每根K线的value 加上 前面的累计的和
                    int value_ma = xSettingList.get(i_ma).getNum();
                    if (i >= (value_ma - 1)) {
                        float m5e = i >= value_ma ? list.get(i - value_ma).get(4).getAsFloat() : 0.0f; //当前回退value_ma天
                        MA_LIST[i_ma] -= m5e; //减去回退的
                        KSetting ksetting = xSettingList.get(i_ma);
                        mListMaV[i_ma] = MA_LIST[i_ma] / ksetting.getNum();
                    } else {
                        mListMaV[i_ma] = 0f;
                    }
                }
                tradeData.setRatioList(mListMaV);
            }
            result.add(tradeData);
            lastClosePx = closePx;
        }
        return result;
    }

    /**
     * 变动率指标 ROC
     */
    public static List<ObvData> calculateRoc(Context context, List<JsonArray> list) {
        List<ObvData> result = new ArrayList<>(0);
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ROC);
        // ROC is the close's percent change over day_12 rows: 11 against 10 gives 10. A zero old
        // close leaves lineA unset for that row.
        int day_12 = indicatorParams.get(0);
        int day = indicatorParams.get(1);
        float lineSun = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            float currentClose = list.get(i).get(4).getAsFloat();
            ObvData data = new ObvData();
            if (i >= day_12) {
                float prevClose = list.get(i - day_12).get(4).getAsFloat();
                if (prevClose != 0.0f) {
                    float lineA = (currentClose - prevClose) * 100.0f / prevClose;
                    data.setLineA(lineA);
                    lineSun += lineA;
                }
                // lineSun is the running ROC sum; lineB appears only from row day + day_12 on.
                if (i >= day + day_12) {
                    lineSun -= result.get(i - day - 1).getLineA();
                    data.setLineB(lineSun / day);
                }
            }
            result.add(data);
        }
        return result;
    }

    /**
     * DMA 均线差及其均线
     */
    public static List<DualSignalData> calculateDma(Context context, List<JsonArray> list) {
        List<DualSignalData> result = new ArrayList<>(0);
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_DMA);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day = indicatorParams.get(2);
        // The difference of the two simple averages starts once the longer window is full. signalB
        // averages it over day rows, starting at row max_day + day - 2.
        int max_day = Math.max(day_1, day_2);

        float C1 = 0;
        float C2 = 0;
        float line10 = 0;

        for (int i = 0; i < list.size(); i++) {
            DualSignalData data = new DualSignalData();
            float closePx = list.get(i).get(4).getAsFloat();
            C1 += closePx;
            C2 += closePx;

            // C1 and C2 are rolling close sums over day_1 and day_2 rows. The close leaving each
            // window is subtracted once the row index reaches that window's length.
            if (i >= day_1) {
                C1 -= list.get(i - day_1).get(4).getAsFloat();
            }
            if (i >= day_2) {
                C2 -= list.get(i - day_2).get(4).getAsFloat();
            }
            if (i >= max_day - 1) {
                // Example: a 10-row mean of 10.4 and a 50-row mean of 10 give 0.4.
                float DDDValue = C1 / day_1 - C2 / day_2;
                data.setSignalA(DDDValue);
                line10 += DDDValue;
            }
            if (i >= max_day + day - 2) {
                line10 -= result.get(i - day + 1).getSignalA();
                data.setSignalB(line10 / day);
            }
            result.add(data);
        }
        return result;
    }

    /**
     * 包络线指标
     */
    public static List<KdjData> calculateEne(Context context, int kIndex, List<JsonArray> list) {
        // ENE uses the chart settings for this K-line index: the first setting is the length and
        // the next two are band percentages, so at least three settings must exist.
        List<KSetting> settings = ChartLocationHelper.getKSettingsByPeriod(context, kIndex, EnumUtil.K_MAIN_TARGET.ENE);
        int ene_N = settings.get(0).getNum();
        int ene_UPPER = settings.get(1).getNum();
        int ene_LOWER = settings.get(2).getNum();
        List<KdjData> result = new ArrayList<>(0);
        float sum = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            KdjData data = new KdjData();
            sum += list.get(i).get(4).getAsFloat();
            if (i >= ene_N - 1) {
                int oldIndex = i - ene_N;
                if (oldIndex >= 0) {
                    sum -= list.get(oldIndex).get(4).getAsFloat();
                }
                float period = ene_N;
                // The bands scale the rolling mean: a mean of 10 with 11 and 9 percent gives 11.1
                // and 9.1, and the middle line is their average, 10.1. Rows before ene_N - 1 keep
                // an empty data item.
                float upper = (ene_UPPER / 100.0f + 1.0f) * sum / period;
                float lower = (1.0f - ene_LOWER / 100.0f) * sum / period;
                float mid = (upper + lower) / 2.0f;
                data.setKValue(upper);
                data.setDValue(lower);
                data.setJValue(mid);
            }
            result.add(data);
        }
        return result;
    }

    /**
     * 指数平均数 EXPMA
     */
    public static List<DmaData> calculateExpma(Context context, int kIndex, List<JsonArray> list) {
        List<KSetting> settings = ChartLocationHelper.getKSettingsByPeriod(context, kIndex, EnumUtil.K_MAIN_TARGET.EXPMA);
        int expma_N = settings.get(0).getNum();
        int expma_M = settings.get(1).getNum();
        List<DmaData> result = new ArrayList<>(0);
        // Two exponential averages of the close, seeded with row 0's close and weighted 2/(n+1).
        // The N average is stored as dma and the M average as ama. With N 12, a close of 11.3
        // after 11 gives about 11.05.
        float closeN = 0.0f;
        float closeM = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            DmaData data = new DmaData();
            float closePx = list.get(i).get(4).getAsFloat();
            if (i == 0) {
                closeN = closePx;
                closeM = closeN;
            } else {
                float doubleClose = closePx * 2.0f;
                float weightN = expma_N + 1;
                float weightM = expma_M + 1;
                closeM = doubleClose / weightM + closeM * (expma_M - 1) / weightM;
                closeN = doubleClose / weightN + closeN * (expma_N - 1) / weightN;
            }
            data.setDma(closeN);
            data.setAma(closeM);
            result.add(data);
        }
        return result;
    }

    /**
     * 多空指标
     */
    public static List<Float> calculateBbi(Context context, int kIndex, List<JsonArray> list) {
        List<KSetting> settings = ChartLocationHelper.getKSettingsByPeriod(context, kIndex, EnumUtil.K_MAIN_TARGET.BBI);
        int day_1 = settings.get(0).getNum();
        int day_2 = settings.get(1).getNum();
        int day_3 = settings.get(2).getNum();
        int day_4 = settings.get(3).getNum();
        List<Float> result = new ArrayList<>(0);
        // BBI is the mean of four simple close averages. It is emitted once the longest window is
        // full and is -1 before that; averages of 10, 11, 12 and 13 give 11.5.
        int max_day = Math.max(Math.max(day_1, day_2), Math.max(day_3, day_4));

        float C1 = 0;
        float C2 = 0;
        float C3 = 0;
        float C4 = 0;

        for (int i = 0; i < list.size(); i++) {
            float closePx = list.get(i).get(4).getAsFloat();
            C1 += closePx;
            C2 += closePx;
            C3 += closePx;
            C4 += closePx;

            if (i >= day_1) {
                C1 -= list.get(i - day_1).get(4).getAsFloat();
            }
            if (i >= day_2) {
                C2 -= list.get(i - day_2).get(4).getAsFloat();
            }
            if (i >= day_3) {
                C3 -= list.get(i - day_3).get(4).getAsFloat();
            }
            if (i >= day_4) {
                C4 -= list.get(i - day_4).get(4).getAsFloat();
            }
            result.add(i >= max_day - 1 ? (C1 / day_1 + C2 / day_2 + C3 / day_3 + C4 / day_4) / 4.0f : -1.0f);
        }
        return result;
    }

    /**
     * 最近10根中第9列(type为1)或第10列(type为2)大于0的数量
     */
    public static List<Integer> calculateAdvanceCount(Context context, List<JsonArray> list, int type) {
        List<Integer> result = new ArrayList<>(0);

        // size is the rolling count over the last ten rows. A row adds 1 when its chosen column is
        // above 0, and from row 10 on the row ten back is taken off again, so row 10 counts rows 1
        // to 10.
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            float waiPan;
            // Rows with ten or fewer columns, and any type other than 1 or 2, count as 0.
            if (jsonArray.size() > 10) {
                if (type == 1) {
                    waiPan = jsonArray.get(9).getAsFloat();
                } else if (type == 2) {
                    waiPan = jsonArray.get(10).getAsFloat();
                } else {
                    waiPan = 0.0f;
                }
            } else {
                waiPan = 0.0f;
            }
            if (waiPan > 0) {
                size = size + 1;
            }
            if (i >= 10) {
                JsonArray oldArray = list.get(i - 10);
                float oldWaiPan;
                if (oldArray.size() > 10) {
                    if (type == 1) {
                        oldWaiPan = oldArray.get(9).getAsFloat();
                    } else if (type == 2) {
                        oldWaiPan = oldArray.get(10).getAsFloat();
                    } else {
                        oldWaiPan = 0.0f;
                    }
                } else {
                    oldWaiPan = 0.0f;
                }
                if (oldWaiPan > 0) {
                    size = size - 1;
                }
            }
            result.add(size);
        }
        return result;
    }

    /**
     * Stores the column reader and context used by the instance methods.
     */
    public TechnicalIndicators(Context context, FieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        this.context = context;
    }

    /**
     * Same CCI as calculateCci, but prices are read through fieldsUtil. The output is padded at
     * the front with value2N - 1 empty items so its indexes match the input.
     */
    public List<CciData> calculateCciFields(List<JsonArray> list) {
        int value2N = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_CCI).get(0);
        List<CciData> result = new ArrayList<>(0);
        int max_day = value2N - 1;

        for (int i = max_day; i < list.size(); i++) {
            List<Float> mList = new ArrayList<>(0);
            float MCI = 0;
            for (int k = i; k >= i - max_day; k--) {
                JsonArray jsonArray = list.get(k);
                float highPx = fieldsUtil.getHighPx(jsonArray);
                float lowPx = fieldsUtil.getLowPx(jsonArray);
                float typicalPrice = (fieldsUtil.getClosePx(jsonArray) + highPx + lowPx) / 3.0f;
                mList.add(typicalPrice);
                MCI += typicalPrice;
            }
            float MV = MCI / ((float) value2N);
            float D = 0.0f;
            for (int k = 0; k < value2N; k++) {
                D += Math.abs(mList.get(k) - MV);
            }
            float value = (mList.get(0) - MV) / ((D / ((float) value2N)) * 0.015f);
            CciData cciData = new CciData();
            cciData.setValue(value);
            result.add(cciData);
        }

        for (int i = 0; i < max_day; i++) {
            CciData ba = new CciData();
            ba.setIsEmpty(true);
            result.add(0, ba);
        }
        return result;
    }

    /**
     * Same SK/SD calculation as calculateSkdj, with prices read through fieldsUtil. The stored K
     * is the twice-smoothed value, and D is its average over up to day_2 rows.
     */
    public List<KSKDJ> calculateSkdjFields(List<JsonArray> list) {

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SKDJ);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        List<KSKDJ> result = new ArrayList<>(0);
        float K = 0.0f; //SK
        float D = 0.0f; //SD
        float currentHighValue;
        float currentLowValue;
        float currentCloseValue;
        float RSV;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            currentHighValue = fieldsUtil.getHighPx(jsonArray); //最高价
            currentLowValue = fieldsUtil.getLowPx(jsonArray);
            currentCloseValue = fieldsUtil.getClosePx(jsonArray);
            int indicatorTimeK = day_1 - 1;
            if (i < indicatorTimeK) {
                indicatorTimeK = i;
            }
            for (int k = i; k >= i - indicatorTimeK; k--) {
                JsonArray jsonArray_ = list.get(k);
                float currentHighValue_ = fieldsUtil.getHighPx(jsonArray_);
                float currentLowValue_ = fieldsUtil.getLowPx(jsonArray_);
                fieldsUtil.getClosePx(jsonArray_);
                currentHighValue = currentHighValue_ > currentHighValue ? currentHighValue_ : currentHighValue;
                currentLowValue = currentLowValue_ < currentLowValue ? currentLowValue_ : currentLowValue;
            }
            RSV = 100;
            if (currentHighValue != currentLowValue) {
                RSV = 100 * ((currentCloseValue - currentLowValue) / (currentHighValue - currentLowValue));
            }
            if (i == 0) {
                K = RSV;
                D = K;
            } else {
                float weight = day_2 + 1;
                float decay = day_2 - 1;
                K = RSV * 2 / weight + K * decay / weight;
                D = 2 * K / weight + D * decay / weight;
            }
            int countValueD = day_2 - 1 > i ? i + 1 : day_2;

            float lSD = D;
            for (int k = i - 1; i - k < countValueD; k--) {
                lSD = lSD + result.get(k).getK();
            }

            KSKDJ o = new KSKDJ();
            o.setK(D);
            o.setD(lSD / countValueD);
            result.add(o);
        }
        return result;
    }

    /**
     * Same DI, ADX and ADXR derivation as calculateDmi, with prices read through fieldsUtil.
     * Results start at row value1N and are padded with empty items at the front.
     */
    public List<KDMI> calculateDmiFields(List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_DMI);
        int value1N = indicatorParams.get(0);
        int value2M = indicatorParams.get(1);

        List<KDMI> result = new ArrayList<>(0);
        for (int i = value1N; i < list.size(); i++) {
            KDMI o = new KDMI();
            float sumTR = 0.0f;
            float dDMPValue = 0.0f;
            float dDMMValue = 0.0f;
            for (int k = i; k > i - value1N; k--) {
                JsonArray jsonArray = list.get(k);
                float currentHighValue = fieldsUtil.getHighPx(jsonArray);
                float currentLowValue = fieldsUtil.getLowPx(jsonArray);
                fieldsUtil.getClosePx(jsonArray);
                JsonArray jsonArray_ = list.get(k - 1);
                float preHighValue = fieldsUtil.getHighPx(jsonArray_);
                float preLowValue = fieldsUtil.getLowPx(jsonArray_);
                float preCloseValue = fieldsUtil.getClosePx(jsonArray_);

                float HPdif = Math.abs(currentHighValue - preCloseValue);
                float HLdif = Math.abs(currentLowValue - preCloseValue);
                sumTR += Math.max(Math.max(currentHighValue - currentLowValue, HPdif), HLdif);
                float LHdif = currentHighValue - preHighValue;
                float HighDiff = preLowValue - currentLowValue;
                if (LHdif > HighDiff || LHdif > 0.0f) {
                    dDMPValue += LHdif;
                }
                if (HighDiff > 0.0f || HighDiff > LHdif) {
                    dDMMValue += HighDiff;
                }
            }
            float ADX = 0.0f;
            float diDi1 = dDMPValue * 100 / sumTR;
            o.setDi1(diDi1);
            float diDi2 = dDMMValue * 100 / sumTR;
            o.setDi2(diDi2);

            int countM = value2M - 1;
            if (i >= countM + value1N) {
                float sumADXD = 0;
                for (int k = i; k >= i - countM; k--) {
                    if (i != k) {
                        KDMI xChartDMI = result.get(k - value1N);
                        diDi1 = xChartDMI.getDi1();
                        diDi2 = xChartDMI.getDi2();
                    }
                    sumADXD += Math.abs(diDi2 - diDi1) * 100 / (diDi1 + diDi2);
                }
                ADX = sumADXD / value2M;
                o.setAdx(ADX);
            }
            int adxrIndex = i - value2M - value1N - 1;
            if (adxrIndex >= 0 && result.size() - 1 >= adxrIndex) {
                o.setAdxr((ADX + result.get(i - 1 - value2M - value1N).getAdx()) / 2.0f);
            }
            result.add(o);
        }
        for (int i = 0; i < value1N; i++) {
            result.add(0, new KDMI());
        }
        return result;
    }

    /**
     * Same triple-smoothed TRIX and signal average as calculateTrix, with prices read through
     * fieldsUtil.
     */
    public List<TrixData> calculateTrixFields(List<JsonArray> list) {
        List<TrixData> result = new ArrayList<>();
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_TRIX);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int length = list.size();
        float reMA1 = 0.0f;
        float reMA2 = 0.0f;
        float reTR = 0.0f;

        for (int i = 0; i < length; i++) {
            TrixData data = new TrixData();
            JsonArray jsonArray = list.get(i);
            float currentHighValue = fieldsUtil.getHighPx(jsonArray); //最高价
            float currentLowValue = fieldsUtil.getLowPx(jsonArray);
            float currentCloseValue = fieldsUtil.getClosePx(jsonArray);
            float valTrixNaN;
            if (i == 0) {
                reMA1 = currentCloseValue;
                reMA2 = reMA1;
                reTR = reMA2;
                valTrixNaN = 0;
            } else {
                float weight = day_1 + 1;
                float decay = day_1 - 1;
                reMA1 = currentCloseValue * 2 / weight + reMA1 * decay / weight;
                reMA2 = reMA1 * 2 / weight + reMA2 * decay / weight;
                float newTR = 2 * reMA2 / weight + decay * reTR / weight;
                valTrixNaN = (newTR - reTR) * 100 / reTR;
                reTR = newTR;
            }
            data.setTrix(valTrixNaN);

            int dCountValue2M = day_2 - 1;
            if (i < dCountValue2M) {
                dCountValue2M = i;
            }
            float lsTrix = 0.0f;
            for (int l = i; l >= i - dCountValue2M; l--) {
                JsonArray dayArray = list.get(l);
                float dayHigh = fieldsUtil.getHighPx(dayArray);
                float dayLow = fieldsUtil.getLowPx(dayArray);
                if (dayHigh > currentHighValue) {
                    currentHighValue = dayHigh;
                }
                if (dayLow < currentLowValue) {
                    currentLowValue = dayLow;
                }
                if (i >= dCountValue2M) {
                    if (i == l) {
                        lsTrix += valTrixNaN;
                    } else {
                        lsTrix += result.get(l).getTrix();
                    }
                }
            }
            data.setTrixMa(lsTrix / day_2);
            result.add(data);
        }
        return result;
    }

    /**
     * Same rolling mean and two-standard-deviation bands as calculateBoll, but each row also
     * carries its open, high, low and close for drawing.
     */
    public List<KlineData2> calculateBollFields(List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BOLL);
        int day = indicatorParams.get(0);
        int mChartData_size = list.size();
        List<Float> mList = new ArrayList<>();
        float maValue = 0.0f;
        for (int i = 0; i < mChartData_size; i++) {
            JsonArray jsonArray = list.get(i);
            maValue = maValue + fieldsUtil.getClosePx(jsonArray);
            if (i >= day) {
                maValue = maValue - list.get(i - day).get(4).getAsFloat();
                mList.add(maValue / day);
            } else {
                mList.add(-1.0f);
            }
        }

        List<KlineData2> result = new ArrayList<>();
        for (int i = 0; i < mChartData_size; i++) {
            KlineData2 o = new KlineData2();
            if (i >= 5) {
                int min_day = day - 1;
                if (i > min_day) {
                    //日均价，移动平均线
                    float px_value = mList.get(i);
                    float px_countMd = 0;
                    for (int day_start = i; day_start >= i - min_day; day_start--) {
                        JsonArray jsonArray = list.get(day_start);
                        px_countMd = (float) (px_countMd
                                + Math.pow(fieldsUtil.getClosePx(jsonArray) - px_value, 2.0));
                    }
                    //标准差
                    float f2 = (float) Math.sqrt(px_countMd / day) * 2.0f;
                    o.setMiddle(px_value);
                    o.setUp(px_value + f2);
                    o.setLow(px_value - f2);
                }
            }
            if (i <= day - 1) {
                o.setMiddle(-999);
                o.setUp(-999);
                o.setLow(-999);
            }
            JsonArray jsonArray = list.get(i);
            float highPx = fieldsUtil.getHighPx(jsonArray);
            float lowPx = fieldsUtil.getLowPx(jsonArray);
            float closeValue = fieldsUtil.getClosePx(jsonArray);
            float openValue = fieldsUtil.getOpenPx(jsonArray);
            o.setHigh_px(highPx);
            o.setLow_px(lowPx);
            o.setClose_px(closeValue);
            o.setOpen_px(openValue);

            result.add(o);
        }
        return result;
    }

    /**
     * Same three-length bias as calculateBias, with closes read through fieldsUtil.
     */
    public List<BiasData> calculateBiasFields(List<JsonArray> list) {
        List<BiasData> result = new ArrayList<>();
        int sizeCount = list.size();

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BIAS);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);

        for (int i = 0; i < sizeCount; i++) {
            BiasData o = new BiasData();
            int countDay1 = day_1 - 1;
            if (i >= countDay1) {
                JsonArray jsonArray = list.get(i);
                float currentCloseValue = fieldsUtil.getClosePx(jsonArray);
                float sumValue = 0;
                if (i >= 29) {
                    float sumValue2 = 0;
                    float sumValue3 = 0;
                    for (int j = i; j >= i - 29; j--) {
                        JsonArray dayArray = list.get(j);
                        float closeValue = fieldsUtil.getClosePx(dayArray);
                        int label = i - j;
                        if (label < day_1) {
                            sumValue += closeValue;
                        }
                        if (label < day_2) {
                            sumValue2 += closeValue;
                        }
                        if (label < day_3) {
                            sumValue3 += closeValue;
                        }
                    }
                    float value_day_1 = sumValue / day_1;
                    o.setBias_6((currentCloseValue - value_day_1) * 100 / value_day_1);
                    float value_day_2 = sumValue2 / day_2;
                    o.setBias_12((currentCloseValue - value_day_2) * 100 / value_day_2);
                    float value_day_3 = sumValue3 / day_3;
                    o.setBias_24((currentCloseValue - value_day_3) * 100 / value_day_3);
                } else {
                    float sumValue1 = 0;
                    for (int j = i; j >= i - countDay1; j--) {
                        JsonArray dayArray = list.get(j);
                        sumValue1 += fieldsUtil.getClosePx(dayArray);
                    }
                    float value_day_1 = sumValue1 / day_1;
                    o.setBias_6((currentCloseValue - value_day_1) * 100 / value_day_1);

                    int countDay2 = day_2 - 1;
                    if (i >= countDay2) {
                        float sumValue2 = 0;
                        for (int j = i; j >= i - countDay2; j--) {
                            JsonArray dayArray = list.get(j);
                            sumValue2 += fieldsUtil.getClosePx(dayArray);
                        }
                        float value_day_2 = sumValue2 / day_2;
                        o.setBias_12((currentCloseValue - value_day_2) * 100 / value_day_2);
                    }

                    int countDay3 = day_3 - 1;
                    if (i >= countDay3) {
                        for (int j = i; j >= i - countDay3; j--) {
                            JsonArray dayArray = list.get(j);
                            sumValue += fieldsUtil.getClosePx(dayArray);
                        }
                        float value_day_3 = sumValue / day_3;
                        o.setBias_24((currentCloseValue - value_day_3) * 100 / value_day_3);
                    }
                }
            }
            if (i < countDay1) {
                o.setBias_6(-999);
            }
            if (i < day_2 - 1) {
                o.setBias_12(-999);
            }
            if (i < day_3 - 1) {
                o.setBias_24(-999);
            }
            result.add(o);
        }
        return result;
    }

    /**
     * Same up, down and flat volume ratio as calculateVr, with columns read through fieldsUtil.
     */
    public List<Float> calculateVrFields(List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_VR);
        int value_day = indicatorParams.get(0);
        indicatorParams.get(1).intValue();
        List<Float> result = new ArrayList<>();
        int sizeCount = list.size();

        for (int i = 0; i < sizeCount; i++) {
            float VR;
            if (i >= value_day - 1) {
                float valueAV = 0.0f;
                float valueCV = 0.0f;
                float valueBV = 0.0f;
                for (int j = i; j >= i - (value_day - 1); j--) {
                    JsonArray jsonArrayVR = list.get(j);
                    float dOpenPx = fieldsUtil.getOpenPx(jsonArrayVR);
                    fieldsUtil.getHighPx(jsonArrayVR);
                    fieldsUtil.getLowPx(jsonArrayVR);
                    float dCurrentClose = fieldsUtil.getClosePx(jsonArrayVR);
                    long dCurrentBusinessAmount = fieldsUtil.getBusinessAmount(jsonArrayVR);
                    fieldsUtil.getBusinessBalance(jsonArrayVR);
                    if (dCurrentClose > dOpenPx) {
                        valueAV += (float) dCurrentBusinessAmount;
                    } else if (dCurrentClose < dOpenPx) {  //收盘小于开盘
                        valueBV += (float) dCurrentBusinessAmount;
                    } else {
                        valueCV += (float) dCurrentBusinessAmount;
                    }
                }
                VR = (valueAV * 2 + valueCV) * 100 / (valueBV * 2 + valueCV);
            } else {
                VR = -999;
            }
            result.add(VR);
        }
        return result;
    }

    /**
     * Same DIF, DEA and bar calculation as calculateMacd, using closes from fieldsUtil.
     */
    public List<KMACD> calculateMacdFields(List<JsonArray> list) {

        List<KMACD> macdList = new ArrayList<>();
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_MACD);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);

        int sizeCount = list.size();

        float valueEMA12 = 0.0f;
        float valueEMA26 = 0.0f;
        float valueDEA = 0.0f;

        for (int i = 0; i < sizeCount; i++) {
            JsonArray jsonArray = list.get(i);
            float closePx = fieldsUtil.getClosePx(jsonArray);
            KMACD macd = new KMACD();
            float valueMACD;
            float currentDEA;
            if (i == 0) {
                valueEMA12 = closePx;
                valueEMA26 = valueEMA12;
                valueMACD = 0;
                valueDEA = 0;
                currentDEA = 0;
            } else {
                float doubleClose = closePx * 2;
                float weight1 = day_1 + 1;
                valueEMA12 = doubleClose / weight1 + valueEMA12 * (day_1 - 1) / weight1;
                float weight2 = day_2 + 1;
                valueEMA26 = doubleClose / weight2 + valueEMA26 * (day_2 - 1) / weight2;
                currentDEA = valueEMA12 - valueEMA26;
                float weight3 = day_3 + 1;
                valueDEA = currentDEA * 2 / weight3 + valueDEA * (day_3 - 1) / weight3;
                valueMACD = (currentDEA - valueDEA) * 2;
            }//macd 柱线
            macd.setMacd(valueMACD);
            //DIF,快线
            macd.setDif(currentDEA);
            //慢线
            macd.setDea(valueDEA);
            macdList.add(macd);
        }

        return macdList;
    }

    /**
     * Same as calculateRsiSeeded: a fixed 100 row first, then 1/n-smoothed rises over absolute
     * changes for three lengths, read through fieldsUtil.
     */
    public List<RsiData> calculateRsiFields(List<JsonArray> list) {

        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_RSI);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);

        List<RsiData> result = new ArrayList<>();
        int sizeCount = list.size();
        //初始化的时候 即第一个Item 的rsi 值 设为100.00
        {
            RsiData rsi = new RsiData();
            rsi.setRsi_6(100);
            rsi.setRsi_12(100);
            rsi.setRsi_24(100);
            result.add(rsi);
        }
        float upValue6 = 0.0f;
        float absValue6 = 0.0f;
        float upValue12 = 0.0f;
        float absValue12 = 0.0f;
        float upValue24 = 0.0f;
        float absValue24 = 0.0f;
        for (int i = 1; i < sizeCount; i++) {
            RsiData rsi = new RsiData();

            JsonArray currentjsonArray = list.get(i);
            JsonArray jsonArray = list.get(i - 1);
            // The close difference is computed once and reused for both the rise and the absolute
            // change.
            float diff = fieldsUtil.getClosePx(currentjsonArray) - fieldsUtil.getClosePx(jsonArray);
            float upValue;
            if (diff > 0.0f) {
                upValue = diff;
            } else {
                upValue = 0.0f;
            }
            float absValue = Math.abs(diff);
            if (i == 1) {
                upValue6 = upValue;
                upValue12 = upValue6;
                upValue24 = upValue12;
                absValue6 = absValue;
                absValue12 = absValue6;
                absValue24 = absValue12;
            } else {
                float period1 = day_1;
                float decay1 = day_1 - 1;
                float period2 = day_2;
                float decay2 = day_2 - 1;
                float period3 = day_3;
                float decay3 = day_3 - 1;
                upValue24 = upValue / period3 + upValue24 * decay3 / period3;
                absValue24 = absValue / period3 + decay3 * absValue24 / period3;
                absValue6 = absValue / period1 + decay1 * absValue6 / period1;
                absValue12 = absValue / period2 + decay2 * absValue12 / period2;
                upValue6 = upValue / period1 + upValue6 * decay1 / period1;
                upValue12 = upValue / period2 + upValue12 * decay2 / period2;
            }
            float rsi6 = upValue6 * 100.0f / absValue6;
            float rsi24 = upValue24 * 100.0f / absValue24;
            rsi.setRsi_12(upValue12 * 100.0f / absValue12);
            rsi.setRsi_6(rsi6);
            rsi.setRsi_24(rsi24);
            result.add(rsi);
        }

        return result;
    }

    /**
     * Same window logic as calculateWr, using fieldsUtil; the first length fills wr_10 and the
     * second fills wr_6.
     */
    public List<WrData> calculateWrFields(List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_WR);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        List<WrData> result = new ArrayList<>();
        int sizeCount = list.size();
        for (int i = 0; i < sizeCount; i++) {
            WrData k = new WrData();
            JsonArray jsonArray = list.get(i);
            //WR指标
            if (i >= day_1 - 1) {
                float maxValue = fieldsUtil.getHighPx(jsonArray);
                float minValue = fieldsUtil.getLowPx(jsonArray);
                float closePx = fieldsUtil.getClosePx(jsonArray);
                //获取day天数中的最大最小值
                for (int j = i; j >= i - (day_1 - 1); j--) {
                    JsonArray dayArray = list.get(j);
                    float highValue = fieldsUtil.getHighPx(dayArray);
                    float lowValue = fieldsUtil.getLowPx(dayArray);
                    maxValue = highValue > maxValue ? highValue : maxValue;
                    minValue = lowValue < minValue ? lowValue : minValue;
                }
                k.setWr_10((maxValue - closePx) / (maxValue - minValue) * 100);
            } else {
                k.setWr_10(-1);
            }

            if (i >= day_2 - 1) {
                float maxValue = fieldsUtil.getHighPx(jsonArray);
                float minValue = fieldsUtil.getLowPx(jsonArray);
                float closePx = fieldsUtil.getClosePx(jsonArray);
                //获取day天数中的最大最小值
                for (int j = i; j >= i - (day_2 - 1); j--) {
                    JsonArray dayArray = list.get(j);
                    float highValue = fieldsUtil.getHighPx(dayArray);
                    float lowValue = fieldsUtil.getLowPx(dayArray);
                    maxValue = highValue > maxValue ? highValue : maxValue;
                    minValue = lowValue < minValue ? lowValue : minValue;
                }
                k.setWr_6((maxValue - closePx) / (maxValue - minValue) * 100);
            } else {
                k.setWr_6(-1);
            }
            result.add(k);
        }
        return result;
    }

    /**
     * Same running OBV as calculateObv, with closes and volumes from fieldsUtil.
     */
    public List<Long> calculateObvFields(List<JsonArray> list) {
        List<Long> coloumnList = new ArrayList<>();
        int sizeCount = list.size();
        long sum = 0;
        for (int i = 0; i < sizeCount; i++) {
            JsonArray jsonArray = list.get(i);
            fieldsUtil.getLowPx(jsonArray);
            float closeValue = fieldsUtil.getClosePx(jsonArray);
            long businessAmount = fieldsUtil.getBusinessAmount(jsonArray);
            fieldsUtil.getBusinessBalance(jsonArray);
            if (i > 0) {
                JsonArray jsonArray_obv = list.get(i - 1);
                float closePx_pre = fieldsUtil.getClosePx(jsonArray_obv);
                long change = closeValue > closePx_pre ? businessAmount : -businessAmount;
                if (closeValue == closePx_pre) {
                    sum = coloumnList.get(i - 1);
                } else {
                    sum = change + sum;
                }
            }
            coloumnList.add(sum);
        }
        return coloumnList;
    }

    /**
     * RSV follows calculateKdj with prices read through fieldsUtil; row 0 sets K, D and J all to
     * RSV, and later rows take J as 3K - 2D.
     */
    public List<KDJValue> calculateKdjFields(List<JsonArray> list) {

        List<KDJValue> result = new ArrayList<>();
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_KDJ);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day_3 = indicatorParams.get(2);
        int sizeCount = list.size();
        float K = 0.0f;
        float D = 0.0f;
        for (int i = 0; i < sizeCount; i++) {
            KDJValue k = new KDJValue();
            JsonArray jsonArray = list.get(i);
            float currentHighValue = fieldsUtil.getHighPx(jsonArray); //最高价
            float currentLowValue = fieldsUtil.getLowPx(jsonArray);
            float currentCloseValue = fieldsUtil.getClosePx(jsonArray);
            int currentTimeK = day_1 - 1;
            if (i < currentTimeK) {
                currentTimeK = i;
            }

            for (int k_ = i; k_ >= i - currentTimeK; k_--) {
                JsonArray jsonArray_ = list.get(k_);
                float currentHighValue_ = fieldsUtil.getHighPx(jsonArray_); //最高价
                float currentLowValue_ = fieldsUtil.getLowPx(jsonArray_);
                if (currentHighValue_ > currentHighValue) {
                    currentHighValue = currentHighValue_;
                }
                if (currentLowValue_ < currentLowValue) {
                    currentLowValue = currentLowValue_;
                }
            }
            float RSV = 100;
            if (currentHighValue != currentLowValue) {
                RSV = 100 * ((currentCloseValue - currentLowValue) / (currentHighValue - currentLowValue));
            }

            // 第一根时J取RSV
            if (i == 0) {
                K = RSV;
                D = K;
            } else {
                float period2 = day_2;
                K = RSV * 1.0f / period2 + K * 2.0f / period2;
                float period3 = day_3;
                D = 1.0f * K / period3 + D * 2.0f / period3;
                RSV = 3 * K - 2 * D;
            }
            k.setK(K);
            k.setD(D);
            k.setJ(RSV);
            result.add(k);
        }
        return result;
    }

    /**
     * 成交量数据计算
     */
    public List<TradeData> calculateVolumeMaFields(List<JsonArray> list, int period) {
        // The volume averages use two lengths, 5 and 10 unless taken from the stored parameters,
        // plus a fixed 15-row length. MA settings come from the stored context, with 5, 10, 20 and
        // 30 as defaults when none exist.
        List<TradeData> result = new ArrayList<>();
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        int day_1;
        int day_2;
        if (indicatorParams.size() <= 2) {
            day_1 = indicatorParams.get(0);
            day_2 = indicatorParams.get(1);
        } else {
            day_2 = 10;
            day_1 = 5;
        }

        List<KSetting> mListMa = ChartLocationHelper.getKSettingsByPeriod(context, period, EnumUtil.K_MAIN_TARGET.MA);
        if (mListMa == null) {
            mListMa = new ArrayList<>(0);
            for (int i = 0; i < 4; i++) {
                KSetting bean = null;
                if (i == 0) {
                    bean = new KSetting();
                    bean.setNum(5);
                    bean.setColorNum(0);
                } else if (i == 1) {
                    bean = new KSetting();
                    bean.setNum(10);
                    bean.setColorNum(1);
                } else if (i == 2) {
                    bean = new KSetting();
                    bean.setNum(20);
                    bean.setColorNum(2);
                } else if (i == 3) {
                    bean = new KSetting();
                    bean.setNum(30);
                    bean.setColorNum(3);
                }
                mListMa.add(bean);
            }
        }

        long[] pAmountSetting = new long[3];
        long[] pVolumeSetting = new long[3];

        float[] MA_LIST = new float[mListMa.size()];

        float lastClosePx = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            float hightPx = fieldsUtil.getHighPx(jsonArray);
            float lowPx = fieldsUtil.getLowPx(jsonArray);
            float closePx = fieldsUtil.getClosePx(jsonArray);
            long businessAmount = fieldsUtil.getBusinessAmount(jsonArray);
            long businessBalance = fieldsUtil.getBusinessBalance(jsonArray);
            TradeData tradeData = new TradeData();
            tradeData.setBusinessAmount(businessAmount);
            tradeData.setBusinessBalance(businessBalance);
            float amplitude;
            float turnover;
            if (i == 0) {
                amplitude = 0.0f;
                turnover = 0.0f;
            } else {
                turnover = (closePx - lastClosePx) * 100 / lastClosePx;
                amplitude = (hightPx - lowPx) * 100 / lastClosePx;
            }
            tradeData.setAmplitude(amplitude);
            tradeData.setTurnover(turnover);
            long[] pAmountAverage = new long[3];
            long[] pVolumeAverage = new long[3];
            float[] sumRManList = new float[mListMa.size()];
            for (int j = 0; j < pAmountAverage.length; j++) {
                pAmountSetting[j] += businessAmount;
                pVolumeSetting[j] += businessBalance;
            }
            //成交量
            if (i >= day_1) {
                JsonArray oldArray = list.get(i - day_1);
                long oldAmount = fieldsUtil.getBusinessAmount(oldArray);
                long oldBalance = fieldsUtil.getBusinessBalance(oldArray);
                pAmountSetting[0] -= oldAmount;
                pVolumeSetting[0] -= oldBalance;
                pAmountAverage[0] = pAmountSetting[0] / day_1;
                pVolumeAverage[0] = pVolumeSetting[0] / day_1;
            } else {
                pAmountAverage[0] = -100;
                pVolumeAverage[0] = -100;
            }

            if (i >= day_2) {
                JsonArray oldArray = list.get(i - day_2);
                long oldAmount = fieldsUtil.getBusinessAmount(oldArray);
                long oldBalance = fieldsUtil.getBusinessBalance(oldArray);
                pAmountSetting[1] -= oldAmount;
                pVolumeSetting[1] -= oldBalance;
                pAmountAverage[1] = pAmountSetting[1] / day_2;
                pVolumeAverage[1] = pVolumeSetting[1] / day_2;
            } else {
                pAmountAverage[1] = -100;
                pVolumeAverage[1] = -100;
            }

            if (i >= 15) {
                JsonArray oldArray = list.get(i - 15);
                long oldAmount = fieldsUtil.getBusinessAmount(oldArray);
                long oldBalance = fieldsUtil.getBusinessBalance(oldArray);
                pAmountSetting[2] -= oldAmount;
                pVolumeSetting[2] -= oldBalance;
                pAmountAverage[2] = pAmountSetting[2] / 15;
                pVolumeAverage[2] = pVolumeSetting[2] / 15;
            } else {
                pAmountAverage[2] = -100;
                pVolumeAverage[2] = -100;
            }
            tradeData.setVolumeList(pVolumeAverage);
            tradeData.setAmountList(pAmountAverage);
            List<KSetting> xSettingList = new ArrayList<>(0);
            xSettingList.addAll(mListMa);
            if (xSettingList != null && xSettingList.size() != 0) {
                float[] mListMaV = new float[xSettingList.size()];
                for (int i_ma = 0; i_ma < xSettingList.size(); i_ma++) {
                    MA_LIST[i_ma] += closePx; //每根K线的value 加上 前面的累计的和
                    int value_ma = xSettingList.get(i_ma).getNum();
                    // A close average first appears at row value_ma, covering rows 1 to value_ma;
                    // earlier rows get 0.
                    if (i >= value_ma) {
                        float m5e = list.get(i - value_ma).get(4).getAsFloat(); //当前回退value_ma天
                        MA_LIST[i_ma] -= m5e; //减去回退的
                        KSetting ksetting = xSettingList.get(i_ma);
                        mListMaV[i_ma] = MA_LIST[i_ma] / ksetting.getNum();
                    } else {
                        mListMaV[i_ma] = 0f;
                    }
                }
                tradeData.setRatioList(mListMaV);
            }
            result.add(tradeData);
            lastClosePx = closePx;
        }
        return result;
    }

    /**
     * Same ROC and averaged ROC as calculateRoc, with closes from fieldsUtil.
     */
    public List<ObvData> calculateRocFields(List<JsonArray> list) {
        List<ObvData> result = new ArrayList<>(0);
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ROC);
        int day_12 = indicatorParams.get(0);
        int day = indicatorParams.get(1);
        float lineSun = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            float currentClose = fieldsUtil.getClosePx(jsonArray);
            ObvData data = new ObvData();
            if (i >= day_12) {
                JsonArray prevArray = list.get(i - day_12);
                float prevClose = fieldsUtil.getClosePx(prevArray);
                if (prevClose != 0.0f) {
                    float lineA = (currentClose - prevClose) * 100.0f / prevClose;
                    data.setLineA(lineA);
                    lineSun += lineA;
                }
                if (i >= day + day_12) {
                    lineSun -= result.get(i - day - 1).getLineA();
                    data.setLineB(lineSun / day);
                }
            }
            result.add(data);
        }

        return result;
    }

    /**
     * Same average difference and signal average as calculateDma, with closes from fieldsUtil.
     */
    public List<DualSignalData> calculateDmaFields(List<JsonArray> list) {
        List<DualSignalData> result = new ArrayList<>(0);
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_DMA);
        int day_1 = indicatorParams.get(0);
        int day_2 = indicatorParams.get(1);
        int day = indicatorParams.get(2);
        int max_day = Math.max(day_1, day_2);

        float C1 = 0;
        float C2 = 0;
        float line10 = 0;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            DualSignalData data = new DualSignalData();
            float closePx = fieldsUtil.getClosePx(jsonArray);
            C1 += closePx;
            C2 += closePx;

            if (i >= day_1) {
                JsonArray jsonArray1 = list.get(i - day_1);
                C1 -= fieldsUtil.getClosePx(jsonArray1);
            }
            if (i >= day_2) {
                JsonArray jsonArray2 = list.get(i - day_2);
                C2 -= fieldsUtil.getClosePx(jsonArray2);
            }
            if (i >= max_day - 1) {
                float DDDValue = C1 / day_1 - C2 / day_2;
                data.setSignalA(DDDValue);
                line10 += DDDValue;
            }
            if (i >= max_day + day - 2) {
                line10 -= result.get(i - day + 1).getSignalA();
                data.setSignalB(line10 / day);
            }
            result.add(data);
        }
        return result;
    }

    /**
     * ENE with the length and band percentages taken from stored indicator parameters instead of
     * chart settings. The bands start at row ene_N, once the sum has dropped row 0 and covers rows
     * 1 to ene_N.
     */
    public List<KdjData> calculateEneFields(List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ENE);
        int ene_N = indicatorParams.get(0);
        int ene_UPPER = indicatorParams.get(1);
        int ene_LOWER = indicatorParams.get(2);

        List<KdjData> result = new ArrayList<>(0);
        float sum = 0.0f;

        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            KdjData data = new KdjData();
            sum += fieldsUtil.getClosePx(jsonArray);
            if (i >= ene_N) {
                JsonArray jsonArray1 = list.get(i - ene_N);
                sum -= fieldsUtil.getClosePx(jsonArray1);
                float period = ene_N;
                float upper = (ene_UPPER / 100.0f + 1.0f) * sum / period;
                float lower = (1.0f - ene_LOWER / 100.0f) * sum / period;
                data.setKValue(upper);
                data.setDValue(lower);
                data.setJValue((upper + lower) / 2.0f);
            }
            result.add(data);
        }
        return result;
    }

    /**
     * Same two exponential averages as calculateExpma, with lengths from stored parameters and
     * closes from fieldsUtil.
     */
    public List<DmaData> calculateExpmaFields(List<JsonArray> list) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_EXPMA);
        int expma_N = indicatorParams.get(0);
        int expma_M = indicatorParams.get(1);
        List<DmaData> result = new ArrayList<>(0);
        float closeN = 0.0f;
        float closeM = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            JsonArray jsonArray = list.get(i);
            DmaData data = new DmaData();
            float closePx = fieldsUtil.getClosePx(jsonArray);
            if (i == 0) {
                closeN = closePx;
                closeM = closeN;
            } else {
                float doubleClose = closePx * 2.0f;
                float weightN = expma_N + 1;
                float weightM = expma_M + 1;
                closeM = doubleClose / weightM + closeM * (expma_M - 1) / weightM;
                closeN = doubleClose / weightN + closeN * (expma_N - 1) / weightN;
            }
            data.setDma(closeN);
            data.setAma(closeM);
            result.add(data);
        }
        return result;
    }

    /**
     * MFI  资金流向指标
     */
    public static List<Float> calculateMfi(List<JsonArray> list) {
        int valueMFI = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_MFI).get(0);
        // Each value covers the last valueMFI rows, comparing every row's typical price, (high +
        // low + close) / 3, with the previous row's. The first value is at row valueMFI, so the
        // previous row always exists.
        List<Float> lineData = new ArrayList<>(0);
        KLineFieldsUtil kLineFieldsUtil = new KLineFieldsUtil();

        for (int i = valueMFI; i < list.size(); i++) {
            float mFINaN = 0;
            float downTotal = 0;
            float upTotal = 0;
            for (int j = i; j >= i - (valueMFI - 1); j--) {
                float highPx = kLineFieldsUtil.getHighPx(list.get(j));
                float lowPx = kLineFieldsUtil.getLowPx(list.get(j));
                float closePx = kLineFieldsUtil.getClosePx(list.get(j));
                float businessAmount = kLineFieldsUtil.getBusinessAmount(list.get(j));
                float avg_value = (highPx + lowPx + closePx) / 3;
                int prevIndex = j - 1;
                if (avg_value > (kLineFieldsUtil.getHighPx(list.get(prevIndex)) + kLineFieldsUtil.getLowPx(list.get(prevIndex))
                        + kLineFieldsUtil.getClosePx(list.get(prevIndex))) / 3) {
                    // Money flow is typical price times volume, added to the up or the down total;
                    // an unchanged typical price counts as down.
                    upTotal += avg_value * businessAmount;
                } else {
                    downTotal += avg_value * businessAmount;
                }
            }
            // MFI = 100 - 100 / (up/down + 1): up 300 and down 100 give 75. With no down flow the
            // value stays 0.
            if (downTotal != 0) {
                mFINaN = 100 - 100 / (upTotal / downTotal + 1);
            }
            lineData.add(mFINaN);
        }
        // -Float.MAX_VALUE fills the front so the list matches the input length.
        if (lineData.size() < list.size()) {
            int offset = list.size() - lineData.size();
            for (int i = 0; i < offset; i++) {
                lineData.add(0, -Float.MAX_VALUE);
            }
        }
        return lineData;
    }

    /**
     * PSY  情绪指标
     */
    public static List<PsyPoint> calculatePsy(List<JsonArray> list) {
        List<Integer> iList = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_PSY);
        int value2N = iList.get(0);
        int day = iList.get(1);
        KLineFieldsUtil kLineFieldsUtil = new KLineFieldsUtil();
        // lineData1 holds PSY, the percent of the last value2N rows that closed above the previous
        // close; 7 of 12 gives 58.33. lineData2 averages the latest day PSY values once that many
        // exist.
        List<Float> lineData1 = new ArrayList<>(0);
        List<Float> lineData2 = new ArrayList<>(0);
        for (int k = value2N; k < list.size(); k++) {
            float count = 0;
            for (int j = k; j >= k - (value2N - 1); j--) {
                if (kLineFieldsUtil.getClosePx(list.get(j)) > kLineFieldsUtil.getClosePx(list.get(j - 1))) {
                    count = count + 1;
                }
            }
            lineData1.add(count / value2N * 100);
            if (lineData1.size() >= day) {
                float countData2 = 0;
                for (int j = 0; j < day; j++) {
                    countData2 += lineData1.get(lineData1.size() - j - 1);
                }
                lineData2.add(countData2 / day);
            }
        }
        // Both lists are padded at the front with -Float.MAX_VALUE to the input length, so each
        // PsyPoint pairs the two values for the same row.
        if (lineData1.size() < list.size()) {
            int offset = list.size() - lineData1.size();
            for (int i = 0; i < offset; i++) {
                lineData1.add(0, -Float.MAX_VALUE);
            }
        }

        if (lineData2.size() < list.size()) {
            int offset = list.size() - lineData2.size();
            for (int i = 0; i < offset; i++) {
                lineData2.add(0, -Float.MAX_VALUE);
            }
        }
        List<PsyPoint> result = new ArrayList<>();

        for (int i = 0; i < lineData1.size(); i++) {
            PsyPoint psyPoint = new PsyPoint();
            psyPoint.setPsy(lineData1.get(i));
            psyPoint.setPsyMa(lineData2.get(i));
            result.add(psyPoint);
        }
        return result;
    }

    /**
     * AR、BR 指标
     */
    public List<ArBrData> calculateArbrFields(List<JsonArray> list) {
        // Same sliding AR and BR sums as calculateArbr, with the window read from
        // QuotationSettings instead of AppPrefs.
        int day = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR).get(0);
        List<ArBrData> result = new ArrayList<>(0);
        float br = 0.0f;
        float br_1 = 0.0f;
        float ar = 0.0f;
        float ar_1 = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            ArBrData arbrData = new ArBrData();

            JsonArray jsonArray = list.get(i);
            float openPrice = jsonArray.get(1).getAsFloat();
            float highPrice = jsonArray.get(2).getAsFloat();
            float lowPrice = jsonArray.get(3).getAsFloat();

            if (i > 0) {
                float preClosePrice = list.get(i - 1).get(4).getAsFloat();
                float hmax_hmax = Math.max(0.0f, highPrice - preClosePrice);
                float lmax_lmax = Math.max(0.0f, preClosePrice - lowPrice);
                br += hmax_hmax;
                br_1 += lmax_lmax;
            }
            ar += highPrice - openPrice;
            ar_1 += openPrice - lowPrice;
            if (i >= day) {
                JsonArray jsonArray_ar = list.get(i - day);
                float openPriceNow = jsonArray_ar.get(1).getAsFloat();
                float highPriceNow = jsonArray_ar.get(2).getAsFloat();
                float lowPriceNow = jsonArray_ar.get(3).getAsFloat();
                ar -= highPriceNow - openPriceNow;
                ar_1 -= openPriceNow - lowPriceNow;
                if (ar_1 == 0.0f) {
                    arbrData.setAr(0.0f);
                } else {
                    arbrData.setAr(ar / ar_1 * 100.0f);
                }
            } else {
                // 0 线之下的数值 不会被绘制
                arbrData.setAr(-9999.0f);
            }

            // BR's sums gain nothing from row 0, so at row day they already span rows 1 to day;
            // removal therefore starts one row later than for AR.
            if (i >= day + 1) {
                int oldIndex = i - day;
                JsonArray jsonArray__ = list.get(oldIndex);
                jsonArray__.get(1).getAsFloat();
                float highPriceNow = jsonArray__.get(2).getAsFloat();
                float lowPriceNow = jsonArray__.get(3).getAsFloat();
                float preClosePriceNow = list.get(oldIndex - 1).get(4).getAsFloat();
                float hmax_hmax = Math.max(0.0f, highPriceNow - preClosePriceNow);
                float lmax_lmax = Math.max(0.0f, preClosePriceNow - lowPriceNow);
                br -= hmax_hmax;
                br_1 -= lmax_lmax;
                if (br_1 == 0.0f) {
                    arbrData.setBr(0.0f);
                } else {
                    arbrData.setBr(br / br_1 * 100.0f);
                }
            } else if (i == day) {
                if (br_1 == 0.0f) {
                    arbrData.setBr(0.0f);
                } else {
                    arbrData.setBr(br / br_1 * 100.0f);
                }
            } else {
                // 0 线之下的数值 不会被绘制
                arbrData.setBr(-9999.0f);
            }
            result.add(arbrData);
        }
        return result;
    }
}
