/*
 * Chooses which line type each of the three sub-chart slots (TWO, THREE, FOUR) shows, for intraday
 * time charts and for K-line charts of a stock. The time-chart methods read sorted slot placements
 * from AppPrefs, drop types unfit for the stock through filterWarps, and drop labels hidden by the
 * AppConfig list. They then bucket the rest by location and set, replace, rotate or de-duplicate
 * the three slot fields. The K-line methods do the same from AppPrefs.filterKlineSortLocations for
 * a kType, without filterWarps. The slot fields are the shared state that most methods read and
 * overwrite in place, so results depend on call order, and both cycle methods only advance a slot
 * that already holds a type. Plate stocks short-circuit most time-chart paths to a fixed
 * TIME_BUSINESS_AMOUNT and TIME_MACD pair.
 */
package com.telberix.stock.config;

import com.google.gson.JsonElement;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.StockCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The slot fields are public and also have setters, so outside code can change them directly;
 * nothing here checks such a value against the placement lists until a later load or validate
 * call.
 */
public class ChartTypeSelector {
    /**
     * Type shown in slot TWO, null when the slot is empty; locationOf and the duplicate passes
     * compare these fields with ==, which is exact for enum constants.
     */
    public LineEnum.LineDataType chartTwoType;
    public LineEnum.LineDataType chartThreeType;
    public LineEnum.LineDataType chartFourType;//第四个图表有可能为空
    /**
     * Starts as K_MA; only its getter and setter touch it, and none of the selection methods read
     * it.
     */
    public LineEnum.LineDataType mainType = LineEnum.LineDataType.K_MA;
    private boolean timeMode = true;
    /**
     * When true, filterWarps drops TIME_FUNDFLOW_VALUE and the flag is passed to
     * AppPrefs.filterTimeSortLocations. Only setFundFlowEnabled can turn it on, so any resolution
     * done inside a constructor runs with it false.
     */
    private boolean fundFlowEnabled = false;

    /**
     * Leaves all three slots null until a resolve, load or setter call fills them.
     */
    public ChartTypeSelector() {
    }

    /**
     * Resolves the time-chart slots immediately, with fundFlowEnabled still false.
     */
    public ChartTypeSelector(SearchStock mStock, boolean isIndex) {
        resolveCharts(mStock, isIndex);
    }

    /**
     * Time mode resolves the time-chart slots as for a non-index stock; otherwise it loads K-line
     * defaults with kType 6, the same as the three-argument form called with 6.
     */
    public ChartTypeSelector(boolean isTimeMode, SearchStock mStock) {
        this.timeMode = isTimeMode;
        if (isTimeMode) {
            resolveCharts(mStock, false);
        } else {
            loadDefaultCharts(mStock, 6);
        }
    }

    /**
     * Same as the two-argument form, but the caller picks the kType used for the K-line lists.
     */
    public ChartTypeSelector(boolean isTimeMode, SearchStock mStock, int kType) {
        this.timeMode = isTimeMode;
        if (isTimeMode) {
            resolveCharts(mStock, false);
        } else {
            loadDefaultCharts(mStock, kType);
        }
    }

    /**
     * Needs no stock or prefs. For an index, slot two gets K_BUSINESS_AMOUNT and slots three and
     * four are empty; for false, all three slots stay null.
     */
    public ChartTypeSelector(boolean isIndex) {
        if (isIndex) {
            this.chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
            this.chartThreeType = null;
            this.chartFourType = null;
        }
    }

    /**
     * Builds a new list in input order and leaves the input untouched; an empty input gives an
     * empty list. A main-index stock loses only the fund-flow line. Any other stock, a null one
     * included, also loses unfit types. A non-null stock that isn't shares loses the eleven TIME_
     * types in the first group below. Shares or a null stock lose only DASHBOARD and EXORCISE,
     * plus the six order and ICP types when finance_mic is "SS".
     */
    public List<LocationWarp> filterWarps(List<LocationWarp> warps, SearchStock mStock) {
        List<LocationWarp> filterdWarps = new ArrayList<>(0);
        for (LocationWarp warp : warps) {
            // 跳过当前股票不适用的曲线
            if ((fundFlowEnabled && warp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) || ((mStock == null || !StockCodeUtils.isMainIndex(mStock)) && ((mStock != null && !StockCodeUtils.isShares(mStock.getHq_type_code())) ? (warp.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || warp.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE || warp.getLineDataType() == LineEnum.LineDataType.TIME_SD || warp.getLineDataType() == LineEnum.LineDataType.TIME_UPDOWN || warp.getLineDataType() == LineEnum.LineDataType.TIME_SURGED_RATIO || warp.getLineDataType() == LineEnum.LineDataType.TIME_CANCEL_ORDER || warp.getLineDataType() == LineEnum.LineDataType.TIME_BUY_ONE_ORDER || warp.getLineDataType() == LineEnum.LineDataType.TIME_INDENT_ICP || warp.getLineDataType() == LineEnum.LineDataType.TIME_TRADE_ICP || warp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_QTY_ICP || warp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_MONEY_ICP) : (warp.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || warp.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE || (mStock != null && StringUtils.equals(mStock.getFinance_mic(), "SS") && (warp.getLineDataType() == LineEnum.LineDataType.TIME_CANCEL_ORDER
                    || warp.getLineDataType() == LineEnum.LineDataType.TIME_BUY_ONE_ORDER
                    || warp.getLineDataType() == LineEnum.LineDataType.TIME_INDENT_ICP
                    || warp.getLineDataType() == LineEnum.LineDataType.TIME_TRADE_ICP
                    || warp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_QTY_ICP
                    || warp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_MONEY_ICP)))))) {
                // Example: with fundFlowEnabled false, a TIME_SD warp for a non-main-index stock
                // that isn't shares is skipped here, while the same warp for a shares stock is
                // kept.
                continue;
            }
            filterdWarps.add(warp);
        }
        return filterdWarps;
    }

    /**
     * Rebuilds all three time-chart slots from scratch, so earlier choices are lost. An index
     * request takes the first sorted placement for slot two, and a plate stock gets the fixed
     * pair; both return before the closing duplicate pass, which therefore always runs with
     * isIndex false. Every other case takes the first entry of each location's filtered list, with
     * fallbacks.
     */
    public void resolveCharts(SearchStock mStock, boolean isIndex) {
        // 初始化
        chartTwoType = null;
        chartThreeType = null;
        chartFourType = null;
        // 隐藏的列表配置
        ArrayList<String> hide_type = new ArrayList<>();
        // Only the config map's values matter; each is read with getAsString and later matched as
        // an exact string against LineEnum.getLabel results.
        for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
            hide_type.add(entry.getValue().getAsString());
        }
        // 分时排序的曲线位置
        List<LocationWarp> warps = AppPrefs.filterTimeSortLocations(mStock, isIndex, fundFlowEnabled);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);
        // The index path uses warps.get(0), so it needs at least one placement, and it skips both
        // filterWarps and the hidden-label step.
        if (isIndex) {
            // 分时排序列表第一项
            chartTwoType = warps.get(0).getLineDataType();
            chartThreeType = null;
            chartFourType = null;
            return;
        } else if ((mStock != null && StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code()))) {
            // 板块
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
            return;
        }
        // 过滤互斥项/
        List<LocationWarp> filterWarps = filterWarps(warps, mStock);
        // filterWarps runs before bucketing, so no slot list offers a type that filterWarps
        // rejects for this stock.
        for (LocationWarp warp : filterWarps) {
            String name = LineEnum.getLabel(warp.getLineDataType());
            // Any label in hide_type is skipped, and four fixed labels are always skipped. Two
            // more labels are skipped only while the config hides the label checked beside them,
            // and one more only while its own companion label is hidden.
            if (hide_type.contains(name) || name.equals("涨停撤单") || name.equals("涨停盘口") || name.equals("涨停委托") || name.equals("涨停成交") || ((name.equals("涨停委笔") || name.equals("涨停委量")) && hide_type.contains("涨停板概率")) || (name.equals("涨停概率") && hide_type.contains("AI涨停板概率"))) {
                // 跳过隐藏,跳过 涨停相关和 涨停板概率相关
                continue;
            }
            // A placement whose location is none of TWO, THREE or FOUR lands in no list; each list
            // keeps the AppPrefs order, so index 0 is the first preference.
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }

        if (mStock == null || !StockCodeUtils.isMainIndex(mStock)) {
            // 不适用的曲线替换为列表首项
            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartTwoType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartTwoType = chartTwo.get(0);
                }

                if (chartTwoType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartTwoType = chartTwo.get(0);
                }
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_DASHBOARD && chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_EXORCISE && chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }

            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartThreeType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartThreeType = chartTwo.get(0);
                }

                if (chartThreeType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartThreeType = chartTwo.get(0);
                }
            }

            if (chartThreeType == LineEnum.LineDataType.TIME_DASHBOARD && chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }

            if (chartThreeType == LineEnum.LineDataType.TIME_EXORCISE && chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }

            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartFourType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartFourType = chartTwo.get(0);
                }

                if (chartFourType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartFourType = chartTwo.get(0);
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
        }

        // A null stock gives each slot the first entry of its own list. If slot two or three is
        // still empty, it borrows the first entry of all lists joined in the order two, three,
        // four. Example: lists [], [A], [] give three = A, then two = A as well.
        if (mStock == null) {
            if (chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }
            if (chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }
            if (chartFour.size() != 0) {
                chartFourType = chartFour.get(0);
            }
            if (chartTwoType == null || chartThreeType == null) {
                List<LineEnum.LineDataType> chartAll = new ArrayList<>(0);
                chartAll.addAll(chartTwo);
                chartAll.addAll(chartThree);
                chartAll.addAll(chartFour);
                if (chartTwoType == null) {
                    if (chartAll.size() != 0
                            && chartAll.size() != 0) {
                        chartTwoType = chartAll.get(0);
                    }
                }
                if (chartThreeType == null) {
                    if (chartAll.size() != 0
                            && chartAll.size() != 0) {
                        chartThreeType = chartAll.get(0);
                    }
                }
            }
        } else if ((mStock.isIndex() || StockCodeUtils.isIndex(mStock.getHq_type_code())) && !StockCodeUtils.isMainIndex(mStock)) {
            // 指数
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            // For a non-main index, TIME_QUANT goes in slot four only when that slot's list has
            // entries, whatever they are; otherwise slot four stays null from the reset above.
            if (chartFour.size() != 0) {
                chartFourType = LineEnum.LineDataType.TIME_QUANT;
            }
        } else if (StockCodeUtils.isRatingFund(mStock.getHq_type_code()) || StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code()) || StockCodeUtils.isGC(mStock.getHq_type_code())) {
            // 基金&板块
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
        } else {
            // Remaining stocks pick exactly as the null-stock branch does.
            if (chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }
            if (chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }
            if (chartFour.size() != 0) {
                chartFourType = chartFour.get(0);
            }
            if (chartTwoType == null || chartThreeType == null) {
                List<LineEnum.LineDataType> chartAll = new ArrayList<>(0);
                chartAll.addAll(chartTwo);
                chartAll.addAll(chartThree);
                chartAll.addAll(chartFour);
                if (chartTwoType == null) {
                    if (chartAll.size() != 0
                            && chartAll.size() != 0) {
                        chartTwoType = chartAll.get(0);
                    }
                }
                if (chartThreeType == null) {
                    if (chartAll.size() != 0
                            && chartAll.size() != 0) {
                        chartThreeType = chartAll.get(0);
                    }
                }
            }
        }
        // 重复性校验
        fixDuplicateCharts(mStock, isIndex);
    }

    /** locationOf under the name the landscape K chart asks it by: null when the type isn't shown. */
    public LineEnum.LineLocation findDisplayed(LineEnum.LineDataType type) {
        return locationOf(type);
    }

    /**
     * Compares by identity in slot order two, three, four, so a type held by two slots reports the
     * lower-numbered one. A null argument matches the first empty slot: with slots two and three
     * set and four empty, locationOf(null) returns FOUR.
     */
    public LineEnum.LineLocation locationOf(LineEnum.LineDataType type) {
        if (chartTwoType == type) {
            return LineEnum.LineLocation.TWO;
        } else if (chartThreeType == type) {
            return LineEnum.LineLocation.THREE;
        } else if (chartFourType == type) {
            return LineEnum.LineLocation.FOUR;
        }
        return null;
    }

    /**
     * Advances one slot to the next type in its location's filtered list, wrapping at the end. The
     * slots are not reset first, and hidden labels are not removed from the lists here. Other
     * slots can change too, through the replacements below and the closing fixDuplicateCharts,
     * which runs because rotating can land a slot on a type another slot already shows.
     */
    public void cycleChartType(LineEnum.LineLocation location, SearchStock mStock, boolean isIndex) {
        List<LocationWarp> warps = AppPrefs.filterTimeSortLocations(mStock, isIndex, fundFlowEnabled);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);
        if (mStock != null && StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code())) {
            // 板块
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
            return;
        }
        // 过滤互斥项/
        List<LocationWarp> filterWarps = filterWarps(warps, mStock);
        for (LocationWarp warp : filterWarps) {
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }
        // For an index, every placement is merged into slot two's list and the other lists are
        // emptied, so only location TWO can rotate. Otherwise an empty slot four is filled from
        // its list's first entry while a set slot four keeps its type.
        if (isIndex) {
            chartTwo.addAll(chartThree);
            chartTwo.addAll(chartFour);
            chartThree.clear();
            chartFour.clear();
        } else if (chartFour.size() != 0) {
            if (chartFourType == null) {
                chartFourType = chartFour.get(0);
            }
        }
        // Applies only to a null or non-main-index stock. For a null or non-shares stock, SD and
        // UPDOWN are swapped for the first entry of slot two's list, whichever slot holds them.
        // DASHBOARD and EXORCISE take the first entry of the slot's own list. With the needed list
        // empty, a slot keeps its value, except that slot four falls to null for DASHBOARD and
        // EXORCISE.
        if (mStock == null || !StockCodeUtils.isMainIndex(mStock)) {
            // 不适用的曲线替换为列表首项
            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartTwoType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartTwoType = chartTwo.get(0);
                }

                if (chartTwoType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartTwoType = chartTwo.get(0);
                }
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_DASHBOARD && chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_EXORCISE && chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }

            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartThreeType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartThreeType = chartTwo.get(0);
                }

                if (chartThreeType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartThreeType = chartTwo.get(0);
                }
            }

            if (chartThreeType == LineEnum.LineDataType.TIME_DASHBOARD && chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }

            if (chartThreeType == LineEnum.LineDataType.TIME_EXORCISE && chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }

            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartFourType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartFourType = chartTwo.get(0);
                }

                if (chartFourType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartFourType = chartTwo.get(0);
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
        }
        // Rotation: take indexOf(current); -1 restarts at 0, the last index wraps to 0, and
        // anything else moves up one. Example: with [A, B, C], current C gives index 2, 2 + 1 <= 2
        // fails, so A; current B gives C; a current not in the list gives A. An empty slot, or an
        // empty list for the location, leaves things unchanged.
        if (location == LineEnum.LineLocation.TWO && chartTwo.size() != 0) {
            if (chartTwoType == null) {
            } else {
                int index = 0;
                int count = chartTwo.size();
                index = chartTwo.indexOf(chartTwoType);
                if (index == -1) {
                    index = 0;
                } else if (index + 1 <= count - 1) {
                    index = index + 1;
                } else {
                    index = 0;
                }
                chartTwoType = chartTwo.get(index);
            }
        } else if (location == LineEnum.LineLocation.THREE && chartThree.size() != 0) {
            if (chartThreeType != null) {
                int index = 0;
                int count = chartThree.size();
                index = chartThree.indexOf(chartThreeType);
                if (index == -1) {
                    index = 0;
                } else if (index + 1 <= count - 1) {
                    index = index + 1;
                } else {
                    index = 0;
                }
                chartThreeType = chartThree.get(index);
            }
        } else if (location == LineEnum.LineLocation.FOUR && chartFour.size() != 0) {
            if (chartFourType != null) {
                int index = 0;
                int count = chartFour.size();
                index = chartFour.indexOf(chartFourType);
                if (index == -1) {
                    index = 0;
                } else if (index + 1 <= count - 1) {
                    index = index + 1;
                } else {
                    index = 0;
                }
                chartFourType = chartFour.get(index);
            }
        }
        //重复性调整
        fixDuplicateCharts(mStock, isIndex);
    }

    //去掉重复性的曲线图
    public void fixDuplicateCharts(SearchStock mStock, boolean isIndex) {
        // Rebuilds the filtered lists as cycleChartType does, without the hidden-label step. Slot
        // two is changed only by the plate shortcut: a clash between two and three is settled by
        // changing three, and a clash of four with either one by changing four.
        List<LocationWarp> warps = AppPrefs.filterTimeSortLocations(mStock, isIndex, fundFlowEnabled);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);
        if (mStock != null && StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code())) {
            // 板块
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
            return;
        }
        List<LocationWarp> filterWarps = filterWarps(warps, mStock);
        for (LocationWarp warp : filterWarps) {
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }
        if (isIndex) {
            chartTwo.addAll(chartThree);
            chartTwo.addAll(chartFour);
            chartThree.clear();
            chartFour.clear();
        }
        // If slot two or three is empty, nothing below runs, even if slot four repeats the other
        // one.
        if (chartTwoType != null && chartThreeType != null) {
            if (chartTwoType == chartThreeType) {
                // List.remove(Object) drops the first occurrence; the shared type leaves all three
                // lists so that none of them can hand it back as the replacement.
                chartTwo.remove(chartTwoType);
                if (chartThree.contains(chartThreeType)) {
                    chartThree.remove(chartThreeType);
                }
                if (chartFour.contains(chartThreeType)) {
                    chartFour.remove(chartThreeType);
                }
                // Slot three's replacement comes from its own list first; failing that, slot
                // four's first entry overrides slot two's. Example: lists [A, B], [A], [] with two
                // = three = A become [B], [], [], so three = B and four becomes null.
                if (chartThree.size() != 0) {
                    chartThreeType = chartThree.get(0);
                } else {
                    if (chartTwo.size() != 0) {
                        chartThreeType = chartTwo.get(0);
                    }
                    if (chartFour.size() != 0) {
                        chartThreeType = chartFour.get(0);
                        // When slot three takes slot four's first entry, slot four's current type
                        // is removed from that list, and slot four is cleared only if the list
                        // ends up empty.
                        chartFour.remove(chartFourType);
                    }
                    if (chartFour.size() == 0) {
                        chartFourType = null;
                    }
                }
            }

            // Example: three = B and four = B with slot four's list [B, C]: B is removed, so four
            // = C; with the list [B] alone, four becomes null.
            if (chartFourType != null) {
                if (chartTwoType == chartFourType || chartThreeType == chartFourType) {
                    if (chartFour.contains(chartFourType)) {
                        chartFour.remove(chartFourType);
                    }
                    if (chartFour.size() == 0) {
                        chartFourType = null;
                    } else {
                        chartFourType = chartFour.get(0);
                    }
                }
            }
        }
    }

    /**
     * Reloads the time-chart slots for a non-index stock, keeping current choices that are still
     * offered.
     */
    public void reloadCharts(SearchStock mStock) {
        loadChartTypes(mStock, false);
    }

    /**
     * 加载图表曲线
     */
    public void loadChartTypes(SearchStock mStock, boolean isIndex) {
        // 分时排序的曲线位置
        List<LocationWarp> warps = AppPrefs.getTimeSortLocations(mStock);
        // 图二
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        // 图三
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        // 图四
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);
        // 隐藏的列表配置
        ArrayList<String> hide_type = new ArrayList<>();
        // Unlike resolveCharts, this load starts from the current slots instead of resetting them.
        // Its placements come from AppPrefs.getTimeSortLocations, which takes no fund-flow flag,
        // though filterWarps below still applies it.
        for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
            hide_type.add(
                    entry.getValue().getAsString()
            );
        }
        // Plate stocks get the fixed pair before any list work, as in the other time-chart paths.
        if (mStock != null && StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code())) {
            // 板块
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
            return;
        }
        //过滤互斥项/
        List<LocationWarp> filterWarps = filterWarps(warps, mStock);
        for (LocationWarp warp : filterWarps) {
            String name = LineEnum.getLabel(warp.getLineDataType());
            //跳过隐藏,跳过 涨停相关和 涨停板概率相关
            if (hide_type.contains(name) || name.equals("涨停撤单") || name.equals("涨停盘口") || name.equals("涨停委托") || name.equals("涨停成交") || ((name.equals("涨停委笔") || name.equals("涨停委量")) && hide_type.contains("涨停板概率")) || (name.equals("涨停概率") && hide_type.contains("AI涨停板概率"))) {
                continue;
            }
            // For an index, every kept placement feeds slot two's list, and the empty lists for
            // three and four make the checks below set those slots to null.
            if (isIndex) {
                chartTwo.add(warp.getLineDataType());
            } else {
                if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                    chartTwo.add(warp.getLineDataType());
                }
                if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                    chartThree.add(warp.getLineDataType());
                }
                if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                    chartFour.add(warp.getLineDataType());
                }
            }
        }
        // These are the same replacements as in cycleChartType. Slot four is also replaced from
        // its own list, or cleared when that list is empty, for TIME_FHL, TIME_QZDL, TIME_XFMM,
        // TIME_OKSIX and TIME_QZXS.
        if (mStock == null || !StockCodeUtils.isMainIndex(mStock)) {
            //不适用的曲线替换为列表首项
            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartTwoType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartTwoType = chartTwo.get(0);
                }

                if (chartTwoType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartTwoType = chartTwo.get(0);
                }
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_DASHBOARD && chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_EXORCISE && chartTwo.size() != 0) {
                chartTwoType = chartTwo.get(0);
            }

            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartThreeType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartThreeType = chartTwo.get(0);
                }

                if (chartThreeType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartThreeType = chartTwo.get(0);
                }
            }

            if (chartThreeType == LineEnum.LineDataType.TIME_DASHBOARD && chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }

            if (chartThreeType == LineEnum.LineDataType.TIME_EXORCISE && chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            }

            if (!(mStock != null && StockCodeUtils.isShares(mStock.getHq_type_code()))) {
                if (chartFourType == LineEnum.LineDataType.TIME_SD && chartTwo.size() != 0) {
                    chartFourType = chartTwo.get(0);
                }

                if (chartFourType == LineEnum.LineDataType.TIME_UPDOWN && chartTwo.size() != 0) {
                    chartFourType = chartTwo.get(0);
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_FHL) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_QZDL) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_XFMM) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_OKSIX) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_QZXS) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }

            if (chartFourType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (chartFour.size() != 0) {
                    chartFourType = chartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
        }

        // Each slot keeps its type if its list still contains it, otherwise it takes the list's
        // first entry, and an empty list always empties the slot. Example: with [A, B], B stays B
        // while C or null becomes A; with [], any value becomes null.
        if (chartTwoType != null && chartTwo.size() != 0) {
            if (!chartTwo.contains(chartTwoType)) {
                chartTwoType = chartTwo.get(0);
            }
        } else if (chartTwoType == null && chartTwo.size() != 0) {
            chartTwoType = chartTwo.get(0);
        } else {
            chartTwoType = null;
        }

        if (chartThreeType != null && chartThree.size() != 0) {
            if (!chartThree.contains(chartThreeType)) {
                chartThreeType = chartThree.get(0);
            }
        } else if (chartThreeType == null && chartThree.size() != 0) {
            chartThreeType = chartThree.get(0);
        } else {
            chartThreeType = null;
        }

        if (chartFourType != null && chartFour.size() != 0) {
            if (!chartFour.contains(chartFourType)) {
                chartFourType = chartFour.get(0);
            }
        } else if (chartFourType == null && chartFour.size() != 0) {
            chartFourType = chartFour.get(0);
        } else {
            chartFourType = null;
        }
        // Applied last, so a null stock or a code matching these tests ends with the fixed pair
        // whatever the lists held; no duplicate pass follows here.
        if (mStock == null || StockCodeUtils.isRatingFund(mStock.getHq_type_code()) || StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code()) || StockCodeUtils.isGC(mStock.getHq_type_code())) {
            // 基金&板块
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
        }
    }

    /**
     * K-line defaults: resets the slots and gives each the first entry of its location's list for
     * kType, after hidden labels are dropped; a location with no entries leaves its slot null.
     * Neither filterWarps nor a duplicate pass is used.
     */
    public void loadDefaultCharts(SearchStock mStock, int kType) {
        // 初始化
        chartTwoType = null;
        chartThreeType = null;
        chartFourType = null;
        // kType is handed straight to AppPrefs; this class gives it no meaning of its own.
        List<LocationWarp> warps = AppPrefs.filterKlineSortLocations(mStock, kType);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);
        // 隐藏的列表配置
        ArrayList<String> hide_type = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
            hide_type.add(
                    entry.getValue().getAsString()
            );
        }
        for (LocationWarp warp : warps) {
            String name = LineEnum.getLabel(warp.getLineDataType());
            // Every label in hide_type is skipped, and one more label is skipped only while its
            // companion label is hidden.
            if (hide_type.contains(name) || (name.equals("分时之巅E21") && hide_type.contains("分时之巅"))) {
                //跳过隐藏, 跳过分时之巅隐藏时E21
                continue;
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }
        if (chartTwo.size() != 0) {
            chartTwoType = chartTwo.get(0);
        }
        if (chartThree.size() != 0) {
            chartThreeType = chartThree.get(0);
        }
        if (chartFour.size() != 0) {
            chartFourType = chartFour.get(0);
        }
    }

    /**
     * K-line form of cycleChartType. The lists come straight from filterKlineSortLocations with no
     * hidden-label, filterWarps, replacement or duplicate step, and the chosen slot rotates with
     * the same wrap rule. An empty slot or an empty list leaves everything unchanged.
     */
    public void cycleChartTypeByIndex(LineEnum.LineLocation location, SearchStock mStock, int kType) {
        List<LocationWarp> warps = AppPrefs.filterKlineSortLocations(mStock, kType);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);

        for (LocationWarp warp : warps) {
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }
        // Example: slot two's list [A, B] with current A gives B, and current B wraps to A.
        if (location == LineEnum.LineLocation.TWO && chartTwo.size() != 0) {
            if (chartTwoType == null) {
            } else {
                //轮换
                int index = 0;
                int count = chartTwo.size();
                index = chartTwo.indexOf(chartTwoType);
                if (index == -1) {
                    index = 0;
                } else if (index + 1 <= count - 1) {
                    index = index + 1;
                } else {
                    index = 0;
                }
                chartTwoType = chartTwo.get(index);
            }
        } else if (location == LineEnum.LineLocation.THREE && chartThree.size() != 0) {
            if (chartThreeType == null) {
                return;
            }
            //轮换
            int index = 0;
            int count = chartThree.size();
            index = chartThree.indexOf(chartThreeType);
            if (index == -1) {
                index = 0;
            } else if (index + 1 <= count - 1) {
                index = index + 1;
            } else {
                index = 0;
            }
            chartThreeType = chartThree.get(index);
        } else if (location == LineEnum.LineLocation.FOUR && chartFour.size() != 0) {
            if (chartFourType == null) {
                return;
            } else {
                //轮换
                int index = 0;
                int count = chartFour.size();
                index = chartFour.indexOf(chartFourType);
                if (index == -1) {
                    index = 0;
                } else if (index + 1 <= count - 1) {
                    index = index + 1;
                } else {
                    index = 0;
                }
                chartFourType = chartFour.get(index);
            }
        }
    }

    /**
     * K-line form of fixDuplicateCharts over the unfiltered kType lists, without the index merge.
     * Slot three moves off a type slot two holds, then slot four moves off a type held by two or
     * three.
     */
    public void removeDuplicateCharts(SearchStock mStock, int kType) {
        List<LocationWarp> warps = AppPrefs.filterKlineSortLocations(mStock, kType);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);
        for (LocationWarp warp : warps) {
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }
        if (chartTwoType == chartThreeType) {
            chartTwo.remove(chartTwoType);
            if (chartThree.contains(chartThreeType)) {
                chartThree.remove(chartThreeType);
            }
            if (chartFour.contains(chartThreeType)) {
                chartFour.remove(chartThreeType);
            }
            // Slot three's replacement comes from its own list first; otherwise slot four's first
            // entry, when there is one, overrides slot two's.
            if (chartThree.size() != 0) {
                chartThreeType = chartThree.get(0);
            } else {
                chartThreeType = chartTwo.get(0);
                if (chartFour.size() != 0) {
                    chartThreeType = chartFour.get(0);
                    chartFour.remove(chartFourType);
                }
                if (chartFour.size() == 0) {
                    chartFourType = null;
                }
            }
        }

        // Example: two = A, three = B and four = B with slot four's list [B, C]: B is removed and
        // four becomes C; with [B] alone it becomes null.
        if (chartTwoType == chartFourType || chartThreeType == chartFourType) {
            if (chartFour.contains(chartFourType)) {
                chartFour.remove(chartFourType);
            }
            if (chartFour.size() == 0) {
                chartFourType = null;
            } else {
                chartFourType = chartFour.get(0);
            }
        }
    }

    /**
     * Re-checks the current K-line slots against the kType lists with hidden labels removed. A
     * slot keeps its type if still listed, otherwise it takes the first entry, and an empty list
     * empties it. Example: slot three's list [A, B] with current C gives A.
     */
    public void validateCharts(SearchStock mStock, int kType) {
        List<LocationWarp> warps = AppPrefs.filterKlineSortLocations(mStock, kType);
        List<LineEnum.LineDataType> chartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> chartFour = new ArrayList<>(0);

        ArrayList<String> hide_type = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
            hide_type.add(
                    entry.getValue().getAsString()
            );
        }
        for (LocationWarp warp : warps) {
            String name = LineEnum.getLabel(warp.getLineDataType());
            if (hide_type.contains(name) || (name.equals("分时之巅E21") && hide_type.contains("分时之巅"))) {
                //跳过隐藏
                continue;
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.TWO) {
                chartTwo.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.THREE) {
                chartThree.add(warp.getLineDataType());
            }
            if (warp.getLineLocation() == LineEnum.LineLocation.FOUR) {
                chartFour.add(warp.getLineDataType());
            }
        }
        if (chartTwoType != null && chartTwo.size() != 0) {
            if (!chartTwo.contains(chartTwoType)) {
                chartTwoType = chartTwo.get(0);
            }
        } else if (chartTwoType == null && chartTwo.size() != 0) {
            chartTwoType = chartTwo.get(0);
        } else {
            chartTwoType = null;
        }

        if (chartThreeType != null && chartThree.size() != 0) {
            if (!chartThree.contains(chartThreeType)) {
                chartThreeType = chartThree.get(0);
            }
        } else if (chartThreeType == null && chartThree.size() != 0) {
            chartThreeType = chartThree.get(0);
        } else {
            chartThreeType = null;
        }

        if (chartFourType != null && chartFour.size() != 0) {
            if (!chartFour.contains(chartFourType)) {
                chartFourType = chartFour.get(0);
            }
        } else if (chartFourType == null && chartFour.size() != 0) {
            chartFourType = chartFour.get(0);
        } else {
            chartFourType = null;
        }
    }

    public LineEnum.LineDataType getChartTwoType() {
        return chartTwoType;
    }

    /**
     * Stores the type as given; a later load or validate call may replace it if its list no longer
     * offers it.
     */
    public void setChartTwoType(LineEnum.LineDataType chartTwoType) {
        this.chartTwoType = chartTwoType;
    }

    public LineEnum.LineDataType getChartThreeType() {
        return chartThreeType;
    }

    public void setChartThreeType(LineEnum.LineDataType chartThreeType) {
        this.chartThreeType = chartThreeType;
    }

    public LineEnum.LineDataType getChartFourType() {
        return chartFourType;
    }

    public void setChartFourType(LineEnum.LineDataType chartFourType) {
        this.chartFourType = chartFourType;
    }

    public LineEnum.LineDataType getMainType() {
        return mainType;
    }

    public void setMainType(LineEnum.LineDataType mainType) {
        this.mainType = mainType;
    }

    /**
     * Affects only later time-chart calls; the slots already chosen are not recomputed.
     */
    public void setFundFlowEnabled(boolean fundFlowEnabled) {
        this.fundFlowEnabled = fundFlowEnabled;
    }
}
