/*
 * Picks which line types fill the two sub-chart slots of the time chart and the K-line chart. It
 * works from ordered LocationWarp lists read from AppPrefs, where each entry ties a line type to
 * slot TWO or THREE. The time-chart layout is kept in the static fsLocation: updateFsLocation
 * builds it on first use and afterwards only repairs it for the new stock, dropping line types
 * that stock cannot show. The cycle methods step a slot to the next type in its list, and the
 * remaining methods look up slots, build defaults and pass K-line settings through to AppPrefs.
 */
package com.telberix.stock.config;

import android.content.Context;

import com.telberix.stock.module.quotation.model.stock.ChartFsMinuteLocation;
import com.telberix.stock.module.quotation.model.stock.ChartKLocation;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.Logger;
import com.tools.util.project.StockCodeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChartLocationHelper {

    /**
     * Shared time-chart layout; null until updateFsLocation first runs, and afterwards changed in
     * place by refreshFsLocation, so any holder of the returned reference sees later changes.
     */
    public static ChartFsMinuteLocation fsLocation;
    /**
     * Stock passed to the latest updateFsLocation call.
     */
    public static SearchStock currentStock;



    /**
     * Builds a fresh layout from the time sort list, skipping line types excluded for the stock,
     * and stores it in fsLocation as well as returning it.
     */
    private static ChartFsMinuteLocation createFsLocation(SearchStock stock){
        // line types that are not shown for this kind of stock
        Set<LineEnum.LineDataType> lineTypes = new HashSet<>(0);
        // Stocks without an average line lose the three average-related types; indexes and rating
        // funds lose those three plus the two fund-flow types. Any other stock keeps every type.
        if (StockCodeUtils.hasNoAverageLine(stock)){
            lineTypes.add(LineEnum.LineDataType.TIME_AVERAGE);
            lineTypes.add(LineEnum.LineDataType.TIME_MONSTER_RADIO);
            lineTypes.add(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
        }else if (stock.isIndex()||StockCodeUtils.isIndex(stock.getHq_type_code())||StockCodeUtils.isRatingFund(stock.getHq_type_code())){
            lineTypes.add(LineEnum.LineDataType.TIME_AVERAGE);
            lineTypes.add(LineEnum.LineDataType.TIME_MONSTER_RADIO);
            lineTypes.add(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
            lineTypes.add(LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
            lineTypes.add(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE);
        }
        List<LocationWarp> list = AppPrefs.getTimeSortList();
        ChartFsMinuteLocation l = new ChartFsMinuteLocation();
        // There is no break, so when several eligible entries sit in slot TWO the last one wins;
        // for example TWO entries A then B leave first type B. The same holds for slot THREE.
        for (LocationWarp value : list) {
            if (lineTypes.contains(value.getLineDataType()))continue;
            if (value.getLineLocation()== LineEnum.LineLocation.TWO){
                l.setFirstType(value.getLineDataType());
            }else if (value.getLineLocation()==LineEnum.LineLocation.THREE){
                l.setSecondType(value.getLineDataType());
            }
        }
        // Fallback when no eligible entry was in slot TWO: take a remaining eligible type from the
        // whole list. The loop again runs to the end, so the last eligible entry that differs from
        // the other slots is kept.
        if (l.getFirstType()==null){
            for (LocationWarp value : list) {
                if (lineTypes.contains(value.getLineDataType()))continue;
                if (value.getLineDataType()==l.getFirstType()||value.getLineDataType()==l.getSecondType()||value.getLineDataType()==l.getThirdType())continue;
                l.setFirstType(value.getLineDataType());
            }
        }
        // Same fallback for the second slot; running after the first-slot fallback lets it skip
        // the type just chosen there, so both slots do not get the same type.
        if (l.getSecondType()==null){
            for (LocationWarp value : list) {
                if (lineTypes.contains(value.getLineDataType()))continue;
                if (value.getLineDataType()==l.getFirstType()||value.getLineDataType()==l.getSecondType()||value.getLineDataType()==l.getThirdType())continue;
                l.setSecondType(value.getLineDataType());
            }
        }
        fsLocation = l;
        return fsLocation;
    }

    /**
     * Repairs the existing fsLocation for a new stock instead of rebuilding it, so a slot chosen
     * earlier survives when the new stock can still show it. Needs fsLocation to be non-null;
     * updateFsLocation only calls it in that case.
     */
    public static ChartFsMinuteLocation refreshFsLocation(SearchStock stock){
        // line types that are not shown for this kind of stock
        Set<LineEnum.LineDataType> lineTypes = new HashSet<>(0);
        if (StockCodeUtils.hasNoAverageLine(stock)){
            lineTypes.add(LineEnum.LineDataType.TIME_AVERAGE);
            lineTypes.add(LineEnum.LineDataType.TIME_MONSTER_RADIO);
            lineTypes.add(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
        }else if (stock.isIndex()||StockCodeUtils.isIndex(stock.getHq_type_code())||StockCodeUtils.isRatingFund(stock.getHq_type_code())){
            lineTypes.add(LineEnum.LineDataType.TIME_AVERAGE);
            lineTypes.add(LineEnum.LineDataType.TIME_MONSTER_RADIO);
            lineTypes.add(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
            lineTypes.add(LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
            lineTypes.add(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE);
        }
        // Clear slots holding a type this stock cannot show; the passes below then refill only
        // cleared or empty slots. Example: a first type of TIME_FUNDFLOW_LINE is cleared for an
        // index and replaced by the first eligible slot-TWO entry.
        if (lineTypes.contains(fsLocation.getFirstType())){
            fsLocation.setFirstType(null);
        }
        if (lineTypes.contains(fsLocation.getSecondType())){
            fsLocation.setSecondType(null);
        }
        if (lineTypes.contains(fsLocation.getThirdType())){
            fsLocation.setThirdType(null);
        }

        List<LocationWarp> list = AppPrefs.getTimeSortList();
        for (LocationWarp value : list) {
            if (lineTypes.contains(value.getLineDataType()))continue;
            if (value.getLineLocation()==LineEnum.LineLocation.TWO){
                // Unlike createFsLocation, this null check makes the first eligible entry of the
                // slot win, since later entries find the slot already filled.
                if (fsLocation.getFirstType()==null)
                    fsLocation.setFirstType(value.getLineDataType());
            }else if (value.getLineLocation()==LineEnum.LineLocation.THREE){
                if (fsLocation.getSecondType()==null)
                    fsLocation.setSecondType(value.getLineDataType());
            }
        }
        // Fallbacks as in createFsLocation, for slots that found no eligible entry in their own
        // location.
        if (fsLocation.getFirstType()==null){
            for (LocationWarp value : list) {
                if (lineTypes.contains(value.getLineDataType()))continue;
                if (value.getLineDataType()==fsLocation.getFirstType()||value.getLineDataType()==fsLocation.getSecondType()||value.getLineDataType()==fsLocation.getThirdType())continue;
                fsLocation.setFirstType(value.getLineDataType());
            }
        }
        if (fsLocation.getSecondType()==null){
            for (LocationWarp value : list) {
                if (lineTypes.contains(value.getLineDataType()))continue;
                if (value.getLineDataType()==fsLocation.getFirstType()||value.getLineDataType()==fsLocation.getSecondType()||value.getLineDataType()==fsLocation.getThirdType())continue;
                fsLocation.setSecondType(value.getLineDataType());
            }
        }
        return fsLocation;
    }

    /**
     * Entry point for the time chart: creates the layout once, then refreshes it for each new
     * stock, and records the stock.
     */
    public static ChartFsMinuteLocation updateFsLocation(SearchStock stock){
        if (fsLocation==null){
            fsLocation = createFsLocation(stock);
        }else {
            fsLocation = refreshFsLocation(stock);
        }
        currentStock = stock;
        return fsLocation;
    }

    /**
     * Default layout made of the first slot-TWO and the first slot-THREE entries of the time sort
     * list. The list must hold at least one entry for each slot, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public static ChartFsMinuteLocation createDefaultFsLocation(Context context,SearchStock stock){
        List<LocationWarp> data = AppPrefs.getTimeSortList();
        List<LocationWarp> one = new ArrayList<>(0);
        List<LocationWarp> two = new ArrayList<>(0);
        for (LocationWarp value : data) {
           if (value.getLineLocation()==LineEnum.LineLocation.TWO){
                one.add(value);
           }else if (value.getLineLocation()==LineEnum.LineLocation.THREE){
                two.add(value);
           }
        }
        ChartFsMinuteLocation l = new ChartFsMinuteLocation();
        l.setFirstType(one.get(0).getLineDataType());
        l.setSecondType(two.get(0).getLineDataType());
        return l;
    }

    /**
     * Returns the entries of the legacy time sort list that belong to the given slot, in list
     * order; the list is empty if none match.
     */
    public static List<LocationWarp> getLocationWarps(Context context, SearchStock stock, LineEnum.LineLocation location){
        List<LocationWarp> all = AppPrefs.getLegacyTimeSortList(context);
        List<LocationWarp> result = new ArrayList<>(0);
        for (LocationWarp value : all) {
            if (value.getLineLocation()==location)
                result.add(value);
        }
        return result;
    }

    /**
     * Moves one slot to the next type of that slot in the legacy time sort list, wrapping round at
     * the end, and changes and returns currentLoc itself. A slot with fewer than two entries, or a
     * location other than TWO or THREE, leaves it unchanged.
     */
    public static ChartFsMinuteLocation cycleFsLocation(Context context, SearchStock stock, ChartFsMinuteLocation currentLoc, LineEnum.LineLocation location){
        List<LocationWarp> data = AppPrefs.getLegacyTimeSortList(context);
        List<LocationWarp> one = new ArrayList<>(0);
        List<LocationWarp> two = new ArrayList<>(0);
        for (LocationWarp value : data) {
            if (value.getLineLocation()==LineEnum.LineLocation.TWO){
                one.add(value);
            }else if (value.getLineLocation()==LineEnum.LineLocation.THREE){
                two.add(value);
            }
        }
        if (location== LineEnum.LineLocation.TWO){
            if (one.size()<=1)return currentLoc;
            int index = 0;
            // If the current type is not in the list, index stays 0, so the step lands on the
            // second entry.
            for (int i = 0; i < one.size(); i++) {
                if (one.get(i).getLineDataType()==currentLoc.getFirstType()){
                    index = i;
                    break;
                }
            }
            // Wrap example: with slot-TWO types A, B, C, current B (index 1) becomes C, and
            // current C (index 2) wraps back to A.
            index = index<one.size()-1?index+1:0;
            currentLoc.setFirstType(one.get(index).getLineDataType());
        }else if (location==LineEnum.LineLocation.THREE){
            if (two.size()<=1)return currentLoc;
            int index = 0;
            for (int i = 0; i < two.size(); i++) {
                if (two.get(i).getLineDataType()==currentLoc.getSecondType()){
                    index = i;
                    break;
                }
            }
            index = index<two.size()-1?index+1:0;
            currentLoc.setSecondType(two.get(index).getLineDataType());
        }
        return currentLoc;
    }

    /**
     * Looks up which slot a line type belongs to in the legacy time sort list. Without a break the
     * last matching entry decides; a type not in the list defaults to TWO.
     */
    public static LineEnum.LineLocation findLineLocation(Context context,LineEnum.LineDataType lineDataType){
        List<LocationWarp> data = AppPrefs.getLegacyTimeSortList(context);
        LocationWarp dest = null;
        for (LocationWarp value : data) {
            if (value.getLineDataType()==lineDataType){
                dest = value;
            }
        }
        if (dest!=null)return dest.getLineLocation();
        return LineEnum.LineLocation.TWO;
    }

    /**
     * Same cycling as cycleFsLocation, but over the K-line sort list and a ChartKLocation; the
     * main type is not touched.
     */
    public static ChartKLocation cycleKLocation(Context context, SearchStock stock, ChartKLocation currentLoc, LineEnum.LineLocation location){
        List<LocationWarp> data = AppPrefs.getKlineSortList();
        List<LocationWarp> one = new ArrayList<>(0);
        List<LocationWarp> two = new ArrayList<>(0);
        for (LocationWarp value : data) {
            if (value.getLineLocation()==LineEnum.LineLocation.TWO){
                one.add(value);
            }else if (value.getLineLocation()==LineEnum.LineLocation.THREE){
                two.add(value);
            }
        }
        if (location== LineEnum.LineLocation.TWO){
            if (one.size()<=1)return currentLoc;
            int index = 0;
            // A type not found leaves index 0, so the step goes to the second entry; the last
            // entry wraps to the first.
            for (int i = 0; i < one.size(); i++) {
                if (one.get(i).getLineDataType()==currentLoc.getFirstType()){
                    index = i;
                    break;
                }
            }
            index = index<one.size()-1?index+1:0;
            currentLoc.setFirstType(one.get(index).getLineDataType());
        }else if (location==LineEnum.LineLocation.THREE){
            if (two.size()<=1)return currentLoc;
            int index = 0;
            for (int i = 0; i < two.size(); i++) {
                if (two.get(i).getLineDataType()==currentLoc.getSecondType()){
                    index = i;
                    break;
                }
            }
            index = index<two.size()-1?index+1:0;
            currentLoc.setSecondType(two.get(index).getLineDataType());
        }
        return currentLoc;
    }

    /**
     * Entries of the K-line sort list for one slot, in list order.
     */
    public static List<LocationWarp> getKLocationWarps(Context context, SearchStock stock, LineEnum.LineLocation location){
        List<LocationWarp> all = AppPrefs.getKlineSortList();
        List<LocationWarp> result = new ArrayList<>(0);
        for (LocationWarp value : all) {
            if (value.getLineLocation()==location)
                result.add(value);
        }
        return result;
    }

    /**
     * K-line counterpart of findLineLocation: the last match wins and types not in the list fall
     * back to TWO.
     */
    public static LineEnum.LineLocation findKLineLocation(Context context,LineEnum.LineDataType lineDataType){
        List<LocationWarp> data = AppPrefs.getKlineSortList();
        LocationWarp dest = null;
        for (LocationWarp value : data) {
            if (value.getLineDataType()==lineDataType){
                dest = value;
            }
        }
        if (dest!=null)return dest.getLineLocation();
        return LineEnum.LineLocation.TWO;
    }

    /**
     * Builds a K-line layout from the first entry of each slot, plus a main-chart type taken from
     * the saved main target. As with the time chart, both slots need at least one entry or get(0)
     * throws.
     */
    public static ChartKLocation createDefaultKLocation(Context context, SearchStock stock){
        List<LocationWarp> data = AppPrefs.getKlineSortList();
        List<LocationWarp> one = new ArrayList<>(0);
        List<LocationWarp> two = new ArrayList<>(0);
        for (LocationWarp value : data) {
            if (value.getLineLocation()==LineEnum.LineLocation.TWO){
                one.add(value);
            }else if (value.getLineLocation()==LineEnum.LineLocation.THREE){
                two.add(value);
            }
        }
        ChartKLocation l = new ChartKLocation();
        l.setFirstType(one.get(0).getLineDataType());
        l.setSecondType(two.get(0).getLineDataType());

        EnumUtil.K_MAIN_TARGET mainTarget = AppPrefs.getMainTarget();
        // Each known target maps to its K_ line type; any other value, null included, falls back
        // to K_MA.
        if (mainTarget == EnumUtil.K_MAIN_TARGET.MA) {
            l.setMainType(LineEnum.LineDataType.K_MA);
        } else if (mainTarget == EnumUtil.K_MAIN_TARGET.ENE) {
            l.setMainType(LineEnum.LineDataType.K_ENE);
        } else if (mainTarget == EnumUtil.K_MAIN_TARGET.EXPMA) {
            l.setMainType(LineEnum.LineDataType.K_EXPMA);
        } else if (mainTarget == EnumUtil.K_MAIN_TARGET.BBI) {
            l.setMainType(LineEnum.LineDataType.K_BBI);
        }else {
            l.setMainType(LineEnum.LineDataType.K_MA);
        }
        Logger.e("ChartKLocation : 2");
        return l;
    }

    /**
     * Stores the settings list together with its average setting and main target through AppPrefs.
     */
    public static void saveKSettings(Context context, List<KSetting> list, EnumUtil.K_AVERAGE_SETTING averageSetting, EnumUtil.K_MAIN_TARGET mainTarget){
        AppPrefs.saveKSettings(list, averageSetting, mainTarget);
    }

    /**
     * Reads through AppPrefs the settings stored for one average setting and main target.
     */
    public static List<KSetting> loadKSettings(Context context, EnumUtil.K_AVERAGE_SETTING averageSetting, EnumUtil.K_MAIN_TARGET mainTarget){
        return AppPrefs.getKSettings(averageSetting, mainTarget);
    }


    /**
     * Converts the integer period first, so an unrecognised period reads the daily settings.
     */
    public static List<KSetting> getKSettingsByPeriod(Context context,int period,EnumUtil.K_MAIN_TARGET mainTarget){
        EnumUtil.K_AVERAGE_SETTING k_average_setting = toAverageSetting(period);
        return AppPrefs.getKSettings(k_average_setting, mainTarget);
    }

    /**
     * Maps the period code to its average setting: 1 to 5 are the minute periods from one to
     * sixty, 6 is day, 7 week, 8 month, 9 year and 15 season. Any other code, such as 0 or 10,
     * falls back to Day.
     */
    public static EnumUtil.K_AVERAGE_SETTING toAverageSetting(int period){
        if (period== 1){
            return EnumUtil.K_AVERAGE_SETTING.ONE_MINUTE;
        }else if (period== 2){
            return EnumUtil.K_AVERAGE_SETTING.FIVE_MINUTE;
        }else if (period== 3){
            return EnumUtil.K_AVERAGE_SETTING.FIFTEEN_MINUTE;
        }else if (period== 4){
            return EnumUtil.K_AVERAGE_SETTING.THIRTY_MINUTE;
        }else if (period== 5){
            return EnumUtil.K_AVERAGE_SETTING.SIXTY_MINUTE;
        }else if (period== 6){
            return EnumUtil.K_AVERAGE_SETTING.Day;
        }else if (period== 7){
            return EnumUtil.K_AVERAGE_SETTING.WEEK;
        }else if (period== 8){
            return EnumUtil.K_AVERAGE_SETTING.MONTH;
        }else if (period== 9){
            return EnumUtil.K_AVERAGE_SETTING.YEAR;
        }else if (period== 15){
            return EnumUtil.K_AVERAGE_SETTING.SEASON;
        }else {
            return EnumUtil.K_AVERAGE_SETTING.Day;
        }
    }
}
