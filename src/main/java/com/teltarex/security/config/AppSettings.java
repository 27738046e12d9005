/*
 * Keeps the app's saved settings and user state in the PublicPreferences singleton, with each
 * preference key held here as a string constant. Flags and numbers are read with fixed defaults
 * when a key is absent. Lists, maps and model objects are stored as Gson JSON strings and parsed
 * back with a TypeToken, falling back to empty or default values. saveFundAccount and
 * setMarketLogin record a login, and clearLoginSession undoes it. The stored tab order (TAB) and
 * the list of hidden tabs (REMOVE_TAB) are combined with a stock's market and type to decide which
 * detail tabs are shown and which can be restored.
 */
package com.teltarex.security.config;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ThemeStore;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.App;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.LevelSwitch;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.modle.user.PermissionModel;
import com.teltarex.security.module.optionalstock.group.GroupBean;
import com.teltarex.security.module.quotation.model.SelfGroup;
import com.teltarex.security.module.stock.companyholder.model.Holder;
import com.teltarex.security.module.trade.view.TradeHomeFragment;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.push.PushUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static and there are no instances. The only state kept in memory is issueMode;
 * every other value lives in PublicPreferences and is re-read on each call.
 */
public class AppSettings {

    //是否第一次打开App
    public static final String IS_FIRST_OPEN = "is_first_open";
    /**
     * This flag is read by isLoggedIn and is separate from IS_LOGIN, which setMarketLogin writes.
     * clearUserPrefs removes IS_LOGIN but not this key, so the two login flags can differ after a
     * logout.
     */
    public static final String HSL_IS_LOGIN = "is_login";
    // PushToken 的存储
    public static final String LM_PUSH_TOKEN = "lm_push_token";

    public static final String IS_Financed = "is_financed";
    /**
     *  用户的唯一标识
     **/
    public static final String HSL_USER_ID = "user_id";
    /**
     * Written by setMarketLogin and removed by clearUserPrefs. Once the key is gone, isMarketLogin
     * falls back to false.
     */
    public static final String IS_LOGIN = "lm_is_market_login";
    public static final String MARKET_USER_ID = "lm_market_user_id";
    public static final String FUND_ACCOUNT = "lm_fund_account";
    public static final String FUND_ACCOUNT_FUZZY = "lm_fund_account_fuzzy";
    public static final String PHONE_NUMBER = "lm_phone_number";
    public static final String COUNTRY_CODE = "lm_country_code";
    public static final String COUNTRY_NAME = "lm_country_name";
    public static final String ISO_CODE = "lm_iso_code";
    public static final String STATUS = "lm_status";
    public static final String AVATAR = "lm_avatar";
    public static final String ALERT_CA = "alert_ca";
    public static final String NAME = "lm_name";
    public static final String NOTE = "lm_note";
    public static final String LAST_LOGIN_TIME = "lm_last_login_time";

    public static final String LM_TRANSFER_BALANCE = "lm_transfer_balance";
    public static final String LM_WARRANT_STOCK_TAG = "lm_warrant_stock_tag";
    public static final String LM_WARRANT_STOCK_PICK_NM = "lm_warrant_stock_pick_nm";
    public static final String IS_JIAN = "lm_isJian";
    public static final String NICK_NAME = "lm_nick_name";
    public static final String INTRODUCTION = "lm_introduction";
    public static final String IDENTITY_TYPE = "identity_type";
    public static final String LM_UPDATE_TIME = "lm_update_time";
    public static final String HSL_DATA = "Hsl_data";
    public static final String USD_VALUE = "USD_value";
    public static final String LM_FIRST_OPEN_TIME = "lm_first_open_time";
    /**
     * Holds a JSON object that maps a mobile number to a FundAccount. It is written only through
     * saveLoginUserMap.
     */
    public static final String MAP_LOGIN_USER = "map_login_user";
    /***发行价***/
    public static final String HOT_NEW_STOCK_ISSUE_PRICE_INDEX = "lm_hot_new_stock_issue_price_index";
    /***热搜开关***/
    public static final String IS_HOT_SEARCH_OPEN = "is_hot_search_open";
    /**
     * The constant's name does not follow the upper-case pattern of the others, and
     * isEnableHttpDns and setEnableHttpDns both use it.
     */
    public static final String IsEnableHttpDNS = "is_enable_httpdns";

    /**
     * 等级1 2 推流开关
     */
    public static final String LEVEL2_SS_ADDRESS = "level2_ss_address";
    /**
     * This key and LEVEL2_SS_ADDRESS each hold a JSON list of LevelSwitch. Each has its own save
     * and get pair, and both getters return an empty list when nothing is stored.
     */
    public static final String LEVEL2_SZ_ADDRESS = "level2_sz_address";

    //socket推送服务器地址
    public static final String SOCKET_HK_HOST = "socket_hk_host";
    /**
     * Each socket host and port pair is read by a getter that falls back to a fixed host or port
     * when the key was never saved.
     */
    public static final String SOCKET_HK_PORT = "socket_hk_port";
    public static final String SOCKET_NOTICE_HOST = "socket_notice_host";
    public static final String SOCKET_NOTICE_PORT = "socket_notice_port";
    public static final String SOCKET_IND_HOST = "socket_ind_host";
    public static final String SOCKET_IND_PORT = "socket_ind_port";

    /**
     * Call autctiion选项
     */
    public static final String CALLAUCTION_PERMITTED = "callauction_permitted";
    public static final String IS_CHECKED_INTRO = "lm_is_checked_intro";
    public static final String IS_SHOW_CONVERT_HINT = "lm_is_show_convert_hint";
    public static final String IS_SHOW_FINANCE_RATE = "lm_is_show_finance_rate";
    public static final String CONVERTIBLE_BOND_H5 = "convertible_bond_h5";
    /**
     * 第一次点击申请
     */
    public static final String FIRST_CLICK_APPLY = "first_click_apply";
    /**
     * 已经同意协议
     */
    public static final String IS_APPROVE_AGREEMENT = "is_approve_agreement";
    public static final String LM_NEED_UPDATE_ID_CARD = "lm_need_update_id_card";
    public static final String LM_SHOW_UPDATE_ID_CARD_DIALOG = "lm_show_update_id_card_dialog";
    /**
     * 证件有效日
     */
    public static final String LM_ID_CARD_EXPIRE_DAYS = "lm_id_card_expire_days";
    public static final String TIMESTAMP = "lm_timestamp";
    public static final String LM_HISTORY_QUERY_CLICKSEARCH = "lm_history_query_click_search";
    /**
     * 历史搜索记录
     */
    public static final String LM_HISTORY_SEARCH = "lm_history_search";
    public static final String LM_HISTORY_HOLDER_SEARCH = "lm_history_holder_search";
    public static final String LM_HISTORY_COMPANY_SEARCH = "lm_history_company_search";
    public static final String LM_HISTORY_SPONSOR_SEARCH = "lm_history_sponsor_search";

    /**
     * saveCheckPairs always writes this key together with LM_LIST_DESCRIPTION, so the two lists
     * are replaced at the same time.
     */
    public static final String LM_LIST_CHECKPAIR = "lm_list_checkpair";
    public static final String LM_LIST_DESCRIPTION = "lm_list_description";

    public static final String LM_LIST_CHECKPAIR_WARRANT = "lm_list_checkpair_warrant";
    public static final String LM_LIST_DESCRIPTION_WARRANT = "lm_list_description_warrant";

    public static final String EVER_AUDIT_FAILED = "lm_ever_audit_failed";
    public static final String WHITE_BLACK_CHANGE = "lm_white_black_change";

    //自选分组的数据
    public static final String LM_OPTIONAL_GROUP_LIST = "lm_Optional_group_list";
    /**
     * The same key is read by getKStyleOptionalGroupId and written by setOptionalSelectorGroupId.
     * clearUserPrefs removes it on logout.
     */
    public static final String LM_OPTIONAL_SELECTOR_GROUP_ID = "lm_optional_selector_group_id";
    public static final String LM_OPTIONAL_DEFAULT_GROUP = "lm_optional_default_group";

    public static final String SETTING_K_JUMP_EMPTY = "setting_k_jump_empty";
    /**
     * 设置除权
     */
    public static final String SETTING_K_ISSUE = "setting_k_issue";
    /**
     * getSettingKIssue and issueMode use these three values. getSettingKIssue falls back to
     * ISSUE_RESTORE, while issueMode starts at ISSUE_BEFOR.
     */
    public static final int ISSUE_BEFOR = 1; //前复权
    public static final int ISSUE_AFTER = 2; //后复权
    public static final int ISSUE_RESTORE = 3; //不复权

    /**
     * 设置除权 默认前复权
     */
    public static int issueMode = ISSUE_BEFOR;
    /**
     * 港股 5 日 分时图 定位线
     */
    public static final String HK_FS_5_DAY_SORT_V2 = "hk_fs_5_day_sort_v2";


    /**
     * saveFundAccount writes this flag from the account, and clearUserPrefs removes it, which
     * makes isMoneyIn return false.
     */
    public static final String LM_MONEY_IN = "lm_money_in";

    public static final String ENABLE_CALL_AUCTION_DISLAY = "lm_enable_call_auction_dislay";
    public static final String ENABLE_CALL_AUCTION_OPEN = "lm_enable_call_auction_open";
    public static final String IS_LIVEMORE_PUSH = "is_livemore_push";
    public static final String IS_OFFICIAL_PUSH = "is_official_push";
    public static final String IS_MARKET_PUSH = "is_market_push";
    public static final String IS_FOLLOW_PUSH = "is_follow_push";
    public static final String IS_TODAY_GOLD_PUSH = "is_today_gold_push";
    public static final String PUSH_DAILY_REVIEW = "push_daily_review";
    public static final String THREE_PUSH_DIALOG_ID = "three_push_dialog_id";
    /**
     * getApiAccountAssets defaults this flag to true, while the other API account values default
     * to false, -1, an empty string or "0". clearUserPrefs removes all of them except this key,
     * the asset and the income.
     */
    public static final String LM_API_ACCOUNT_IS_ASSETS = "lm_api_account_is_assets";
    public static final String LM_API_ACCOUNT_IS_PAY  = "lm_api_account_is_pay";
    public static final String LM_API_STATUS = "lm_api_status";
    public static final String LM_API_ACCOUNT_ACCESS_ID = "lm_api_account_access_id";
    public static final String LM_API_FUND_ACCOUNT = "lm_api_fund_account";
    public static final String LM_API_ACCOUNT_ACCESS_KEY = "lm_api_account_access_key";
    public static final String LM_API_ACCOUNT_ASSET = "lm_api_account_asset";
    public static final String LM_API_ACCOUNT_INCOME = "lm_api_account_income";
    public static final String LM_DEAL_DISPLAY = "lm_deal_display";
    public static final String LM_TRADE_HOLD = "lm_trade_hold";
    /**
     * Only setShowTrade and isShowTrade touch this key, and it is not cleared on logout.
     */
    public static final String IS_SHOW_TRADE = "lm_is_show_trade";
    public static final String IS_HOLD_OPTIONAL_STOCK = "is_hold_optional_stock";
    //K线样式
    public static final String SETTING_K_STYLE = "setting_k_style";

    public static final String IS_HK_MODLE = "is_hk_modle";
    public static final String SHOW_PRE_HOT_DIALOG = "show_pre_hot_dialog";
    public static final String IS_LIVEMORE_NEW_STOCK_PUSH= "is_livemore_new_stock_push";
    public static final String IS_LIVEMORE_FAST_NEWS_PUSH = "is_livemore_fast_news_push";
    public static final String IS_LIVEMORE_REAL_STOCK_PUSH = "is_livemore_real_stock_push";
    public static final String IS_LIVEMORE_DIALOG_PUSH = "is_livemore_dialog_push";
    public static final String IS_MESSAGE_DISTURB = "is_message_disturb";
    //是否打开美股交易
    public static final String IS_OPEN_USA = "is_open_usa";
    public static final String KEYBOARD_TYPE = "lm_keyboard_type";
    public static final String IS_A_MARGIN_ACCOUNT = "lm_user_a_margin_account";
    public static final String IS_MARGIN_ACCOUNT = "lm_user_margin_account";
    public static final String UPDATE_MARGIN = "lm_update_margin";
    public static final String UPDATE_A_MARGIN = "lm_update_a_margin";
    public static final String SHOW_UPDATE_MARGIN = "lm_show_update_account";
    /**
     * getTradeHomeTabSelectedPosition reads this key through a string literal with the same value
     * rather than through this constant, so changing the value here would split the writer from
     * the reader.
     */
    public static final String TRADE_HOME_TAB_SELECTED_POSITION = "lm_trade_home_tab_selected_position";
    public static final String IS_ALLOW_TRADE = "allow_trade";
    public static final String IS_ALLOW_US_TRADE = "allow_us_trade";

    /**
     * getMessageDisturbMode returns one of these three values and falls back to
     * MESSAGE_DISTURB_CLOSE when nothing is stored.
     */
    public static final int MESSAGE_DISTURB_OPEN = 0x01;   //开启消息免打扰
    public static final int MESSAGE_DISTURB_OPEN_IN_NIGHT = 0x02;   //只在夜间开启消息免打扰
    public static final int MESSAGE_DISTURB_CLOSE = 0x03;   //关闭消息免打扰

    //banner 开屏广告
    public static final String BANNER_OPEN_SCREEN = "Banner_open_screen";

    /**
     * REMOVE_TAB holds the JSON list of tab labels the user has hidden. TAB holds the JSON list of
     * all tab labels in their saved order.
     */
    public static final String REMOVE_TAB = "remove_tab";
    public static final String TAB = "tab";

    /**
     * This is the only private key. It is reached only through savePayPermission,
     * clearPayPermission and getPayPermission.
     */
    private static final String PAY_PERMISSION = "pay_permission";

    public static boolean isHotSearchOpen() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_HOT_SEARCH_OPEN, false);
    }

    /**
     * The whole result, including its list of BannerInfo, is written as one JSON string. The
     * TypeToken keeps the generic element type so that getBannerOpenScreen can rebuild the same
     * shape.
     */
    public static void saveBannerOpenScreen(BaseResult<List<BannerInfo>> screen) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<BaseResult<List<BannerInfo>>>() {
        }.getType();
        sharedPreferences.saveString(BANNER_OPEN_SCREEN, gson.toJson(screen, type));
    }

    public static BaseResult<List<BannerInfo>> getBannerOpenScreen() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<BaseResult<List<BannerInfo>>>() {
        }.getType();
        BaseResult<List<BannerInfo>> value_array = null;
        // A missing key skips parsing. Malformed JSON is not caught here, so Gson's exception
        // reaches the caller.
        if (sharedPreferences.getStringValue(BANNER_OPEN_SCREEN) != null) {
            value_array = gson.fromJson(sharedPreferences.getStringValue(BANNER_OPEN_SCREEN), type);

        }
        // Callers never get null. When nothing is stored, or the stored JSON is the literal null,
        // they get an empty BaseResult instead.
        if (value_array == null) {
            value_array = new BaseResult<>();
        }
        return value_array;
    }

    /**
     * Two entries are written. The time string goes under THREE_PUSH_DIALOG_ID, and the time
     * string itself is then used as the key for the type. For example, saving ("1700", 2) stores
     * THREE_PUSH_DIALOG_ID="1700" and "1700"=2, so a reader first reads the id and then reads an
     * int under that id.
     */
    public static void saveThreePushDialog(String currentTime, int type) {
        PublicPreferences preferences = PublicPreferences.getInstance();
        preferences.saveString(THREE_PUSH_DIALOG_ID, currentTime);
        preferences.saveInt(currentTime, type);
    }

    //string 处理 /////////////////////////////////////////////////////////////////////////////////////////////////////

    public static String getPreferenceString(String key) {
        // Returns null for a missing key instead of an empty string.
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(key, null);
    }

    /**
     * This updates the in-memory issueMode before saving. From then on it becomes the fallback
     * that getIntWithDefault uses for any key. For example, putIntWithDefault(k, 3) followed by
     * getIntWithDefault(other) returns 3 when other has never been saved.
     */
    public static void putIntWithDefault(String key, int def) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        issueMode = def;
        sharedPreferences.saveInt(key, issueMode);
    }

    /**
     * The fallback is the current issueMode, not a per-key default. It is ISSUE_BEFOR after a
     * restart until putIntWithDefault runs again in that process.
     */
    public static int getIntWithDefault(String key) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(key, issueMode);
    }

    /**
     * Defaults to true. clearUserPrefs removes the key, so the first-click state comes back after
     * each logout.
     */
    public static boolean isFirstClickApply() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(FIRST_CLICK_APPLY, true);
    }

    public static boolean isApproveAgreement() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_APPROVE_AGREEMENT, false);
    }

    /**
     * 首次打开时间
     */
    public static String getFirstOpenTime() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        // Returns an empty string rather than null when no first-open time has been saved.
        return sharedPreferences.getStringOrDefault(LM_FIRST_OPEN_TIME, "");
    }

    //实体类处理 ///////////////////////////////////////////////////////////////////////////////////////////////////////

    private static void saveLoginUserMap(HashMap<String, FundAccount> fundAccountFuzzy) {
        // Replaces the stored map as a whole. Callers read the map, change it and pass it back, so
        // two overlapping read-change-save sequences can overwrite each other's change.
        PublicPreferences preferences = PublicPreferences.getInstance();
        preferences.saveString(MAP_LOGIN_USER, new Gson().toJson(fundAccountFuzzy));
    }

    /**
     * Keyed by the account's mobile number, so adding an account whose mobile is already present
     * replaces the earlier entry instead of adding a second one.
     */
    public static void addLoginUser(FundAccount fundAccount) {
        HashMap<String, FundAccount> fundAccountFuzzy = getLoginUserMap();
        fundAccountFuzzy.put(fundAccount.getMobile(), fundAccount);
        saveLoginUserMap(fundAccountFuzzy);
    }

    /**
     * The map is saved back even when the mobile was absent, which rewrites the same contents.
     */
    public static void removeLoginUser(String mobile) {
        HashMap<String, FundAccount> fundAccountFuzzy = getLoginUserMap();
        if (fundAccountFuzzy.containsKey(mobile)) {
            fundAccountFuzzy.remove(mobile);
        }
        saveLoginUserMap(fundAccountFuzzy);
    }


    /**
     * Returns a new empty map when the key is absent. Malformed JSON is not caught, and a stored
     * literal null parses to null.
     */
    public static HashMap<String, FundAccount> getLoginUserMap() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, FundAccount>>() {
        }.getType();
        if (sharedPreferences.getStringValue(MAP_LOGIN_USER) != null) {
            return gson.fromJson(sharedPreferences.getStringValue(MAP_LOGIN_USER), type);
        }
        return new HashMap<>(0);
    }


    /**
     * HTTP DNS is off unless setEnableHttpDns(true) has stored true.
     */
    public static boolean isEnableHttpDns() {
        return PublicPreferences.getInstance().getBooleanOrDefault(AppSettings.IsEnableHttpDNS, false);
    }

    public static void setEnableHttpDns(boolean enable) {
        saveBoolean(IsEnableHttpDNS, enable);
    }


    /**
     * This getter and the other socket getters pair with the SOCKET_* keys. A fixed fallback is
     * used until a value has been saved under the key.
     */
    public static int getSocketHkPort() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(SOCKET_HK_PORT, 8081);
    }

    public static String getSocketHkHost() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(SOCKET_HK_HOST, "203.0.113.10");
    }

    public static int getSocketNoticePort() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(SOCKET_NOTICE_PORT, 8019);
    }

    public static String getSocketNoticeHost() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(SOCKET_NOTICE_HOST, "203.0.113.11");
    }

    public static String getSocketIndHost() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(SOCKET_IND_HOST, "203.0.113.12");
    }

    /**
     * Same pattern as getBannerOpenScreen. A missing key or a parsed null gives a fresh empty
     * JsonObject, so callers can read members without a null check.
     */
    public static JsonObject getHslData() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<JsonObject>() {
        }.getType();
        JsonObject hsl_data = null;
        if (sharedPreferences.getStringValue(HSL_DATA) != null) {
            hsl_data = gson.fromJson(sharedPreferences.getStringValue(HSL_DATA), type);
        }
        return hsl_data == null ? new JsonObject() : hsl_data;
    }

    public static int getSocketIndPort() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(SOCKET_IND_PORT, 8008);
    }

    public static String getPushToken() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_PUSH_TOKEN, "");
    }

    /**
     * Falls back to ISSUE_RESTORE here, not to issueMode, so this getter and
     * getIntWithDefault(SETTING_K_ISSUE) can disagree while the key is unset.
     */
    public static int getSettingKIssue() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(SETTING_K_ISSUE, AppSettings.ISSUE_RESTORE);
    }


    public static void setSettingKIssue(int issue) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveInt(SETTING_K_ISSUE, issue);
    }



    /**
     * The list is written with its generic type so that getLevel2SsAddress can parse it back into
     * LevelSwitch objects.
     */
    public static void saveLevel2SsAddress(List<LevelSwitch> sShSwitchs) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LevelSwitch>>() {
        }.getType();
        sharedPreferences.saveString(AppSettings.LEVEL2_SS_ADDRESS, gson.toJson(sShSwitchs, type));
    }

    /**
     * Serialises the JsonObject tree as it stands. getHslData parses it back into a JsonObject.
     */
    public static void saveHslData(JsonObject hsl_data) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<JsonObject>() {}.getType();
        sharedPreferences.saveString(AppSettings.HSL_DATA, gson.toJson(hsl_data, type));
    }

    /**
     * Returns an empty list when the key is absent or parses to null, so callers can iterate over
     * it without a check.
     */
    public static List<LevelSwitch> getLevel2SsAddress() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LevelSwitch>>() {
        }.getType();
        List<LevelSwitch> sShSwitchs = null;
        if (sharedPreferences.getStringValue(AppSettings.LEVEL2_SS_ADDRESS) != null) {
            sShSwitchs = gson.fromJson(sharedPreferences.getStringValue(AppSettings.LEVEL2_SS_ADDRESS), type);
        }
        return sShSwitchs == null ? new ArrayList<>(0) : sShSwitchs;
    }

    public static void saveLevel2SzAddress(List<LevelSwitch> sSzSwitchs) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LevelSwitch>>() {
        }.getType();
        sharedPreferences.saveString(AppSettings.LEVEL2_SZ_ADDRESS, gson.toJson(sSzSwitchs, type));
    }

    public static List<LevelSwitch> getLevel2SzAddress() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LevelSwitch>>() {
        }.getType();
        List<LevelSwitch> sSzSwitchs = null;
        if (sharedPreferences.getStringValue(AppSettings.LEVEL2_SZ_ADDRESS) != null) {
            sSzSwitchs = gson.fromJson(sharedPreferences.getStringValue(AppSettings.LEVEL2_SZ_ADDRESS), type);
        }

        return sSzSwitchs == null ? new ArrayList<>(0) : sSzSwitchs;
    }

    /**
     * -1 means no index has been saved.
     */
    public static int getHotNewStockIssuePriceIndex() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        int index = sharedPreferences.getIntOrDefault(HOT_NEW_STOCK_ISSUE_PRICE_INDEX, -1);
        return index;
    }

    /**
     * Falls back to MESSAGE_DISTURB_CLOSE, so do-not-disturb is off until a mode is stored.
     */
    public static int getMessageDisturbMode() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(IS_MESSAGE_DISTURB, AppSettings.MESSAGE_DISTURB_CLOSE);
    }

    /**
     * This push flag and the four after it default to true, so these pushes stay on until false is
     * stored.
     */
    public static boolean isLivemorePush() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_LIVEMORE_PUSH, true);
    }

    public static boolean isLivemoreNewStockPush() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_LIVEMORE_NEW_STOCK_PUSH, true);
    }

    public static boolean isLivemoreRealStockPush() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_LIVEMORE_REAL_STOCK_PUSH, true);
    }

    public static boolean isLivemoreFastNewsPush() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_LIVEMORE_FAST_NEWS_PUSH, true);
    }

    public static boolean isLivemoreDialogPush() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_LIVEMORE_DIALOG_PUSH, true);
    }

    /**
     * Defaults to true when unset.
     */
    public static boolean isHoldOptionalStock() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_HOLD_OPTIONAL_STOCK, true);
    }

    public static boolean isApiAccountAssets() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(LM_API_ACCOUNT_IS_ASSETS, true);
    }

    /**
     * Unlike isApiAccountAssets, this flag defaults to false. clearUserPrefs removes it, which
     * makes it read false again after logout.
     */
    public static boolean isApiAccountPay() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(LM_API_ACCOUNT_IS_PAY, false);
    }

    /**
     * -1 means no API status has been saved. clearUserPrefs removes the key, so the value returns
     * to -1 after logout.
     */
    public static int getApiStatus() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(LM_API_STATUS, -1);
    }

    /**
     * The access id and access key both read an empty string when unset, and both are removed on
     * logout.
     */
    public static String getApiAccountAccessId() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_API_ACCOUNT_ACCESS_ID, "");
    }

    public static String getApiAccountAccessKey() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_API_ACCOUNT_ACCESS_KEY, "");
    }

    public static String getApiFundAccount() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_API_FUND_ACCOUNT, "");
    }

    /**
     * The asset, income and transfer balance are kept as strings and fall back to "0", so they can
     * be shown or parsed without a null check.
     */
    public static String getApiAccountAsset() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_API_ACCOUNT_ASSET, "0");
    }

    public static String getApiAccountIncome() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_API_ACCOUNT_INCOME, "0");
    }

    public static String getTransferBalance() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(LM_TRANSFER_BALANCE, "0");

    }

    /**
     * The stored value is a JSON array of strings. An empty or missing value gives an empty list
     * without parsing. A value that is not a JSON array makes the parse throw to the caller.
     */
    public static ArrayList<String> getWarrantStockTags() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        String jsonArray = sharedPreferences.getStringOrDefault(LM_WARRANT_STOCK_TAG, "");
        if (jsonArray.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> tags = new ArrayList<>();
        JsonParser parse = new JsonParser();
        JsonArray json_array = parse.parse(jsonArray).getAsJsonArray();
        // Each element is read with getAsString, so an array of plain strings such as ["a","b"]
        // becomes the list a, b.
        for (JsonElement json : json_array) {
            tags.add(json.getAsString());
        }

        return tags;
    }


    /**
     * Cookies are cleared before the preference keys are removed, so both the HTTP session and the
     * local account state are gone when this returns.
     */
    public static void clearLoginSession() {
        SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
        sharedPrefsCookiePersistor.clear();
        clearUserPrefs();
    }

    /**
     * Removes the market login flag, the account identity, the optional stock groups, the API
     * account keys and the margin and financing flags. Some keys are removed both through the
     * instance and through the static removeKey, which makes no difference once a key is gone.
     */
    public static void clearUserPrefs() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.removeKey(IS_LOGIN);
        sharedPreferences.removeKey(MARKET_USER_ID);
        sharedPreferences.removeKey(FUND_ACCOUNT);
        sharedPreferences.removeKey(FUND_ACCOUNT_FUZZY);
        sharedPreferences.removeKey(LM_MONEY_IN);
        sharedPreferences.removeKey(NAME);
        sharedPreferences.removeKey(ALERT_CA);
        sharedPreferences.removeKey(IS_ALLOW_US_TRADE);
        sharedPreferences.removeKey(IS_OPEN_USA);
        sharedPreferences.removeKey(LM_OPTIONAL_GROUP_LIST);
        sharedPreferences.removeKey(LM_OPTIONAL_DEFAULT_GROUP);
        sharedPreferences.removeKey(LM_OPTIONAL_SELECTOR_GROUP_ID);

        //清除api用户数据
        removeKey(AppSettings.LM_API_ACCOUNT_IS_PAY);
        removeKey(AppSettings.LM_API_STATUS);
        removeKey(AppSettings.LM_API_ACCOUNT_ACCESS_ID);
        removeKey(AppSettings.LM_API_ACCOUNT_ACCESS_KEY);
        removeKey(AppSettings.LM_API_FUND_ACCOUNT);

        removeKey(AppSettings.FIRST_CLICK_APPLY);
        removeKey(AppSettings.IS_MARGIN_ACCOUNT);
        removeKey(AppSettings.IS_A_MARGIN_ACCOUNT);
        removeKey(AppSettings.ALERT_CA);
        removeKey(AppSettings.IS_ALLOW_US_TRADE);
        removeKey(AppSettings.IS_Financed);
        removeKey(AppSettings.USD_VALUE);
        removeKey(AppSettings.IS_SHOW_CONVERT_HINT);

        // On builds where isTpVersion() is false, the push alias is reset to a fixed string in
        // place of the market user id that setMarketLogin(true) sets.
        if (!AppBridge.Companion.isTpVersion()) {
            PushUtil.Companion.setAlias("TELTAREX");
        }

        // Clears a static message held in TradeHomeFragment so that the next session does not show
        // it.
        TradeHomeFragment.marginMessage = "";


    }

    /**
     * Copies each account field into its own key. IS_LOGIN is not set here; setMarketLogin does
     * that. setMarketLogin(true) reads MARKET_USER_ID for the push alias, so this method has to
     * run first.
     */
    public static void saveFundAccount(FundAccount fundAccount) {
        saveString(FUND_ACCOUNT, fundAccount.getFund_account());
        saveString(FUND_ACCOUNT_FUZZY, fundAccount.getFund_account_fuzzy());
        saveString(PHONE_NUMBER, fundAccount.getMobile());
        saveString(MARKET_USER_ID, fundAccount.getMarket_user_id());
        saveString(COUNTRY_CODE, fundAccount.getCountry_code());
        saveInt(STATUS, fundAccount.getStatus());
        saveString(AVATAR, fundAccount.getAvatar());
        saveBoolean(LM_MONEY_IN, fundAccount.isIs_money_in());
        saveInt(ALERT_CA, fundAccount.getAlert_ca());
        saveString(NAME, fundAccount.getName());
        saveString(NICK_NAME, fundAccount.getNickname());
        saveString(INTRODUCTION, fundAccount.getIntroduction());
        saveString(IDENTITY_TYPE, fundAccount.getIdentity_type());
        saveBoolean(IS_ALLOW_US_TRADE, fundAccount.isAllowUsaTrade());
    }



    /**
     * Reads through getLong with no default argument, so the result for an unset key depends on
     * PublicPreferences.getLong.
     */
    public static long getLastLoginTime() {
        return PublicPreferences.getInstance().getLong(LAST_LOGIN_TIME);
    }

    public static void removeKey(String key) {
        PublicPreferences.getInstance().removeKey(key);
    }

    public static String getUpdateTime() {
        return PublicPreferences.getInstance().getStringValue(LM_UPDATE_TIME);
    }

    /**
     * Falls back to a fixed avatar URL when the stored value is null or empty, as
     * TextUtils.isEmpty treats both the same way.
     */
    public static String getAvatar() {
        String avatar = PublicPreferences.getInstance().getStringValue(AVATAR);
        if (TextUtils.isEmpty(avatar)) {
            avatar = "https://static.example/avatar%20%281%29111.png";
        }
        return avatar;
    }

    public static String getWarrantStockPickNm() {
        return PublicPreferences.getInstance().getStringValue(LM_WARRANT_STOCK_PICK_NM);
    }

    public static String getIdentityType() {
        return PublicPreferences.getInstance().getStringValue(IDENTITY_TYPE);
    }

    public static String getName() {
        return PublicPreferences.getInstance().getStringValue(NAME);
    }

    public static String getNickName() {
        return PublicPreferences.getInstance().getStringValue(NICK_NAME);
    }

    public static String getIntroduction() {
        return PublicPreferences.getInstance().getStringValue(INTRODUCTION);
    }

    public static String getNote() {
        return PublicPreferences.getInstance().getStringValue(NOTE);
    }

    public static String getFundAccount() {
        return PublicPreferences.getInstance().getStringValue(FUND_ACCOUNT);
    }

    public static String getFundAccountFuzzy() {
        return PublicPreferences.getInstance().getStringValue(FUND_ACCOUNT_FUZZY);
    }

    public static String getMarketUserId() {
        return PublicPreferences.getInstance().getStringValue(MARKET_USER_ID);
    }

    public static String getPhoneNumber() {
        return PublicPreferences.getInstance().getStringValue(PHONE_NUMBER);
    }

    public static String getCountryCode() {
        return PublicPreferences.getInstance().getStringValue(COUNTRY_CODE);
    }

    public static String getCountryName() {
        return PublicPreferences.getInstance().getStringValue(COUNTRY_NAME);
    }

    public static String getCountryIso() {
        return PublicPreferences.getInstance().getStringValue(ISO_CODE);
    }


    public static boolean isMoneyIn() {
        return PublicPreferences.getInstance().getBooleanOrDefault(LM_MONEY_IN, false);
    }

    /**
     * Uses getInt with no explicit default. saveFundAccount writes this key from the account
     * status.
     */
    public static int getStatus() {
        return PublicPreferences.getInstance().getInt(STATUS);
    }

    public static int getAlertCa() {
        return PublicPreferences.getInstance().getInt(ALERT_CA);
    }

    public static boolean isAllowUsTrade() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_ALLOW_US_TRADE,false);
    }

    /**
     * Applies the order in labelNames to the stored TAB list. When no list is stored, Gson gives
     * null for the null string and labelNames is saved as it is. Any failure deletes TAB, so the
     * next getVisibleTabs rebuilds the default list.
     */
    public static void reorderTabs(ArrayList<String> labelNames) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        try {

            ArrayList<String> old_labelNames = gson.fromJson(sharedPreferences.getStringValue(TAB), type);
            if (old_labelNames != null) {
                ArrayList<Integer> removeIndexs = new ArrayList<>();
                ArrayList<Integer> removeSelectedIndexs = new ArrayList<>();
                // A label is recorded only when it already exists in the stored list at a
                // different index. Labels missing from the stored list are never added, and stored
                // labels missing from labelNames keep their slot.
                for (int i = 0; i <= labelNames.size() - 1; i++) {
                    int oldIndex = old_labelNames.indexOf(labelNames.get(i));
                    if (oldIndex != -1 && oldIndex != i) {
                        removeIndexs.add(oldIndex);
                        removeSelectedIndexs.add(i);
                    }
                }
                // Only the old indices are sorted, so the list size stays the same. Example:
                // stored [A,B,C] with labelNames [A,C,B] records old 2→new 1 and old 1→new 2. The
                // swap pass then turns [A,B,C] into [A,C,C] and then into [A,C,B].
                Collections.sort(removeIndexs);
                // Each step removes the label at an old index and inserts labelNames' label at
                // that same index, so one slot is replaced per step.
                for (int i = 0; i <= removeIndexs.size() - 1; i++) {
                    old_labelNames.remove((int) removeIndexs.get(i));
                    old_labelNames.add(removeIndexs.get(i), labelNames.get(removeSelectedIndexs.get(i)));
                }
                sharedPreferences.saveString(TAB, new Gson().toJson(old_labelNames, type));
            } else {
                sharedPreferences.saveString(TAB, new Gson().toJson(labelNames, type));

            }
        } catch (Exception e) {
            // TAB is deleted only when it exists, so a parse error or a bad index here resets the
            // order to the default on the next read.
            if (sharedPreferences.containsKey(TAB)) {
                sharedPreferences.removeKey(TAB);
            }
        }


    }

    /**
     * Adds labels to the stored hidden-tab list (isRemove true) or drops them from it (isRemove
     * false). When nothing is stored yet, removeTabs is written as the whole list.
     */
    public static void saveRemoveTabs(ArrayList<String> removeTabs, boolean isRemove) {

        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> oldRemoveTabs = getRemovedTabs();
        if (oldRemoveTabs.size() == 0) {

            sharedPreferences.saveString(REMOVE_TAB, new Gson().toJson(removeTabs, type));
        } else {
            // Removing before adding keeps each label at most once and moves re-added labels to
            // the end. For example, stored [X,Y] with removeTabs [Y,Z] becomes [X], then [X,Y,Z].
            if (isRemove) {
                oldRemoveTabs.removeAll(removeTabs);
                oldRemoveTabs.addAll(removeTabs);
            } else {
                // Dropping labels brings those tabs back, because getVisibleTabs filters out only
                // what getRemovedTabs returns.
                oldRemoveTabs.removeAll(removeTabs);

            }

            sharedPreferences.saveString(REMOVE_TAB, new Gson().toJson(oldRemoveTabs, type));
        }

    }

    /**
     * Builds the tab list for one stock. It reads the stored order (creating a default one first),
     * then picks a subset by market (Finance_mic "US" or "HK") and then by the StockTypeUtils
     * checks. Several branches take the first two stored labels directly. The hidden-tab list
     * filters the branches that copy the full list and decides the single extra tab in the US,
     * fund and bond branches.
     */
    public static ArrayList<String> getVisibleTabs(SearchStock mStock) {
        String s2 = mStock.getFinance_mic();
        String stockType = mStock.getHq_type_code();
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        ArrayList<String> labelNames = new ArrayList<>();
        try {

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // On first use the default labels are written through reorderTabs. With TAB still
            // absent, that call saves the list as given, so the following read always finds a
            // value unless saving failed.
            if (sharedPreferences.getStringValue(TAB) == null) {
                ArrayList<String> list1 = new ArrayList();
                list1.add("行情");
                if (!AppBridge.Companion.isTpVersion() ) {
                    list1.add("评论");
                }
                list1.add("概况");           //基本信息
                list1.add("公告");
                list1.add("资金量化");
                list1.add("财报");
                list1.add("龙虎榜");
                list1.add("涨停基因");
                list1.add("板块");
                list1.add("股票估值");
                list1.add("价值分析");
                reorderTabs(list1);
            }
            if (sharedPreferences.getStringValue(TAB) != null) {
                ArrayList<String> list1 = gson.fromJson(sharedPreferences.getStringValue(TAB), type);
                // When isTpVersion() is true these labels are dropped before any index is taken,
                // so get(1) then refers to the next remaining label.
                if (AppBridge.Companion.isTpVersion()) {
                    list1.remove("评论");
                    list1.remove("头条");
                    list1.remove("互动");

                }
                // For US stocks the result is the first two stored labels plus "概况". "概况" is
                // skipped for an index or when the user has hidden it.
                if (s2.equals("US")) {
                    labelNames.add(list1.get(0));  //行情
                    labelNames.add(list1.get(1));
                    if (!mStock.isIndex()) {
                        if (!getRemovedTabs().contains("概况")) {
                            labelNames.add("概况");
                        }

                    }
                } else if (s2.equals("HK")) {

                    // An HK index shows only the first two stored labels and returns early,
                    // without the empty-list fallback below.
                    if (mStock.isIndex()) {
                        labelNames.add(list1.get(0));
                        labelNames.add(list1.get(1));
                        return labelNames;
                    }
                    // For other HK stocks, every label not handled for HK is dropped and the
                    // user's hidden labels are removed. The rest keep their stored order. For
                    // example, stored [行情, 评论, 概况, 龙虎榜] with nothing hidden gives [行情, 评论, 概况].
                    list1.remove("头条");
                    list1.remove("互动");
                    list1.remove("龙虎榜");
                    list1.remove("涨停基因");
                    list1.remove("板块");
                    list1.remove("股票估值");
                    list1.remove("价值分析");
                    list1.removeAll(getRemovedTabs());
                    labelNames.addAll(list1);

                } else if (StockTypeUtils.isFund(mStock)) {
                    labelNames.add(list1.get(0));
                    labelNames.add(list1.get(1));
                    if (!getRemovedTabs().contains("资金量化")) {
                        labelNames.add("资金量化");
                    }

                } else if (StockTypeUtils.isIndex(stockType)) {
                    labelNames.add(list1.get(0));
                    labelNames.add(list1.get(1));
                } else if (StockTypeUtils.isBShares(stockType) || StockTypeUtils.isPlate(s2, stockType) || StockTypeUtils.isRatingFund(stockType)) {
                    labelNames.add(list1.get(0));
                    labelNames.add(list1.get(1));
                } else if (StockTypeUtils.isBond(stockType)) {
                    labelNames.add(list1.get(0));
                    labelNames.add(list1.get(1));
                    if (!getRemovedTabs().contains("价值分析")) {
                        labelNames.add("价值分析");
                    }
                }
                else if (StockTypeUtils.isGC(mStock.getHq_type_code())) {
                    if (StringUtils.containsSubstring(mStock.getStockName(), "GC") || StringUtils.containsSubstring(mStock.getStockName(), "Ｒ-")) {
                        labelNames.add(list1.get(0));
                        labelNames.add(list1.get(1));
                    }

                }
                else {
                    // Any stock that matches no branch gets the full stored list minus these two
                    // labels and minus the hidden ones.
                    list1.remove("财报");
                    list1.remove("价值分析");

                    list1.removeAll(getRemovedTabs());
                    labelNames.addAll(list1);

                }
                // Guarantees at least two tabs whenever the stored list has two labels. If it has
                // fewer, get(1) throws and the catch below resets TAB.
                if (labelNames.size() == 0) {
                    labelNames.add(list1.get(0));
                    labelNames.add(list1.get(1));

                }
                return labelNames;
            }

        } catch (Exception e) {
            // When an exception occurs, whatever was added before it is returned, possibly an
            // empty list. TAB is deleted so that the default order is rebuilt on the next call.
            if (sharedPreferences.containsKey(TAB)) {
                sharedPreferences.removeKey(TAB);
            }
        }
        return labelNames;
    }

    /**
     * Always returns a new list that callers may change without touching storage. A missing key, a
     * parsed null or a parse error all give an empty list, and a parse error also deletes
     * REMOVE_TAB.
     */
    public static ArrayList<String> getRemovedTabs() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        ArrayList<String> labelNames = new ArrayList<>();

        try {

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> list1 = gson.fromJson(sharedPreferences.getStringValue(REMOVE_TAB), type);
            if (list1 != null) {
                labelNames.addAll(list1);
            }

        } catch (Exception e) {
            if (sharedPreferences.containsKey(REMOVE_TAB)) {
                sharedPreferences.removeKey(REMOVE_TAB);
            }
        }
        return labelNames;
    }

    /**
     * Returns the hidden labels that can be offered for restoring on this stock, using the same
     * market and type order as getVisibleTabs. It works on the stored hidden list rather than the
     * tab order and returns an empty list when nothing is hidden.
     */
    public static ArrayList<String> getRemovableTabs(SearchStock mStock) {
        String s2 = mStock.getFinance_mic();
        String stockType = mStock.getHq_type_code();
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        ArrayList<String> labelNames = new ArrayList<>();

        try {

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();


            if (sharedPreferences.getStringValue(REMOVE_TAB) != null) {
                ArrayList<String> list1 = gson.fromJson(sharedPreferences.getStringValue(REMOVE_TAB), type);

                if (s2.equals("US")) {
                    if (mStock.isIndex()) {
                        // For a US index, only "评论" can be restored, and only if it is hidden and
                        // isTpVersion() is false.
                        if (list1.contains("评论") && !AppBridge.Companion.isTpVersion())
                            labelNames.add("评论");
                        return labelNames;

                    }
                    // For other US stocks, the labels that US tabs never show are dropped. The
                    // remaining hidden labels, such as "评论" or "概况", can be restored.
                    list1.remove("公告");
                    list1.remove("资金量化");
                    list1.remove("财报");
                    list1.remove("头条");
                    list1.remove("互动");
                    list1.remove("龙虎榜");
                    list1.remove("涨停基因");
                    list1.remove("板块");
                    list1.remove("股票估值");
                    list1.remove("价值分析");
                    labelNames.addAll(list1);
                } else if (s2.equals("HK")) {
                    // Same rule as for a US index: an HK index offers at most "评论".
                    if (mStock.isIndex()) {
                        if (list1.contains("评论") && !AppBridge.Companion.isTpVersion())
                            labelNames.add("评论");
                        return labelNames;

                    }
                    list1.remove("头条");
                    list1.remove("互动");
                    list1.remove("龙虎榜");
                    list1.remove("涨停基因");
                    list1.remove("板块");
                    list1.remove("股票估值");
                    list1.remove("价值分析");
                    labelNames.addAll(list1);


                } else {
                    // These two labels are dropped for every non-US, non-HK stock before the type
                    // checks. That is why the fund and bond lists below can remove them again
                    // without effect.
                    list1.remove("头条");
                    list1.remove("互动");


                    // For funds, every label except "评论" and "资金量化" is dropped, matching the extra
                    // fund tab in getVisibleTabs.
                    if (StockTypeUtils.isFund(mStock)) {
                        list1.remove("公告");
                        list1.remove("概况");           //基本信息
                        list1.remove("财报");
                        list1.remove("头条");
                        list1.remove("互动");
                        list1.remove("龙虎榜");
                        list1.remove("涨停基因");
                        list1.remove("板块");
                        list1.remove("股票估值");
                        list1.remove("价值分析");
                        labelNames.addAll(list1);



                    } else if (StockTypeUtils.isIndex(stockType)) {
                        // Indexes, B-shares, plates, rating funds and matching GC stocks offer
                        // only "评论", under the same isTpVersion() check.
                        if (list1.contains("评论") && !AppBridge.Companion.isTpVersion())
                            labelNames.add("评论");

                    } else if (StockTypeUtils.isBShares(stockType) || StockTypeUtils.isPlate(s2, stockType) || StockTypeUtils.isRatingFund(stockType)) {
                        if (list1.contains("评论") && !AppBridge.Companion.isTpVersion())
                            labelNames.add("评论");
                    } else if (StockTypeUtils.isBond(stockType)) {
                        // For bonds, the labels are reduced to the ones the bond branch of
                        // getVisibleTabs can show, which leaves "评论" and "价值分析" if they are
                        // hidden.
                        list1.remove("公告");
                        list1.remove("财报");
                        list1.remove("资金量化");
                        list1.remove("头条");
                        list1.remove("互动");
                        list1.remove("龙虎榜");
                        list1.remove("涨停基因");
                        list1.remove("板块");
                        list1.remove("股票估值");
                        list1.remove("概况");
                        labelNames.addAll(list1);
                    } else if (StockTypeUtils.isGC(mStock.getHq_type_code())) {
                        if ((StringUtils.containsSubstring(mStock.getStockName(), "GC") || StringUtils.containsSubstring(mStock.getStockName(), "Ｒ-"))) {
                            if (list1.contains("评论") && !AppBridge.Companion.isTpVersion())
                                labelNames.add("评论");
                        }

                    } else {
                        // The fallback mirrors getVisibleTabs and drops the two labels that the
                        // default branch never shows.
                        list1.remove("财报");
                        list1.remove("价值分析");
                        labelNames.addAll(list1);

                    }

                }

            }

        } catch (Exception e) {
            // A malformed hidden list is deleted here as well, so both getRemovedTabs and this
            // method read empty afterwards.
            if (sharedPreferences.containsKey(REMOVE_TAB)) {
                sharedPreferences.removeKey(REMOVE_TAB);
            }
        }
        return labelNames;
    }

    /**
     * 是否打开美股
     */
    public static boolean isOpenUsa() {
        // The literal matches IS_OPEN_USA's value, and clearUserPrefs removes that key, so this
        // reads false after logout.
        return PublicPreferences.getInstance().getBooleanOrDefault("is_open_usa", false);
    }

    /**
     * Uses getInt with no explicit default, so an unset value comes from PublicPreferences' own
     * getInt rule.
     */
    public static int getIdCardExpireDays() {
        return PublicPreferences.getInstance().getInt(LM_ID_CARD_EXPIRE_DAYS);
    }

    public static boolean isNeedUpdateIdCard() {
        return PublicPreferences.getInstance().getBooleanOrDefault(LM_NEED_UPDATE_ID_CARD, false);
    }

    public static boolean isShowUpdateIdCardDialog() {
        // This literal and the ones in isUpdateMargin, isUpdateAMargin,
        // getTradeHomeTabSelectedPosition and isShowUpdateAccount equal their constants' values.
        // Changing a constant alone would make reads and writes use different keys.
        return PublicPreferences.getInstance().getBooleanOrDefault("lm_show_update_id_card_dialog", true);
    }

    /**
     * Any exception from getLong is swallowed, and 0 is returned in that case.
     */
    public static long getTimestamp() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        long timestamp = 0;
        try {
            timestamp = sharedPreferences.getLong(TIMESTAMP);
        } catch (Exception e) {
        }
        return timestamp;
    }

    public static boolean isEverAuditFailed() {
        return PublicPreferences.getInstance().getBooleanOrDefault(EVER_AUDIT_FAILED, false);
    }

    /**
     * Reads the flag that setMarketLogin writes. After a logout the key is removed, so this
     * returns false.
     */
    public static boolean isMarketLogin() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_LOGIN, false);
    }

    public static boolean isCheckedIntro() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_CHECKED_INTRO, false);
    }
    
    public static boolean isUserMarginAccount() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_MARGIN_ACCOUNT, false);
    }

    public static boolean isUpdateMargin() {
        return PublicPreferences.getInstance().getBooleanOrDefault("lm_update_margin", false);
    }

    public static boolean isUserAMarginAccount() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_A_MARGIN_ACCOUNT, false);
    }

    public static boolean isUpdateAMargin() {
        return PublicPreferences.getInstance().getBooleanOrDefault("lm_update_a_margin", false);
    }

    public static int getTradeHomeTabSelectedPosition() {
        return PublicPreferences.getInstance().getIntOrDefault("lm_trade_home_tab_selected_position", 0);
    }

    public static boolean isShowUpdateAccount() {
        return PublicPreferences.getInstance().getBooleanOrDefault("lm_show_update_account", false);
    }



    /**
     * Saves the flag and mirrors it to AppBridge before acting on it. On login, the push alias is
     * set to the stored MARKET_USER_ID. On logout, clearLoginSession also removes IS_LOGIN, so the
     * key ends up absent rather than false.
     */
    public static void setMarketLogin(boolean flag) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveBoolean(IS_LOGIN, flag);
        AppBridge.Companion.setMarketLogin(flag);
        if (flag) {
            if (!AppBridge.Companion.isTpVersion()) {
                // MARKET_USER_ID has to be saved first (saveFundAccount does this), otherwise the
                // alias is set from a missing value.
                PushUtil.Companion.setAlias(sharedPreferences.getStringValue(MARKET_USER_ID));
            }
        } else {
            clearLoginSession();
        }
    }

    /**
     * Defaults to true when the flag has never been saved.
     */
    public static boolean isJian() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_JIAN, true);
    }

    //value 处理 //////////////////////////////////////////////////////////////////////////////////////////////////////

    public static void putFloat(String key, Float aFLoat) {
        // The put* and save* methods below write through the same PublicPreferences calls, so the
        // two sets are interchangeable. putFloat takes a boxed Float, which is unboxed when passed
        // on.
        PublicPreferences.getInstance().saveFloat(key, aFLoat);
    }

    public static void putInt(String key, int anInt) {
        PublicPreferences.getInstance().saveInt(key, anInt);
    }

    public static void putString(String key, String value) {
        PublicPreferences.getInstance().saveString(key, value);
    }

    public static void putBoolean(String key, boolean aBoolean) {
        PublicPreferences.getInstance().saveBoolean(key, aBoolean);
    }

    public static void putLong(String key, long aLong) {
        PublicPreferences.getInstance().saveLong(key, aLong);
    }

    public static void saveString(String key, String value) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveString(key, value);
    }

    public static void saveInt(String key, int value) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveInt(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveBoolean(key, value);
    }

    public static void saveFloat(String key, float value) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveFloat(key, value);
    }

    public static void saveLong(String key, long value) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveLong(key, value);
    }

    /**
     * The history lists are stored as typed JSON arrays, one key per list. Each save replaces the
     * whole stored list, so callers pass the full list each time.
     */
    public static void saveHistorySearch(List<SearchStock> data) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<SearchStock>>() {
        }.getType();
        sharedPreferences.saveString(LM_HISTORY_SEARCH, gson.toJson(data, type));

    }


    public static void saveQueryClickSearch(List<String> data) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        sharedPreferences.saveString(LM_HISTORY_QUERY_CLICKSEARCH, gson.toJson(data, type));

    }

    public static void saveHolderSearch(List<Holder> data) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Holder>>() {
        }.getType();
        sharedPreferences.saveString(LM_HISTORY_HOLDER_SEARCH, gson.toJson(data, type));

    }

    public static void saveCompanySearch(List<String> list) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        sharedPreferences.saveString(LM_HISTORY_COMPANY_SEARCH, gson.toJson(list, type));

    }

    public static void saveSponsorSearch(List<String> list) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        sharedPreferences.saveString(LM_HISTORY_SPONSOR_SEARCH, gson.toJson(list, type));

    }

    /**
     * Returns an empty list when nothing is stored. A parse error deletes the key, so later reads
     * also return an empty list instead of throwing again.
     */
    public static List<SearchStock> getHistorySearch() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SearchStock>>() {
            }.getType();
            if (sharedPreferences.getStringValue(LM_HISTORY_SEARCH) != null) {
                return gson.fromJson(sharedPreferences.getStringValue(LM_HISTORY_SEARCH), type);
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            if (sharedPreferences.containsKey(LM_HISTORY_SEARCH)) {
                sharedPreferences.removeKey(LM_HISTORY_SEARCH);
            }
        }
        return new ArrayList<>(0);
    }

    /**
     * The token is List<String> while the return type is ArrayList<String>. Gson builds an
     * ArrayList for a List type, so the value returned matches.
     */
    public static ArrayList<String> getQueryClickSearch() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            if (sharedPreferences.getStringValue(LM_HISTORY_QUERY_CLICKSEARCH) != null) {
                return gson.fromJson(sharedPreferences.getStringValue(LM_HISTORY_QUERY_CLICKSEARCH), type);
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            if (sharedPreferences.containsKey(LM_HISTORY_QUERY_CLICKSEARCH)) {
                sharedPreferences.removeKey(LM_HISTORY_QUERY_CLICKSEARCH);
            }
        }
        return new ArrayList<>(0);
    }

    /**
     * The holder, company and sponsor histories follow the same read, fall back and
     * delete-on-error steps as getHistorySearch.
     */
    public static List<Holder> getHolderSearch() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Holder>>() {
            }.getType();
            if (sharedPreferences.getStringValue(LM_HISTORY_HOLDER_SEARCH) != null) {
                return gson.fromJson(sharedPreferences.getStringValue(LM_HISTORY_HOLDER_SEARCH), type);
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            if (sharedPreferences.containsKey(LM_HISTORY_HOLDER_SEARCH)) {
                sharedPreferences.removeKey(LM_HISTORY_HOLDER_SEARCH);
            }
        }
        return new ArrayList<>(0);
    }

    public static List<String> getCompanySearch() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            if (sharedPreferences.getStringValue(LM_HISTORY_COMPANY_SEARCH) != null) {
                return gson.fromJson(sharedPreferences.getStringValue(LM_HISTORY_COMPANY_SEARCH), type);
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            if (sharedPreferences.containsKey(LM_HISTORY_COMPANY_SEARCH)) {
                sharedPreferences.removeKey(LM_HISTORY_COMPANY_SEARCH);
            }
        }
        return new ArrayList<>(0);
    }


    public static List<String> getSponsorSearch() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            if (sharedPreferences.getStringValue(LM_HISTORY_SPONSOR_SEARCH) != null) {
                return gson.fromJson(sharedPreferences.getStringValue(LM_HISTORY_SPONSOR_SEARCH), type);
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            if (sharedPreferences.containsKey(LM_HISTORY_SPONSOR_SEARCH)) {
                sharedPreferences.removeKey(LM_HISTORY_SPONSOR_SEARCH);
            }
        }
        return new ArrayList<>(0);
    }

    /**
     * 键盘类型
     */
    public static int getKeyboardType() {
        return PublicPreferences.getInstance().getIntOrDefault(KEYBOARD_TYPE, 0);
    }

    /**
     * Reads the same stored JSON as getOptionalGroups but parses it into SelfGroup. Only fields
     * whose JSON names match SelfGroup's fields are filled. The raw JSON is logged before parsing.
     */
    public static List<SelfGroup> getSelfGroups() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<SelfGroup>>() {
        }.getType();
        List<SelfGroup> list = null;
        if (sharedPreferences.getStringValue(AppSettings.LM_OPTIONAL_GROUP_LIST) != null) {
            Logger.logDebugTagged("onResume", sharedPreferences.getStringValue(AppSettings.LM_OPTIONAL_GROUP_LIST));
            list = gson.fromJson(sharedPreferences.getStringValue(AppSettings.LM_OPTIONAL_GROUP_LIST), type);
        }
        return list == null ? new ArrayList<>(0) : list;
    }

    /**
     * Both lists use the same Pair token and are saved under separate keys, so each can be read
     * alone through getCheckPairs or getDescriptions.
     */
    public static void saveCheckPairs(List<Pair<String, String>> checkPairs, List<Pair<String, String>> descriptions) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        sharedPreferences.saveString(LM_LIST_CHECKPAIR, new Gson().toJson(checkPairs, type));
        sharedPreferences.saveString(LM_LIST_DESCRIPTION, new Gson().toJson(descriptions, type));
    }

    /**
     * Returns an empty list when nothing is stored. Malformed JSON is not caught.
     */
    public static ArrayList<Pair<String, String>> getCheckPairs() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        if (sharedPreferences.getStringValue(LM_LIST_CHECKPAIR) != null) {
            return gson.fromJson(sharedPreferences.getStringValue(LM_LIST_CHECKPAIR), type);
        }
        return new ArrayList<>(0);
    }

    public static ArrayList<Pair<String, String>> getDescriptions() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        if (sharedPreferences.getStringValue(LM_LIST_DESCRIPTION) != null) {
            return gson.fromJson(sharedPreferences.getStringValue(LM_LIST_DESCRIPTION), type);
        }
        return new ArrayList<>(0);
    }

    /**
     * Same as saveCheckPairs but under the warrant keys, so the warrant lists and the regular
     * lists never overwrite each other.
     */
    public static void saveWarrantCheckPairs(List<Pair<String, String>> checkPairs, List<Pair<String, String>> descriptions) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        sharedPreferences.saveString(LM_LIST_CHECKPAIR_WARRANT, new Gson().toJson(checkPairs, type));
        sharedPreferences.saveString(LM_LIST_DESCRIPTION_WARRANT, new Gson().toJson(descriptions, type));
    }

    public static ArrayList<Pair<String, String>> getWarrantCheckPairs() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        if (sharedPreferences.getStringValue(LM_LIST_CHECKPAIR_WARRANT) != null) {
            return gson.fromJson(sharedPreferences.getStringValue(LM_LIST_CHECKPAIR_WARRANT), type);
        }
        return new ArrayList<>(0);
    }

    public static ArrayList<Pair<String, String>> getWarrantDescriptions() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        if (sharedPreferences.getStringValue(LM_LIST_DESCRIPTION_WARRANT) != null) {
            return gson.fromJson(sharedPreferences.getStringValue(LM_LIST_DESCRIPTION_WARRANT), type);
        }
        return new ArrayList<>(0);
    }

    /**
     * Saves the enum name and applies it to ThemeStore in the same call, so the stored value and
     * the active theme stay the same.
     */
    public static void saveSkinChange(EnumUtil.SKIN_CHANGE skinChange) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveString(WHITE_BLACK_CHANGE, skinChange.name());
        ThemeStore.setTheme(skinChange.name());
    }

    /**
     * The default depends on the build. When isTpVersion() is true, anything other than a stored
     * "WHITE" gives BLACK. Otherwise, anything other than a stored "BLACK" gives WHITE. An unset
     * key therefore gives BLACK in the first case and WHITE in the second.
     */
    public static EnumUtil.SKIN_CHANGE getSkinChange() {

        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        String name = sharedPreferences.getStringValue(WHITE_BLACK_CHANGE);
        if (AppBridge.Companion.isTpVersion()) {
            if (TextUtils.equals(name, EnumUtil.SKIN_CHANGE.WHITE.name())) {
                return EnumUtil.SKIN_CHANGE.WHITE;
            } else {
                return EnumUtil.SKIN_CHANGE.BLACK;
            }
        } else {
            if (TextUtils.equals(name, EnumUtil.SKIN_CHANGE.BLACK.name())) {
                return EnumUtil.SKIN_CHANGE.BLACK;
            }
            return EnumUtil.SKIN_CHANGE.WHITE;
        }
    }

    /**
     * The first group name, or "save null" for an empty list, is logged before the whole list is
     * saved as JSON.
     */
    public static void saveOptionalGroups(List<GroupBean> groups) {
        if (groups.size() > 0) {
            GroupBean first = groups.get(0);
            Logger.logDebug(first.getGroup_name());
        } else {
            Logger.logDebug("save null");
        }

        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Type type = new TypeToken<List<GroupBean>>() {
        }.getType();
        sharedPreferences.saveString(LM_OPTIONAL_GROUP_LIST, new Gson().toJson(groups, type));
    }

    /**
     * Returns an empty list when the key is absent or the JSON is the literal null. Otherwise it
     * logs the first group's name and returns the parsed list.
     */
    public static List<GroupBean> getOptionalGroups() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<GroupBean>>() {
        }.getType();
        if (sharedPreferences.getStringValue(LM_OPTIONAL_GROUP_LIST) != null) {
            List<GroupBean> list = gson.fromJson(sharedPreferences.getStringValue(LM_OPTIONAL_GROUP_LIST), type);
            if (list == null) {
                return new ArrayList<>(0);
            } else {
                if (list.size() > 0) {
                    GroupBean first = list.get(0);
                    Logger.logDebug(first.getGroup_name());
                }
                return list;
            }
        }
        return new ArrayList<>(0);


    }

    /**
     * The default group id is stored as plain text. clearUserPrefs removes it on logout.
     */
    public static void saveOptionalDefaultGroup(String groupId) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveString(LM_OPTIONAL_DEFAULT_GROUP, groupId);
    }

    public static String getOptionalDefaultGroup() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringValue(LM_OPTIONAL_DEFAULT_GROUP);

    }

    public static boolean isCallAuctionDisplay() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(ENABLE_CALL_AUCTION_DISLAY, true);
    }

    /**
     * Call auction display and open state both default to true when unset.
     */
    public static boolean isCallAuctionOpen() {

        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(ENABLE_CALL_AUCTION_OPEN, true);
    }

    /**
     * Reads the same key and default as isCallAuctionOpen, so the two always return the same
     * value.
     */
    public static boolean get() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(ENABLE_CALL_AUCTION_OPEN, true);
    }


    /**
     * Defaults to false, unlike the two call auction flags above.
     */
    public static boolean isCallAuctionPermitted() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(CALLAUCTION_PERMITTED, false);
    }


    /**
     * 是否登录用户中心
     */
    public static boolean isLoggedIn() {

        // Reads HSL_IS_LOGIN, not the market login flag that setMarketLogin maintains.
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(AppSettings.HSL_IS_LOGIN, false);
    }


    /**
     * Returns an empty string when no user id has been saved.
     */
    public static String getUserId() {

        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(AppSettings.HSL_USER_ID, "");

    }

    /**
     * 交易解锁
     */
    public static void setShowTrade(boolean isShow) {
        // Stores the unlock state that isShowTrade reads. It is not removed on logout.
        putBoolean(AppSettings.IS_SHOW_TRADE, isShow);
    }

    /**
     * 交易是否解锁
     */
    public static boolean isShowTrade() {
        // Returns the stored flag, or false when it is unset.
        if (PublicPreferences.getInstance().getBooleanOrDefault(IS_SHOW_TRADE, false)) {
            return true;
        }
        return false;
    }

    /**
     * The hint shows by default. After this call it stays hidden until clearUserPrefs removes the
     * key on logout.
     */
    public static void hideConvertHint() {
        putBoolean(AppSettings.IS_SHOW_CONVERT_HINT, false);
    }

    public static boolean isShowConvertHint() {
        if (PublicPreferences.getInstance().getBooleanOrDefault(IS_SHOW_CONVERT_HINT, true))
            return true;
        return false;
    }


    /**
     * Despite the method name, this reads the optional selector group id that
     * setOptionalSelectorGroupId writes.
     */
    public static String getKStyleOptionalGroupId() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringValue(LM_OPTIONAL_SELECTOR_GROUP_ID);
    }

    public static void setOptionalSelectorGroupId(String groupId) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        sharedPreferences.saveString(LM_OPTIONAL_SELECTOR_GROUP_ID, groupId);

    }

    public static boolean isTradeHold() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(LM_TRADE_HOLD, true);
    }

    /**
     * Falls back to 1 when no display mode has been saved.
     */
    public static int getDealDisplay() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(LM_DEAL_DISPLAY, 1);
    }

    public static boolean isHkMode() {
        return PublicPreferences.getInstance().getBooleanOrDefault(IS_HK_MODLE, false);
    }

    public static boolean isShowPreHotDialog() {
        return PublicPreferences.getInstance().getBooleanOrDefault(SHOW_PRE_HOT_DIALOG, true);
    }


    public static boolean isFinanced() {
        return PublicPreferences.getInstance().getBooleanOrDefault(AppSettings.IS_Financed, false);
    }


    /**
     * Returns null when unset. clearUserPrefs removes the key on logout.
     */
    public static String getUsdValue() {
        return PublicPreferences.getInstance().getStringOrDefault(AppSettings.USD_VALUE, null);
    }

    /**
     * Any stored value other than the two known enum names, including an unset key, gives NORMAL.
     */
    public static EnumUtil.K_STYLE getKStyle() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        String kStyle = sharedPreferences.getStringValue(SETTING_K_STYLE);
        if (TextUtils.equals(kStyle, EnumUtil.K_STYLE.NORMAL.name())) {
            return EnumUtil.K_STYLE.NORMAL;
        } else if (TextUtils.equals(kStyle, EnumUtil.K_STYLE.WALL_STEET.name())) {
            return EnumUtil.K_STYLE.WALL_STEET;
        }

        return EnumUtil.K_STYLE.NORMAL;

    }

    /**
     * Falls back to 0 when unset.
     */
    public static int getSettingKJumpEmpty() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getIntOrDefault(AppSettings.SETTING_K_JUMP_EMPTY, 0);
    }

    /**
     * Returns a constant and reads no preference.
     */
    public static boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * The model is stored as JSON without a TypeToken, because PermissionModel is not generic.
     */
    public static void savePayPermission(PermissionModel permission) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        sharedPreferences.saveString(PAY_PERMISSION, gson.toJson(permission));
    }

    /**
     * Once the key is removed, getPayPermission returns a new empty PermissionModel.
     */
    public static void clearPayPermission() {
        PublicPreferences sp = PublicPreferences.getInstance();
        sp.removeKey(PAY_PERMISSION);
    }


    /**
     * Callers get a default PermissionModel rather than null when nothing is stored.
     */
    public static PermissionModel getPayPermission() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<PermissionModel>() {
        }.getType();
        if (sharedPreferences.getStringValue(PAY_PERMISSION) != null) {
            return gson.fromJson(sharedPreferences.getStringValue(PAY_PERMISSION), type);
        }
        return new PermissionModel();
    }

    /**
     * The locator line order for the five-day chart is saved under the V2 key that getFs5DaySort
     * reads.
     */
    public static void saveFs5DaySort(List<LocationWarp> data) {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        sharedPreferences.saveString(HK_FS_5_DAY_SORT_V2, gson.toJson(data, type));

    }

    /**
     * A stored list is used only when it parses and has at least one entry. Parse errors are
     * swallowed, so they lead to the same defaults as a missing key.
     */
    public static List<LocationWarp> getFs5DaySort() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        List<LocationWarp> value = null;
        try {
            if (sharedPreferences.getStringValue(HK_FS_5_DAY_SORT_V2) != null) {
                List<LocationWarp> locationWarps = gson.fromJson(sharedPreferences.getStringValue(HK_FS_5_DAY_SORT_V2), type);
                if (locationWarps != null && locationWarps.size() != 0) {
                    value = locationWarps;
                }
            }
        } catch (Exception e) {
        }

        // The default is two LocationWarp entries, business amount and MACD, both at location TWO.
        // They are built fresh on each call and not saved.
        if (value == null || value.size() == 0) {
            value = new ArrayList<>(0);
            value.add(new LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, ""));
            value.add(new LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, ""));
        }

        return value;

    }

    /**
     * Falls back to "all" when no convertible bond page value has been saved.
     */
    public static String getConvertibleBondH5() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getStringOrDefault(AppSettings.CONVERTIBLE_BOND_H5, "all");
    }

    public static boolean isShowFinanceRate() {
        PublicPreferences sharedPreferences = PublicPreferences.getInstance();
        return sharedPreferences.getBooleanOrDefault(IS_SHOW_FINANCE_RATE, true);
    }

    /**
     * The finance rate shows by default. This stores false, and the key is not among those
     * clearUserPrefs removes.
     */
    public static void hideFinanceRate() {
        putBoolean(IS_SHOW_FINANCE_RATE, false);
    }
}
