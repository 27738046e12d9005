/*
 * Collects the string keys that components use to pass values to each other, plus grouped numeric
 * feature IDs and URL keys; the class holds only constants and no logic. Most key values are the
 * lowercase form of the field name, while the first block uses uppercase values.
 */
package com.module.common;

public class IntentKeys {

    /**
     * The uppercase value "INTENT_ID" differs as a string from INTENT_ID's "intent_id" below, so
     * the two are separate keys.
     */
    public static final String MEDIA_INTENT_ID = "INTENT_ID";
    public static final String INTENT_DATA = "INTENT_DATA";
    public static final String GROUP_NAME = "GROUP_NAME";
    public static final String GROUP_FACE = "GROUP_FACE";
    public static final String CHAT_ROOM = "CHAT_ROOM";
    /**
     * Unlike the fields around it, this is a long value rather than a key name.
     */
    public static final long FROM_MINE_BANNER = 65554;//我的页面广告跳转

    /**
     * Numeric feature IDs; 16 and 17 are unassigned, so the numbering jumps from 15 to 18, and no
     * two IDs share a value.
     */
    public interface FeatureId {
        int AILIMIT = 1;
        int LV2_GSD = 2;
        int LV2_LIMIT = 3;
        int VIP_SERVER = 4;//VIP专线
        int NEW_CONCEPT = 5;//新闻概念
        int TOP_TIME = 6;
        int LIMIT_FORECAST = 7;//看盘必备的涨停预测
        int LONG_HU = 8;
        int AICHANCE = 9;
        int ASSIST_SYSTEM = 10;
        int TOP_NOTICE = 11;
        int TIME_SHARING = 12;
        int STRONG_STOCKS = 13;
        int SAME_KLINE = 14;//同花顺k线
        int LARGE_ORDERS = 15;//大单
        int THERMOMETER = 18;//温度计
        int PORTRAIT = 19;//画像
    }
    /**
     * String keys kept apart from the intent keys, with values that are the lowercase form of
     * their names.
     */
    public interface UrlKeys {
        String REGISTER_AGREEMENT = "register_agreement";
        String KING_BACK = "king_back";
    }

    /**
     * Unlike the block above, these fields are not final, though nothing in this class reassigns
     * them.
     */
    public static String INTENT_ID = "intent_id";
    public static String INTENT_IS_BOOLEAN = "intent_is_boolean";
    public static String INTENT_STOCK_LIST = "intent_stock_list";
    public static String INTENT_LINK = "intent_link";
    public static String INTENT_STRING = "intent_string";
    public static String INTENT_TYPE = "intent_type";
    public static String INTENT_INT = "intent_int";
    public static String INTENT_DATA_SOURCE = "intent_data_source";
    public static String INTENT_WEB_FROM = "intent_web_from";
    public static String INTENT_OBJECT = "intent_object";
    public static String INTENT_FRAGMENT = "intent_fragment";
    // The fragment-name extra of the ranking container, the same key as INTENT_FRAGMENT.
    public static String EXTRA_FRAGMENT_NAME = "intent_fragment";
    public static String INTENT_GROUP_NAME = "intent_group_name";
    public static String INTENT_NAME_TITLE = "intent_name_title";
    public static String INTENT_SORT_TYPE = "intent_sort_type";
    public static String INTENT_PROD_CODE = "intent_prod_code";
    public static String INTENT_PROD_NAME = "intent_prod_name";
    public static String INTENT_STOCK_INDEX = "intent_stock_index";
    public static String INTENT_DATE_SET = "intent_date_set";
    public static String INTENT_REQUEST_CODE = "intent_request_code";
    public static String INTENT_SEARCH_STOCK = "intent_search_stock";
    /** The stock detail hands its tabs the stock under this name; they read INTENT_SEARCH_STOCK. */
    public static String INTENT_STOCK = INTENT_SEARCH_STOCK;
    public static String INTENT_STOCK_NAME = "intent_stock_name";
    public static String INTENT_GROUP_OWNER_ID = "intent_group_owner_id";
    public static String INTENT_CANDLE_PERIOD = "intent_candle_period";
    public static String INTENT_LAST_PX = "intent_last_px";
    public static String INTENT_RATE = "intent_rate";
    public static String INTENT_STRING_ARRAY = "intent_string_array";
    public static String INTENT_LAST_JSONARRAY = "intent_last_jsonarray";
    public static String INTENT_TIME_TYPE = "intent_time_type";
    public static String INTENT_TYPE_OPTIONAL = "intent_type_optional";
    public static String INTENT_POSITION = "intent_position";
    /**
     * The value "intent_fragment_name" differs from the "intent_fragment" used by INTENT_FRAGMENT
     * and EXTRA_FRAGMENT_NAME, so the two names are not interchangeable.
     */
    public static String INTENT_FRAGMENT_NAME = "intent_fragment_name";
    public static String INTENT_NAVIGATION_TITLE = "intent_navigation_title";
    public static String INTENT_IS_SEARCH_ADD = "intent_is_search_add";
    public static String INTENT_HQ_CODE = "intent_hq_code";
    public static String INTENT_FLOAT = "intent_float";
    public static String INTENT_SPECIAL_MARKER = "intent_special_marker";
    public static String INTENT_STOCK_FROM = "intent_stock_from";
    public static String INTENT_TAB_POSITION = "intent_tab_position";
    public static String INTENT_TITLE_POSITION = "intent_title_position";
    public static String INTENT_DAY = "intent_day";
    public static String INTENT_INFLOW = "intent_inflow";
    /**
     * The value keeps the mixed-case "BlockType" suffix, unlike the lowercase keys around it, so
     * readers must match it exactly.
     */
    public static String INTENT_BLOCK_TYPE = "intent_BlockType";
    public static String INTENT_IS_TOGETHER = "intent_is_together";
    /**
     * HK_STOCK and A_STOCK have no "intent_" prefix; their values are simply their lowercase
     * names.
     */
    public static String HK_STOCK = "hk_stock";
    public static String A_STOCK = "a_stock";
    public static String INTENT_DATE = "intent_date";
    public static String INTENT_REAL_PAY = "intent_real_pay";
}
