/*
 * Converts the user's K-line chart settings into one JSON string, and holds helpers that read JSON
 * settings back into stored KSetting lists. buildChartConfig walks the saved indicator order from
 * AppPrefs and sorts each indicator name into section arrays by its chart location. It then adds a
 * fixed list of eight periods, the candle mode, comma-joined parameters per indicator and, for
 * four main-chart targets, one settings array per period. Colors travel as names and are mapped to
 * and from the stored indices 0 to 6, with anything unknown falling back to white.
 */
package com.telberix.stock.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.module.chart.LineEnum;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LineEnum.LineLocation;
import com.module.chart.LocationWarp;
import com.module.common.EnumUtil;
import com.tools.util.field.ktarget.KLineperiodFields;
import com.tools.util.field.ktarget.KSettingFields;

import java.util.ArrayList;
import java.util.List;

/**
 * @名称 ChartConfigJson
 * @描述 K线图表设置与JSON之间的转换
 */
public class ChartConfigJson {

    /**
     * Builds the whole config from stored preferences; context is only passed on to settingsToJson
     * and indicatorParamsJson.
     */
    public static String buildChartConfig(Context context) {
        List<LocationWarp> locationWarps = AppPrefs.getKlineSortList();

        JsonArray klineQuatesSectionA = new JsonArray();
        JsonArray klineQuatesSectionB = new JsonArray();
        JsonArray klineQuatesSectionC = new JsonArray();
        JsonArray removeQuatasNameArray = new JsonArray();

        // Null entries and types without a label are skipped, so they appear in no section and not
        // in the removal list either.
        for (int i = 0; i < locationWarps.size(); i++) {
            LocationWarp warp = locationWarps.get(i);
            if (warp == null) {
                continue;
            }
            LineDataType dataType = warp.getLineDataType();

            String line = LineEnum.getLabel(dataType);
            if (TextUtils.isEmpty(line)) {
                continue;
            }

            // These three data types are emitted under fixed names instead of their labels.
            // warpForName maps the same names back: "Klinevol" to K_BUSINESS_AMOUNT, "Klinefunds"
            // to K_BUSINESS_BALANCE and "klineFloatFunds" to K_FUNDFLOW.
            if (dataType == LineDataType.K_BUSINESS_AMOUNT) {
                line = "Klinevol";
            } else if (dataType == LineDataType.K_BUSINESS_BALANCE) {
                line = "Klinefunds";
            } else if (dataType == LineDataType.K_FUNDFLOW) {
                line = "klineFloatFunds";
            }

            // Locations TWO, THREE and FOUR fill sections A, B and C in list order, and NULL marks
            // a hidden indicator listed under klineRemoveQuatasNameArray. The switch has no
            // default, so any other location adds the name nowhere.
            switch (warp.getLineLocation()) {
                case TWO:
                    klineQuatesSectionA.add(line);
                    break;

                case THREE:
                    klineQuatesSectionB.add(line);
                    break;

                case FOUR:
                    klineQuatesSectionC.add(line);
                    break;

                case NULL:
                    removeQuatasNameArray.add(line);
                    break;
            }
        }

        JsonObject json = new JsonObject();
        // If any step throws, the exception is only printed and the keys added before it are still
        // serialized. The result can therefore be a partial object rather than an error.
        try {
            json.add("klineQuatesSectionA", klineQuatesSectionA);
            json.add("klineQuatesSectionB", klineQuatesSectionB);
            json.add("klineQuatesSectionC", klineQuatesSectionC);
            json.add("klineRemoveQuatasNameArray", removeQuatasNameArray);

            // These eight names and their order must match the settings list built below, because
            // the per-period arrays are read by position against this one.
            JsonArray klineperiod = new JsonArray();
            klineperiod.add("oneMinute");
            klineperiod.add("fiveMinute");
            klineperiod.add("fifteenMinute");
            klineperiod.add("thirtyMinute");
            klineperiod.add("sixtyMinute");
            klineperiod.add("day");
            klineperiod.add("week");
            klineperiod.add("month");
            json.add("klineperiod", klineperiod);

            JsonArray maFields = new JsonArray();
            maFields.add("days");
            maFields.add("color");
            json.add("maFields", maFields);

            // candleMode is written as a plain JSON number taken straight from AppPrefs.
            int candleMode = AppPrefs.getKSettingIssue();
            json.add("candleMode", new JsonPrimitive(candleMode));

            // Each value is one JSON string of comma-joined numbers from indicatorParamsJson. The
            // key names differ from the data type names in places: "lon" carries K_LOG and
            // "businessFund" carries K_BUSINESS_BALANCE.
            JsonObject klineQuatesParames = new JsonObject();
            klineQuatesParames.add("macd", indicatorParamsJson(context, LineDataType.K_MACD));
            klineQuatesParames.add("srdm", indicatorParamsJson(context, LineDataType.K_SRDM));
            klineQuatesParames.add("wr", indicatorParamsJson(context, LineDataType.K_WR));
            klineQuatesParames.add("dma", indicatorParamsJson(context, LineDataType.K_DMA));
            klineQuatesParames.add("arbr", indicatorParamsJson(context, LineDataType.K_ARBR));
            klineQuatesParames.add("cci", indicatorParamsJson(context, LineDataType.K_CCI));
            klineQuatesParames.add("rsi", indicatorParamsJson(context, LineDataType.K_RSI));
            klineQuatesParames.add("roc", indicatorParamsJson(context, LineDataType.K_ROC));
            klineQuatesParames.add("trix", indicatorParamsJson(context, LineDataType.K_TRIX));
            klineQuatesParames.add("sar", indicatorParamsJson(context, LineDataType.K_SAR));
            klineQuatesParames.add("cr", indicatorParamsJson(context, LineDataType.K_CR));
            klineQuatesParames.add("kdj", indicatorParamsJson(context, LineDataType.K_KDJ));
            klineQuatesParames.add("bias", indicatorParamsJson(context, LineDataType.K_BIAS));
            klineQuatesParames.add("lon", indicatorParamsJson(context, LineDataType.K_LOG));
            klineQuatesParames.add("cyr", indicatorParamsJson(context, LineDataType.K_CYR));
            klineQuatesParames.add("businessFund", indicatorParamsJson(context, LineDataType.K_BUSINESS_BALANCE));
            klineQuatesParames.add("skdj", indicatorParamsJson(context, LineDataType.K_SKDJ));
            klineQuatesParames.add("boll", indicatorParamsJson(context, LineDataType.K_BOLL));
            klineQuatesParames.add("mtm", indicatorParamsJson(context, LineDataType.K_MTM));
            klineQuatesParames.add("vr", indicatorParamsJson(context, LineDataType.K_VR));
            klineQuatesParames.add("dmi", indicatorParamsJson(context, LineDataType.K_DMI));
            klineQuatesParames.add("businessAmount", indicatorParamsJson(context, LineDataType.K_BUSINESS_AMOUNT));

            json.add("klineQuatesParames", klineQuatesParames);

            // Holds the same eight periods in the same order as klineperiod, so index i of bbiMa,
            // commonMa, eneMa and expMa belongs to the i-th period name.
            List<EnumUtil.K_AVERAGE_SETTING> settings = new ArrayList<>(0);
            settings.add(EnumUtil.K_AVERAGE_SETTING.ONE_MINUTE);
            settings.add(EnumUtil.K_AVERAGE_SETTING.FIVE_MINUTE);
            settings.add(EnumUtil.K_AVERAGE_SETTING.FIFTEEN_MINUTE);
            settings.add(EnumUtil.K_AVERAGE_SETTING.THIRTY_MINUTE);
            settings.add(EnumUtil.K_AVERAGE_SETTING.SIXTY_MINUTE);
            settings.add(EnumUtil.K_AVERAGE_SETTING.Day);
            settings.add(EnumUtil.K_AVERAGE_SETTING.WEEK);
            settings.add(EnumUtil.K_AVERAGE_SETTING.MONTH);

            // Each element is the list for one period, so bbiMa[5] holds the day settings as pairs
            // such as [5,"white"].
            JsonArray bbiMa = new JsonArray();
            for (int i = 0; i < settings.size(); i++) {
                bbiMa.add(settingsToJson(context, settings.get(i), EnumUtil.K_MAIN_TARGET.BBI));
            }
            json.add("bbiMa", bbiMa);

            JsonArray commonMa = new JsonArray();
            for (int i = 0; i < settings.size(); i++) {
                commonMa.add(settingsToJson(context, settings.get(i), EnumUtil.K_MAIN_TARGET.MA));
            }
            json.add("commonMa", commonMa);

            JsonArray eneMa = new JsonArray();
            for (int i = 0; i < settings.size(); i++) {
                eneMa.add(settingsToJson(context, settings.get(i), EnumUtil.K_MAIN_TARGET.ENE));
            }
            json.add("eneMa", eneMa);

            JsonArray expMa = new JsonArray();
            for (int i = 0; i < settings.size(); i++) {
                expMa.add(settingsToJson(context, settings.get(i), EnumUtil.K_MAIN_TARGET.EXPMA));
            }
            json.add("expMa", expMa);

            // Adds the constant 3 once per period, so this array's length always equals the eight
            // entries of klineperiod.
            JsonArray klineMaType = new JsonArray();
            for (int i = 0; i < settings.size(); i++) {
                klineMaType.add(3);
            }
            json.add("klineMaType", klineMaType);
        } catch (Exception e) {
            com.google.b.a.a.a.a.a_2.printStackTrace(e);
        }

        return json.toString();
    }

    /**
     * Reads the stored KSetting list for one period and target and turns each item into a
     * two-element array [days, colorName]. For example, num 10 with colorNum 2 becomes
     * [10,"blue"]. An empty stored list gives an empty array.
     */
    private static JsonArray settingsToJson(Context context, EnumUtil.K_AVERAGE_SETTING ball_setting,
                                            EnumUtil.K_MAIN_TARGET main_target) {
        List<KSetting> settings = ChartLocationHelper.loadKSettings(context, ball_setting, main_target);

        JsonArray setArr = new JsonArray();
        for (int i = 0; i < settings.size(); i++) {
            KSetting kf = settings.get(i);

            JsonArray kfArr = new JsonArray();
            kfArr.add(kf.getNum());

            String color;
            int c = kf.getColorNum();
            // Indices 0 to 6 map to the seven names below. Any other index, including a negative
            // one, is written as "white", the same name as index 0.
            switch (c) {
                case 0:
                    color = "white";
                    break;

                case 1:
                    color = "yellow";
                    break;

                case 2:
                    color = "blue";
                    break;

                case 3:
                    color = "pink";
                    break;

                case 4:
                    color = "purple";
                    break;

                case 5:
                    color = "red";
                    break;

                case 6:
                    color = "green";
                    break;

                default:
                    color = "white";
                    break;
            }
            kfArr.add(color);
            setArr.add(kfArr);
        }
        return setArr;
    }

    /**
     * Reverse path of the per-period arrays: array lists period names, and for each name the
     * settings found at that name's location in settingsForLocation are stored for the matching
     * period and mainTarget. The location returned by KLineperiodFields must be a valid index into
     * settingsForLocation, or get throws.
     */
    private static void addMaSettings(Context context, List<List<JsonArray>> settingsForLocation,
                                      EnumUtil.K_MAIN_TARGET mainTarget, JsonArray array, KSettingFields fields) {
        KLineperiodFields periodFields = new KLineperiodFields(array);
        for (int i = 0; i < array.size(); i++) {
            JsonElement ele = array.get(i);
            String setting = ele.getAsString();

            // Day is the fallback, so settings under an unrecognized period name are stored as the
            // day period.
            EnumUtil.K_AVERAGE_SETTING ma = EnumUtil.K_AVERAGE_SETTING.Day;
            int location = periodFields.getLocation(setting);
            // The list is looked up before the name is matched, so it is chosen purely by location
            // and not by the switch below.
            List<JsonArray> list = settingsForLocation.get(location);
            switch (setting) {
                case "oneMinute":
                    ma = EnumUtil.K_AVERAGE_SETTING.ONE_MINUTE;
                    break;

                case "fiveMinute":
                    ma = EnumUtil.K_AVERAGE_SETTING.FIVE_MINUTE;
                    break;

                case "fifteenMinute":
                    ma = EnumUtil.K_AVERAGE_SETTING.FIFTEEN_MINUTE;
                    break;

                case "thirtyMinute":
                    ma = EnumUtil.K_AVERAGE_SETTING.THIRTY_MINUTE;
                    break;

                case "sixtyMinute":
                    ma = EnumUtil.K_AVERAGE_SETTING.SIXTY_MINUTE;
                    break;

                case "day":
                    ma = EnumUtil.K_AVERAGE_SETTING.Day;
                    break;

                case "week":
                    ma = EnumUtil.K_AVERAGE_SETTING.WEEK;
                    break;

                case "month":
                    ma = EnumUtil.K_AVERAGE_SETTING.MONTH;
                    break;
            }

            addMaSettingList(context, fields, list, ma, mainTarget);
        }
    }

    /**
     * Builds a fresh KSetting for every [days, color] entry in list and hands the whole list to
     * ChartLocationHelper.saveKSettings for one period and target. An empty list is passed on as
     * empty.
     */
    private static void addMaSettingList(Context context, KSettingFields fields, List<JsonArray> list,
                                         EnumUtil.K_AVERAGE_SETTING ball_setting, EnumUtil.K_MAIN_TARGET main_target) {
        List<KSetting> settingList = new ArrayList<>(0);
        for (int i = 0; i < list.size(); i++) {
            JsonArray value = list.get(i);
            KSetting setting = new KSetting();

            int days = fields.getDays(value);
            String color = fields.getColor(value);

            setting.setNum(days);
            int c;
            // Inverse of the color switch in settingsToJson, so a name written there comes back as
            // the same index, and an unknown name becomes 0. A null color throws
            // NullPointerException, because a switch on a null String does.
            switch (color) {
                case "white":
                    c = 0;
                    break;

                case "yellow":
                    c = 1;
                    break;

                case "blue":
                    c = 2;
                    break;

                case "pink":
                    c = 3;
                    break;

                case "purple":
                    c = 4;
                    break;

                case "red":
                    c = 5;
                    break;

                case "green":
                    c = 6;
                    break;

                default:
                    c = 0;
                    break;
            }

            setting.setColorNum(c);

            settingList.add(setting);
        }

        ChartLocationHelper.saveKSettings(context, settingList, ball_setting, main_target);
    }

    /**
     * Splits on commas and keeps every piece that parses as an int, dropping the rest. For
     * example, "5,a,10" gives [5, 10], and " 5" is dropped because parseInt does not trim spaces.
     * Null or empty input gives an empty list.
     */
    private static List<Integer> parseIntList(String vals) {
        List<Integer> ints = new ArrayList<>(0);

        if (TextUtils.isEmpty(vals)) {
            return ints;
        }

        // split drops trailing empty pieces, so "1,2," yields two pieces. An inner empty piece, as
        // in "1,,2", fails parsing and is skipped.
        String[] strs = vals.split(",");
        if (strs == null || strs.length == 0) {
            return ints;
        }

        for (String s : strs) {
            try {
                int i = Integer.parseInt(s);
                ints.add(i);
            } catch (NumberFormatException error) {
                //ignore
            }
        }
        return ints;
    }

    /**
     * Joins the stored parameters for one indicator with commas and no spaces, so [12, 26, 9]
     * becomes "12,26,9" and an empty list gives an empty string. A null element is written as
     * "null", since String.valueOf receives it as an Object.
     */
    private static JsonPrimitive indicatorParamsJson(Context context, LineDataType lineDataType) {
        List<Integer> nums = AppPrefs.getIndicatorParams(lineDataType);
        int size = nums.size();

        StringBuilder builder = new StringBuilder();

        int i = 0;
        for (Integer num : nums) {
            // The comma goes before every element except the first, so no separator appears at the
            // end.
            if (i != 0) {
                builder.append(",");
            }

            String s = String.valueOf(num);
            builder.append(s);

            i++;
        }

        String json = builder.toString();
        return new JsonPrimitive(json);
    }

    private static LocationWarp newLocationWarp(LineDataType dataType, LineLocation location, String describe) {
        LocationWarp warp = new LocationWarp();
        warp.setLineDataType(dataType);
        warp.setLineLocation(location);
        warp.setDescribe(describe);

        return warp;
    }

    /**
     * Maps a section name back to a LocationWarp. The five names Klinevol, Klinefunds,
     * klineFloatFunds, DDX and DDY get a fixed location, TWO or THREE, whatever defLocation is.
     * Every other known indicator name uses defLocation. Matching is case-sensitive, and an
     * unmatched name returns null, so callers must check.
     */
    private static LocationWarp warpForName(String name, LineLocation defLocation) {
        LocationWarp warp = null;

        switch (name) {
            case "Klinevol": {
                warp = newLocationWarp(LineDataType.K_BUSINESS_AMOUNT, LineLocation.TWO, "主力资金");
                break;
            }

            case "Klinefunds": {
                warp = newLocationWarp(LineDataType.K_BUSINESS_BALANCE, LineLocation.TWO, "DDX");
                break;
            }

            case "klineFloatFunds": {
                warp = newLocationWarp(LineDataType.K_FUNDFLOW, LineLocation.THREE, "主力资金");
                break;
            }

            case "DDX": {
                warp = newLocationWarp(LineDataType.K_DDX, LineLocation.THREE, "DDX");
                break;
            }

            case "DDY": {
                warp = newLocationWarp(LineDataType.K_DDY, LineLocation.THREE, "DDY");
                break;
            }

            case "MACD": {
                warp = newLocationWarp(LineDataType.K_MACD, defLocation, "MACD");
                break;
            }

            case "KDJ": {
                warp = newLocationWarp(LineDataType.K_KDJ, defLocation, "KDJ");
                break;
            }

            case "BOLL": {
                warp = newLocationWarp(LineDataType.K_BOLL, defLocation, "BOLL");
                break;
            }

            case "WR": {
                warp = newLocationWarp(LineDataType.K_WR, defLocation, "WR");
                break;
            }

            case "VR": {
                warp = newLocationWarp(LineDataType.K_VR, defLocation, "VR");
                break;
            }

            case "OBV": {
                warp = newLocationWarp(LineDataType.K_OBV, defLocation, "OBV");
                break;
            }

            case "RSI": {
                warp = newLocationWarp(LineDataType.K_RSI, defLocation, "RSI");
                break;
            }

            case "BIAS": {
                warp = newLocationWarp(LineDataType.K_BIAS, defLocation, "BIAS");
                break;
            }

            case "DMI": {
                warp = newLocationWarp(LineDataType.K_DMI, defLocation, "DMI");
                break;
            }

            case "CCI": {
                warp = newLocationWarp(LineDataType.K_CCI, defLocation, "CCI");
                break;
            }

            case "TRIX": {
                warp = newLocationWarp(LineDataType.K_TRIX, defLocation, "TRIX");
                break;
            }

            case "SKDJ": {
                warp = newLocationWarp(LineDataType.K_SKDJ, defLocation, "SKDJ");
                break;
            }

            case "ROC": {
                warp = newLocationWarp(LineDataType.K_ROC, defLocation, "ROC");
                break;
            }

            case "DMA": {
                warp = newLocationWarp(LineDataType.K_DMA, defLocation, "DMA");
                break;
            }

            case "ARBR": {
                warp = newLocationWarp(LineDataType.K_ARBR, defLocation, "ARBR");
                break;
            }

            case "LON": {
                warp = newLocationWarp(LineDataType.K_LOG, defLocation, "LON");
                break;
            }

            case "SRDM": {
                warp = newLocationWarp(LineDataType.K_SRDM, defLocation, "SRDM");
                break;
            }

            case "SAR": {
                warp = newLocationWarp(LineDataType.K_SAR, defLocation, "SAR");
                break;
            }

            case "MTM": {
                warp = newLocationWarp(LineDataType.K_MTM, defLocation, "MTM");
                break;
            }

            case "CR": {
                warp = newLocationWarp(LineDataType.K_CR, defLocation, "CR");
                break;
            }

            case "CYR": {
                warp = newLocationWarp(LineDataType.K_CYR, defLocation, "CYR");
                break;
            }
        }
        return warp;
    }
}
