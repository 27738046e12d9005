/*
 * Stores quotation and chart settings in PublicPreferences as Gson JSON strings under the string
 * keys declared below, and returns built-in defaults when nothing usable is stored. Most readers
 * follow one pattern: fetch the string, parse it with a TypeToken for the target type, then fall
 * back to a fresh object or list when the string or the parsed value is null. Indicator
 * parameters, list column orders, pick conditions, K-line and time-sharing indicator orders and
 * three lookup maps each pair a save method with a get method on the same key. The time-sharing
 * order also depends on the values in AppBridge's hslData and on the time-quant switch.
 * getDefaultTimeSort writes its result back, so later reads find it stored.
 */
package com.teltarex.security.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telberix.module_base.AppBridge;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.modle.OptionalListOrder;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.widget.chart.MaConfig;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 行情设置，K线，配置项列表等等
 */
public class QuotationSettings {

    /**
     * These constants serve as PublicPreferences keys, and several are also case labels in
     * getDefaultTitles. Changing a value makes data saved under the old string unreachable.
     */
    public final static String MAIN_LAND = "main_land";                 //大盘指数
    public final static String HOT_MONEY_IPO = "hot_money_ipo";         //热钱IPO
    public final static String MAP_STOCK_HK_CLASSIFY = "map_stockhkclassify";   //港股大分类Map
    public final static String KING_OF_DERIVATIVES = "king_of_derivatives"; //衍生品之王
    public final static String MAP_STOCK_DRAK = "map_stock_drak";
    public final static String BROKERSEAT_MAP = "brokerseat_map";       //席位名称

    /**
     * In the shown code these three keys appear only as getDefaultTitles cases, each picking its
     * own string-array resource.
     */
    public final static String CALL_AUCTION_1 = "call_auction_1"; //竞价异动1
    public final static String CALL_AUCTION_2 = "call_auction_2"; //竞价异动2
    public final static String CALL_AUCTION_3_4 = "call_auction_3_4"; //竞价异动3 + 4

    /**
     * The TITLE_ORDER_* keys store a column-order list through saveOptionalListOrders and
     * getOptionalListOrders. Until something is saved, getDefaultTitles supplies the columns.
     */
    public final static String TITLE_ORDER_OPTIONAL_STOCK = "title_order_optional_stock";   //自选、持仓自定义
    public final static String TITLE_ORDER_CALLAUCTION_UP_DOWN = "title_order_callauction_up_down";   //竞价上升排行、下降排行自定义
    public final static String TITLE_ORDER_CALLAUCTION_MORE_EMPTY = "title_order_callauction_more_empty";   //多空排行自定义

    public final static String HOLDER_CHANGE = "holder_change";   //持仓自定义
    public final static String RATION_RESULT_DETAIL = "ration_result_detail";   //明日暗盘

    public final static String HOT_NEW_STOCK = "hot_new_stock";         //美股热门新股
    public final static String HOT_SUB_NEW_STOCK = "hot_sub_new_stock";     //美股热门可申购新股
    public final static String GO_PUBLIC_STOCK = "go_public_stock";     //美股公募股票
    public final static String ACTUAL_QUOTATION_KING = "actual_quotation_king"; //实时行情大s新股
    public final static String ACTUAL_QUOTATION_NO_END = "actual_quotation_no_end"; //实时行情制造新底

    public final static String TITLE_ORDER_A_H = "title_order_a_h";     //A+H

    public final static String TITLE_ORDER_StOCK_PICK = "title_order_stock_pick";     //AI选股
    public final static String TITLE_ORDER_STOCK_PICK_WARRANT = "title_order_stock_pick_warrant";     //AI选股 牛熊证
    public final static String TITLE_ORDER_WARRANT_STOCK = "title_order_warrant_stock";
    public final static String TITLE_ORDER_STOCK_PICK_WARRANT_1 = "title_order_stock_pick_warrant_1";     //AI选股 优质正股的权证
    public final static String TITLE_ORDER_STOCK_PICK_WARRANT_2 = "title_order_stock_pick_warrant_2";     //AI选股 冲击压力位
    public final static String TITLE_ORDER_STOCK_PICK_WARRANT_3 = "title_order_stock_pick_warrant_3";     //AI选股 权证推荐
    public final static String TITLE_ORDER_PROGRAMMING = "title_order_programming";     //A量化程序股
    public final static String TITLE_ORDER_OPTIONAL_HOLDER_STOCK = "title_order_optional_holder_stock";     //二维、 持仓列表 自定义


    /**
     * CONDITION_ADD and CONDITION_DELETE are not storage keys. They are flag values that
     * updatePickStockCondition compares against; PICK_STOCK_CONDITION is the key the list is saved
     * under.
     */
    public static final String CONDITION_ADD = "lm_condition_add"; //条件选股增加条件
    public static final String CONDITION_DELETE = "lm_condition_delete"; //条件选股删除条件
    public static final String PICK_STOCK_CONDITION = "lm_pick_stock_condition"; //条件选股条件列表

    /**
     * The warrant flags are a separate pair. updateWarrantPickCondition matches only these, so
     * passing CONDITION_ADD to it changes nothing.
     */
    public static final String CONDITION_ADD_WARRANT = "lm_condition_add_warrant"; //权证筛选增加条件
    public static final String CONDITION_DELETE_WARRANT = "lm_condition_delete_warrant"; //权证筛选删除条件
    public final static String PICK_STOCK_CONDITION_WARRANT = "lm_pick_stock_condition_warrant"; //权证筛选条件列表

    /**
     * Both sort keys hold a JSON list of LocationWarp, written by saveKlineSort and saveTimeSort
     * and validated on read.
     */
    public static final String TARGET_KLINE_SORT = "lm_target_kline_sort"; //k线排序
    public static final String TARGET_TIME_SORT = "lm_target_time_sort";//分时排序

    /**
     * Read back with a default of 1 by getRequestTime when nothing has been saved.
     */
    public static final String REQUEST_TIME = "request_time";   //当前选择的限制时间

    public final static String AUTHOR_TAG = "author_tag";               //权限

    public final static String SEARCH_LIST = "search_stock";            //搜索列表

    public final static String BASE_INFO = "base_info";             //基本信息

    public final static String LEVEL_2_EXPIRE_AT = "level_2_expire_at";

    public final static String CAN_USE_LEVEL_2 = "can_use_level_2";

    /**
     * k线指标，默认的
     *
     * @return
     */
    public static List<LocationWarp> defaultKlineIndicators() {
        // Insertion order is the display order: the two volume-type entries go to location TWO,
        // and every other indicator goes to location THREE. The list is rebuilt on each call, so
        // callers may change it freely.
        List<LocationWarp> list = new ArrayList<>(0);
        //成交量
        list.add(newLocationWarp(LineEnum.LineDataType.K_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, "BUSINESS_AMOUNT"));
        //成交额
        list.add(newLocationWarp(LineEnum.LineDataType.K_BUSINESS_BALANCE, LineEnum.LineLocation.TWO, "BUSINESS_BALANCE"));

        list.add(newLocationWarp(LineEnum.LineDataType.K_MACD, LineEnum.LineLocation.THREE, "MACD"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_KDJ, LineEnum.LineLocation.THREE, "KDJ"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_BOLL, LineEnum.LineLocation.THREE, "BOLL"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_WR, LineEnum.LineLocation.THREE, "WR"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_VR, LineEnum.LineLocation.THREE, "VR"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_OBV, LineEnum.LineLocation.THREE, "OBV"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_RSI, LineEnum.LineLocation.THREE, "RSI"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_DMI, LineEnum.LineLocation.THREE, "DMI"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_CCI, LineEnum.LineLocation.THREE, "CCI"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_TRIX, LineEnum.LineLocation.THREE, "TRIX"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_SKDJ, LineEnum.LineLocation.THREE, "SKDJ"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_ROC, LineEnum.LineLocation.THREE, "ROC"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_DMA, LineEnum.LineLocation.THREE, "DMA"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_ARBR, LineEnum.LineLocation.THREE, "ARBR"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_SRDM, LineEnum.LineLocation.THREE, "SRDM"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_SAR, LineEnum.LineLocation.THREE, "SAR"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_MTM, LineEnum.LineLocation.THREE, "TMT"));
        list.add(newLocationWarp(LineEnum.LineDataType.K_CR, LineEnum.LineLocation.THREE, "CR"));
        return list;
    }

    /**
     * 获取指标自定义参数
     *
     * @param lineDataType
     * @return 参数
     */
    public static List<Integer> getIndicatorParams(LineEnum.LineDataType lineDataType) {

        // The stored list for the indicator is parsed, then checked against the parameter count
        // that indicator expects. A missing or wrong-sized list is replaced by built-in defaults,
        // and those defaults are not saved back.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<Integer>>() {
        }.getType();

        List<Integer> mList = null;
        // The enum constant's name is the preference key, so each indicator keeps its own saved
        // parameters.
        String key = lineDataType.name();
        // Turnover shares the volume parameters: both resolve to the K_BUSINESS_AMOUNT key,
        // matching the same aliasing in saveIndicatorParams.
        if (key.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE.name())) {
            key = LineEnum.LineDataType.K_BUSINESS_AMOUNT.name();
        }

        // The stored string is read once for the null check and again for parsing. When no string
        // is stored, mList stays null and is replaced just below.
        if (preferences.getStringValue(key) != null) {
            mList = gson.fromJson(preferences.getStringValue(key), entityType);
        }

        // A null list here, either because nothing is stored or because the parse yielded null,
        // becomes an empty list so the size checks below cannot fail.
        if (mList == null) {
            mList = new ArrayList<>(0);
        }

        // Each branch keeps the stored list only when its size matches the indicator's expected
        // count. For example, a stored MACD value of [12,26] has size 2, not 3, so it is cleared
        // and becomes [12,26,9]. Types with no branch here, such as OBV, return whatever was
        // stored, or an empty list.
        if (key.equals(LineEnum.LineDataType.K_MACD.name())) {
            //MACD：3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(12);
                mList.add(26);
                mList.add(9);
            }
        } else if (key.equals(LineEnum.LineDataType.K_VR.name())) {
            //VR：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(26);
                mList.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_KDJ.name())) {
            //KDJ：3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(9);
                mList.add(3);
                mList.add(3);
            }
        } else if (key.equals(LineEnum.LineDataType.K_BIAS.name())) {
            //BIAS：三种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(6);
                mList.add(12);
                mList.add(24);
            }
        } else if (key.equals(LineEnum.LineDataType.K_BOLL.name())) {
            //BOLL：1种
            if (mList.size() != 1) {
                mList.clear();
                mList.add(20);
            }
        } else if (key.equals(LineEnum.LineDataType.K_WR.name())) {
            //WR：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(10);
                mList.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_RSI.name())) {
            //RSI：3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(6);
                mList.add(12);
                mList.add(24);
            }
        } else if (key.equals(LineEnum.LineDataType.K_TRIX.name())) {
            //TRIX：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(12);
                mList.add(9);
            }
        } else if (key.equals(LineEnum.LineDataType.K_CCI.name())) {
            //CCI：1种
            if (mList.size() != 1) {
                mList.clear();
                mList.add(14);
            }
        } else if (key.equals(LineEnum.LineDataType.K_SKDJ.name())) {
            //SKDJ：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(9);
                mList.add(3);
            }
        } else if (key.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT.name())) {
            //VOL：3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(5);
                mList.add(10);
                mList.add(20);
            }
        } else if (key.equals(LineEnum.LineDataType.K_DMI.name())) {
            //DMI：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(14);
                mList.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_ROC.name())) {
            //ROC：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(12);
                mList.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_DMA.name())) {
            //DMA：3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(10);
                mList.add(50);
                mList.add(10);
            }
        } else if (key.equals(LineEnum.LineDataType.K_ENE.name())) {
            //ENE: 3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(25);
                mList.add(6);
                mList.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_EXPMA.name())) {
            //EXPMA：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(12);
                mList.add(50);
            }
        } else if (key.equals(LineEnum.LineDataType.K_BBI.name())) {
            //BBI：4种
            if (mList.size() != 4) {
                mList.clear();
                mList.add(3);
                mList.add(6);
                mList.add(12);
                mList.add(24);
            }
        } else if (key.equals(LineEnum.LineDataType.K_ARBR.name())) {
            //ARBR：3种
            if (mList.size() != 3) {
                mList.clear();
                mList.add(26);
                mList.add(70);
                mList.add(150);
            }
        } else if (key.equals(LineEnum.LineDataType.K_LOG.name())) {
            //LOG：1种
            if (mList.size() != 1) {
                mList.clear();
                mList.add(10);
            }
        } else if (key.equals(LineEnum.LineDataType.K_SRDM.name())) {
            //SRDM：1种
            if (mList.size() != 1) {
                mList.clear();
                mList.add(30);
            }
        } else if (key.equals(LineEnum.LineDataType.K_MTM.name())) {
            //MTM：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(12);
                mList.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_SAR.name())) {
            //SAR：1种
            if (mList.size() != 1) {
                mList.clear();
                mList.add(10);
            }
        } else if (key.equals(LineEnum.LineDataType.K_CR.name())) {
            //CR：5种
            if (mList.size() != 5) {
                mList.clear();
                mList.add(26);
                mList.add(10);
                mList.add(20);
                mList.add(40);
                mList.add(62);
            }
        } else if (key.equals(LineEnum.LineDataType.K_CYR.name())) {
            //CYR：2种
            if (mList.size() != 2) {
                mList.clear();
                mList.add(13);
                mList.add(5);
            }
        }
        // The returned list is either the parsed one or a new default list. Changes made by the
        // caller are not persisted unless saveIndicatorParams is called.
        return mList;
    }

    /**
     * 保存指标自定义参数
     *
     * @param valueList 自定义的参数
     * @param key
     */
    public static void saveIndicatorParams(List<Integer> valueList, String key) {
        // The same turnover-to-volume aliasing as in getIndicatorParams, so writing either type
        // updates one shared entry.
        String mKey = key;
        if (key.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE.name())) {
            mKey = LineEnum.LineDataType.K_BUSINESS_AMOUNT.name();
        }
        PublicPreferences preferences = PublicPreferences.getInstance();
        Type entityType = new TypeToken<List<Integer>>() {
        }.getType();
        // The list is serialized as a JSON array of integers, the same form getIndicatorParams
        // parses.
        preferences.saveString(mKey, new Gson().toJson(valueList, entityType));
    }

    //------------均线---------------

    /**
     * 均线配置
     *
     * @return
     */
    public static List<MaConfig> getMaConfigs() {
        // The moving-average set is fixed in code, not read from preferences. It produces four
        // entries with periods 5, 10, 20 and 30 and colour indices 0 to 3 in the same order.
        List<MaConfig> configs = new ArrayList<>(0);

        // Each of the four loop indices matches exactly one branch, so config is never null when
        // it is added.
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
            configs.add(config);

        }
        return configs;
    }

    /**
     * Builds one LocationWarp from a data type, a chart location and a label, and is used only by
     * defaultKlineIndicators.
     */
    private static LocationWarp newLocationWarp(LineEnum.LineDataType lineDataType
            , LineEnum.LineLocation lineLocation, String describe) {
        LocationWarp warp = new LocationWarp();
        warp.setLineDataType(lineDataType);
        warp.setLineLocation(lineLocation);
        warp.setDescribe(describe);
        return warp;
    }

    /**
     * Overwrites the whole BASE_INFO entry with the JSON form of info.
     */
    public static void saveBaseInfo(BaseInfo info) {
        PublicPreferences preferences = PublicPreferences.getInstance();
        Type entityType = new TypeToken<BaseInfo>() {
        }.getType();
        preferences.saveString(BASE_INFO, new Gson().toJson(info, entityType));
    }

    /**
     * Never returns null: a missing entry, or JSON that parses to null, yields a new empty
     * BaseInfo.
     */
    public static BaseInfo getBaseInfo() {
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<BaseInfo>() {
        }.getType();
        BaseInfo info;
        if (preferences.getStringValue(BASE_INFO) != null) {
            info = gson.fromJson(preferences.getStringValue(BASE_INFO), entityType);
            if (info != null) {
                return info;
            } else {
                return new BaseInfo();
            }
        } else {
            return new BaseInfo();
        }
    }

    /**
     * Returns the parsed search history, or an empty list when no string is stored under
     * SEARCH_LIST.
     */
    public static List<String> getSearchStockList() {
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<String>>() {
        }.getType();
        List<String> mList = new ArrayList<>(0);

        if (preferences.getStringValue(SEARCH_LIST) != null) {
            mList = gson.fromJson(preferences.getStringValue(SEARCH_LIST), entityType);
        }
        return mList;
    }

    /**
     * 保存 排序
     *
     * @param orders
     * @param key
     */
    public static void saveOptionalListOrders(List<OptionalListOrder> orders, String key) {
        // Saves the full order list, including hidden columns, so that getOptionalTitles can later
        // filter by display.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Type entityType = new TypeToken<List<OptionalListOrder>>() {
        }.getType();
        preferences.saveString(key, new Gson().toJson(orders, entityType));
    }

    /**
     * 获取显示的title
     *
     * @param key
     * @return
     */
    public static String[] getOptionalTitles(String key) {
        // Keeps only columns whose display flag is 1, in stored order. For example, orders A(1),
        // B(0), C(1) give ["A","C"]. No orders gives an empty array.
        List<String> titles = new ArrayList<>(0);
        List<OptionalListOrder> orders = getOptionalListOrders(key);
        if (orders != null && orders.size() > 0) {
            for (int i = 0, j = orders.size(); i < j; i++) {
                OptionalListOrder order = orders.get(i);
                if (order.display == 1) {
                    titles.add(order.title);
                }
            }
        }
        return titles.toArray(new String[titles.size()]);
    }

    /**
     * 获取排序
     *
     * @param key
     * @return
     */
    public static List<OptionalListOrder> getOptionalListOrders(String key) {
        // When nothing is stored under key, the list is built from getDefaultTitles with every
        // column shown. That default is not saved, so it is rebuilt on each call until
        // saveOptionalListOrders runs.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<OptionalListOrder>>() {
        }.getType();
        List<OptionalListOrder> mList = new ArrayList<>(0);

        // A stored value is returned exactly as parsed, with no merge against the current default
        // titles, so columns added to the resource later do not appear in a saved order.
        if (preferences.getStringValue(key) != null) {
            mList = gson.fromJson(preferences.getStringValue(key), entityType);
        } else {
            // Each default title becomes one order with display 1 and isRefreshUi false; an
            // unknown key gives an empty list.
            String[] titles = getDefaultTitles(key);
            for (String title : titles) {
                OptionalListOrder order = new OptionalListOrder();
                order.title = title;
                order.display = 1;
                order.isRefreshUi = false;
                mList.add(order);
            }
        }
        return mList;
    }

    /**
     * 根据key值，获取默认本地显示的titles
     *
     * @param key
     * @return
     */
    public static String[] getDefaultTitles(String key) {
        // Starts as an empty array, so a key with no matching case returns zero titles instead of
        // null.
        String[] titles = {};
        // A switch on a String calls hashCode on the key, so a null key throws
        // NullPointerException here.
        switch (key) {
            case HOT_NEW_STOCK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hot_new_stock);
                break;
            case HOT_SUB_NEW_STOCK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hot_sub_new_stock);
                break;
            case ACTUAL_QUOTATION_KING:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hot_actual_quotation);
                break;
            case ACTUAL_QUOTATION_NO_END:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hot_actual_quotation_no_end);
                break;
            case TITLE_ORDER_A_H:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_AH);
                break;
            case TITLE_ORDER_OPTIONAL_STOCK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_stock_optional);
                break;
            case HOLDER_CHANGE:
                titles = App.getContext().getResources().getStringArray(R.array.lm_holder_change_detail);
                break;
            case RATION_RESULT_DETAIL:
                titles = App.getContext().getResources().getStringArray(R.array.lm_ration_result_detail);
                break;
            case TITLE_ORDER_OPTIONAL_HOLDER_STOCK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_stock_optional_holder);
                break;
            case TITLE_ORDER_CALLAUCTION_UP_DOWN:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_callauction);
                break;
            case TITLE_ORDER_CALLAUCTION_MORE_EMPTY:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_callauction2);
                break;
            case GO_PUBLIC_STOCK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_go_public_stock);
                break;
            case HOT_MONEY_IPO:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hot_money_ipo_stock);
                break;
            case KING_OF_DERIVATIVES:
                titles = App.getContext().getResources().getStringArray(R.array.lm_king_of_derivatives);
                break;
            case TITLE_ORDER_StOCK_PICK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_ai_xuangu);
                break;
            case TITLE_ORDER_STOCK_PICK_WARRANT:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_ai_xuangu_warrant);
                break;
            case TITLE_ORDER_WARRANT_STOCK:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_warrant);
                break;
            case TITLE_ORDER_STOCK_PICK_WARRANT_1:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_warrant_1);
                break;
            case TITLE_ORDER_STOCK_PICK_WARRANT_2:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_warrant_2);
                break;
            case TITLE_ORDER_STOCK_PICK_WARRANT_3:
                titles = App.getContext().getResources().getStringArray(R.array.lm_hk_stock_list_warrant_3);
                break;
            case TITLE_ORDER_PROGRAMMING:
                titles = App.getContext().getResources().getStringArray(R.array.lm_quantitative_stock);
                break;
            case CALL_AUCTION_1:
                titles = App.getContext().getResources().getStringArray(R.array.lm_stock_call_auction_1);
                break;
            case CALL_AUCTION_2:
                titles = App.getContext().getResources().getStringArray(R.array.lm_stock_call_auction_2);
                break;
            case CALL_AUCTION_3_4:
                titles = App.getContext().getResources().getStringArray(R.array.lm_stock_call_auction_3_4);
                break;
        }
        // The array comes straight from the app's string-array resources, read from the
        // application context on every call.
        return titles;
    }

    /**
     * Stored as an int under REQUEST_TIME, and overwrites any earlier value.
     */
    public static void setRequestTime(int time) {
        PublicPreferences.getInstance().saveInt(REQUEST_TIME, time);
    }

    public static int getRequestTime() {
        // Gives 1 when nothing has been saved yet.
        return PublicPreferences.getInstance().getIntOrDefault(REQUEST_TIME, 1);
    }

    /**
     * The boolean is stored as the text "true" or "false", not as a preference boolean.
     */
    public static void setMainLand(boolean data) {
        PublicPreferences.getInstance().saveString(MAIN_LAND, String.valueOf(data));
    }

    /**
     * Returns the raw stored text, which callers must compare or parse themselves.
     */
    public static String getMainLand() {
        return PublicPreferences.getInstance().getStringValue(MAIN_LAND);
    }

    /**
     * 获取港股大分类Map
     *
     * @return
     */
    public static HashMap<String, String> getHkClassifyMap() {
        // The three map getters share this shape: parse the stored JSON object into a HashMap, or
        // return an empty map when the string is null.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        if (preferences.getStringValue(MAP_STOCK_HK_CLASSIFY) != null) {
            return gson.fromJson(preferences.getStringValue(MAP_STOCK_HK_CLASSIFY), entityType);
        }
        return new HashMap<>(0);
    }

    /**
     * Serialized without an explicit type, which is sufficient for a plain string-to-string map.
     */
    public static void saveHkClassifyMap(HashMap<String, String> map) {
        PublicPreferences.getInstance().saveString(MAP_STOCK_HK_CLASSIFY, new Gson().toJson(map));
    }

    /**
     * Same pattern as getHkClassifyMap, using the MAP_STOCK_DRAK key.
     */
    public static HashMap<String, String> getDrakMap() {
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        if (preferences.getStringValue(MAP_STOCK_DRAK) != null) {
            return gson.fromJson(preferences.getStringValue(MAP_STOCK_DRAK), entityType);
        }
        return new HashMap<>(0);
    }

    public static void saveDrakMap(HashMap<String, String> map) {
        PublicPreferences.getInstance().saveString(MAP_STOCK_DRAK, new Gson().toJson(map));
    }

    /**
     * 席位Map
     *
     * @return
     */
    public static HashMap<String, String> getBrokerSeatMap() {
        // Same pattern as getHkClassifyMap, using the BROKERSEAT_MAP key for the seat-name map.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        if (preferences.getStringValue(BROKERSEAT_MAP) != null) {
            return gson.fromJson(preferences.getStringValue(BROKERSEAT_MAP), entityType);
        }
        return new HashMap<>(0);
    }

    public static void saveBrokerSeatMap(HashMap<String, String> map) {
        PublicPreferences.getInstance().saveString(BROKERSEAT_MAP, new Gson().toJson(map));
    }

    /**
     * 选股条件
     *
     * @return
     */
    public static ArrayList<PickStockCondition> getPickStockConditions() {
        // Malformed stored JSON is caught as JsonSyntaxException and treated as an empty condition
        // list, so a corrupt entry does not break the screen.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<PickStockCondition>>() {
        }.getType();
        if (preferences.getStringValue(PICK_STOCK_CONDITION) != null) {
            try {
                return gson.fromJson(preferences.getStringValue(PICK_STOCK_CONDITION), entityType);
            } catch (JsonSyntaxException exception) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 更新条件：增加和删除
     *
     * @param condition
     * @param flag
     * @param position  根据position新增和删除的位置
     */
    public static void updatePickStockCondition(PickStockCondition condition, String flag, int position) {
        // Reads the whole list, changes it at position, and writes the whole list back. Each call
        // is therefore a full read-modify-write of PICK_STOCK_CONDITION.
        PublicPreferences preferences = PublicPreferences.getInstance();
        ArrayList<PickStockCondition> pickStockConditions = getPickStockConditions();
        // Any flag other than the two constants leaves the list unchanged, but it is still saved
        // again below.
        if (StringUtils.equals(flag, CONDITION_ADD)) {
            // ArrayList.add(int, E) inserts at position and shifts later items. A position larger
            // than the current size throws IndexOutOfBoundsException and nothing is saved.
            pickStockConditions.add(position, condition);
        } else if (StringUtils.equals(flag, CONDITION_DELETE)) {
            // position is an int, so this calls remove by index, not by object; the condition
            // argument is ignored on delete.
            pickStockConditions.remove(position);
        }

        Type entityType = new TypeToken<List<PickStockCondition>>() {
        }.getType();
        String json = new Gson().toJson(pickStockConditions, entityType);
        // Writes the full list, empty or not, so the next getPickStockConditions call sees exactly
        // this state.
        preferences.saveString(QuotationSettings.PICK_STOCK_CONDITION, json);
    }

    /**
     * 权证筛选条件
     *
     * @return
     */
    public static ArrayList<PickStockCondition> getWarrantPickConditions() {
        // Same tolerant parse as getPickStockConditions, using the separate warrant key.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<PickStockCondition>>() {
        }.getType();
        if (preferences.getStringValue(PICK_STOCK_CONDITION_WARRANT) != null) {
            try {
                return gson.fromJson(preferences.getStringValue(PICK_STOCK_CONDITION_WARRANT), entityType);
            } catch (JsonSyntaxException exception) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 更新条件：增加和删除
     *
     * @param condition
     * @param flag
     * @param position  根据position新增和删除的位置
     */
    public static void updateWarrantPickCondition(PickStockCondition condition, String flag, int position) {
        // The warrant counterpart of updatePickStockCondition: it loads, changes and saves
        // PICK_STOCK_CONDITION_WARRANT.
        PublicPreferences preferences = PublicPreferences.getInstance();
        ArrayList<PickStockCondition> pickStockConditions = getWarrantPickConditions();
        // Only the _WARRANT flag constants match here; an add with position equal to the list size
        // appends.
        if (StringUtils.equals(flag, CONDITION_ADD_WARRANT)) {
            pickStockConditions.add(position, condition);
        } else if (StringUtils.equals(flag, CONDITION_DELETE_WARRANT)) {
            pickStockConditions.remove(position);
        }

        Type entityType = new TypeToken<List<PickStockCondition>>() {
        }.getType();
        String json = new Gson().toJson(pickStockConditions, entityType);
        preferences.saveString(QuotationSettings.PICK_STOCK_CONDITION_WARRANT, json);
    }


    /**
     * 单独保存 k线排序
     *
     * @param list
     */
    public static void saveKlineSort(List<LocationWarp> list) {
        // Saves the order exactly as given; getKlineSort does the validation on read.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Type entityType = new TypeToken<List<LocationWarp>>() {
        }.getType();
        preferences.saveString(TARGET_KLINE_SORT, new Gson().toJson(list, entityType));
    }


    /**
     * K线排序
     *
     * @return
     */
    public static List<LocationWarp> getKlineSort() {
        // A stored order is returned only if it has at least two entries and passes the checks
        // below. Every other case falls back to defaultKlineIndicators, which is not saved.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<LocationWarp>>() {
        }.getType();

        if (preferences.getStringValue(TARGET_KLINE_SORT) != null) {
            List<LocationWarp> list = gson.fromJson(preferences.getStringValue(TARGET_KLINE_SORT), entityType);
            if (list != null && list.size() != 0) {
                // A first entry of type NULL marks unusable saved data, so the whole list is
                // replaced by the defaults.
                if (list.get(0).getLineDataType() == LineEnum.LineDataType.NULL) {
                    return defaultKlineIndicators();
                }
                // StringUtils.sizeOf is used here; a one-element list skips this block and reaches
                // the default return below.
                if (StringUtils.sizeOf(list) >= 2) {
                    //防止因为保存的数据有问题而加载不出相应的数据
                    if (list.get(0).getLineDataType() == LineEnum.LineDataType.K_BUSINESS_AMOUNT
                            && list.get(1).getLineDataType() == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                        // Two volume entries at the head mean the volume pane is duplicated; for
                        // example, [K_BUSINESS_AMOUNT, K_BUSINESS_AMOUNT, K_MACD] is discarded in
                        // favour of the defaults.
                        return defaultKlineIndicators();
                    }
                    // Time-sharing volume entries at the head of a K-line order show data from the
                    // wrong chart, and also trigger the defaults.
                    if (list.get(0).getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
                            && list.get(1).getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                        return defaultKlineIndicators();
                    }
                    // The saved list passed every check and is returned as stored, with no
                    // indicators added or removed.
                    return list;
                }
                return defaultKlineIndicators();
            } else {
                return defaultKlineIndicators();
            }

        }
        return defaultKlineIndicators();
    }


    /**
     * 保存分时排序
     *
     * @param list
     */
    public static void saveTimeSort(List<LocationWarp> list) {
        // Also called by getDefaultTimeSort, so the stored value can come from the user or from
        // the defaults.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Type entityType = new TypeToken<List<LocationWarp>>() {
        }.getType();
        preferences.saveString(TARGET_TIME_SORT, new Gson().toJson(list, entityType));
    }


    /**
     * 获取分时排序
     *
     * @return
     */
    public static List<LocationWarp> getTimeSort() {
        // Like getKlineSort, but after validation it also adds or removes the TIME_QUANT entry,
        // based on hslData and the time-quant switch.
        PublicPreferences preferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type entityType = new TypeToken<List<LocationWarp>>() {
        }.getType();
        boolean isContainQuant;
        // mList gathers the string values of hslData; the checks below look for specific labels
        // among them.
        List<String> mList = new ArrayList<>();

        //收集 hslData 中的各项名称
        JsonObject quickJsonObject = AppBridge.Companion.getHslData();
        // A null hslData leaves mList empty, so no label is found and the label-based removal
        // below never runs.
        if (quickJsonObject != null) {
            Iterator<Map.Entry<String, JsonElement>> iterator = quickJsonObject.entrySet().iterator();
            Map.Entry<String, JsonElement> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                // Only the values are collected; getAsString requires each value to be a JSON
                // primitive.
                mList.add(entry.getValue().getAsString());
            }
        }
        if (preferences.getStringValue(TARGET_TIME_SORT) != null) {
            List<LocationWarp> list = gson.fromJson(preferences.getStringValue(TARGET_TIME_SORT), entityType);
            if (list != null && list.size() != 0) {
                // A NULL type in first place marks the saved list as unusable, and
                // getDefaultTimeSort both rebuilds and saves a replacement.
                if (list.get(0).getLineDataType() == LineEnum.LineDataType.NULL) {
                    return getDefaultTimeSort();
                }
                //数据有误，直接返回默认
                if (list.get(0).getLineDataType() == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                    return getDefaultTimeSort();
                }
                if (StringUtils.sizeOf(list) >= 2) {
                    //防止因为保存的数据有问题而加载不出相应的数据
                    if (list.get(0).getLineDataType() == LineEnum.LineDataType.K_BUSINESS_AMOUNT
                            && list.get(1).getLineDataType() == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                        return getDefaultTimeSort();
                    }
                    if (list.get(0).getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
                            && list.get(1).getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                        return getDefaultTimeSort();
                    }
                    // The loop records the index of the last TIME_QUANT entry and whether one
                    // exists; index stays -1 when none is found.
                    int index = -1;
                    isContainQuant = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLineDataType() == LineEnum.LineDataType.TIME_QUANT) {
                            isContainQuant = true;
                            index = i;
                        }
                    }
                    // Appends a TIME_QUANT entry only when the switch is on, hslData does not hold
                    // that label, and the list has none yet. For example, [TIME_BUSINESS_AMOUNT,
                    // TIME_MACD] becomes three entries ending in TIME_QUANT.
                    if (AppBridge.Companion.isTimeQuantEnabled()) {
                        if (!mList.contains("\u5206\u65f6\u4e4b\u5dc5")) {
                            if (!isContainQuant) {
                                // The appended entry goes to location THREE and exists only in the
                                // returned list; it is not saved unless the caller saves the list.
                                list.add(new LocationWarp(LineEnum.LineDataType.TIME_QUANT, LineEnum.LineLocation.THREE, "\u5206\u65f6\u4e4b\u5dc5"));
                            }
                        }
                    }
                    // When hslData holds the label, the saved TIME_QUANT entry is removed so that
                    // indicator is not listed twice.
                    if (mList.contains("\u5206\u65f6\u4e4b\u5dc5")) {
                        if (index != -1) {
                            // index is an int, so this removes by position, using the index
                            // recorded in the loop above.
                            list.remove(index);
                        }
                    }
                    // The returned list is the parsed one with the TIME_QUANT changes applied, and
                    // is not written back here.
                    return list;
                }
                return getDefaultTimeSort();
            } else {
                return getDefaultTimeSort();
            }

        }
        return getDefaultTimeSort();

    }

    /**
     * 加载默认的分时排序
     */
    public static List<LocationWarp> getDefaultTimeSort() {
        // Builds the base order, then saves it under TARGET_TIME_SORT. Every fallback in
        // getTimeSort therefore also replaces the bad stored value.
        List<LocationWarp> list = new ArrayList<>(0);
        List<String> mList = new ArrayList<>();

        // The same hslData value collection as in getTimeSort; a null object leaves mList empty,
        // and both optional entries are then decided without any label match.
        JsonObject quickJsonObject = AppBridge.Companion.getHslData();
        if (quickJsonObject != null) {
            Iterator<Map.Entry<String, JsonElement>> iterator = quickJsonObject.entrySet().iterator();
            Map.Entry<String, JsonElement> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                mList.add(entry.getValue().getAsString());
            }
        }
        // The three fixed entries come first, with volume at location TWO and the other two at
        // THREE, so they keep the same places in every default.
        list.add(new LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, "\u6210\u4ea4\u91cf"));
        list.add(new LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.THREE, "MACD"));
        list.add(new LocationWarp(LineEnum.LineDataType.TIME_FUNDFLOW_6, LineEnum.LineLocation.THREE, "\u6e38\u8d44\u89c6\u89d2"));
        //------------多项条件数据----------
        if (!mList.contains("\u591a\u7a7a\u535a\u5f08")) {
            // Added only when hslData values lack the checked label, so the default has three to
            // five entries. For example, with a null hslData and the switch on, all five are
            // present.
            list.add(new LocationWarp(LineEnum.LineDataType.TIME_AVERAGE, LineEnum.LineLocation.THREE, "\u6e38\u8d44\u591a\u7a7a"));
        }
        // Uses the same condition as the append in getTimeSort, so a default list and a repaired
        // saved list agree on TIME_QUANT.
        if (AppBridge.Companion.isTimeQuantEnabled()) {
            if (!mList.contains("\u5206\u65f6\u4e4b\u5dc5")) {
                list.add(new LocationWarp(LineEnum.LineDataType.TIME_QUANT, LineEnum.LineLocation.THREE, "\u5206\u65f6\u4e4b\u5dc5"));
            }
        }
        // Saving here means the next getTimeSort call parses this list instead of rebuilding it,
        // unless it fails the checks.
        QuotationSettings.saveTimeSort(list);
        return list;
    }

}
