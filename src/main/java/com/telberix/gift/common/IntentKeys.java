/*
 * Holds the string keys used for Intent extras. The fields are public static but not final, so any
 * code can reassign one and change the key everywhere it is read.
 */
package com.telberix.gift.common;

public class IntentKeys {

    public static String CHAT_ROOM = "CHAT_ROOM";

    public static String GROUP_FACE = "GROUP_FACE";
    public static String GROUP_NAME = "GROUP_NAME";
    public static String IS_GROUP = "IS_GROUP";


    /**
     * A key must match exactly between the sender that puts an extra and the receiver that reads
     * it.
     */
    public static String INTENT_DATA = "INTENT_DATA";
    public static String INTENT_ID = "intent_id";
    /**
     * Differs from INTENT_ID only in letter case; Bundle keys are case-sensitive, so the two name
     * separate extras.
     */
    public static String MEDIA_INTENT_ID = "INTENT_ID";
    public static String INTENT_LINK = "intent_link";
    public static String INTENT_STRING = "intent_string";
    public static String INTENT_TYPE = "intent_type";
    public static String INTENT_INT = "intent_int";
    public static String INTENT_IS_BOOLEAN = "intent_is_boolean";
    public static String INTENT_DATA_SOURCE = "intent_data_source";
    public static String INTENT_WEB_FROM = "intent_web_from";
    public static String INTENT_OBJECT = "intent_object";
    public static String INTENT_PUSH_ID = "intent_push_id";
    public static String INTENT_FRAGMENT = "intent_fragment";
    public static String INTENT_GROUP_NAME = "intent_group_name";
    public static String INTENT_BKRB_OR_LIVE = "intent_bkrb_or_live";

    public static String INTENT_NAME_TITLE = "intent_name_title";
    public static String INTENT_SORT_TYPE = "intent_sort_type";

    public static String INTENT_PROD_CODE = "intent_prod_code";
    public static String INTENT_PROD_NAME = "intent_prod_name";


    public static String INTENT_STOCK_INDEX = "intent_stock_index";

    public static String INTENT_DATE_SET = "intent_date_set";

    public static String INTENT_STOCK_LIST = "intent_stock_list";

}
