/*
 * Stores the app's user profile, push switches, chart settings and cached lists as key-value
 * entries. Nearly all of them go in the PublicPreferences singleton; the seven banner lists go in
 * SecurityPreferences. Lists and objects are stored as Gson JSON strings. Most getters decode
 * their key and fall back to a hard-coded default when the key is absent, so callers rarely get
 * null; getConvertibleBond, getSecurity, getStartData and getOptionStock are the exceptions. The
 * indicator-order path is the most involved. getTimeSortList and getKlineSortList load the saved
 * order, reset to defaults on bad data, and top up missing indicators. The filter methods then
 * drop entries named in the AppConfig HSL data and entries that do not fit the stock's market and
 * type. All keys share one flat namespace, so computed keys (enum names, prefix plus code, id plus
 * suffix) live beside the named constants.
 */
package com.telberix.stock.config;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.mine.minepage.model.Medal;
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting;
import com.telberix.stock.module.quotation.model.LineDataWarp;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.prefs.SecurityPreferences;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.StockCodeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 配置  各种存储配置
 */
public class AppPrefs {

    // app配置相关
    public static final String IS_BACKSTAGE_LIVE = "is_backstage_live";

    // 用户相关
    public static final String IS_LOGIN = "is_login";
    /**
     * Like the other profile keys USER_TYPE, NAME, LOGO, SUMMARY, BIND_MOBILE and OPEN_UUID, this
     * entry is removed by clearUserData.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_TYPE = "user_type";
    /**
     * These are the values kept under SETTING_K_ISSUE. getKSettingIssue returns ISSUE_RESTORE (3)
     * when nothing has been saved.
     */
    public static final int ISSUE_BEFOR = 1;
    public static final int ISSUE_AFTER = 2;
    public static final int ISSUE_RESTORE = 3;

    /**
     * Holds the name() of the chosen EnumUtil.K_MAIN_TARGET. getMainTarget maps an absent or
     * unrecognised name back to MA.
     */
    public static final String K_TARGET_MAIN = "k_target_main";
    /**
     * Each of the three push-list keys stores a JSON array of JsonArray rows, written and read by
     * the matching save and get pair near the end of the class.
     */
    public static final String DATA_SIG_PUSH_LIST = "data_sig_push_list";
    public static final String DATA_SMS_PUSH_LIST = "data_sms_push_list";
    public static final String DATA_GOLDFORK_PUSH_LIST = "data_goldfork_push_list";
    /**
     * Stored as a JSON set of group ids by saveGroupTopList and read back as Set<String>.
     */
    public static final String GROUP_TOP_LIST = "group_top_list"; //置顶群聊列表
    /**
     * Stored as a JSON object that maps a group id to its GroupDetailInfo.
     */
    public static final String GROUP_DETAIL_INFO_LIST = "group_detail_info_list"; // 群组详细信息
    public static final String GROUP_THEME = "group_theme";  // 群聊皮肤列表 某个群id 对应 他的皮肤
    /**
     * Stored as a JSON set of strings. The silence entry below is instead a map from a string key
     * to a set of strings.
     */
    public static final String FAILE_MESSAGE = "faile_message"; //失败信息
    public static final String SLIENCE_MESSAGE = "slience_message"; //禁言信息

    public static final String IS_SYNCHRONIZATION_PUSH = "is_synchronization_push"; //消息同步
    /**
     * This key is only written here, by saveGift.
     */
    private static final String GIFT = "gift";
    /**
     * Read and then flipped to false by shouldShowSettingModel, so it reports true only on the
     * first call after install or after the key is cleared.
     */
    public static final String IS_FIRST_IN_MARKE = "is_first_in_marke";//第一次进入行情
    public static final String IS_HOT_SEARCH_OPEN = "is_hot_search_open";//热点搜索开关
    public static final String BOOLEAN_IS_SHOW_TRADE = "boolean_is_show_trade";//是否开启交易
    public static final String HOME_IS_MAP = "home_is_map";//首页大图模式

    /**
     * The boom and mood keys are read with getInt, so they hold ints; the second-new-stock key is
     * read as a boolean.
     */
    public static final String BOOM_STOCK_STATUS = "boom_stock_status";//爆股开关
    public static final String SENCOND_NEW_STOCK_STATUS = "sencond_new_stock_status";//次新股开关
    public static final String MOOD_MARKET_STOCK_STATUS = "mood_market_stock_status";//情绪回暖

    public static final String IS_LOCK_SCREEN = "is_lock_screen";//双击锁屏
    public static final String TRACK_SEEKBAR_ISSHOW = "track_seekbar_isShow";//进度条
    public static final String TEXT_SIZE = "text_size"; //字号
    public static final String MONEY = "money";//金币
    public static final String OPEN_UUID = "open_uuid";//Open ID
    public static final String USER_SIG = "user_sig"; //用户sig
    public static final String VIP_MEDAL = "vip_medal";//vip勋章
    public static final String USER_MOBILE = "user_mobile";
    public static final String BIND_MOBILE = "bind_mobile";    //绑定的手机号
    public static final String BIND_MOBILE_STATES = "bind_mobile_states";    //手机号或邮箱绑定
    public static final String NAME = "name";
    public static final String LOGO = "logo";
    public static final String SUMMARY = "summary";
    public static final String HEAD_SMALL_ICON = "head_small_icon";            //头像小标志
    public static final String SECURITY = "security";
    public static final String SS_PUSH_SWITCH = "HSLPUSHdisResumePush";//HSL推送 SS
    public static final String IS_STOCK_HK_PUSH = "is_stock_hk_push"; //港股公告
    public static final String IS_STOCK_A_PUSH = "is_stock_a_push"; //A股公告
    public static final String IS_MEDIA_NOTICE_PUSH = "is_media_notice_push"; //解盘公告
    public static final String IS_IMPORTANT_BIG_PUSH = "is_important_big_push";//重大事件
    public static final String IS_IMPORTANT_PUSH = "is_important_push";//重要公告
    public static final String IS_OFFICIAL_PUSH = "is_official_push"; //官方公告
    /**
     * The permission flags below are read with getBooleanOrDefault and default to false when
     * unset.
     */
    public static final String HASPUSHSERVICE = "hasPushService"; //是否拥有推广推送权限
    public static final String VHASVIDEO = "vhasVideo"; //是否拥有上传视频权限
    /**
     * Holds the JSON list of Medal objects. clearUserData removes it.
     */
    public static final String MEDAL = "medal"; //所有勋章信息
    public static final String TIME_LINE_SETTING = "time_line_setting";
    public static final String BLOCK_RATE_WEIGHT = "block_rate_weight";
    public static final String BLOCK_K_LINE_CANDLE_MODE = "block_k_line_candle_mode";
    /**
     * Saved and read as a raw string id. clearUserData removes it together with the group lists.
     */
    public static final String OPTIONAL_SELECTOR_GROUP_ID = "optional_selector_group_id";
    /**
     * Only referenced by clearUserData in this class, which removes it.
     */
    private static final String GROUP_OPTIONAL_LOCAL_LIST = "GROUP_OPTIONAL_LOCAL_LIST";
    /**
     * Holds a JSON list of SearchStock. getHistorySearch deletes this key when its contents fail
     * to parse.
     */
    private static final String HISTORY_SEARCH = "history_search";
    /**
     * Saved together with LIST_DESCRIPTION by saveCheckPairs, both as JSON lists of string pairs.
     */
    public static final String LIST_CHECKPAIR = "list_checkpair";
    public static final String TARGET_SORT = "target_sort";
    /**
     * The two five-day keys hold different element types (LineDataWarp versus LocationWarp), so
     * each has its own reader and they cannot share one key.
     */
    public static final String FS_5_DAY_SORT = "FS_5_DAY_SORT";
    public static final String FS_5_DAY_SORT_V2 = "FS_5_DAY_SORT_V2";
    /**
     * Holds the JSON PermissionModel. It is removed both by clearPermissionModel and by
     * clearUserData.
     */
    private static final String PAY_PERMISSION_V2 = "pay_permission_v2";
    /**
     * Holds the JSON list of K-line LocationWarp entries. getDefaultKlineSortList also writes it
     * whenever it builds the defaults.
     */
    public static final String TARGET_KLINE_SORT = "target_kline_sort";
    /**
     * FS_TAB_SORT stores integer tab codes, while FS_TAB_SORT_NEW stores tab labels; each has its
     * own default order.
     */
    public static final String FS_TAB_SORT = "fs_tab_sort";
    public static final String FS_TAB_SORT_NEW = "fs_tab_sort_new";
    /**
     * Stored with putLong and read back with getLong by the protected accessors.
     */
    private static final String STOCK_LAST_UPDATE_UTIME = "stock_last_update_utime";
    /**
     * Holds the JSON list of time-sharing LocationWarp entries. Both default builders overwrite
     * it.
     */
    public static final String TARGET_TIME_SORT = "target_time_sort";
    public static final String START_DATA = "start_data";
    public static final String OPTIONAL_IS_DISPLAY = "optional_is_display";
    /**
     * Each banner key names a list kept in SecurityPreferences rather than PublicPreferences.
     */
    public static final String BANNER_MINE_1 = "banner_Mine_1";
    public static final String BANNER_HOME_2 = "banner_Home_2";
    public static final String BANNER_H5_MEDIA_3 = "banner_H5_Media_3";
    public static final String BANNER_APP_HOME_4 = "banner_APP_home_4";
    public static final String BANNER_MEDIA_TABLE_5 = "banner_Media_Table_5";//和后台配置的key 对应
    public static final String BANNER_HEADLINE_TABLE_6 = "banner_Headline_Table_6";//和后台配置的key 对应
    public static final String BANNER_SEARCH_7 = "banner_Search_7";//搜索界面
    public static final String BANNER_OPEN_SCREEN_8 = "banner_open_screen_8";//开屏广告
    public static final String IS_TODAY_GOLD_PUSH = "is_today_gold_push"; //今日金股
    /**
     * The bond code is appended to this prefix, for example "convertible_bond_prefix_" plus
     * "110001", so each bond gets its own entry.
     */
    public static final String CONVERTIBLE_BOND_PREFIX = "convertible_bond_prefix_";

    public static final String IS_FIRSTIN_OPTIONALCHOOSEACTIVITY = "is_firstIn_OptionalChooseActivity";
    public static final String IS_FOLLOW_PUSH = "is_follow_push"; //自己关注的人推送
    public static final String IS_FOLLOW_AUTHOR_PUSH = "is_follow_author_push"; //自己关注的作者推送

    public static final String IS_FIRST_OPEN = "is_first_open"; //是否首次打开

    public static final String IS_FIRST_STUDY_DIALOG = "is_first_study_dialog"; //进入学习弹出

    public static final String PUSH_DAILY_REVIEW = "push_daily_review"; //推送每日回顾消息

    public static final String IS_MARKET_PUSH = "is_market_push"; //行情异动


    public static final String IS_DIALOG_PUSH = "is_dialog_push"; //聊天信息关闭弹出
    public static final String IS_MESSAGE_DISTURB = "is_message_disturb"; //消息免打扰
    public static final String IS_MESSAGE_VOICE = "is_message_voice"; //消息声音

    public static final String IS_DANMU_OPEN = "IS_DANMU_OPEN"; //弹幕开关

    public static final String IS_LIVING_PUSH = "is_living_push"; //直播推送
    public static final String IS_ALL_LIVING_PUSH = "is_all_living_push"; //全部
    public static final String IS_MESSAGE_VIBRATE = "is_message_vibrate"; //消息震动

    public static final String MARK_AUTHORID_CHECKED = "mark_authorid_checked";
    /**
     * Values stored under IS_MESSAGE_DISTURB. getMessageDisturb returns MESSAGE_DISTURB_CLOSE (3)
     * when unset.
     */
    public static final int MESSAGE_DISTURB_OPEN = 1; //消息免打扰 开启
    public static final int MESSAGE_DISTURB_OPEN_IN_NIGHT = 2; //夜间免打扰
    public static final int MESSAGE_DISTURB_CLOSE = 3; //消息免打扰 关闭
    public static final String FLAG_NO_BIND_MOBILE_NEED_BIND = "no_bind_mobile_need_bind";
    public static final String FLAG_NO_BIND_MOBILE_OF_MOBILE_LOGIN = "no_bind_mobile_of_mobile_login";

    /**
     * The two switches have different defaults when unset: true for SWITCH_WEMIDIA and false for
     * SWITCH_WEMEDIATEACHER.
     */
    public static final String SWITCH_WEMIDIA = "switch_wemidia";
    public static final String SWITCH_WEMEDIATEACHER = "switch_wemediateacher";

    public static final String AD = "ad";
    public static final String BLOCK_RATE = "block_rate";
    /**
     * Both call-auction entries are removed by clearUserData, so a user's auction permission does
     * not carry over to the next account.
     */
    public static final String CALLAUCTION_EXPIRE = "callauction_expire";
    public static final String CALLAUCTION_PERMITTED = "callauction_permitted";
    public static final String DIRTY_WORDS_URL = "dirty_words_url";
    public static final String ENABLE_AUCTION_OPEN_ISEXPAND = "enable_auction_open_isexpand";
    public static final String ENABLE_CALL_AUCTION_DISLAY = "enable_call_auction_dislay";
    public static final String ENABLE_CALL_AUCTION_OPEN = "enable_call_auction_open";
    public static final String ENABLE_INDEX_BASIC = "enable_index_basic";
    public static final String ENABLE_INDEX_RATE_OPEN = "enable_index_rate_open";
    public static final String ENABLE_TIME_SHARING_OPEN = "enable_time_sharing_open";
    public static final String ISAUTHOR = "isAuthor";
    public static final String IS_INIT_NAME_URL = "is_init_name_url";
    public static final String IS_SET_TTF = "is_set_ttf";
    public static final String LIST_DESCRIPTION = "list_description";
    /**
     * Holds the JSON list of SelfGroup objects. clearUserData reads it before removing it, to find
     * per-group keys.
     */
    public static final String OPTIONAL_GROUP_LIST = "Optional_group_list";
    public static final String PUBLIC_LIST_INFO = "public_list_info";
    public static final String SIG_EMS_PHONE = "sig_ems_phone";
    /**
     * Holds a JSON object that maps a string to a JsonArray. It is written and read only through
     * saveStockList and getStockList.
     */
    public static final String STOCK_LIST = "stock_list";
    public static final String TEST_ENVIRONMENT = "environment";
    public static final String TEST_ISLOG = "isLog";
    public static final String TRADE_TYPE = "trade_type";
    public static final String measure_size_11sp = "measure_size_11sp";
    public static final String measure_size_12sp = "measure_size_12sp";
    public static final String measure_size_13sp_cangwei = "measure_size_13sp_cangwei";
    public static final String measure_size_15sp = "measure_size_15sp";
    public static final String measure_size_18sp_bold = "measure_size_18sp_bold";
    public static final String measure_size_9sp = "measure_size_9sp";
    public static final String measure_size_amount = "measure_size_amount";
    public static final String measure_size_hh_mm_ss = "measure_size_hh_mm_ss";
    public static final String measure_size_time = "measure_size_time";
    public static final String measure_size_value = "measure_size_value";

    /**
     * Defaults to true, so the feature shows unless a false value has been stored.
     */
    public static boolean isWeMediaSwitchOn() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(SWITCH_WEMIDIA, true);
    }

    public static boolean isWeMediaTeacherSwitchOn() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Unlike the switch above, this one defaults to false.
        return prefs.getBooleanOrDefault(SWITCH_WEMEDIATEACHER, false);
    }

    private static final String ARTICLE_SEARCH_HISTORY = "article_search_history";


    /**
     * Serialises the list with an explicit List<Banner> type token and overwrites the previous
     * entry. The same save and load pattern repeats for each banner slot below.
     */
    public static void saveMineBanners(List<Banner> banners) {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_MINE_1, json);
    }

    public static List<Banner> getMineBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // A missing key and JSON that decodes to null (such as the literal "null" written when a
        // null list was saved) both yield a new empty list. Malformed JSON is not caught here, so
        // Gson's exception reaches the caller.
        if (prefs.getStringValue(AppPrefs.BANNER_MINE_1) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_MINE_1), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }


    /**
     * Same pattern as saveMineBanners, stored under BANNER_HOME_2.
     */
    public static void saveHomeBanners(List<Banner> banners) {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_HOME_2, json);
    }

    public static List<Banner> getHomeBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // The absent or null-decoded cases both return an empty list, as in getMineBanners.
        if (prefs.getStringValue(AppPrefs.BANNER_HOME_2) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_HOME_2), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }


    /**
     * Same pattern, stored under BANNER_APP_HOME_4.
     */
    public static void saveAppHomeBanners(List<Banner> banners) {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_APP_HOME_4, json);
    }

    public static List<Banner> getAppHomeBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // Falls back to an empty list when nothing usable is stored.
        if (prefs.getStringValue(AppPrefs.BANNER_APP_HOME_4) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_APP_HOME_4), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }


    /**
     * Same pattern, stored under BANNER_MEDIA_TABLE_5.
     */
    public static void saveMediaTableBanners(List<Banner> banners) {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_MEDIA_TABLE_5, json);
    }

    public static List<Banner> getMediaTableBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // Falls back to an empty list when the key is absent or decodes to null.
        if (prefs.getStringValue(AppPrefs.BANNER_MEDIA_TABLE_5) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_MEDIA_TABLE_5), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }


    /**
     * Same pattern, stored under BANNER_HEADLINE_TABLE_6.
     */
    public static void saveHeadlineTableBanners(List<Banner> banners) {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_HEADLINE_TABLE_6, json);
    }

    public static List<Banner> getHeadlineTableBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // Falls back to an empty list when nothing usable is stored.
        if (prefs.getStringValue(AppPrefs.BANNER_HEADLINE_TABLE_6) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_HEADLINE_TABLE_6), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }


    //开屏广告
    public static void saveOpenScreenBanners(List<Banner> banners) {
        // Same pattern, stored under BANNER_OPEN_SCREEN_8.
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_OPEN_SCREEN_8, json);
    }

    public static List<Banner> getOpenScreenBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // Falls back to an empty list when the key is absent or decodes to null.
        if (prefs.getStringValue(AppPrefs.BANNER_OPEN_SCREEN_8) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_OPEN_SCREEN_8), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }

    //搜索界面 banner
    public static void saveSearchBanners(List<Banner> banners) {
        // Same pattern, stored under BANNER_SEARCH_7.
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        String json = gson.toJson(banners, type);
        prefs.putString(AppPrefs.BANNER_SEARCH_7, json);
    }

    public static List<Banner> getSearchBanners() {
        SecurityPreferences prefs = SecurityPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Banner>>() {
        }.getType();
        // Falls back to an empty list when nothing usable is stored.
        if (prefs.getStringValue(AppPrefs.BANNER_SEARCH_7) != null) {
            List<Banner> tmp = gson.fromJson(prefs.getStringValue(AppPrefs.BANNER_SEARCH_7), type);
            if (tmp == null)
                return new ArrayList<>(0);
            else
                return tmp;
        } else
            return new ArrayList<>(0);
    }

    //保存转债
    public static void saveConvertibleBond(String arbitraryCode, ConvbondData behavior) {
        // Each bond gets its own key, formed from CONVERTIBLE_BOND_PREFIX plus the given code, so
        // saving one bond never overwrites another.
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<ConvbondData>() {
        }.getType();
        String json = gson.toJson(behavior, type);
        prefs.putString(CONVERTIBLE_BOND_PREFIX + arbitraryCode, json);
    }

    //获取转债
    public static ConvbondData getConvertibleBond(String mCode) {
        // Returns null when no entry exists for the code, unlike the list getters, so callers must
        // null-check or call hasConvertibleBond first.
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<ConvbondData>() {
        }.getType();
        ConvbondData mConvbondData = null;
        if (prefs.getStringValue(CONVERTIBLE_BOND_PREFIX + mCode) != null) {
            mConvbondData = gson.fromJson(prefs.getStringValue(CONVERTIBLE_BOND_PREFIX + mCode), type);
        }
        return mConvbondData;
    }

    //是否已保存转债
    public static boolean hasConvertibleBond(String mCode) {
        // Tests only that a string is stored under the prefixed key. It does not decode the
        // string, so it can return true even for unreadable JSON.
        PublicPreferences prefs = PublicPreferences.getInstance();
        boolean res = false;
        if (prefs.getStringValue(CONVERTIBLE_BOND_PREFIX + mCode) != null) {
            res = true;
        }
        return res;
    }


    public static boolean isBackstageLive() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Defaults to false when the flag has never been set; setBackstageLive writes it.
        return prefs.getBooleanOrDefault(IS_BACKSTAGE_LIVE, false);
    }


    public static boolean isHotSearchOpen() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_HOT_SEARCH_OPEN, false);
    }

    /**
     * 新增文章搜索历史
     */
    public static void addArticleSearchHistory(String historyStr) {
        // Reloads the whole history, changes it in memory and rewrites it as one JSON list. A
        // repeated string returns early without being moved.
        PublicPreferences prefs = PublicPreferences.getInstance();
        List<String> getHis = getArticleSearchHistory();
        if (getHis.contains(historyStr)) {
            return;
        }
        // The history holds at most ten entries, with the oldest at index 0. For example, with ten
        // stored entries, adding "X" drops entry 0 and appends "X", leaving ten.
        if (getHis != null && getHis.size() >= 10) {
            getHis.remove(0);
        }
        getHis.add(historyStr);
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(getHis, type);
        prefs.putString(ARTICLE_SEARCH_HISTORY, json);
    }

    /**
     * 删除文章搜索历史
     */
    public static List<String> removeArticleSearchHistory(String historyStr) {
        // An empty or null argument returns the current list without writing anything back.
        PublicPreferences prefs = PublicPreferences.getInstance();
        List<String> getHis = getArticleSearchHistory();
        if (TextUtils.isEmpty(historyStr))
            return getHis;
        // Removes only the first equal entry. The break is needed because removing from the list
        // and then continuing the for-each loop would throw ConcurrentModificationException.
        for (String his : getHis) {
            if (his.equals(historyStr)) {
                getHis.remove(historyStr);
                break;
            }
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // The trimmed list is written back and also returned, so the caller can refresh its view
        // without a second read.
        String json = gson.toJson(getHis, type);
        prefs.putString(ARTICLE_SEARCH_HISTORY, json);
        return getHis;
    }

    /**
     * 获取文章搜索历史
     */
    public static List<String> getArticleSearchHistory() {
        // Any parse error is swallowed and the empty list created up front is returned, so a
        // corrupt entry reads as no history.
        PublicPreferences prefs = PublicPreferences.getInstance();
        List<String> lst = new ArrayList<>(0);
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            if (prefs.getStringValue(ARTICLE_SEARCH_HISTORY) != null) {
                lst = gson.fromJson(prefs.getStringValue(ARTICLE_SEARCH_HISTORY), type);
            }
        } catch (Exception e) {

        }
        return lst;
    }


    /**
     * 删除文章搜索历史
     */
    public static void clearArticleSearchHistory() {
        // Removes the whole key rather than storing an empty list; the getter then returns an
        // empty list.
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.removeKey(ARTICLE_SEARCH_HISTORY);
    }


    public static Typeface getTypeface() {
        if (PublicPreferences.getInstance().getBooleanOrDefault(IS_SET_TTF, true)) {
            return Typeface.DEFAULT;
        } else {
            return Typeface.DEFAULT;
        }
    }


    public static void saveTimeSortList(List<LocationWarp> locationWarps) {
        // Logs the entry count under the TARGET_TIME_SORT tag before writing.
        Logger.logDebugTagged(TARGET_TIME_SORT, String.valueOf(StringUtils.sizeOf(locationWarps)));
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        String json = gson.toJson(locationWarps, type);
        prefs.putString(TARGET_TIME_SORT, json);
    }

    /**
     * Overwrites FS_5_DAY_SORT_V2 with the given order. getFiveDaySortV2 reads it back.
     */
    public static void saveFiveDaySortV2(List<LocationWarp> locationWarps) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        String json = gson.toJson(locationWarps, type);
        prefs.putString(FS_5_DAY_SORT_V2, json);
    }

    //5日指标排序
    public static List<LocationWarp> getFiveDaySortV2() {
        // Loads the five-day order, falls back to eleven defaults all placed at LineLocation.TWO,
        // then drops every indicator whose label appears in the AppConfig HSL data. The defaults
        // are returned but not saved.
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        List<LocationWarp> obj = null;
        // Parse failures are ignored and leave obj null, which the next check turns into the
        // default list.
        try {
            if (prefs.getStringValue(FS_5_DAY_SORT_V2) != null) {
                obj = gson.fromJson(prefs.getStringValue(FS_5_DAY_SORT_V2), type);
            }
        } catch (Exception e) {

        }
        if (obj == null || obj.size() == 0) {
            obj = new ArrayList<>(0);
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_FUNDFLOW_LINE, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_MONSTER_RADIO, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_DDE, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_AVERAGE, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_EXORCISE, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_DASHBOARD, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT, LineEnum.LineLocation.TWO, ""));
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_QUANT, LineEnum.LineLocation.TWO, ""));
        }
        List<String> HSLsortString = new ArrayList<>();
        List<LocationWarp> HSLsort = new ArrayList<>();
        // 移除 HslData 中列出的指标
        Set<Map.Entry<String, JsonElement>> entrySet = AppConfig.getInstance().getHslData().entrySet();
        for (Map.Entry<String, JsonElement> s : entrySet) {
            HSLsortString.add(s.getValue().getAsString());
        }
        // Matches are collected first and removed in one removeAll call, because removing from obj
        // inside this for-each loop would throw ConcurrentModificationException. For example, if
        // the HSL data lists the label of TIME_DDE, the TIME_DDE entry is dropped and ten of the
        // defaults remain.
        for (LocationWarp locationWarp : obj) {
            if (HSLsortString.contains(LineEnum.getLabel(locationWarp.getLineDataType()))) {
                HSLsort.add(locationWarp);
            }
        }
        obj.removeAll(HSLsort);

        return obj;
    }

    //5日指标排序
    public static List<LineDataWarp> getFiveDaySortList() {
        // Reads the older LineDataWarp-based five-day order. When it is absent, unreadable or
        // empty, ten default entries are returned without being saved. No HSL filtering is applied
        // here.
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LineDataWarp>>() {
        }.getType();
        List<LineDataWarp> obj = null;
        try {
            if (prefs.getStringValue(FS_5_DAY_SORT) != null) {
                obj = gson.fromJson(prefs.getStringValue(FS_5_DAY_SORT), type);
            }
        } catch (Exception e) {

        }
        if (obj == null || obj.size() == 0) {
            obj = new ArrayList<>(0);
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_FUNDFLOW_LINE));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_MONSTER_RADIO));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_DDE));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_AVERAGE));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_MACD));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_EXORCISE));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_DASHBOARD));
            obj.add(new LineDataWarp(LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT));
        }
        return obj;

    }

    @Deprecated
    public static List<LocationWarp> getLegacyTimeSortList(Context context) {
        List<LocationWarp> obj = getTimeSortList();
        return obj;
    }

    /**
     * Returns the time-sharing indicator order. It reads TARGET_TIME_SORT, resets to the saved
     * defaults on missing or bad data, and on the pro build drops some indicators by index and
     * appends missing ones. Appended entries are returned but not saved here.
     */
    public static List<LocationWarp> getTimeSortList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        List<LocationWarp> obj = null;
        if (prefs.getStringValue(TARGET_TIME_SORT) != null) {
            obj = gson.fromJson(prefs.getStringValue(TARGET_TIME_SORT), type);
        }
        // getDefaultTimeSortList also writes the defaults back, so the first call on a fresh
        // install stores the default order.
        if (obj == null || obj.size() == 0) {
            return getDefaultTimeSortList();
        }
        int itemCount = 0;
        // objtest is a second decode of the same JSON, so the scans below never touch obj, and an
        // index found in objtest refers to the same position in obj.
        List<LocationWarp> objtest = gson.fromJson(prefs.getStringValue(TARGET_TIME_SORT), type);
        List<LocationWarp> objtest2 = gson.fromJson(prefs.getStringValue(TARGET_TIME_SORT), type);

        // 相邻两项类型相同时视为数据异常，恢复默认排序
        LocationWarp locationWarp = null;
        // For example, a stored order of MACD, MACD, DDE fails on the second item, and the whole
        // saved order is replaced by the defaults.
        for (LocationWarp l : objtest) {
            if (itemCount != 0 && locationWarp.getLineDataType() == l.getLineDataType()) {
                return getDefaultTimeSortList();
            }
            itemCount = itemCount + 1;
            locationWarp = l;
        }
        boolean findTimeFundFlowLineBuy = false;
        boolean findTimeFundFlowLineSell = false;
        boolean findTimeInvestorLevel = false;
        boolean findTimeFundFlowLine6 = false;
        boolean findTimeQuant = false;
        boolean findTimeddc1 = false;
        int ddc1 = -1;
        boolean findTimesjn = false;
        int sjn = -1;
        boolean findTimezhsh = false;
        int zhsh = -1;
        boolean findTimexfmm = false;
//                   xf  TIME_XFMM 小F买卖
//                   fp  TIME_FHL 防护栏
//                   qz  TIME_QZDL 全主动率
//                   okxis	TIME_OKSIX OKSIX
//                   qzxs	TIME_QZXS 全栈系数
        boolean findTimefhl = false;
        boolean findTimeqzdl = false;
        boolean findTimeokxis = false;
        boolean findTimeqzxs = false;
        // The loop records whether each late-added indicator is already present, and for DDC1, SJN
        // and ZHSH also records its index so it can be removed by position below.
        for (int i = 0; i < objtest.size(); i++) {
            LocationWarp t = objtest.get(i);
            if (t.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_BUY) {
                findTimeFundFlowLineBuy = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_SELL) {
                findTimeFundFlowLineSell = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_INVESTOR_LEVEL) {
                findTimeInvestorLevel = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_6) {
                findTimeFundFlowLine6 = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_QUANT) {
                findTimeQuant = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_DDC1) {
                findTimeddc1 = true;
                ddc1 = i;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_SJN) {
                findTimesjn = true;
                sjn = i;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_ZHSH) {
                findTimezhsh = true;
                zhsh = i;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_XFMM) {
                findTimexfmm = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_FHL) {
                findTimefhl = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_QZDL) {
                findTimeqzdl = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_OKSIX) {
                findTimeokxis = true;
            } else if (t.getLineDataType() == LineEnum.LineDataType.TIME_QZXS) {
                findTimeqzxs = true;
            }
        }

        // The pro build adds the premium indicators the user does not have yet at
        // LineLocation.THREE, with a fixed description, and removes SJN, DDC1 and ZHSH.
        if (AppBridge.Companion.isProVersion()) {
            if (!findTimeQuant) {
                obj.add(new LocationWarp(LineEnum.LineDataType.TIME_QUANT, LineEnum.LineLocation.THREE, "分时之巅"));
            }
            // 按下标移除
            if (findTimesjn) {
                // sjn is a primitive int, so this calls List.remove(int index) and removes by
                // position, not by matching an object.
                obj.remove(sjn);
            }
            if (findTimeddc1) {
                obj.remove(ddc1);
            }
            // The bounds check keeps remove(zhsh) from throwing IndexOutOfBoundsException when the
            // list has become shorter than the recorded index.
            if (findTimezhsh && zhsh <= obj.size() - 1) {
                obj.remove(zhsh);
            }
            if (!findTimexfmm) {
                obj.add(new LocationWarp(LineEnum.LineDataType.TIME_XFMM, LineEnum.LineLocation.THREE, "小F买卖"));
            }
            if (!findTimefhl) {
                obj.add(new LocationWarp(LineEnum.LineDataType.TIME_FHL, LineEnum.LineLocation.THREE, "防护栏"));
            }
            if (!findTimeqzdl) {
                obj.add(new LocationWarp(LineEnum.LineDataType.TIME_QZDL, LineEnum.LineLocation.THREE, "全主动率"));
            }
            if (!findTimeokxis) {
                obj.add(new LocationWarp(LineEnum.LineDataType.TIME_OKSIX, LineEnum.LineLocation.THREE, "OKSIX"));
            }
            if (!findTimeqzxs) {
                obj.add(new LocationWarp(LineEnum.LineDataType.TIME_QZXS, LineEnum.LineLocation.THREE, "全栈系数"));
            }
        }
        // These four indicators are appended for every build whenever they are missing, so an
        // order saved before they existed still shows them.
        if (!findTimeFundFlowLine6) {
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_FUNDFLOW_6, LineEnum.LineLocation.THREE, "游资视角"));
        }
        if (!findTimeFundFlowLineBuy) {
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_FUNDFLOW_BUY, LineEnum.LineLocation.THREE, "主动买盘"));
        }
        if (!findTimeFundFlowLineSell) {
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_FUNDFLOW_SELL, LineEnum.LineLocation.THREE, "被动买盘"));
        }
        if (!findTimeInvestorLevel) {
            obj.add(new LocationWarp(LineEnum.LineDataType.TIME_INVESTOR_LEVEL, LineEnum.LineLocation.THREE, "散户力度"));
        }

        return obj;
    }


    /**
     * Uses the default filter: no preview mode, and the funds-flow value is not disabled.
     */
    public static List<LocationWarp> getTimeSortLocations(SearchStock mStock) {
        return filterTimeSortLocations(mStock, false, false);
    }

    /**
     * Builds the visible time-sharing indicators for one stock. It removes labels listed in the
     * HSL data and the limit-up indicators, then picks a rule set by stock kind. GC, bond, plate
     * or non-HK index returns a fixed short list. Otherwise the saved order is filtered into temp,
     * and isDisabledF also drops TIME_FUNDFLOW_VALUE.
     */
    public static List<LocationWarp> filterTimeSortLocations(SearchStock mStock, boolean isPreview, boolean isDisabledF) {
        List<LocationWarp> locationWarps = getTimeSortList();
        List<LocationWarp> temp = new ArrayList<>(0);
        // 移除 HslData 中列出的指标及涨停类指标
        List<String> itemSetlst = new ArrayList<>();
        List<LocationWarp> HSLsort = new ArrayList<>();

        // The HSL values are collected as strings so each entry's label can be tested with
        // contains.
        Set<Map.Entry<String, JsonElement>> entrySet = AppConfig.getInstance().getHslData().entrySet();
        for (Map.Entry<String, JsonElement> s : entrySet) {
            itemSetlst.add(s.getValue().getAsString());
        }
        for (LocationWarp locationWarp : locationWarps) {
            if (itemSetlst.contains(LineEnum.getLabel(locationWarp.getLineDataType()))) {
                HSLsort.add(locationWarp);
            }

            // The limit-up indicators are removed for every stock, whether or not the HSL data
            // lists them.
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停撤单")) {
                HSLsort.add(locationWarp);
            }
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停盘口")) {
                HSLsort.add(locationWarp);
            }
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停委托")) {
                HSLsort.add(locationWarp);
            }
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停成交")) {
                HSLsort.add(locationWarp);
            }
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停委笔")) {
                HSLsort.add(locationWarp);
            }
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停委量")) {
                HSLsort.add(locationWarp);
            }

            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("涨停概率")) {
                HSLsort.add(locationWarp);
            }
        }

        // Removal happens after the loop ends, to avoid changing locationWarps while iterating
        // over it.
        locationWarps.removeAll(HSLsort);

        // For a GC code the saved order is discarded and a list holding just one default
        // LocationWarp is returned.
        if (mStock != null && StockCodeUtils.isGC(mStock.getHq_type_code())) {
            locationWarps.clear();

            LocationWarp locationWarp2 = new LocationWarp();
            locationWarps.add(locationWarp2);
            LocationWarp locationWarp22 = new LocationWarp();
            locationWarp22.setLineLocation(LineEnum.LineLocation.THREE);
            locationWarp22.setLineDataType(LineEnum.LineDataType.TIME_MACD);
            return locationWarps;


        } else if (mStock != null && StockCodeUtils.isBond(mStock.getHq_type_code())) {
            //转债
            locationWarps.clear();
            LocationWarp locationWarp2 = new LocationWarp();
            locationWarps.add(locationWarp2);
            LocationWarp l1 = new LocationWarp();
            l1.setLineLocation(LineEnum.LineLocation.THREE);
            l1.setLineDataType(LineEnum.LineDataType.TIME_MACD);
            locationWarps.add(l1);
            if (AppBridge.Companion.isProVersion()) {
                LocationWarp l3 = new LocationWarp();
                l3.setLineLocation(LineEnum.LineLocation.FOUR);
                l3.setLineDataType(LineEnum.LineDataType.TIME_QUANT);
                locationWarps.add(l3);
            }
            return locationWarps;
        } else if (mStock != null && (StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code()) || (!StockCodeUtils.isHK(mStock) && StockCodeUtils.isIndex(mStock.getHq_type_code())) || StockCodeUtils.isRatingFund(mStock.getHq_type_code()) || StockCodeUtils.isGC(mStock.getHq_type_code())

        )) {
            // 板块与指数只保留空位和 MACD
            locationWarps.clear();

            // The first slot is a default LocationWarp with no type or location set; MACD sits at
            // THREE.
            locationWarps.add(new LocationWarp());
            locationWarps.add(new LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.THREE, ""));
            return locationWarps;
        } else if (isPreview) {
            for (LocationWarp locationWarp : locationWarps) {
                if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_MACD || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_LINE
                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE) {
                    if (isDisabledF && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) {
                        continue;
                    }
                    if (mStock != null && mStock.isIndex() && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE) {
                        continue;
                    }
                    if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE) {
                        temp.add(0, locationWarp);
                    } else {
                        temp.add(locationWarp);
                    }
                }
            }
        } else if (mStock == null) {
            // With no stock, everything except the dashboard and exorcise entries is kept, minus
            // the funds-flow value when isDisabledF is set.
            for (LocationWarp locationWarp : locationWarps) {
                if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE) {

                } else {
                    if (isDisabledF && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) {

                    } else {
                        temp.add(locationWarp);
                    }
                }
            }
        } else {
            //港股指数
            if (StockCodeUtils.isHK(mStock) && StockCodeUtils.isIndex(mStock.getHq_type_code())) {
                // For an HK index, the order-book, investor, limit-up ratio and premium entries
                // listed here are skipped, and every other entry is kept.
                for (LocationWarp locationWarp : locationWarps) {
                    if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_MONSTER_RADIO || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_6 || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_PAYSCROE
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_INVESTOR_LEVEL || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_CANCEL_ORDER
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_BUY_ONE_ORDER || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_INDENT_ICP
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_TRADE_ICP || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_QTY_ICP
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_MONEY_ICP || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_SURGED_RATIO
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FHL
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_QZDL
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_XFMM
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_OKSIX
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_QZXS) {
                        continue;
                    } else {
                        // 不显示资金流
                        if (isDisabledF && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) {

                        } else {
                            temp.add(locationWarp);
                        }
                    }
                }
            }

            //普通股票
            else if (StockCodeUtils.isShares(mStock.getHq_type_code())) {
                // For ordinary shares, dashboard and exorcise are always hidden. A Shanghai
                // listing (finance mic "SS") also hides the six order-book ICP entries, and a code
                // starting with "688" hides TIME_SURGED_RATIO.
                for (LocationWarp locationWarp : locationWarps) {
                    if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE || (StringUtils.equals(mStock.getFinance_mic(), "SS")
                            && (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_CANCEL_ORDER
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_BUY_ONE_ORDER
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_INDENT_ICP
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_TRADE_ICP
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_QTY_ICP
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_ORDER_MONEY_ICP))
                            || (mStock.getStock_code().startsWith("688") && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_SURGED_RATIO)) {
                    } else {
                        if (isDisabledF && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) {
                        } else {
                            // B股不显示以下指标
                            if (StockCodeUtils.isBShares(mStock.getHq_type_code())) {
                                if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_QUANT
                                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FHL
                                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_QZDL
                                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_XFMM
                                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_OKSIX
                                        || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_QZXS
                                ) {
                                } else {
                                    temp.add(locationWarp);
                                }
                            } else {
                                temp.add(locationWarp);
                            }
                        }
                    }
                }
            } else if (mStock.isIndex() || StockCodeUtils.isIndex(mStock.getHq_type_code()) || StockCodeUtils.isRatingFund(mStock.getHq_type_code()) || StockCodeUtils.isRatingFund(mStock.getHq_type_code())
                    || StockCodeUtils.isPlate(mStock.getFinance_mic(), mStock.getHq_type_code())
                    || StockCodeUtils.isGC(mStock.getHq_type_code())
            ) {
                // 指数与板块只保留 MACD、成交量、游资视角、散户力度
                for (LocationWarp locationWarp : locationWarps) {
                    // For an index, rating fund, plate or GC that reaches this branch, only MACD,
                    // BUSINESS_AMOUNT, FUNDFLOW_6 and INVESTOR_LEVEL survive, in their saved
                    // order.
                    if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_MACD
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_6
                            || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_INVESTOR_LEVEL) {
                        temp.add(locationWarp);

                    }
                    if (isDisabledF && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) {
                    }
                }
            } else {
                for (LocationWarp locationWarp : locationWarps) {
                    // For any other stock kind, dashboard, exorcise, SD and UPDOWN are hidden.
                    if (locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_EXORCISE || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_SD || locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_UPDOWN) {
                    } else {
                        if (isDisabledF && locationWarp.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_VALUE) {
                        } else {
                            temp.add(locationWarp);
                        }
                    }
                }
            }
        }
        // In these branches the result is a new list, temp, while the early-return branches return
        // the cleared and refilled locationWarps.
        return temp;
    }

    /**
     * Overwrites TARGET_KLINE_SORT with the given order. getDefaultKlineSortList also calls this.
     */
    public static void saveKlineSortList(List<LocationWarp> locationWarps) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        String json = gson.toJson(locationWarps, type);
        prefs.putString(TARGET_KLINE_SORT, json);
    }

    /**
     * Returns the K-line indicator order. Missing, empty or corrupt data falls back to the saved
     * defaults. On pro builds, missing premium indicators are appended at THREE with their
     * descriptions, and those additions are not saved here.
     */
    public static List<LocationWarp> getKlineSortList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<LocationWarp>>() {
        }.getType();
        List<LocationWarp> obj = null;
        if (prefs.getStringValue(TARGET_KLINE_SORT) != null) {
            obj = gson.fromJson(prefs.getStringValue(TARGET_KLINE_SORT), type);
        }
        // getDefaultKlineSortList also saves the defaults, so this first read on a fresh install
        // persists them.
        if (obj == null || obj.size() == 0) {
            return getDefaultKlineSortList();

        }
        int itemCount = 0;
        // A second decode is scanned, so the presence checks and the adjacency test never touch
        // obj.
        List<LocationWarp> objtest = gson.fromJson(prefs.getStringValue(TARGET_KLINE_SORT), type);
        LocationWarp locationWarp = null;
        boolean findKAverage = false;
        boolean findKTo = false;
        boolean findInvestorLevel = false;
        boolean findKMFI = false;
        boolean findKPSY = false;
        boolean findKQUANT = false;
        LocationWarp xf = null, fhl = null, qz = null, okxis = null, qzxs = null;

        // Presence is tracked by boolean flags for some indicators and by keeping the found entry
        // for others. Either way, a non-null value or a true flag means "already present".
        for (LocationWarp l : objtest) {
            if (l.getLineDataType() == LineEnum.LineDataType.K_AVERAGE) {
                findKAverage = true;
            }
            if (l.getLineDataType() == LineEnum.LineDataType.K_TCL) {
                findKTo = true;
            }
            if (l.getLineDataType() == LineEnum.LineDataType.K_INVESTOR_LEVEL) {
                findInvestorLevel = true;
            }
            if (l.getLineDataType() == LineEnum.LineDataType.K_MFI) {
                findKMFI = true;
            }
            if (l.getLineDataType() == LineEnum.LineDataType.K_PSY) {
                findKPSY = true;
            }
            if (l.getLineDataType() == LineEnum.LineDataType.K_QUANT) {
                findKQUANT = true;
            }

            if (l.getLineDataType() == LineEnum.LineDataType.K_XFMM) {
                xf = l;
            }

            if (l.getLineDataType() == LineEnum.LineDataType.K_QZDL) {
                qz = l;
            }

            if (l.getLineDataType() == LineEnum.LineDataType.K_FHL) {
                fhl = l;
            }

            if (l.getLineDataType() == LineEnum.LineDataType.K_OKSIX) {
                okxis = l;
            }

            if (l.getLineDataType() == LineEnum.LineDataType.K_QZXS) {
                qzxs = l;
            }

            // 相邻两项类型相同时视为数据异常，恢复默认排序
            if (itemCount != 0 && locationWarp.getLineDataType() == l.getLineDataType()) {

                return getDefaultKlineSortList();
            }
            itemCount = itemCount + 1;
            // The adjacency test runs inside the same loop. A pair of identical neighbours
            // anywhere, say K_PSY, K_PSY, returns the defaults even after earlier flags have been
            // set.
            locationWarp = l;
        }
        // On a non-pro build nothing is appended, so an old saved order stays as it was.
        if (AppBridge.Companion.isProVersion()) {
            if (!findKAverage) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_AVERAGE, LineEnum.LineLocation.THREE, "多空博弈"));
            }
            if (!findKTo) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_TCL, LineEnum.LineLocation.THREE, "通吃率"));
            }
            if (!findInvestorLevel) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_INVESTOR_LEVEL, LineEnum.LineLocation.THREE, "散户力度"));
            }
            if (!findKMFI) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_MFI, LineEnum.LineLocation.THREE, "MFI"));
            }
            if (!findKPSY) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_PSY, LineEnum.LineLocation.THREE, "PSY"));
            }
            if (!findKQUANT) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_QUANT, LineEnum.LineLocation.THREE, "分时之巅E21"));
            }
            if (fhl == null) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_FHL, LineEnum.LineLocation.THREE, "防护栏"));
            }
            if (xf == null) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_XFMM, LineEnum.LineLocation.THREE, "小F买卖"));
            }
            if (qz == null) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_QZDL, LineEnum.LineLocation.THREE, "全主动率"));
            }
            if (okxis == null) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_OKSIX, LineEnum.LineLocation.THREE, "OKSIX"));
            }
            if (qzxs == null) {
                obj.add(new LocationWarp(LineEnum.LineDataType.K_QZXS, LineEnum.LineLocation.THREE, "全栈系数"));
            }
        }

        return obj;
    }

    /**
     * Filters the K-line order for a stock and a period code, baseDataType. It first removes
     * HSL-listed labels, then applies a rule set per market: HK, index-like or bond, or ordinary
     * stock. baseDataType values 5, 6 and 7 and the threshold 7 decide which period-dependent
     * indicators stay.
     */
    public static List<LocationWarp> filterKlineSortLocations(SearchStock stock, int baseDataType) {
        List<LocationWarp> locationWarps = getKlineSortList();
        List<LocationWarp> temp = new ArrayList<>(0);

        // 移除 HslData 中列出的指标
        List<String> HSLsort = new ArrayList<>();
        List<LocationWarp> HSLsortLocal = new ArrayList<>();
        Set<Map.Entry<String, JsonElement>> entrySet = AppConfig.getInstance().getHslData().entrySet();
        for (Map.Entry<String, JsonElement> s : entrySet) {
            HSLsort.add(s.getValue().getAsString());
        }
        for (LocationWarp locationWarp : locationWarps) {
            if (HSLsort.contains(LineEnum.getLabel(locationWarp.getLineDataType()))) {
                HSLsortLocal.add(locationWarp);
            }
            // 分时之巅被列出时，K线的分时之巅E21 一并移除
            if (LineEnum.getLabel(locationWarp.getLineDataType()).equals("分时之巅E21")) {
                if (HSLsort.contains("分时之巅")) {
                    HSLsortLocal.add(locationWarp);
                }
            }
        }

        locationWarps.removeAll(HSLsortLocal);

        // With no stock, only the HSL removal applies.
        if (stock == null) {
            return locationWarps;
        }
        if (StockCodeUtils.isHK(stock)) {
            // For HK stocks K_QUANT is kept only when baseDataType is 5, 6 or 7, and K_FUNDFLOW
            // only when baseDataType is below 7. For example, with baseDataType 3, K_QUANT is
            // dropped and K_FUNDFLOW is kept.
            for (LocationWarp locationWarp : locationWarps) {
                if (locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDX ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDY ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_INVESTOR_LEVEL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_TURNOVER_RATIO ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_SMORE||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_TCL||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_ZHSH||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_SJN||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZDL||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_FHL||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_XFMM||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_OKSIX||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZXS||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDC1

                        || (baseDataType != 6 && baseDataType != 7 && baseDataType != 5 && locationWarp.getLineDataType() == LineEnum.LineDataType.K_QUANT) ||
                        (baseDataType >= 7 && locationWarp.getLineDataType() == LineEnum.LineDataType.K_FUNDFLOW)||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_AVERAGE) {
                    continue;
                } else {
                    temp.add(locationWarp);
                }
            }
            return temp;
        } else if (stock.isIndex() || StockCodeUtils.isIndex(stock.getHq_type_code()) || StockCodeUtils.isRatingFund(stock.getHq_type_code())
                || StockCodeUtils.isPlate(stock.getFinance_mic(), stock.getHq_type_code())
                || StockCodeUtils.isGC(stock.getHq_type_code()) || StockCodeUtils.isBond(stock.getHq_type_code())
        ) {
            // 指数、板块、GC、转债
            Boolean isBond = false;
            // isBond is only used to also hide K_DDC1 for bonds; the other index-like kinds keep
            // K_DDC1.
            if (StockCodeUtils.isBond(stock.getHq_type_code())) {
                isBond = true;
            }
            for (LocationWarp locationWarp : locationWarps) {
                // K_QUANT is hidden for plates and rating funds at every period. Other index-like
                // kinds keep it when baseDataType is 5, 6 or 7.
                if (locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDX ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDY ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_FUNDFLOW ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_INVESTOR_LEVEL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_TCL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZDL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_FHL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_XFMM ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_OKSIX ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZXS ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_TURNOVER_RATIO ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_AVERAGE ||
                        (baseDataType != 6 && baseDataType != 7 && baseDataType != 5 && locationWarp.getLineDataType() == LineEnum.LineDataType.K_QUANT) ||
                        (locationWarp.getLineDataType() == LineEnum.LineDataType.K_QUANT && StockCodeUtils.isPlate(stock.getFinance_mic(), stock.getHq_type_code())) ||
                        (locationWarp.getLineDataType() == LineEnum.LineDataType.K_QUANT && StockCodeUtils.isRatingFund(stock.getHq_type_code())) ||
                        (isBond && locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDC1) ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_SJN||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_SMORE||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_ZHSH

                        ) {

                } else {
                    temp.add(locationWarp);
                }
            }
            return temp;
        } else {
            //股票
            for (LocationWarp locationWarp : locationWarps) {
                // For stocks, baseDataType 6 shows the whole listed group. At 5 or 7 only K_QUANT
                // from it stays, and any other value hides it all. For example, at baseDataType 5,
                // K_DDX is hidden and K_QUANT is kept unless the stock is a B share.
                if (baseDataType != 6
                        && (locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDX ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDY ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_AVERAGE ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_DDC1 ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_SJN ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_SMORE ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZDL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_FHL ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_XFMM ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_OKSIX ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZXS ||
                        (baseDataType != 7 && baseDataType != 5 && locationWarp.getLineDataType() == LineEnum.LineDataType.K_QUANT) ||
                        locationWarp.getLineDataType() == LineEnum.LineDataType.K_ZHSH)
                ) {
                    // 该周期下隐藏
                } else if (baseDataType >= 7
                        && locationWarp.getLineDataType() == LineEnum.LineDataType.K_FUNDFLOW
                ) {
                    // 该周期下隐藏主力资金
                } else if (StockCodeUtils.isBShares(stock.getHq_type_code()) &&
                        (locationWarp.getLineDataType() == LineEnum.LineDataType.K_QUANT
                                || locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZDL
                                || locationWarp.getLineDataType() == LineEnum.LineDataType.K_FHL
                                || locationWarp.getLineDataType() == LineEnum.LineDataType.K_XFMM
                                || locationWarp.getLineDataType() == LineEnum.LineDataType.K_OKSIX
                                || locationWarp.getLineDataType() == LineEnum.LineDataType.K_QZXS
                        )) {
                    // B股隐藏
                } else {
                    temp.add(locationWarp);
                }
            }
            return temp;
        }

    }

    /**
     * Builds the 34 base K-line entries, three at TWO and the rest at THREE, then four more on pro
     * builds. It saves the list before returning, so calling it also overwrites the user's K-line
     * order.
     */
    public static List<LocationWarp> getDefaultKlineSortList() {
        List<LocationWarp> locationWarps = new ArrayList<>(0);
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, "BUSINESS_AMOUNT"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_BUSINESS_BALANCE, LineEnum.LineLocation.TWO, "BUSINESS_BALANCE"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_TURNOVER_RATIO, LineEnum.LineLocation.TWO, "TURNOVER_RATIO"));

        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_DDX, LineEnum.LineLocation.THREE, "DDX"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_DDY, LineEnum.LineLocation.THREE, "DDY"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_FUNDFLOW, LineEnum.LineLocation.THREE, "主力资金"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_MACD, LineEnum.LineLocation.THREE, "MACD"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_KDJ, LineEnum.LineLocation.THREE, "KDJ"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_BOLL, LineEnum.LineLocation.THREE, "BOLL"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_WR, LineEnum.LineLocation.THREE, "WR"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_VR, LineEnum.LineLocation.THREE, "VR"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_OBV, LineEnum.LineLocation.THREE, "OBV"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_RSI, LineEnum.LineLocation.THREE, "RSI"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_BIAS, LineEnum.LineLocation.THREE, "BIAS"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_DMI, LineEnum.LineLocation.THREE, "DMI"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_CCI, LineEnum.LineLocation.THREE, "CCI"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_TRIX, LineEnum.LineLocation.THREE, "TRIX"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_SKDJ, LineEnum.LineLocation.THREE, "SKDJ"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_ROC, LineEnum.LineLocation.THREE, "ROC"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_DMA, LineEnum.LineLocation.THREE, "DMA"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_ARBR, LineEnum.LineLocation.THREE, "ARBR"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_LOG, LineEnum.LineLocation.THREE, "LOG"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_SRDM, LineEnum.LineLocation.THREE, "SRDM"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_SAR, LineEnum.LineLocation.THREE, "SAR"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_MTM, LineEnum.LineLocation.THREE, "TMT"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_CR, LineEnum.LineLocation.THREE, "CR"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_CYR, LineEnum.LineLocation.THREE, "CYR"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_PSY, LineEnum.LineLocation.THREE, "PSY"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_MFI, LineEnum.LineLocation.THREE, "MFI"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_XFMM, LineEnum.LineLocation.THREE, "小F买卖"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_FHL, LineEnum.LineLocation.THREE, "防护栏"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_QZDL, LineEnum.LineLocation.THREE, "全主动率"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_OKSIX, LineEnum.LineLocation.THREE, "中距比"));
        locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_QZXS, LineEnum.LineLocation.THREE, "全栈系数"));
        if (AppBridge.Companion.isProVersion()) {
            locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_QUANT, LineEnum.LineLocation.THREE, "分时之巅E21"));
            locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_AVERAGE, LineEnum.LineLocation.THREE, "多空博弈"));
            locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_TCL, LineEnum.LineLocation.THREE, "通吃率"));
            locationWarps.add(createLocationWarp(LineEnum.LineDataType.K_INVESTOR_LEVEL, LineEnum.LineLocation.THREE, "散户力度"));
        }

        //save
        saveKlineSortList(locationWarps);
        return locationWarps;
    }

    /**
     * Sets only the type, location and description on a new LocationWarp; any other field keeps
     * its default.
     */
    public static LocationWarp createLocationWarp(LineEnum.LineDataType lineDataType, LineEnum.LineLocation lineLocation, String describe) {
        LocationWarp locationWarp = new LocationWarp();
        locationWarp.setLineDataType(lineDataType);
        locationWarp.setLineLocation(lineLocation);
        locationWarp.setDescribe(describe);
        return locationWarp;
    }

    /**
     * Builds the default time-sharing order: five entries at TWO, then eighteen at THREE, plus
     * TIME_QUANT on pro builds. The four list is empty, so nothing is placed at FOUR. Descriptions
     * come from LineEnum.getLabel, and the result is saved under TARGET_TIME_SORT.
     */
    public static List<LocationWarp> getDefaultTimeSortList() {
        List<LocationWarp> locationWarps = new ArrayList<>(0);
        List<LineEnum.LineDataType> two = new ArrayList<>(0);
        List<LineEnum.LineDataType> three = new ArrayList<>(0);
        List<LineEnum.LineDataType> four = new ArrayList<>(0);
        two.add(LineEnum.LineDataType.TIME_DASHBOARD);
        two.add(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        two.add(LineEnum.LineDataType.TIME_PRE_BUSINESS);
        two.add(LineEnum.LineDataType.TIME_MONSTER_RADIO);
        two.add(LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
        three.add(LineEnum.LineDataType.TIME_EXORCISE);
        three.add(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
        three.add(LineEnum.LineDataType.TIME_AVERAGE);
        three.add(LineEnum.LineDataType.TIME_DDE);
        three.add(LineEnum.LineDataType.TIME_MACD);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE);
        three.add(LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT);
        three.add(LineEnum.LineDataType.TIME_SD);
        three.add(LineEnum.LineDataType.TIME_UPDOWN);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_6);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_BUY);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_SELL);
        three.add(LineEnum.LineDataType.TIME_INVESTOR_LEVEL);


        three.add(LineEnum.LineDataType.TIME_XFMM);
        three.add(LineEnum.LineDataType.TIME_FHL);
        three.add(LineEnum.LineDataType.TIME_QZDL);
        three.add(LineEnum.LineDataType.TIME_OKSIX);
        three.add(LineEnum.LineDataType.TIME_QZXS);
        if (AppBridge.Companion.isProVersion()) {
            three.add(LineEnum.LineDataType.TIME_QUANT);
        }
        // The locations follow from the order of the three loops, so the result lists all TWO
        // entries before THREE and then FOUR.
        for (LineEnum.LineDataType lineDataType : two
        ) {
            LocationWarp locationWarp = new LocationWarp();
            locationWarp.setLineLocation(LineEnum.LineLocation.TWO);
            locationWarp.setLineDataType(lineDataType);
            locationWarp.setDescribe(LineEnum.getLabel(lineDataType));
            locationWarps.add(locationWarp);
        }

        for (LineEnum.LineDataType lineDataType : three
        ) {
            LocationWarp locationWarp = new LocationWarp();
            locationWarp.setLineLocation(LineEnum.LineLocation.THREE);
            locationWarp.setLineDataType(lineDataType);
            locationWarp.setDescribe(LineEnum.getLabel(lineDataType));
            locationWarps.add(locationWarp);
        }

        for (LineEnum.LineDataType lineDataType : four
        ) {
            LocationWarp locationWarp = new LocationWarp();
            locationWarp.setLineLocation(LineEnum.LineLocation.FOUR);
            locationWarp.setLineDataType(lineDataType);
            locationWarp.setDescribe(LineEnum.getLabel(lineDataType));
            locationWarps.add(locationWarp);
        }
        saveTimeSortList(locationWarps);
        return locationWarps;
    }

    /**
     * This variant moves MACD and LARGE_NET_AMOUNT to FOUR and adds two ICP entries on pro builds.
     * It saves under the same TARGET_TIME_SORT key, so calling it replaces whatever order was
     * stored.
     */
    public static List<LocationWarp> getDefaultTimeSortListV2() {
        List<LocationWarp> locationWarps = new ArrayList<>(0);
        List<LineEnum.LineDataType> two = new ArrayList<>(0);
        List<LineEnum.LineDataType> three = new ArrayList<>(0);
        List<LineEnum.LineDataType> four = new ArrayList<>(0);
        two.add(LineEnum.LineDataType.TIME_DASHBOARD);
        two.add(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        two.add(LineEnum.LineDataType.TIME_PRE_BUSINESS);
        two.add(LineEnum.LineDataType.TIME_MONSTER_RADIO);
        two.add(LineEnum.LineDataType.TIME_FUNDFLOW_LINE);

        three.add(LineEnum.LineDataType.TIME_EXORCISE);
        three.add(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
        three.add(LineEnum.LineDataType.TIME_AVERAGE);
        three.add(LineEnum.LineDataType.TIME_DDE);

        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE);
        three.add(LineEnum.LineDataType.TIME_SD);
        three.add(LineEnum.LineDataType.TIME_UPDOWN);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_6);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_BUY);
        three.add(LineEnum.LineDataType.TIME_FUNDFLOW_SELL);
        three.add(LineEnum.LineDataType.TIME_INVESTOR_LEVEL);
        three.add(LineEnum.LineDataType.TIME_XFMM);
        three.add(LineEnum.LineDataType.TIME_FHL);
        if (AppBridge.Companion.isProVersion()) {
            three.add(LineEnum.LineDataType.TIME_QUANT);
            three.add(LineEnum.LineDataType.TIME_ORDER_QTY_ICP);
            three.add(LineEnum.LineDataType.TIME_ORDER_MONEY_ICP);
        }

        four.add(LineEnum.LineDataType.TIME_MACD);
        four.add(LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT);


        for (LineEnum.LineDataType lineDataType : two
        ) {
            LocationWarp locationWarp = new LocationWarp();
            locationWarp.setLineLocation(LineEnum.LineLocation.TWO);
            locationWarp.setLineDataType(lineDataType);
            locationWarp.setDescribe(LineEnum.getLabel(lineDataType));
            locationWarps.add(locationWarp);
        }

        for (LineEnum.LineDataType lineDataType : three
        ) {
            LocationWarp locationWarp = new LocationWarp();
            locationWarp.setLineLocation(LineEnum.LineLocation.THREE);
            locationWarp.setLineDataType(lineDataType);
            locationWarp.setDescribe(LineEnum.getLabel(lineDataType));
            locationWarps.add(locationWarp);
        }

        for (LineEnum.LineDataType lineDataType : four
        ) {
            LocationWarp locationWarp = new LocationWarp();
            locationWarp.setLineLocation(LineEnum.LineLocation.FOUR);
            locationWarp.setLineDataType(lineDataType);
            locationWarp.setDescribe(LineEnum.getLabel(lineDataType));
            locationWarps.add(locationWarp);
        }

        saveTimeSortList(locationWarps);
        return locationWarps;
    }

    public static void saveIntListSetting(List<Integer> integers, String indicator) {
        // K_BUSINESS_BALANCE shares its parameters with K_BUSINESS_AMOUNT; getIndicatorParams
        // applies the same redirect when reading.
        if (indicator.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE.name())) {
            indicator = LineEnum.LineDataType.K_BUSINESS_AMOUNT.name();
        }
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        String json = gson.toJson(integers, type);
        // The key is the indicator's enum name itself, so it sits in the same namespace as the
        // named constants.
        prefs.putString(indicator, json);
    }

    public static void saveFsTabSort(List<Integer> tabCodes) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        String json = gson.toJson(tabCodes, type);
        // The default order when unset is built in getFsTabSort, not here.
        prefs.putString(FS_TAB_SORT, json);
    }

    public static void saveFsTabSortNew(List<String> tabCodes) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(tabCodes, type);
        prefs.putString(FS_TAB_SORT_NEW, json);
    }

    protected static void saveStartData(StartData startData) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<StartData>() {
        }.getType();
        String json = gson.toJson(startData, type);
        // The protected start-data and security accessors store whole objects as JSON under a
        // single key each.
        prefs.putString(START_DATA, json);
    }

    protected static void saveSecurity(Security security) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Security>() {
        }.getType();
        String json = gson.toJson(security, type);
        prefs.putString(SECURITY, json);
    }

    protected static StartData getStartData() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<StartData>() {
        }.getType();
        // Any parse error returns null, the same as a missing key.
        try {
            if (prefs.getStringValue(START_DATA) != null)
                return gson.fromJson(prefs.getStringValue(START_DATA), type);
            else return null;
        } catch (Exception e) {
            return null;
        }
    }

    protected static Security getSecurity() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Security>() {
        }.getType();
        // Unlike getStartData, a malformed entry here is not caught, so Gson's exception reaches
        // the caller.
        if (prefs.getStringValue(SECURITY) != null)
            return gson.fromJson(prefs.getStringValue(SECURITY), type);
        else return null;
    }

    public static List<Integer> getFsTabSort() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        // A stored value that decodes to null gives an empty list. Only a missing key yields the
        // sixteen default tab codes, in their fixed order.
        if (prefs.getStringValue(FS_TAB_SORT) != null) {
            List<Integer> tmp = gson.fromJson(prefs.getStringValue(FS_TAB_SORT), type);
            if (tmp == null) {
                return new ArrayList<>(0);
            } else {
                return tmp;
            }
        } else {
            List<Integer> tmp = new ArrayList<>(0);
            tmp.add(110);
            tmp.add(111);
            tmp.add(117);
            tmp.add(100);
            tmp.add(113);
            tmp.add(101);
            tmp.add(102);
            tmp.add(112);
            tmp.add(103);
            tmp.add(104);
            tmp.add(106);
            tmp.add(107);
            tmp.add(108);
            tmp.add(109);
            tmp.add(115);
            tmp.add(116);

            return tmp;
        }
    }

    public static List<String> getFsTabSortNew() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Same fallbacks as getFsTabSort, but the default is sixteen tab labels in display order.
        if (prefs.getStringValue(FS_TAB_SORT_NEW) != null) {
            List<String> tmp = gson.fromJson(prefs.getStringValue(FS_TAB_SORT_NEW), type);
            if (tmp == null) {
                return new ArrayList<>(0);
            } else {
                return tmp;
            }
        } else {
            List<String> tmp = new ArrayList<>(0);
            tmp.add("对比");
            tmp.add("同列");
            tmp.add("相似");
            tmp.add("分时");
            tmp.add("5日");
            tmp.add("日K");
            tmp.add("K分");
            tmp.add("1分");
            tmp.add("5分");
            tmp.add("15分");
            tmp.add("30分");
            tmp.add("60分");
            tmp.add("周K");
            tmp.add("月K");
            tmp.add("季K");
            tmp.add("年K");
            return tmp;
        }
    }


    /**
     * Reads the integer parameters stored under the indicator's enum name and replaces them with
     * that indicator's defaults whenever the stored count is wrong. For example, a stored MACD
     * list of 12 and 26 (size 2) becomes 12, 26, 9. Indicators not matched below are returned as
     * stored, or empty.
     */
    public static List<Integer> getIndicatorParams(LineEnum.LineDataType kdatatype) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        String key = kdatatype.name();
        if (key.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE.name())) {
            key = LineEnum.LineDataType.K_BUSINESS_AMOUNT.name();
        }
        List<Integer> k = null;
        if (prefs.getStringValue(key) != null) {
            k = gson.fromJson(prefs.getStringValue(key), type);
        }
        if (k == null) {
            k = new ArrayList<>(0);
        }
        // Each branch checks only the count, not the values, so a stored list of the right length
        // is returned unchanged even if its numbers are unusual.
        if (key.equals(LineEnum.LineDataType.K_MACD.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(12);
                k.add(26);
                k.add(9);
            }

        } else if (key.equals(LineEnum.LineDataType.K_VR.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(26);
                k.add(6);

            }
        } else if (key.equals(LineEnum.LineDataType.K_KDJ.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(9);
                k.add(3);
                k.add(3);

            }
        } else if (key.equals(LineEnum.LineDataType.K_BIAS.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(6);
                k.add(12);
                k.add(24);

            }

        } else if (key.equals(LineEnum.LineDataType.K_BOLL.name())) {
            if (k.size() != 1) {
                k.clear();
                k.add(20);
            }

        } else if (key.equals(LineEnum.LineDataType.K_WR.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(10);
                k.add(6);
            }

        } else if (key.equals(LineEnum.LineDataType.K_RSI.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(6);
                k.add(12);
                k.add(24);
            }

        } else if (key.equals(LineEnum.LineDataType.K_TRIX.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(12);
                k.add(9);
            }

        } else if (key.equals(LineEnum.LineDataType.K_CCI.name())) {
            if (k.size() != 1) {
                k.clear();
                k.add(14);

            }

        } else if (key.equals(LineEnum.LineDataType.K_SKDJ.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(9);
                k.add(3);
            }

        } else if (key.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(5);
                k.add(10);
                k.add(20);
            }

        } else if (key.equals(LineEnum.LineDataType.K_DMI.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(14);
                k.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_ROC.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(12);
                k.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_DMA.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(10);
                k.add(50);
                k.add(10);
            }
        } else if (key.equals(LineEnum.LineDataType.K_ENE.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(25);
                k.add(6);
                k.add(6);
            }

        } else if (key.equals(LineEnum.LineDataType.K_EXPMA.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(12);
                k.add(50);
            }
        } else if (key.equals(LineEnum.LineDataType.K_BBI.name())) {
            if (k.size() != 4) {
                k.clear();
                k.add(3);
                k.add(6);
                k.add(12);
                k.add(24);
            }
        } else if (key.equals(LineEnum.LineDataType.K_ARBR.name())) {
            if (k.size() != 3) {
                k.clear();
                k.add(26);
                k.add(70);
                k.add(150);
            }
        } else if (key.equals(LineEnum.LineDataType.K_LOG.name())) {
            if (k.size() != 1) {
                k.clear();
                k.add(10);
            }
        } else if (key.equals(LineEnum.LineDataType.K_SRDM.name())) {
            if (k.size() != 1) {
                k.clear();
                k.add(30);
            }
        } else if (key.equals(LineEnum.LineDataType.K_MTM.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(12);
                k.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_SAR.name())) {
            if (k.size() != 1) {
                k.clear();
                k.add(10);
            }
        } else if (key.equals(LineEnum.LineDataType.K_CR.name())) {
            if (k.size() != 5) {
                k.clear();
                k.add(26);
                k.add(10);
                k.add(20);
                k.add(40);
                k.add(62);
            }
        } else if (key.equals(LineEnum.LineDataType.K_CYR.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(13);
                k.add(5);
            }
        } else if (key.equals(LineEnum.LineDataType.K_PSY.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(12);
                k.add(6);
            }
        } else if (key.equals(LineEnum.LineDataType.K_MFI.name())) {
            if (k.size() != 2) {
                k.clear();
                k.add(14);
                k.add(6);
            }
        }
        return k;
    }

    public static int getKSettingIssue() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // When unset, returns ISSUE_RESTORE, which is 3.
        return prefs.getIntOrDefault(SETTING_K_ISSUE, ISSUE_RESTORE);
    }

    public static int getKSettingJumpEmpty() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // When unset, returns 0.
        return prefs.getIntOrDefault(SETTING_K_JUMP_EMPTY, 0);
    }

    public static void setKSettingIssue(int type) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putInt(SETTING_K_ISSUE, type);
    }

    public static boolean isShowPormat() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Defaults to true until disableShowPormat writes false.
        return prefs.getBooleanOrDefault(IS_SHOW_PORMAT, true);
    }

    public static boolean isHomeMap() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(HOME_IS_MAP, true);
    }

    public static boolean isShowTrade() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(BOOLEAN_IS_SHOW_TRADE, true);
    }

    public static String getUserSig() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Returns null when the key was never written, rather than whatever default the store
        // would give.
        if (prefs.contains(USER_SIG)) {
            return prefs.getStringValue(USER_SIG);
        } else
            return null;
    }

    //是否作者
    public static boolean isAuthor() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(AppPrefs.ISAUTHOR, false);
    }

    //集合竞价权限
    public static boolean isCallAuctionPermitted() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(CALLAUCTION_PERMITTED, false);
    }

    //是否 拥有推广推送服务
    public static boolean hasPushService() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(HASPUSHSERVICE, false);
    }


    public static void disableShowPormat() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putBoolean(AppPrefs.IS_SHOW_PORMAT, false);
    }

    public static boolean isDisabled() {
        // Always returns false; no stored value is read.
        return false;
    }

    public static void saveFsReference(EnumUtil.FS_REFERENCE type) {
        PublicPreferences.getInstance().putString(SETTING_FS_REFERENCE, type.name());
    }

    public static EnumUtil.FS_REFERENCE getFsReference() {
        // An absent or unrecognised stored name falls back to NORMAL.
        String mLastCandlePeriod = PublicPreferences.getInstance().getStringValue(SETTING_FS_REFERENCE);
        if (TextUtils.equals(mLastCandlePeriod, EnumUtil.FS_REFERENCE.NORMAL.name())) {
            return EnumUtil.FS_REFERENCE.NORMAL;
        } else if (TextUtils.equals(mLastCandlePeriod, EnumUtil.FS_REFERENCE.UP_DOWN.name())) {
            return EnumUtil.FS_REFERENCE.UP_DOWN;
        } else {
            return EnumUtil.FS_REFERENCE.NORMAL;
        }
    }

    public static EnumUtil.K_STYLE getKStyle() {
        // Maps the stored name back to the enum. Anything other than WALL_STEET returns NORMAL.
        String mKStyle = PublicPreferences.getInstance().getStringValue(SETTING_K_STYLE);
        if (TextUtils.equals(mKStyle, EnumUtil.K_STYLE.NORMAL.name())) {
            return EnumUtil.K_STYLE.NORMAL;
        } else if (TextUtils.equals(mKStyle, EnumUtil.K_STYLE.WALL_STEET.name())) {
            return EnumUtil.K_STYLE.WALL_STEET;
        } else
            return EnumUtil.K_STYLE.NORMAL;
    }

    public static void saveKStyle(EnumUtil.K_STYLE type) {
        PublicPreferences.getInstance().putString(SETTING_K_STYLE, type.name());
    }


    public static void savePoint(String key, Point point) {
        // Stored without an explicit type, as Gson's default encoding of Point. getPoint decodes
        // it with a Point type token.
        PublicPreferences.getInstance().putString(key, new Gson().toJson(point));
    }

    /**
     * These key constants are declared after the methods that use them. That is legal because
     * static final String constants are compile-time constants.
     */
    public static final String SETTING_K_ISSUE = "setting_k_issue";
    public static final String SETTING_K_JUMP_EMPTY = "setting_k_jump_empty";
    public static final String IS_SHOW_PORMAT = "is_show_pormat";
    public static final String SETTING_K_STYLE = "setting_k_style";
    public static final String SETTING_FS_REFERENCE = "setting_fs_reference";


    public static Point getPoint(String key) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Point>() {
        }.getType();
        // A missing key, or JSON that decodes to null, gives a new Point at 0, 0.
        Point list = null;
        if (prefs.getStringValue(key) != null) {
            list = gson.fromJson(prefs.getStringValue(key), type);
        }
        if (list == null) {
            return new Point();
        } else
            return list;
    }

    public static String getOptionalSelectorGroupId() {
        // Returns whatever the store gives for a missing key; no default is applied here.
        return PublicPreferences.getInstance().getStringValue(OPTIONAL_SELECTOR_GROUP_ID);
    }

    public static void saveOptionalSelectorGroupId(String id) {
        PublicPreferences.getInstance().putString(OPTIONAL_SELECTOR_GROUP_ID, id);
    }

    /**
     * Removes the account-bound keys, resets the level-2 flags, and removes each self group's
     * per-id key. The group list is read before OPTIONAL_GROUP_LIST is removed, because otherwise
     * those per-id keys could no longer be found.
     */
    public static void clearUserData() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.removeKey(IS_LOGIN);
        prefs.removeKey(USER_MOBILE);
        prefs.removeKey(USER_TYPE);
        prefs.removeKey(NAME);
        prefs.removeKey(LOGO);
        prefs.removeKey(USER_ID);
        prefs.removeKey(SUMMARY);
        prefs.removeKey(BIND_MOBILE);
        prefs.removeKey(BIND_MOBILE_STATES);
        prefs.removeKey(OPEN_UUID);
        prefs.removeKey(ISAUTHOR);
        prefs.removeKey(MONEY);

        prefs.removeKey(USER_SIG);
        prefs.removeKey(HEAD_SMALL_ICON);

        //level 2
        prefs.putBoolean("can_use_level_2", false);
        prefs.putString("level_2_expire_at", "");

        List<SelfGroup> mSelfGroups = getSelfGroups();
        if (mSelfGroups != null && mSelfGroups.size() != 0) {
            for (int i = 0; i < mSelfGroups.size(); i++) {
                SelfGroup temp = mSelfGroups.get(i);
                // Each SelfGroup's id is itself used as a preference key, so those entries are
                // removed one by one.
                if (prefs.contains(temp.get_id())) {
                    prefs.removeKey(temp.get_id());
                }
            }
        }
        prefs.removeKey(OPTIONAL_SELECTOR_GROUP_ID);
        prefs.removeKey(GROUP_OPTIONAL_LOCAL_LIST);
        prefs.removeKey(OPTIONAL_GROUP_LIST);
        prefs.removeKey(MEDAL);

        prefs.removeKey(CALLAUCTION_PERMITTED);
        prefs.removeKey(CALLAUCTION_EXPIRE);
        prefs.removeKey(PAY_PERMISSION_V2);
    }

    public static List<SelfGroup> getSelfGroups() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<SelfGroup>>() {
        }.getType();
        List<SelfGroup> list = null;
        if (prefs.getStringValue(OPTIONAL_GROUP_LIST) != null) {
            // A missing key, or JSON that decodes to null, gives an empty list.
            list = gson.fromJson(prefs.getStringValue(OPTIONAL_GROUP_LIST), type);
        }

        if (list == null) {
            return new ArrayList<>(0);
        } else
            return list;
    }

    public static void saveSelfGroups(List<SelfGroup> lst) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<SelfGroup>>() {
        }.getType();
        // Overwrites the whole group list; there is no merge with the stored groups.
        String json = gson.toJson(lst, type);
        prefs.putString(OPTIONAL_GROUP_LIST, json);
    }

    protected static void saveKSettings(List<KSetting> kSettings, EnumUtil.K_AVERAGE_SETTING type, EnumUtil.K_MAIN_TARGET target) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type2 = new TypeToken<List<KSetting>>() {
        }.getType();
        String json = gson.toJson(kSettings, type2);
        // The key is the two enum names joined by "_", for example "X_MA". getKSettings builds the
        // same key.
        prefs.putString(type.name() + "_" + target.name(), json);
    }

    protected static List<KSetting> getKSettings(EnumUtil.K_AVERAGE_SETTING type, EnumUtil.K_MAIN_TARGET target) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type2 = new TypeToken<List<KSetting>>() {
        }.getType();
        List<KSetting> list = null;
        // target is concatenated directly, so the key matches saveKSettings only while the enum's
        // toString returns its name().
        String memo = type.name() + "_" + target;
        if (prefs.getStringValue(memo) != null) {
            list = gson.fromJson(prefs.getStringValue(memo), type2);
        }
        // Defaults apply only when nothing usable is stored. ENE gets 25, 6, 6 with colours 0 to
        // 2, BBI gets 3, 6, 12, 24, and EXPMA gets 12, 50.
        if (list == null || list.size() == 0) {
            if (target == EnumUtil.K_MAIN_TARGET.ENE) {
                list = new ArrayList<>(0);
                for (int i = 0; i < 3; i++) {
                    KSetting item = null;
                    if (i == 0) {
                        item = new KSetting();
                        item.setNum(25);
                        item.setColorNum(0);
                    } else if (i == 1) {
                        item = new KSetting();
                        item.setNum(6);
                        item.setColorNum(1);
                    } else if (i == 2) {
                        item = new KSetting();
                        item.setNum(6);
                        item.setColorNum(2);
                    }
                    list.add(item);
                }
                return list;
            } else if (target == EnumUtil.K_MAIN_TARGET.BBI) {
                list = new ArrayList<>(0);
                for (int i = 0; i < 4; i++) {
                    KSetting item = null;
                    if (i == 0) {
                        item = new KSetting();
                        item.setNum(3);
                        item.setColorNum(0);
                    } else if (i == 1) {
                        item = new KSetting();
                        item.setNum(6);
                        item.setColorNum(1);
                    } else if (i == 2) {
                        item = new KSetting();
                        item.setNum(12);
                        item.setColorNum(2);
                    } else if (i == 3) {
                        item = new KSetting();
                        item.setNum(24);
                        item.setColorNum(3);
                    }
                    list.add(item);
                }
                return list;
            } else if (target == EnumUtil.K_MAIN_TARGET.MA) {
                // MA defaults (5, 10, 20, 30 with colours 0 to 3) are built only when nothing was
                // decoded. A stored empty list is returned as it is.
                if (list == null) {
                    list = new ArrayList<>(0);
                    for (int i = 0; i < 4; i++) {
                        KSetting item = null;
                        if (i == 0) {
                            item = new KSetting();
                            item.setNum(5);
                            item.setColorNum(0);
                        } else if (i == 1) {
                            item = new KSetting();
                            item.setNum(10);
                            item.setColorNum(1);
                        } else if (i == 2) {
                            item = new KSetting();
                            item.setNum(20);
                            item.setColorNum(2);
                        } else if (i == 3) {
                            item = new KSetting();
                            item.setNum(30);
                            item.setColorNum(3);
                        }
                        list.add(item);
                    }
                    return list;
                }
            } else if (target == EnumUtil.K_MAIN_TARGET.EXPMA) {
                list = new ArrayList<>(0);
                for (int i = 0; i < 2; i++) {
                    KSetting item = null;
                    if (i == 0) {
                        item = new KSetting();
                        item.setNum(12);
                        item.setColorNum(0);
                    } else if (i == 1) {
                        item = new KSetting();
                        item.setNum(50);
                        item.setColorNum(1);
                    }
                    list.add(item);
                }
            } else if (target == EnumUtil.K_MAIN_TARGET.BBI) {
                for (int i = 0; i < 4; i++) {
                    KSetting item = null;
                    if (i == 0) {
                        item = new KSetting();
                        item.setNum(3);
                        item.setColorNum(0);
                    } else if (i == 1) {
                        item = new KSetting();
                        item.setNum(6);
                        item.setColorNum(1);
                    } else if (i == 2) {
                        item = new KSetting();
                        item.setNum(12);
                        item.setColorNum(2);
                    } else if (i == 3) {
                        item = new KSetting();
                        item.setNum(24);
                        item.setColorNum(3);
                    }
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static void saveTimeLineSettings(List<TimeLineSetting> list) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<TimeLineSetting>>() {
        }.getType();
        // Always uses the single TIME_LINE_SETTING key, with the same key on read.
        String memo = TIME_LINE_SETTING;
        String json = gson.toJson(list, type);
        prefs.putString(memo, json);
    }

    public static List<TimeLineSetting> getTimeLineSettings() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<TimeLineSetting>>() {
        }.getType();
        List<TimeLineSetting> list = null;
        String memo = TIME_LINE_SETTING;
        if (prefs.getStringValue(memo) != null) {
            list = gson.fromJson(prefs.getStringValue(memo), type);
        }

        // Fewer than four stored entries replaces the whole list with four defaults. For example,
        // a stored list of three becomes four new entries with colour numbers 5, 3, 1, 2 for
        // indexes 0 to 3.
        if (list == null || list.size() < 4) {
            String[] arr = new String[]{"机构", "大户", "中户", "散户"};
            list = new ArrayList<>(0);
            for (int i = 0; i <= 3; i++) {
                TimeLineSetting temp = new TimeLineSetting();

                temp.setColorNum(i == 0 ? 5 : i == 1 ? 3 : i == 2 ? 1 : i == 3 ? 2 : 0);
                temp.setIntroduce(arr[i]);
                list.add(temp);
            }
        }
        return list;
    }


    public static void saveOptionStock(String stockId, OptionStock optionStock) {
        PublicPreferences prefs = PublicPreferences.getInstance();

        // The key is the stock id followed by this fixed suffix. getOptionStock uses the same
        // suffix, so both must change together.
        String memo = "1.9.0.8";

        prefs.putString(stockId + memo, new Gson().toJson(optionStock));
    }

    public static void savePermissionModel(PermissionModel permissionModel) {
        PublicPreferences pref = PublicPreferences.getInstance();
        // Stored without an explicit type token and read back with a PermissionModel token.
        pref.putString(PAY_PERMISSION_V2, new Gson().toJson(permissionModel));
    }

    public static void clearPermissionModel() {
        PublicPreferences pref = PublicPreferences.getInstance();
        pref.removeKey(PAY_PERMISSION_V2);
    }

    public static PermissionModel getPermissionModel() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<PermissionModel>() {
        }.getType();
        // When nothing is stored, returns a new PermissionModel rather than null.
        if (prefs.getStringValue(PAY_PERMISSION_V2) != null) {
            return gson.fromJson(prefs.getStringValue(PAY_PERMISSION_V2), type);
        }
        return new PermissionModel();
    }

    public static OptionStock getOptionStock(String stockId) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<OptionStock>() {
        }.getType();
        OptionStock list = null;
        String memo = "1.9.0.8";
        // Returns null when no entry exists for the stock id.
        if (prefs.getStringValue(stockId + memo) != null) {
            list = gson.fromJson(prefs.getStringValue(stockId + memo), type);
        }

        return list;
    }



    public static String getUserId() {
        PublicPreferences prefs = PublicPreferences.getInstance();

        return prefs.getStringValue(AppPrefs.USER_ID);
    }

    public static String getOpenUuid() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Returns null for a missing key instead of the store's default.
        if (prefs.contains(OPEN_UUID)) {
            return prefs.getStringValue(OPEN_UUID);
        } else
            return null;
    }

    public static String getVipMedal() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Returns an empty string when the medal key is absent.
        if (prefs.contains(VIP_MEDAL)) {
            return prefs.getStringValue(VIP_MEDAL);
        } else
            return "";
    }

    public static void saveVipMedal(String key) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putString(VIP_MEDAL, key);
    }

    public static boolean isOfficialPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // The push switches below default to true when never set, except isLivingPush, which
        // defaults to false.
        return prefs.getBooleanOrDefault(IS_OFFICIAL_PUSH, true);
    }

    public static boolean isImportantPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_IMPORTANT_PUSH, true);
    }

    public static boolean isImportantBigPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_IMPORTANT_BIG_PUSH, true);
    }

    public static boolean isMediaNoticePush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_MEDIA_NOTICE_PUSH, true);
    }

    public static boolean isStockAPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_STOCK_A_PUSH, true);
    }

    public static boolean isStockHkPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_STOCK_HK_PUSH, true);
    }

    public static boolean isFollowPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_FOLLOW_PUSH, true);
    }

    public static boolean isFollowAuthorPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_FOLLOW_AUTHOR_PUSH, true);
    }

    /** The mode-setting guide shows on the first stock detail only; asking marks it shown. */
    public static boolean shouldShowSettingModel() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        boolean first = prefs.getBooleanOrDefault(IS_FIRST_IN_MARKE, true);
        if (first) {
            prefs.putBoolean(IS_FIRST_IN_MARKE, false);
        }
        return first;
    }

    public static boolean isFirstOpen() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // This is only read here; unlike shouldShowSettingModel, it does not clear the flag.
        return prefs.getBooleanOrDefault(IS_FIRST_OPEN, true);
    }

    public static boolean isDailyReviewPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(PUSH_DAILY_REVIEW, true);
    }

    public static boolean isMarketPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_MARKET_PUSH, true);
    }

    public static boolean isDialogPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_DIALOG_PUSH, true);
    }

    public static int getMessageDisturb() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // When unset, returns MESSAGE_DISTURB_CLOSE (3).
        return prefs.getIntOrDefault(IS_MESSAGE_DISTURB, MESSAGE_DISTURB_CLOSE);
    }

    public static boolean isMessageVoice() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_MESSAGE_VOICE, true);
    }


    public static boolean isLivingPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Defaults to false, unlike the other push switches.
        return prefs.getBooleanOrDefault(IS_LIVING_PUSH, false);
    }

    public static boolean isAllLivingPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_ALL_LIVING_PUSH, true);
    }

    public static boolean isMessageVibrate() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_MESSAGE_VIBRATE, true);
    }

    public static int getTextSize() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Defaults to 14 when unset. Each read also pushes the size to AppBridge as a side effect.
        int size = prefs.getIntOrDefault(TEXT_SIZE, 14);
        AppBridge.Companion.setTextSize(size);
        return size;
    }

    public static boolean isLockScreen() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(IS_LOCK_SCREEN, true);
    }

    public static String getName() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getStringValue(NAME);
    }

    protected static long getStockLastUpdateUtime() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Read with getLong; the default for a missing key comes from the store.
        long v = prefs.getLong(STOCK_LAST_UPDATE_UTIME);
        return v;
    }

    protected static void saveStockLastUpdateUtime(long utime) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putLong(STOCK_LAST_UPDATE_UTIME, utime);
    }

    public static String getDirtyWordsUrl() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        String url = prefs.getStringValue(DIRTY_WORDS_URL);
        return url;
    }


    public static String getLogo() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getStringValue(LOGO);
    }

    public static String getUserType() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // The profile getters below return an empty string instead of null or empty when the
        // stored value is missing or empty.
        String userType = "";
        if (TextUtils.isEmpty(prefs.getStringValue(USER_TYPE)))
            return userType;
        userType = prefs.getStringValue(USER_TYPE);
        return userType;
    }

    public static String getSummary() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        String summary = "";
        if (TextUtils.isEmpty(prefs.getStringValue(SUMMARY)))
            return summary;
        summary = prefs.getStringValue(SUMMARY);
        return summary;
    }

    public static String getBindMobile() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        String mobile = "";
        if (TextUtils.isEmpty(prefs.getStringValue(BIND_MOBILE)))
            return mobile;
        mobile = prefs.getStringValue(BIND_MOBILE);
        return mobile;
    }

    public static String getBindMobileStates() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        String mobileStates = "";
        if (TextUtils.isEmpty(prefs.getStringValue(BIND_MOBILE_STATES)))
            return mobileStates;
        mobileStates = prefs.getStringValue(BIND_MOBILE_STATES);
        return mobileStates;
    }

    public static String getHeadSmallIcon() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        String str = "";
        if (TextUtils.isEmpty(prefs.getStringValue(HEAD_SMALL_ICON)))
            return str;
        str = prefs.getStringValue(HEAD_SMALL_ICON);
        return str;
    }

    public static double getMoney() {
        // Parses the stored string as a double. A missing value (NullPointerException), a
        // non-numeric value or any other failure returns 0.
        try {
            PublicPreferences prefs = PublicPreferences.getInstance();
            return Double.parseDouble(prefs.getStringValue(AppPrefs.MONEY));
        } catch (NullPointerException e) {
            return 0;
        } catch (NumberFormatException e) {
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getUserMobile() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getStringValue(USER_MOBILE);
    }

    public static void saveString(String key, String value) {
        // Generic writers that take any key, so callers must avoid the names used by the typed
        // accessors.
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putString(key, value);
    }

    public static void saveInt(String key, int value) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putInt(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putBoolean(key, value);
    }

    public static void saveFloat(String key, float value) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putFloat(key, value);
    }

    public static void saveHistorySearch(List<SearchStock> temp) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<SearchStock>>() {
        }.getType();
        // Overwrites the whole history list.
        String json = gson.toJson(temp, type);
        prefs.putString(HISTORY_SEARCH, json);
    }

    public static void setBackstageLive(boolean isBackstageLive) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putBoolean(IS_BACKSTAGE_LIVE, isBackstageLive);
    }

    public static List<SearchStock> getHistorySearch() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SearchStock>>() {
            }.getType();

            // A successful decode is returned as is, which may be null if the stored JSON is
            // "null".
            if (prefs.getStringValue(HISTORY_SEARCH) != null) {
                return gson.fromJson(prefs.getStringValue(HISTORY_SEARCH), type);
            }
        } catch (Exception e) {
            // On a parse failure the key is deleted, so the next read starts from an empty history
            // instead of failing again.
            if (prefs.contains(HISTORY_SEARCH)) {
                prefs.removeKey(HISTORY_SEARCH);
            }

        }
        return new ArrayList<>(0);
    }

    /**
     * Writes both pair lists with the same type token, under LIST_CHECKPAIR and LIST_DESCRIPTION.
     */
    public static void saveCheckPairs(List<Pair<String, String>> temp, List<Pair<String, String>> description) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        String json = gson.toJson(temp, type);
        prefs.putString(LIST_CHECKPAIR, json);
        String json1 = gson.toJson(description, type);
        prefs.putString(LIST_DESCRIPTION, json1);
    }

    public static ArrayList<Pair<String, String>> getCheckPairs() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        // Returns the decoded list when the key exists, otherwise a new empty list.
        if (prefs.getStringValue(LIST_CHECKPAIR) != null) {
            return gson.fromJson(prefs.getStringValue(LIST_CHECKPAIR), type);
        }
        return new ArrayList<>(0);
    }

    public static ArrayList<Pair<String, String>> getDescriptions() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        if (prefs.getStringValue(LIST_DESCRIPTION) != null) {
            return gson.fromJson(prefs.getStringValue(LIST_DESCRIPTION), type);
        }
        return new ArrayList<>(0);
    }


    public static void saveMedals(List<Medal> medals) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Medal>>() {
        }.getType();
        String json = gson.toJson(medals, type);
        prefs.putString(MEDAL, json);
    }

    public static List<Medal> getMedalList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Medal>>() {
        }.getType();
        List<Medal> medals;
        // Both the contains check and a non-null value are required before decoding; a syntax
        // error gives an empty list.
        if (prefs.contains(MEDAL) && prefs.getStringValue(MEDAL) != null) {

            try {
                medals = gson.fromJson(prefs.getStringValue(MEDAL), type);
            } catch (JsonSyntaxException e) {
                medals = new ArrayList<>(0);
            }
        } else {
            medals = new ArrayList<>(0);
        }
        return medals;
    }



    public static void saveGroupTopList(Set<String> groupIds) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        // Serialised without a type token, so it is stored as a plain JSON array of strings.
        String json = gson.toJson(groupIds);
        prefs.putString(GROUP_TOP_LIST, json);
    }

    public static Set<String> getGroupTopList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Set<String>>() {
        }.getType();
        // Returns a new empty HashSet when nothing is stored.
        if (prefs.getStringValue(GROUP_TOP_LIST) != null) {
            return gson.fromJson(prefs.getStringValue(GROUP_TOP_LIST), type);
        }
        return new HashSet<>(0);
    }


    public static void saveFailMessages(Set<String> temp) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        // Stored as a plain JSON array; getFailMessages reads it back as a Set<String>.
        String json = gson.toJson(temp);
        prefs.putString(FAILE_MESSAGE, json);
    }

    public static Set<String> getFailMessages() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Set<String>>() {
        }.getType();
        if (prefs.getStringValue(FAILE_MESSAGE) != null) {
            return gson.fromJson(prefs.getStringValue(FAILE_MESSAGE), type);
        }
        return new HashSet<>(0);
    }

    public static void saveSilenceMessages(HashMap<String, Set<String>> temp) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        String json = gson.toJson(temp);
        prefs.putString(SLIENCE_MESSAGE, json);
    }

    public static void saveGroupDetailInfos(Map<String, GroupDetailInfo> detailInfoMap) {
        // A null map is stored as an empty JSON object, so the getter never decodes the literal
        // "null".
        if (detailInfoMap == null) {
            detailInfoMap = new HashMap<>(0);
        }
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        String json = gson.toJson(detailInfoMap);
        prefs.putString(GROUP_DETAIL_INFO_LIST, json);
    }

    public static Map<String, GroupDetailInfo> getGroupDetailInfos() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, GroupDetailInfo>>() {
        }.getType();
        // Returns a new empty map when nothing is stored.
        if (prefs.getStringValue(GROUP_DETAIL_INFO_LIST) != null) {
            return gson.fromJson(prefs.getStringValue(GROUP_DETAIL_INFO_LIST), type);
        }
        return new HashMap<>(0);
    }


    public static Map<String, String> getGroupThemes() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // Only read in this class; the theme map is decoded from a string-to-string JSON object.
        if (prefs.getStringValue(GROUP_THEME) != null) {
            return gson.fromJson(prefs.getStringValue(GROUP_THEME), type);
        }
        return new HashMap<>(0);
    }

    public static HashMap<String, Set<String>> getSilenceMessages() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Set<String>>>() {
        }.getType();
        // Returns a new empty map when nothing is stored.
        if (prefs.getStringValue(SLIENCE_MESSAGE) != null) {
            return gson.fromJson(prefs.getStringValue(SLIENCE_MESSAGE), type);
        }
        return new HashMap<>(0);
    }

    public static void clearHistorySearch() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Deletes the key outright; getHistorySearch then returns an empty list.
        prefs.removeKey(HISTORY_SEARCH);
    }

    public static boolean isLogin() {

        PublicPreferences prefs = PublicPreferences.getInstance();

        prefs.getBooleanOrDefault(IS_LOGIN, false);

        // Defaults to false when the login flag is absent, which is also the state after
        // clearUserData removes it.
        return prefs.getBooleanOrDefault(IS_LOGIN, false);
    }


    /**
     * Builds the visible time-sharing list. It drops AVERAGE, MONSTER_RADIO and BUSINESS_AVERAGE,
     * then puts every TWO entry before every THREE entry and leaves out other locations. For
     * example, MACD(THREE), DDE(TWO), AVERAGE(THREE) becomes DDE, MACD.
     */
    public static List<LocationWarp> getVisibleTimeSortList() {
        List<LocationWarp> lst = getTimeSortList();

        List<LocationWarp> temp = new ArrayList<>(0);
        List<LocationWarp> temp3 = new ArrayList<>(0);
        for (int i = 0; i < lst.size(); i++) {

            LocationWarp item = lst.get(i);
            if (item.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE ||
                    item.getLineDataType() == LineEnum.LineDataType.TIME_MONSTER_RADIO ||
                    item.getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE) {
                continue;
            }
            if (item != null && item.getLineLocation() == LineEnum.LineLocation.THREE) {
                temp3.add(item);
            }
            if (item != null && item.getLineLocation() == LineEnum.LineLocation.TWO) {
                temp.add(item);
            }

        }


        // Appending temp3 after temp is what makes the TWO entries come first while keeping the
        // saved order within each group.
        temp.addAll(temp3);

        return temp;
    }


    public static void saveStockList(Map<String, JsonArray> stockLocal) {
        // Any failure while encoding or writing is swallowed, and the previous value stays.
        try {
            PublicPreferences prefs = PublicPreferences.getInstance();
            Gson gson = new Gson();
            String json = gson.toJson(stockLocal);
            prefs.putString(STOCK_LIST, json);
        } catch (Exception ex) {
        }
    }


    public static HashMap<String, JsonArray> getStockList() {

        try {
            PublicPreferences prefs = PublicPreferences.getInstance();
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, JsonArray>>() {
            }.getType();
            HashMap<String, JsonArray> arr = null;
            String keyName = STOCK_LIST;
            // An empty string is treated like a missing key. A syntax error gives an empty map,
            // and any other failure falls through to the empty map returned at the end.
            if (!TextUtils.isEmpty(prefs.getStringValue(keyName))) {
                try {
                    arr = gson.fromJson(prefs.getStringValue(keyName), type);
                } catch (JsonSyntaxException e) {
                    arr = new HashMap<>(0);
                }
            } else {
                arr = new HashMap<>(0);
            }
            return arr;
        } catch (Exception ex) {
        }
        return new HashMap<>(0);
    }


    public static boolean isOptionalDisplay() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(OPTIONAL_IS_DISPLAY, false);
    }

    public static void saveMainTarget(EnumUtil.K_MAIN_TARGET type) {
        // Stored by enum name; getMainTarget maps it back.
        PublicPreferences.getInstance().putString(K_TARGET_MAIN, type.name());
    }

    public static EnumUtil.K_MAIN_TARGET getMainTarget() {
        String mk = PublicPreferences.getInstance().getStringValue(K_TARGET_MAIN);
        // A missing name and any name other than ENE, EXPMA or BBI both return MA.
        if (TextUtils.isEmpty(mk)) {
            return EnumUtil.K_MAIN_TARGET.MA;
        } else if (TextUtils.equals(mk, EnumUtil.K_MAIN_TARGET.ENE.name())) {
            return EnumUtil.K_MAIN_TARGET.ENE;
        } else if (TextUtils.equals(mk, EnumUtil.K_MAIN_TARGET.EXPMA.name())) {
            return EnumUtil.K_MAIN_TARGET.EXPMA;
        } else if (TextUtils.equals(mk, EnumUtil.K_MAIN_TARGET.BBI.name())) {
            return EnumUtil.K_MAIN_TARGET.BBI;
        } else {
            return EnumUtil.K_MAIN_TARGET.MA;
        }
    }


    public static void saveGoldforkPushList(List<JsonArray> goldPickHistory) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<JsonArray>>() {
        }.getType();
        // Encoded with a List<JsonArray> token, so each row is kept as raw JSON.
        String json = gson.toJson(goldPickHistory, type);


        prefs.putString(DATA_GOLDFORK_PUSH_LIST, json);
    }

    public static List<JsonArray> getGoldforkPushList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<JsonArray>>() {
        }.getType();
        List<JsonArray> list = null;
        // A syntax error or a missing key gives a new empty list.
        if (prefs.getStringValue(DATA_GOLDFORK_PUSH_LIST) != null) {
            try {
                list = gson.fromJson(prefs.getStringValue(DATA_GOLDFORK_PUSH_LIST), type);
            } catch (JsonSyntaxException e) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public static void saveSigPushList(List<JsonArray> goldPickHistory) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<JsonArray>>() {
        }.getType();
        // Same encoding as the gold-fork list, under DATA_SIG_PUSH_LIST.
        String json = gson.toJson(goldPickHistory, type);


        prefs.putString(DATA_SIG_PUSH_LIST, json);
    }

    public static void saveSigEmsPhone(String phone) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Stored as a raw string with no formatting or validation.
        prefs.putString(SIG_EMS_PHONE, phone);
    }

    public static String getSigEmsPhone() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        String phone = prefs.getStringValue(SIG_EMS_PHONE);

        return phone;
    }

    public static List<JsonArray> getSigPushList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<JsonArray>>() {
        }.getType();
        List<JsonArray> list = null;
        // A syntax error or a missing key gives a new empty list.
        if (prefs.getStringValue(DATA_SIG_PUSH_LIST) != null) {
            try {
                list = gson.fromJson(prefs.getStringValue(DATA_SIG_PUSH_LIST), type);
            } catch (JsonSyntaxException e) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }


    public static void saveSmsPushList(List<JsonArray> goldPickHistory) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<JsonArray>>() {
        }.getType();
        // Same encoding as the other push lists, under DATA_SMS_PUSH_LIST.
        String json = gson.toJson(goldPickHistory, type);


        prefs.putString(DATA_SMS_PUSH_LIST, json);
    }

    public static List<JsonArray> getSmsPushList() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<JsonArray>>() {
        }.getType();
        List<JsonArray> list = null;
        // A syntax error or a missing key gives a new empty list.
        if (prefs.getStringValue(DATA_SMS_PUSH_LIST) != null) {
            try {
                list = gson.fromJson(prefs.getStringValue(DATA_SMS_PUSH_LIST), type);
            } catch (JsonSyntaxException e) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public static boolean isCallAuctionDisplay() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // The call-auction and index switches below differ in their defaults: display,
        // time-sharing, auction-open and index-rate default to true, while index-basic and
        // auction-expand default to false.
        return prefs.getBooleanOrDefault(ENABLE_CALL_AUCTION_DISLAY, true);
    }

    public static boolean isTimeSharingOpen() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(ENABLE_TIME_SHARING_OPEN, true);
    }

    public static boolean isIndexBasic() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(ENABLE_INDEX_BASIC, false);
    }

    public static boolean isCallAuctionOpen() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(ENABLE_CALL_AUCTION_OPEN, true);
    }

    public static boolean isIndexRateOpen() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(ENABLE_INDEX_RATE_OPEN, true);
    }

    public static boolean isAuctionOpenExpanded() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(ENABLE_AUCTION_OPEN_ISEXPAND, false);
    }

    public static boolean isFlagSet(String key) {
        // Reads any boolean key and returns false when it is unset.
        PublicPreferences prefs = PublicPreferences.getInstance();
        return prefs.getBooleanOrDefault(key, false);
    }

    public static void saveBooleanObject(String key, Boolean value) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putBoolean(key, value);
    }

    public static boolean isTodayGoldPush() {
        PublicPreferences prefs = PublicPreferences.getInstance();
        // Defaults to true when never set.
        return prefs.getBooleanOrDefault(IS_TODAY_GOLD_PUSH, true);
    }

    public static void saveGift(String str) {
        PublicPreferences prefs = PublicPreferences.getInstance();
        prefs.putString(GIFT, str);
    }

    public static int getBoomStockStatus() {
        // Read with getInt, so the value for a missing key comes from the store, not from this
        // class.
        return PublicPreferences.getInstance().getInt(BOOM_STOCK_STATUS);
    }

    public static boolean isSecondNewStock() {
        // Defaults to false when unset.
        return PublicPreferences.getInstance().getBooleanOrDefault(SENCOND_NEW_STOCK_STATUS, false);
    }

    public static int getMoodMarketStockStatus() {
        // Read with getInt, like the boom-stock status.
        return PublicPreferences.getInstance().getInt(MOOD_MARKET_STOCK_STATUS);
    }

    public static void saveFiveDaySortList(List<LineDataWarp> list) {
    }
}
