/*
 * Shared string keys, so the screen that puts an extra and the one that reads it use the same
 * text. Each value is its constant's name in lower case; for example, KEY_DIRECTION is
 * "key_direction". Changing a value while any screen still writes or reads the old text makes the
 * reading side find nothing under the new key.
 */
package com.telberix.stock.common;

/**
 * Intent and argument keys of the older stock screens (view.activity, view.fragment).
 */
public class IntentKeys {
    /**
     * CODE ("code") and KEY_CODE ("key_code") are separate keys, so an extra put under one is not
     * found under the other.
     */
    public static final String CODE = "code";
    /**
     * DATA and EXTRA_DATA differ in the same way, as do INDEX and EXTRA_GROUP_INDEX.
     */
    public static final String DATA = "data";
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_GROUP_INDEX = "extra_group_index";
    public static final String EXTRA_GROUP_MODE = "extra_group_mode";
    public static final String EXTRA_HAS_PRESET_GROUP = "extra_has_preset_group";
    public static final String EXTRA_PAGE_TYPE = "extra_page_type";
    public static final String EXTRA_SELECTED_GROUP_ID = "extra_selected_group_id";
    public static final String EXTRA_SELECTED_GROUP_NAME = "extra_selected_group_name";
    public static final String FRAGMENT_NAME = "fragment_name";
    public static final String FROM_HISTORY_KEY = "from_history_key";
    public static final String FROM_TIME_DETAIL = "from_time_detail";
    public static final String INDEX = "index";
    public static final String INDICATOR_NAME = "indicator_name";
    public static final String KEY_AUTHOR_INFO = "key_author_info";
    public static final String KEY_CODE = "key_code";
    public static final String KEY_DIRECTION = "key_direction";
    public static final String KEY_STOCK = "key_stock";
    public static final String MODE = "mode";
    public static final String NAME = "name";
    public static final String RANKING_PATH = "ranking_path";
    public static final String RANK_TYPE = "rank_type";
    public static final String REQUEST_CODE_KEY = "request_code_key";
    public static final String SEARCH_HISTORY_KEY = "search_history_key";
    public static final String SEARCH_STOCK = "search_stock";
    public static final String SHOW_BACK_KEY = "show_back_key";
    public static final String SOURCE_TYPE_KEY = "source_type_key";
    public static final String STOCK_LIST = "stock_list";
}
