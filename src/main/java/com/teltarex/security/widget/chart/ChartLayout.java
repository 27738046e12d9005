/*
 * Keeps which indicator each of the second, third and fourth sub-charts shows, plus the main chart
 * type, and recomputes them from indicator orderings kept in QuotationSettings. For the time-share
 * side, getTimeSort supplies LocationWarp entries, each pairing a LineDataType with a
 * LineLocation. Every time-share method filters these entries by product (HK market, type code,
 * isShares, isFilterExempt) and by orientation, then sorts them into one ordered list per
 * position, and then picks, cycles, repairs or de-duplicates the three fields. The K-line methods
 * read getKlineSort or defaultKlineIndicators without any product filtering. applyDefaultLayout
 * (landscape only) and cycleChartType end by calling removeDuplicateTypes, but the K-line methods
 * never call each other, so K-line de-duplication happens only when removeDuplicateTypesFromConfig
 * is called.
 */
package com.teltarex.security.widget.chart;

import com.telberix.module_base.AppBridge;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.QuotationSettings;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图形布局状态：管理二/三/四图的指标选择、切换与去重，以及主图类型。
 */
public class ChartLayout {
    /**
     * A null field means that position draws nothing. The fields are public and also have plain
     * setters, so a caller can store any type here without the filtering the layout methods apply.
     */
    public LineEnum.LineDataType chartTwoType;
    public LineEnum.LineDataType chartThreeType;
    public LineEnum.LineDataType chartFourType;

    /**
     * Starts as K_MA. No method in this class changes it except setMainType.
     */
    public LineEnum.LineDataType mainType = LineEnum.LineDataType.K_MA;

    /**
     * Stored by the two- and three-argument constructors, which use the same flag to choose
     * between the time-share default and the K-line configuration.
     */
    private boolean fullLayout = true;

    /**
     * When true, every time-share method drops TIME_FUNDFLOW_VALUE from its candidate lists. A
     * constructor cannot set it before calling applyDefaultLayout, so layouts built by a
     * constructor are always computed with it false; it only takes effect for later calls.
     */
    private boolean showFundFlowValue = false;

    /** No-arg 构造 */
    public ChartLayout() {}

    /** 按商品构造默认布局（横竖屏） */
    public ChartLayout(SearchStock stock, boolean portrait) {
        // applyDefaultLayout does all the work. In portrait, that means the first entry of the
        // time sort with no filtering.
        applyDefaultLayout(stock, portrait);
    }

    /** 构造：竖屏时二图仅为成交量 */
    public ChartLayout(boolean portrait) {
        // Only portrait sets anything, and it uses K_BUSINESS_AMOUNT, which is not one of the
        // TIME_ types that the time-share methods choose. A landscape layout built this way keeps
        // all three positions null.
        if (portrait) {
            chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
            chartThreeType = null;
            chartFourType = null;
        }
    }

    /** 构造：完整布局标记 */
    public ChartLayout(boolean fullLayout, SearchStock securityData) {
        // true gives the landscape time-share default. false loads the K-line sort, and the 6
        // passed as status is not read by loadChartTypesFromConfig, so it does not affect the
        // result.
        this.fullLayout = fullLayout;
        if (fullLayout) {
            applyDefaultLayout(securityData, false);
        } else {
            loadChartTypesFromConfig(securityData, 6);
        }
    }

    /** 构造：完整布局标记 + 状态索引 */
    public ChartLayout(boolean fullLayout, SearchStock securityData, int status) {
        // Same choice as the two-argument constructor. The status argument is passed through, but
        // loadChartTypesFromConfig does not read it.
        this.fullLayout = fullLayout;
        if (fullLayout) {
            applyDefaultLayout(securityData, false);
        } else {
            loadChartTypesFromConfig(securityData, status);
        }
    }

    /** 创建以港股为商品的默认布局 */
    public static ChartLayout createHkDefault(boolean portrait) {
        ChartLayout layout = new ChartLayout();
        SearchStock hkStock = new SearchStock();
        hkStock.setFinance_mic("HK");
        layout.applyDefaultLayout(hkStock, portrait);
        return layout;
    }

    /** 按横竖屏设置分时副图：竖屏仅成交量，横屏成交量 + MACD */
    private void setTimeFundFlowLayout(boolean portrait) {
        // Each branch clears all three fields before assigning, so the result never depends on the
        // previous layout. Portrait ends with only TIME_BUSINESS_AMOUNT in the second chart;
        // landscape adds TIME_MACD in the third. The fourth position is null in both.
        if (portrait) {
            chartTwoType = null;
            chartThreeType = null;
            chartFourType = null;
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = null;
            chartFourType = null;
        } else {
            chartTwoType = null;
            chartThreeType = null;
            chartFourType = null;
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
        }
    }

    /**
     * 默认布局
     */
    public static ChartLayout createDefault() {
        // Gives a fixed layout (TIME_BUSINESS_AMOUNT in the second chart, the others null) without
        // reading QuotationSettings.
        ChartLayout layout = new ChartLayout();
        layout.resetToDefaultLayout();
        return layout;
    }

    /** 按商品类型与分时指标排序计算二三四图的默认指标 */
    public void applyDefaultLayout(SearchStock securityData, boolean portrait) {
        // Starts from an empty layout, so each position is filled only from the lists built below,
        // or else left null.
        chartTwoType = null;
        chartThreeType = null;
        chartFourType = null;
        // The user's time-share order. Within each position's list, an earlier entry has higher
        // priority, so get(0) is the default for that position.
        List<LocationWarp> Locations = QuotationSettings.getTimeSort();
        List<LineEnum.LineDataType> timechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartFour = new ArrayList<>(0);
        // Portrait takes the very first entry of the whole sort, whatever its location, and skips
        // both product filtering and de-duplication by returning early. For example, if the sort
        // begins with TIME_MACD placed at THREE, the portrait second chart becomes TIME_MACD.
        if (portrait) {
            chartTwoType = Locations.get(0).getLineDataType();
            chartThreeType = null;
            chartFourType = null;
            return;
        } else {
            for (LocationWarp info : Locations) {
                // Fund-flow value is hidden whenever showFundFlowValue is set.
                if ((showFundFlowValue && info.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) || (portrait && info.getLineDataType() == LineEnum.LineDataType.TIME_QUANT)) {
                    continue;
                }
                // Product filtering runs unless StockCodes.isFilterExempt returns true. A null
                // product skips the HK branch and takes the non-HK rules.
                if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
                    //港股只保留以下指标
                    if (securityData != null && StringUtils.equals(securityData.getFinance_mic(), "HK")) {
                        if (AppBridge.companion.isQuantEnabled()) {
                            if (!StringUtils.containsSubstring(securityData.getHq_type_code(), "RW") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "MRI") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "ETF")) {
                                if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE && info.getLineDataType() != LineEnum.LineDataType.TIME_QUANT) {
                                    continue;
                                }
                            } else {
                                if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                                    continue;
                                }
                            }

                        } else {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                                continue;
                            }
                        }
                    } else {
                        // For non-HK products, a product that is not shares also loses SD and
                        // UPDOWN. In this method, a null product falls into the else branch and
                        // loses only DASHBOARD and EXORCISE.
                        if (securityData != null && !StockCodes.isShares(securityData.getHq_type_code())) {
                            if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE
                                    || info.getLineDataType() == LineEnum.LineDataType.TIME_SD
                                    || info.getLineDataType() == LineEnum.LineDataType.TIME_UPDOWN) {
                                continue;
                            }
                        } else {
                            if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD
                                    || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE) {
                                continue;
                            }
                        }
                    }
                }
                // Each surviving entry goes into the list for its own location, keeping the sort
                // order. An entry with any other location joins no list.
                if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                    timechartTwo.add(info.getLineDataType());
                }
                if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                    timechartThree.add(info.getLineDataType());
                }
                if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                    timechartFour.add(info.getLineDataType());
                }
            }
            if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
                if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                    if (chartTwoType == LineEnum.LineDataType.TIME_SD) {
                        if (timechartTwo.size() != 0) {
                            chartTwoType = timechartTwo.get(0);
                        }
                    }
                    if (chartTwoType == LineEnum.LineDataType.TIME_UPDOWN) {
                        if (timechartTwo.size() != 0) {
                            chartTwoType = timechartTwo.get(0);
                        }
                    }
                }
                if (chartTwoType == LineEnum.LineDataType.TIME_DASHBOARD) {
                    if (timechartTwo.size() != 0) {
                        chartTwoType = timechartTwo.get(0);
                    }
                }
                if (chartTwoType == LineEnum.LineDataType.TIME_EXORCISE) {
                    if (timechartTwo.size() != 0) {
                        chartTwoType = timechartTwo.get(0);
                    }
                }
                if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                    if (chartThreeType == LineEnum.LineDataType.TIME_SD) {
                        if (timechartTwo.size() != 0) {
                            chartThreeType = timechartTwo.get(0);
                        }
                    }
                    if (chartThreeType == LineEnum.LineDataType.TIME_UPDOWN) {
                        if (timechartTwo.size() != 0) {
                            chartThreeType = timechartTwo.get(0);
                        }
                    }
                }
                if (chartThreeType == LineEnum.LineDataType.TIME_DASHBOARD) {
                    if (timechartThree.size() != 0) {
                        chartThreeType = timechartThree.get(0);
                    }
                }
                if (chartThreeType == LineEnum.LineDataType.TIME_EXORCISE) {
                    if (timechartThree.size() != 0) {
                        chartThreeType = timechartThree.get(0);
                    }
                }
                if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                    if (chartFourType == LineEnum.LineDataType.TIME_SD) {
                        if (timechartTwo.size() != 0) {
                            chartFourType = timechartTwo.get(0);
                        }
                    }
                    if (chartFourType == LineEnum.LineDataType.TIME_UPDOWN) {
                        if (timechartTwo.size() != 0) {
                            chartFourType = timechartTwo.get(0);
                        }
                    }
                }
                if (chartFourType == LineEnum.LineDataType.TIME_DASHBOARD) {
                    if (timechartFour.size() != 0) {
                        chartFourType = timechartFour.get(0);
                    } else {
                        chartFourType = null;
                    }
                }
                if (chartFourType == LineEnum.LineDataType.TIME_EXORCISE) {
                    if (timechartFour.size() != 0) {
                        chartFourType = timechartFour.get(0);
                    } else {
                        chartFourType = null;
                    }
                }
            }
            // With no product, each position takes the head of its own list. If the second or
            // third chart is still empty, it takes the head of the combined two+three+four list.
            // Example: TWO=[], THREE=[MACD], FOUR=[DDE] gives three=MACD and four=DDE, and two
            // falls back to MACD too. removeDuplicateTypes below then separates the second and
            // third charts.
            if (securityData == null) {
                if (timechartTwo.size() != 0) {
                    chartTwoType = timechartTwo.get(0);
                }
                if (timechartThree.size() != 0) {
                    chartThreeType = timechartThree.get(0);
                }
                if (timechartFour.size() != 0) {
                    chartFourType = timechartFour.get(0);
                }
                // When both the second and third charts are null here, both receive the same
                // combined head, so this step relies on the later de-duplication.
                if (chartTwoType == null || chartThreeType == null) {
                    List<LineEnum.LineDataType> lineList = new ArrayList<>(0);
                    lineList.addAll(timechartTwo);
                    lineList.addAll(timechartThree);
                    lineList.addAll(timechartFour);
                    if (chartTwoType == null && lineList.size() != 0) {
                        if (lineList.size() != 0) {
                            chartTwoType = lineList.get(0);
                        }
                    }
                    if (chartThreeType == null && lineList.size() != 0) {
                        if (lineList.size() != 0) {
                            chartThreeType = lineList.get(0);
                        }
                    }
                }
            } else if (StockCodes.isIndex(securityData.getHq_type_code()) && !StockCodes.isFilterExempt(securityData)) {
                chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
                chartThreeType = LineEnum.LineDataType.TIME_MACD;
                if (timechartFour.size() != 0) {
                    chartFourType = LineEnum.LineDataType.TIME_DDE;
                }
            } else if (StockCodes.isRatingFund(securityData.getHq_type_code()) || StockCodes.isPlate(securityData.getFinance_mic(), securityData.getHq_type_code()) || StockCodes.isGC(securityData.getHq_type_code())) {
                chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
                chartThreeType = LineEnum.LineDataType.TIME_MACD;
                chartFourType = null;
            } else {
                // All other products follow the same head-of-list rule and combined-list fallback
                // as the null-product case.
                if (timechartTwo.size() != 0) {
                    chartTwoType = timechartTwo.get(0);
                }
                if (timechartThree.size() != 0) {
                    chartThreeType = timechartThree.get(0);
                }
                if (timechartFour.size() != 0) {
                    chartFourType = timechartFour.get(0);
                }
                if (chartTwoType == null || chartThreeType == null) {
                    List<LineEnum.LineDataType> lineList = new ArrayList<>(0);
                    lineList.addAll(timechartTwo);
                    lineList.addAll(timechartThree);
                    lineList.addAll(timechartFour);
                    if (chartTwoType == null && lineList.size() != 0) {
                        if (lineList.size() != 0) {
                            chartTwoType = lineList.get(0);
                        }
                    }
                    if (chartThreeType == null && lineList.size() != 0) {
                        if (lineList.size() != 0) {
                            chartThreeType = lineList.get(0);
                        }
                    }
                }
            }
        }
        // Only landscape reaches this point. De-duplication rebuilds its own filtered lists from
        // the same product and orientation.
        removeDuplicateTypes(securityData, portrait);
    }

    /**
     * 获取指标所在位置
     *
     * @param defineType 指标
     * @return 位置
     */
    public LineEnum.LineLocation locationOf(LineEnum.LineDataType defineType) {//获取指标所在的位置，若没有这个指标，则返回 null
        // The positions are checked in the order two, three, four, by identity, so a type held by
        // several positions reports the earliest one. A null argument matches the first empty
        // position; if chartTwoType is null, locationOf(null) returns TWO.
        if (chartTwoType == defineType) {
            return LineEnum.LineLocation.TWO;
        }
        if (chartThreeType == defineType) {
            return LineEnum.LineLocation.THREE;
        }
        if (chartFourType == defineType) {
            return LineEnum.LineLocation.FOUR;
        }
        return null;
    }

    /** The charts' name for locationOf. */
    public LineEnum.LineLocation getLineLocation(LineEnum.LineDataType defineType) {
        return locationOf(defineType);
    }

    /** The K-line chart's name for locationOf. */
    public LineEnum.LineLocation findLineType(LineEnum.LineDataType defineType) {
        return locationOf(defineType);
    }

    /**
     * 以港股为商品切换指定位置的指标
     *
     * @param index    相应指标的位置
     * @param PORTRAIT 是否为竖屏
     */
    public void cycleChartTypeDefault(LineEnum.LineLocation index, boolean PORTRAIT) {
        // A new product with only the HK market set, so cycling runs over the HK whitelist for
        // whatever type code the new SearchStock carries.
        SearchStock securityData = new SearchStock();
        securityData.setFinance_mic("HK");
        cycleChartType(index, securityData, PORTRAIT);
    }

    /**
     * Moves the indicator at one position to the next entry in that position's filtered list, then
     * de-duplicates. The result depends on the current field values, so calling it repeatedly
     * walks through the list.
     */
    public void cycleChartType(LineEnum.LineLocation index, SearchStock securityData, boolean PORTRAIT) {
        List<LocationWarp> timeBeans = QuotationSettings.getTimeSort();
        List<LineEnum.LineDataType> timechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartFour = new ArrayList<>(0);
        for (LocationWarp info : timeBeans) {
            // The filter matches applyDefaultLayout's: TIME_QUANT is dropped in portrait, and a
            // null product loses only DASHBOARD and EXORCISE.
            if ((showFundFlowValue && info.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) || (PORTRAIT && info.getLineDataType() == LineEnum.LineDataType.TIME_QUANT)) {
                continue;
            }
            if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
                //港股只保留以下指标
                if (securityData != null && StringUtils.equals(securityData.getFinance_mic(), "HK")) {
                    if (AppBridge.companion.isQuantEnabled()) {
                        if (!StringUtils.containsSubstring(securityData.getHq_type_code(), "RW") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "MRI") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "ETF")) {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE && info.getLineDataType() != LineEnum.LineDataType.TIME_QUANT) {
                                continue;
                            }
                        } else {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                                continue;
                            }
                        }
                    } else {
                        if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                            continue;
                        }
                    }
                } else {
                    if (securityData != null && !StockCodes.isShares(securityData.getHq_type_code())) {
                        if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE
                                || info.getLineDataType() == LineEnum.LineDataType.TIME_SD
                                || info.getLineDataType() == LineEnum.LineDataType.TIME_UPDOWN) {
                            continue;
                        }
                    } else {
                        if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE) {
                            continue;
                        }
                    }
                }
            }
            if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                timechartTwo.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                timechartThree.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                timechartFour.add(info.getLineDataType());
            }
        }
        // In portrait, the third and fourth lists are merged into the second's and then emptied,
        // so cycling TWO walks every allowed indicator while cycling THREE or FOUR changes
        // nothing. In landscape, an empty fourth chart is first filled with the head of its list.
        if (PORTRAIT) {
            timechartTwo.addAll(timechartThree);
            timechartTwo.addAll(timechartFour);
            timechartThree.clear();
            timechartFour.clear();
        } else if (timechartFour.size() != 0 && chartFourType == null) {
            chartFourType = timechartFour.get(0);
        }
        // This repairs fields that hold excluded types. SD and UPDOWN (for a null or non-share
        // product) are replaced from the second chart's list at every position. DASHBOARD and
        // EXORCISE are replaced from the position's own list. If the list is empty, the old type
        // stays, except in the fourth position, which becomes null.
        if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
            if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                if (chartTwoType == LineEnum.LineDataType.TIME_SD) {
                    if (timechartTwo.size() != 0) {
                        chartTwoType = timechartTwo.get(0);
                    }
                }
                if (chartTwoType == LineEnum.LineDataType.TIME_UPDOWN) {
                    if (timechartTwo.size() != 0) {
                        chartTwoType = timechartTwo.get(0);
                    }
                }
            }
            if (chartTwoType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (timechartTwo.size() != 0) {
                    chartTwoType = timechartTwo.get(0);
                }
            }
            if (chartTwoType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (timechartTwo.size() != 0) {
                    chartTwoType = timechartTwo.get(0);
                }
            }
            if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                if (chartThreeType == LineEnum.LineDataType.TIME_SD) {
                    if (timechartTwo.size() != 0) {
                        chartThreeType = timechartTwo.get(0);
                    }
                }
                if (chartThreeType == LineEnum.LineDataType.TIME_UPDOWN) {
                    if (timechartTwo.size() != 0) {
                        chartThreeType = timechartTwo.get(0);
                    }
                }
            }
            if (chartThreeType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (timechartThree.size() != 0) {
                    chartThreeType = timechartThree.get(0);
                }
            }
            if (chartThreeType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (timechartThree.size() != 0) {
                    chartThreeType = timechartThree.get(0);
                }
            }
            if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                if (chartFourType == LineEnum.LineDataType.TIME_SD) {
                    if (timechartTwo.size() != 0) {
                        chartFourType = timechartTwo.get(0);
                    }
                }
                if (chartFourType == LineEnum.LineDataType.TIME_UPDOWN) {
                    if (timechartTwo.size() != 0) {
                        chartFourType = timechartTwo.get(0);
                    }
                }
            }
            if (chartFourType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (timechartFour.size() != 0) {
                    chartFourType = timechartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
            if (chartFourType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (timechartFour.size() != 0) {
                    chartFourType = timechartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
        }
        //切换到该位置下一个指标，到末尾或找不到时回到第一个
        if (index == LineEnum.LineLocation.TWO) {
            // A null field is never cycled, so an empty position stays empty. Example with the
            // list [A,B,C]: current C has index 2, next is 3, which is past the end, so it wraps
            // to A. A current type that is not in the list gives -1, so the next entry is index 0,
            // which is A.
            if (timechartTwo.size() != 0) {
                if (chartTwoType != null) {
                    int length = timechartTwo.size();
                    int currentIndex = timechartTwo.indexOf(chartTwoType);
                    int next = 0;
                    if (currentIndex != -1) {
                        next = currentIndex + 1;
                    }
                    if (next > length - 1) {
                        next = 0;
                    }
                    chartTwoType = timechartTwo.get(next);
                }
            }
        } else if (index == LineEnum.LineLocation.THREE) {
            // Here indexOf returning -1 makes next 0 directly through currentIndex + 1, so a type
            // missing from the list also restarts at the head.
            if (timechartThree.size() != 0) {
                if (chartThreeType != null) {
                    int length = timechartThree.size();
                    int currentIndex = timechartThree.indexOf(chartThreeType);
                    int next = currentIndex + 1;
                    if (next > length - 1) {
                        next = 0;
                    }
                    if (next > length - 1) {
                        next = 0;
                    }
                    chartThreeType = timechartThree.get(next);
                }
            }
        } else if (index == LineEnum.LineLocation.FOUR) {
            if (timechartFour.size() != 0) {
                if (chartFourType != null) {
                    int length = timechartFour.size();
                    int currentIndex = timechartFour.indexOf(chartFourType);
                    int next = currentIndex + 1;
                    if (next > length - 1) {
                        next = 0;
                    }
                    if (next > length - 1) {
                        next = 0;
                    }
                    chartFourType = timechartFour.get(next);
                }
            }
        }
        // If the newly cycled second-chart type equals the third's, it is the third chart that
        // removeDuplicateTypes replaces, not the one just chosen.
        removeDuplicateTypes(securityData, PORTRAIT);
    }

    /**
     * 避免重复，即二三四图不相同
     *
     * @param securityData 相应的商品
     * @param PORTRAIT     是否为竖屏
     */
    public void removeDuplicateTypes(SearchStock securityData, boolean PORTRAIT) {
        //所有可选指标列表
        List<LocationWarp> Locations = QuotationSettings.getTimeSort();
        // These lists are rebuilt from scratch and not shared with the caller's lists, so
        // de-duplication uses its own view of the allowed indicators.
        List<LineEnum.LineDataType> timechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartFour = new ArrayList<>(0);
        for (LocationWarp info : Locations) {
            if ((showFundFlowValue && info.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) || (PORTRAIT && info.getLineDataType() == LineEnum.LineDataType.TIME_QUANT)) {
                continue;
            }
            if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
                //港股只保留以下指标
                if (securityData != null && StringUtils.equals(securityData.getFinance_mic(), "HK")) {
                    if (AppBridge.companion.isQuantEnabled()) {
                        if (!StringUtils.containsSubstring(securityData.getHq_type_code(), "RW") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "MRI") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "ETF")) {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE && info.getLineDataType() != LineEnum.LineDataType.TIME_QUANT) {
                                continue;
                            }
                        } else {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                                continue;
                            }
                        }
                    } else {
                        if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                            continue;
                        }
                    }
                } else {
                    // In this method a null product falls into the else branch and also loses SD
                    // and UPDOWN, unlike the filter in applyDefaultLayout and cycleChartType.
                    if (securityData != null && StockCodes.isShares(securityData.getHq_type_code())) {
                        if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE) {
                            continue;
                        }
                    } else {
                        if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE
                                || info.getLineDataType() == LineEnum.LineDataType.TIME_SD
                                || info.getLineDataType() == LineEnum.LineDataType.TIME_UPDOWN) {
                            continue;
                        }
                    }
                }
            }
            if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                timechartTwo.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                timechartThree.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                timechartFour.add(info.getLineDataType());
            }
        }
        //如果为竖屏，所有非主图的指标合并再一起
        if (PORTRAIT) {
            timechartTwo.addAll(timechartThree);
            timechartTwo.addAll(timechartFour);
            timechartThree.clear();
            timechartFour.clear();
        }
        //判断位置是否相同
        if (chartTwoType != null && chartThreeType != null) {//位置是否相同
            //若二图与三图指标相同
            if (chartTwoType == chartThreeType) {
                // The shared type is removed from every list so that the replacement cannot be the
                // same type. ArrayList.remove(Object) drops only the first occurrence. Portrait
                // example: merged list [A,B,C] with two=three=A leaves [B,C]. The third list is
                // empty, so three becomes B, and the empty fourth list sets four to null.
                timechartTwo.remove(chartTwoType);
                if (timechartThree.contains(chartThreeType)) {
                    timechartThree.remove(chartThreeType);
                }
                if (timechartFour.contains(chartThreeType)) {
                    timechartFour.remove(chartThreeType);
                }
                //判断是否存在其余可选指标
                if (timechartThree.size() != 0) {//可选
                    chartThreeType = timechartThree.get(0);
                } else {
                    //若三图不可选，第二图找替代
                    if (timechartTwo.size() != 0) {
                        // A later non-empty fourth list overrides this choice, so the fourth
                        // list's head has priority over the second list's.
                        chartThreeType = timechartTwo.get(0);
                    }
                    //三图没结果，四图找替代
                    if (timechartFour.size() != 0) {
                        chartThreeType = timechartFour.get(0);
                        // This removes the current fourth-chart type from the list, not the head
                        // just given to the third chart. The emptiness check below then decides
                        // whether the fourth chart is cleared.
                        timechartFour.remove(chartFourType);
                    }
                    //若无合适选择，则第四图取空
                    if (timechartFour.size() == 0) {
                        chartFourType = null;
                    }
                }
            }
            //若要画四图并且与二图或三图指标相同
            if (chartFourType != null && (chartTwoType == chartFourType || chartThreeType == chartFourType)) {
                if (timechartFour.contains(chartFourType)) {
                    timechartFour.remove(chartFourType);
                }
                if (timechartFour.size() == 0) {
                    chartFourType = null;
                } else {
                    chartFourType = timechartFour.get(0);
                }
            }
        }
    }


    public void loadChartTypes(SearchStock securityData) {
        // The landscape form: sub-chart lists keep their locations instead of being merged.
        normalizeChartTypes(securityData, false);
    }

    /**
     * 获取主商品为某属类型时图2、图3应该为某指标
     *
     * @param securityData 需调整指标的商品
     * @param PORTRAIT     是否为竖屏
     */
    public void normalizeChartTypes(SearchStock securityData, boolean PORTRAIT) {
        // Makes each field a member of its filtered list. This differs from cycling, which moves
        // to the next entry.
        List<LocationWarp> Locations = QuotationSettings.getTimeSort();
        List<LineEnum.LineDataType> timechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> timechartFour = new ArrayList<>(0);
        for (LocationWarp info : Locations) {
            if ((showFundFlowValue && info.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) || (PORTRAIT && info.getLineDataType() == LineEnum.LineDataType.TIME_QUANT)) {
                continue;
            }
            if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
                //港股只保留以下指标
                if (securityData != null && StringUtils.equals(securityData.getFinance_mic(), "HK")) {
                    if (AppBridge.companion.isQuantEnabled()) {
                        if (!StringUtils.containsSubstring(securityData.getHq_type_code(), "RW") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "MRI") && !StringUtils.containsSubstring(securityData.getHq_type_code(), "ETF")) {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE && info.getLineDataType() != LineEnum.LineDataType.TIME_QUANT) {
                                continue;
                            }
                        } else {
                            if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                                continue;
                            }
                        }
                    } else {
                        if (info.getLineDataType() != LineEnum.LineDataType.TIME_BUSINESS_AMOUNT && info.getLineDataType() != LineEnum.LineDataType.TIME_MACD && info.getLineDataType() != LineEnum.LineDataType.TIME_FUNDFLOW_6 && info.getLineDataType() != LineEnum.LineDataType.TIME_AVERAGE) {
                            continue;
                        }
                    }
                } else {
                    if (securityData != null && StockCodes.isShares(securityData.getHq_type_code())) {
                        if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE) {
                            continue;
                        }
                    } else {
                        if (info.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || info.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE
                                || info.getLineDataType() == LineEnum.LineDataType.TIME_SD
                                || info.getLineDataType() == LineEnum.LineDataType.TIME_UPDOWN) {
                            continue;
                        }
                    }
                }
            }
            // Portrait puts every surviving entry into the second chart's list, whatever its
            // location, so the third and fourth lists stay empty and both of those fields end up
            // null below.
            if (PORTRAIT) {
                timechartTwo.add(info.getLineDataType());
                continue;
            }
            if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                timechartTwo.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                timechartThree.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                timechartFour.add(info.getLineDataType());
            }
        }
        // Same repair of excluded SD, UPDOWN, DASHBOARD and EXORCISE types as in cycleChartType.
        if (securityData == null || !StockCodes.isFilterExempt(securityData)) {
            if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                if (chartTwoType == LineEnum.LineDataType.TIME_SD) {
                    if (timechartTwo.size() != 0) {
                        chartTwoType = timechartTwo.get(0);
                    }
                }
                if (chartTwoType == LineEnum.LineDataType.TIME_UPDOWN) {
                    if (timechartTwo.size() != 0) {
                        chartTwoType = timechartTwo.get(0);
                    }
                }
            }
            if (chartTwoType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (timechartTwo.size() != 0) {
                    chartTwoType = timechartTwo.get(0);
                }
            }
            if (chartTwoType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (timechartTwo.size() != 0) {
                    chartTwoType = timechartTwo.get(0);
                }
            }
            if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                if (chartThreeType == LineEnum.LineDataType.TIME_SD) {
                    if (timechartTwo.size() != 0) {
                        chartThreeType = timechartTwo.get(0);
                    }
                }
                if (chartThreeType == LineEnum.LineDataType.TIME_UPDOWN) {
                    if (timechartTwo.size() != 0) {
                        chartThreeType = timechartTwo.get(0);
                    }
                }
            }
            if (chartThreeType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (timechartThree.size() != 0) {
                    chartThreeType = timechartThree.get(0);
                }
            }
            if (chartThreeType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (timechartThree.size() != 0) {
                    chartThreeType = timechartThree.get(0);
                }
            }
            if (securityData == null || !StockCodes.isShares(securityData.getHq_type_code())) {
                if (chartFourType == LineEnum.LineDataType.TIME_SD) {
                    if (timechartTwo.size() != 0) {
                        chartFourType = timechartTwo.get(0);
                    }
                }
                if (chartFourType == LineEnum.LineDataType.TIME_UPDOWN) {
                    if (timechartTwo.size() != 0) {
                        chartFourType = timechartTwo.get(0);
                    }
                }
            }
            if (chartFourType == LineEnum.LineDataType.TIME_DASHBOARD) {
                if (timechartFour.size() != 0) {
                    chartFourType = timechartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
            if (chartFourType == LineEnum.LineDataType.TIME_EXORCISE) {
                if (timechartFour.size() != 0) {
                    chartFourType = timechartFour.get(0);
                } else {
                    chartFourType = null;
                }
            }
        }
        // The rule applied to each position: null with a non-empty list takes the head; any value
        // with an empty list becomes null; a value missing from a non-empty list becomes the head;
        // otherwise the value is kept. Example with list [A,B]: null gives A, X gives A, B stays
        // B. With an empty list, X gives null.
        if (chartTwoType == null || timechartTwo.size() == 0) {
            if (chartTwoType != null || timechartTwo.size() == 0) {
                chartTwoType = null;
            } else {
                chartTwoType = timechartTwo.get(0);
            }
        } else {
            if (!timechartTwo.contains(chartTwoType)) {
                chartTwoType = timechartTwo.get(0);
            }
        }
        if (chartThreeType == null || timechartThree.size() == 0) {
            if (chartThreeType != null || timechartThree.size() == 0) {
                chartThreeType = null;
            } else {
                chartThreeType = timechartThree.get(0);
            }
        } else {
            if (!timechartThree.contains(chartThreeType)) {
                chartThreeType = timechartThree.get(0);
            }
        }
        if (chartFourType == null || timechartFour.size() == 0) {
            if (chartFourType != null || timechartFour.size() == 0) {
                chartFourType = null;
            } else {
                chartFourType = timechartFour.get(0);
            }
        } else {
            if (!timechartFour.contains(chartFourType)) {
                chartFourType = timechartFour.get(0);
            }
        }
        // This runs after validation and overrides it, so these product kinds always end with
        // BUSINESS_AMOUNT and MACD and no fourth chart, whatever the sort holds.
        if (securityData != null && (StockCodes.isRatingFund(securityData.getHq_type_code()) || StockCodes.isPlate(securityData.getFinance_mic(), securityData.getHq_type_code()) || StockCodes.isGC(securityData.getHq_type_code()))) {
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = LineEnum.LineDataType.TIME_MACD;
            chartFourType = null;
        }
    }

    /**
     * 获取K线指标
     *
     * @param securityData 相关数据
     * @param status       状态值（未使用）
     */
    public void loadChartTypesFromConfig(SearchStock securityData, int status) {
        // Each position takes the head of its K-line list, or null if that list is empty. Neither
        // the product nor status is read, and no filtering or de-duplication happens.
        chartTwoType = null;
        chartThreeType = null;
        chartFourType = null;
        List<LocationWarp> Locations = QuotationSettings.getKlineSort();
        List<LineEnum.LineDataType> klinechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartFour = new ArrayList<>(0);
        for (LocationWarp Location : Locations) {
            if (Location.getLineLocation() == LineEnum.LineLocation.TWO) {
                klinechartTwo.add(Location.getLineDataType());
            }
            if (Location.getLineLocation() == LineEnum.LineLocation.THREE) {
                klinechartThree.add(Location.getLineDataType());
            }
            if (Location.getLineLocation() == LineEnum.LineLocation.FOUR) {
                klinechartFour.add(Location.getLineDataType());
            }
        }
        if (klinechartTwo.size() != 0) {
            chartTwoType = klinechartTwo.get(0);
        }
        if (klinechartThree.size() != 0) {
            chartThreeType = klinechartThree.get(0);
        }
        if (klinechartFour.size() != 0) {
            chartFourType = klinechartFour.get(0);
        }
    }

    /**
     * 在K线指标排序中将指定位置的指标切换到下一个
     *
     * @param index        相应指标的位置
     * @param securityData 相关数据
     * @param status       状态值（未使用）
     */
    public void cycleChartTypeAt(LineEnum.LineLocation index, SearchStock securityData, int status) {
        // This is the same next-entry walk as cycleChartType, over the unfiltered K-line sort,
        // with no repair step and no de-duplication afterwards. Portrait has no special case here.
        List<LocationWarp> klineSort = QuotationSettings.getKlineSort();
        List<LineEnum.LineDataType> klinechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartFour = new ArrayList<>(0);
        for (LocationWarp info : klineSort) {
            if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                klinechartTwo.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                klinechartThree.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                klinechartFour.add(info.getLineDataType());
            }
        }
        // As with the time-share cycle, a null field is skipped. An unknown type restarts at index
        // 0, and the last entry wraps to the first.
        if (index == LineEnum.LineLocation.TWO) {
            if (klinechartTwo.size() != 0) {
                if (chartTwoType != null) {
                    int length = klinechartTwo.size();
                    int currentIndex = klinechartTwo.indexOf(chartTwoType);
                    int next = 0;
                    if (currentIndex != -1) {
                        next = currentIndex + 1;
                    }
                    if (next > length - 1) {
                        next = 0;
                    }
                    chartTwoType = klinechartTwo.get(next);
                }
            }
        } else if (index == LineEnum.LineLocation.THREE) {
            if (klinechartThree.size() != 0) {
                if (chartThreeType != null) {
                    int length = klinechartThree.size();
                    int currentIndex = klinechartThree.indexOf(chartThreeType);
                    int next = currentIndex + 1;
                    if (next > length - 1) {
                        next = 0;
                    }
                    if (next > length - 1) {
                        next = 0;
                    }
                    chartThreeType = klinechartThree.get(next);
                }
            }
        } else if (index == LineEnum.LineLocation.FOUR) {
            if (klinechartFour.size() != 0) {
                if (chartFourType != null) {
                    int length = klinechartFour.size();
                    int currentIndex = klinechartFour.indexOf(chartFourType);
                    int next = currentIndex + 1;
                    if (next > length - 1) {
                        next = 0;
                    }
                    if (next > length - 1) {
                        next = 0;
                    }
                    chartFourType = klinechartFour.get(next);
                }
            }
        }
    }

    /**
     * 避免重复，即二三四图不相同
     *
     * @param securityData 相应的商品
     * @param status       状态值（未使用）
     */
    public void removeDuplicateTypesFromConfig(SearchStock securityData, int status) {
        //所有可选指标列表
        List<LocationWarp> Locations = QuotationSettings.getKlineSort();
        // The lists come from the unfiltered K-line sort, and neither the product nor status is
        // read.
        List<LineEnum.LineDataType> klinechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartFour = new ArrayList<>(0);
        for (LocationWarp info : Locations) {
            if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                klinechartTwo.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                klinechartThree.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                klinechartFour.add(info.getLineDataType());
            }
        }
        //判断位置是否相同
        if (chartTwoType == chartThreeType) {
            klinechartTwo.remove(chartTwoType);
            if (klinechartThree.contains(chartThreeType)) {
                klinechartThree.remove(chartThreeType);
            }
            if (klinechartFour.contains(chartThreeType)) {
                klinechartFour.remove(chartThreeType);
            }
            //判断是否存在其余可选指标
            if (klinechartThree.size() != 0) {//可选
                chartThreeType = klinechartThree.get(0);
            } else {
                //若三图不可选，第二图找替代
                chartThreeType = klinechartTwo.get(0);
                //三图没结果，四图找替代
                if (klinechartFour.size() != 0) {
                    chartThreeType = klinechartFour.get(0);
                    klinechartFour.remove(chartFourType);
                }
                //若无合适选择，则第四图取空
                if (klinechartFour.size() == 0) {
                    chartFourType = null;
                }
            }
        }
        //若四图与二图或三图指标相同
        if ((chartTwoType == chartFourType || chartThreeType == chartFourType)) {
            if (klinechartFour.contains(chartFourType)) {
                klinechartFour.remove(chartFourType);
            }
            if (klinechartFour.size() == 0) {
                chartFourType = null;
            } else {
                chartFourType = klinechartFour.get(0);
            }
        }
    }

    /**
     * 获取主商品为某属类型时图2、图3应该为某指标
     *
     * @param securityData 需调整指标的商品
     * @param status       状态值（未使用）
     */
    public void normalizeChartTypesFromConfig(SearchStock securityData, int status) {
        // This validates against the default K-line indicators rather than the user's K-line sort,
        // so a user-chosen type absent from the defaults is replaced by the default head.
        List<LocationWarp> Locations = QuotationSettings.defaultKlineIndicators();
        List<LineEnum.LineDataType> klinechartTwo = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartThree = new ArrayList<>(0);
        List<LineEnum.LineDataType> klinechartFour = new ArrayList<>(0);
        for (LocationWarp info : Locations) {
            if (info.getLineLocation() == LineEnum.LineLocation.TWO) {
                klinechartTwo.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.THREE) {
                klinechartThree.add(info.getLineDataType());
            }
            if (info.getLineLocation() == LineEnum.LineLocation.FOUR) {
                klinechartFour.add(info.getLineDataType());
            }
        }
        // Same membership rule as normalizeChartTypes: null plus a non-empty list takes the head,
        // an empty list forces null, and a value that is not a member becomes the head.
        if (chartTwoType == null || klinechartTwo.size() == 0) {
            if (chartTwoType != null || klinechartTwo.size() == 0) {
                chartTwoType = null;
            } else {
                chartTwoType = klinechartTwo.get(0);
            }
        } else {
            if (!klinechartTwo.contains(chartTwoType)) {
                chartTwoType = klinechartTwo.get(0);
            }
        }
        if (chartThreeType == null || klinechartThree.size() == 0) {
            if (chartThreeType != null || klinechartThree.size() == 0) {
                chartThreeType = null;
            } else {
                chartThreeType = klinechartThree.get(0);
            }
        } else {
            if (!klinechartThree.contains(chartThreeType)) {
                chartThreeType = klinechartThree.get(0);
            }
        }
        if (chartFourType == null || klinechartFour.size() == 0) {
            if (chartFourType != null || klinechartFour.size() == 0) {
                chartFourType = null;
            } else {
                chartFourType = klinechartFour.get(0);
            }
        } else {
            if (!klinechartFour.contains(chartFourType)) {
                chartFourType = klinechartFour.get(0);
            }
        }
    }

    public LineEnum.LineDataType getChartTwoType() {
        return chartTwoType;
    }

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
     * This changes only later calls of the time-share methods. The current fields stay as they are
     * until one of those methods runs again.
     */
    public void setShowFundFlowValue(boolean showFundFlowValue) {
        this.showFundFlowValue = showFundFlowValue;
    }

    /** 恢复默认布局（重置指标到初始状态） */
    public void resetToDefaultLayout() {
        // Gives the same fixed result as createDefault, without reading QuotationSettings or the
        // current product.
        chartTwoType = null;
        chartThreeType = null;
        chartFourType = null;
        chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
        chartThreeType = null;
        chartFourType = null;
    }

}
