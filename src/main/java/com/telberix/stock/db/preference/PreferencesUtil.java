/*
 * Persists app settings through SharedPrefs: indicator order and parameters, moving-average
 * settings per chart period, stock groups, search history, user profile fields, screen size and
 * push options. List and Point values are written as JSON built by Gson with the matching
 * TypeToken subclass and parsed back with the same kind of token. When the one-argument a(key)
 * lookup gives null, a loader returns a default list, an empty list or null, depending on the
 * method. Each method gets its SharedPrefs object afresh from SharedPrefs.a(context), and the
 * class itself holds only constants. clearLoginData calls getOptionalGroups to find the per-group
 * keys before it passes the group list key to g.
 */
package com.telberix.stock.db.preference;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.common.util.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.modle.SelfGroupStock;
import com.umeng.message.PushAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存util
 */
public class PreferencesUtil {



    /**
     * Modes for the setting under IS_MESSAGE_DISTURB_KEY; getMessageDisturb passes MODE_THREE as
     * the second argument of b.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public static final String TARGET_SORT_KEY = "target_sort";
    /**
     * The indicator names have two roles: they are the entries of the default order built by
     * getTargetSort, and getIndicatorParams uses the same strings as storage keys for parameter
     * lists. MAIN_CAPITAL_LABEL_KEY and OBV_KEY have no parameter defaults there, so they get back
     * whatever was parsed or an empty list.
     */
    public static final String MAIN_CAPITAL_LABEL_KEY = "主力资金";
    public static final String MACD_KEY = "MACD";
    public static final String KDJ_KEY = "KDJ";
    public static final String BOLL_KEY = "BOLL";
    public static final String WR_KEY = "WR";
    public static final String OBV_KEY = "OBV";
    public static final String RSI_KEY = "RSI";
    public static final String BIAS_KEY = "BIAS";
    public static final String VR_KEY = "VR";
    public static final String TRIX_KEY = "TRIX";
    /**
     * Holds an int written by setKIssue and read back by getKIssue through c.
     */
    public static final String K_ISSUE_SETTING_KEY = "setting_k_issue";
    /**
     * Stores the JSON array of SelfGroup objects; clearLoginData also treats each group's get_id()
     * value as a key of its own.
     */
    public static final String OPTIONAL_GROUP_LIST_KEY = "Optional_group_list";
    public static final String SELECTED_GROUP_ID_KEY = "optional_selector_group_id";

    /**
     * Private: in this class it is only passed to g, by clearLoginData.
     */
    private static final String GROUP_OPTIONAL_LOCAL_LIST_KEY = "GROUP_OPTIONAL_LOCAL_LIST";

    private static final String HISTORY_SEARCH_KEY = "history_search";
    /**
     * getScreenWidth and getScreenHeight treat a 0 read under these keys as unset and measure the
     * display instead.
     */
    private static final String SCREEN_WIDTH_KEY = "screen_width";
    private static final String SCREEN_HEIGHT_KEY = "screen_height";

    /**
     * clearLoginData passes each key from USER_ID_KEY through SUMMARY_KEY to g; IS_AUTHOR_KEY,
     * TEXT_SIZE_KEY and the push keys below are left alone.
     */
    public static final String USER_ID_KEY = "user_id";
    public static final String USER_MOBILE_KEY = "user_mobile";
    public static final String IS_LOGIN_KEY = "is_login";
    public static final String USER_TYPE_KEY = "user_type";
    public static final String USER_NAME_KEY = "name";
    public static final String OPEN_UUID_KEY = "open_uuid";
    public static final String LOGO_KEY = "logo";
    public static final String SUMMARY_KEY = "summary";
    public static final String IS_AUTHOR_KEY = "isAuthor";
    public static final String TEXT_SIZE_KEY = "text_size";

    /**
     * isShowFormat passes true as the second argument for this key, while clearShowFormat writes a
     * boxed false.
     */
    public static final String SHOW_FORMAT_KEY = "is_show_pormat";
    public static final String MEASURE_SIZE_TIME_KEY = "measure_size_time";
    public static final String MEASURE_SIZE_VALUE_KEY = "measure_size_value";
    public static final String MEASURE_SIZE_AMOUNT_KEY = "measure_size_amount";

    public static final String MEASURE_SIZE_9SP_KEY = "measure_size_9sp";
    public static final String MEASURE_SIZE_11SP_KEY = "measure_size_11sp";
    public static final String MEASURE_SIZE_12SP_KEY = "measure_size_12sp";
    public static final String MEASURE_SIZE_15SP_KEY = "measure_size_15sp";

    /**
     * Written by setCustomTypeface and also passed, with a primitive true, by getCustomTypeface.
     */
    public static final String IS_SET_TTF_KEY = "is_set_ttf";

    public static final String IS_GET_PUSH_KEY = "is_get_push";
    public static final String IS_MESSAGE_DISTURB_KEY = "is_message_disturb";
    public static final String IS_MESSAGE_VOICE_KEY = "is_message_voice";
    public static final String IS_MESSAGE_VIBRATE_KEY = "is_message_vibrate";


    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;


    //是否切换了默认字体
    public static Typeface getCustomTypeface(Context context) {
        // The value returned by this a call is dropped, and the method returns Typeface.DEFAULT in
        // every case, whatever is stored.
        SharedPrefs.a(context).a(IS_SET_TTF_KEY, true);
        return Typeface.DEFAULT;
    }


    /**
     * 保存指标排列顺序
     *
     * @param context
     * @param targets
     */
    public static void saveTargetSort(Context context, List<String> targets) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // The TypeToken subclass carries List<String> as a full generic type, which Gson needs
        // because the list's element type is erased at runtime.
        Type type = new TargetSortSaveType().getType();
        sharedPrefs.a(TARGET_SORT_KEY, new Gson().toJson(targets, type));

    }

    /**
     * 获取指标排列顺序
     *
     * @param context
     * @return
     */
    public static List<String> getTargetSort(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new TargetSortLoadType().getType();
        List<String> targetSorts;
        // When a(TARGET_SORT_KEY) gives null, a fixed order of ten labels is built, MACD first and
        // TRIX last; a stored list is returned as parsed, with no check of its entries or length.
        if (sharedPrefs.a(TARGET_SORT_KEY) != null) {
            targetSorts = gson.fromJson(sharedPrefs.a(TARGET_SORT_KEY), type);
        } else {
            targetSorts = new ArrayList<>(0);
            targetSorts.add(MACD_KEY);
            targetSorts.add(MAIN_CAPITAL_LABEL_KEY);
            targetSorts.add(KDJ_KEY);
            targetSorts.add(BOLL_KEY);
            targetSorts.add(WR_KEY);
            targetSorts.add(OBV_KEY);
            targetSorts.add(RSI_KEY);
            targetSorts.add(BIAS_KEY);
            targetSorts.add(VR_KEY);
            targetSorts.add(TRIX_KEY);
        }
        return targetSorts;
    }

    /**
     * 保存指标参数
     *
     * @param context
     * @param params
     * @param target
     */
    public static void saveIndicatorParams(Context context, List<Integer> params, String target) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Type type = new IntegerListSaveType().getType();
        // The indicator name itself is the key, so parameters saved for "MACD" are read back only
        // by getIndicatorParams called with the same target string.
        sharedPrefs.a(target, new Gson().toJson(params, type));

    }

    /**
     * 获取指标参数
     *
     * @param context
     * @param target
     * @return
     */
    public static List<Integer> getIndicatorParams(Context context, String target) {

        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new IntegerListLoadType().getType();
        List<Integer> params;
        // A stored list is kept only if its length matches the indicator: 3 for MACD, KDJ, BIAS
        // and RSI, 2 for VR, WR and TRIX, 1 for BOLL. For example, a stored [12, 26] for MACD has
        // size 2, so it is replaced by 12, 26, 9. Values are never range-checked, and a target
        // outside these eight returns the parsed list unchanged.
        if (sharedPrefs.a(target) != null) {
            params = gson.fromJson(sharedPrefs.a(target), type);
            // Guards the size checks below, which would throw a NullPointerException if fromJson
            // gave null.
            if (params == null) {
                params = new ArrayList<>(0);
            }
            if (target.equals(MACD_KEY)) {
                if (params.size() != 3) {
                    // The repair happens on the parsed list in memory only; nothing is saved back
                    // here, so a wrong-length entry is repaired again on every load.
                    params.clear();
                    params.add(12);
                    params.add(26);
                    params.add(9);
                }

            } else if (target.equals(VR_KEY)) {
                if (params.size() != 2) {
                    params.clear();
                    params.add(26);
                    params.add(6);
                }

            } else if (target.equals(KDJ_KEY)) {
                if (params.size() != 3) {
                    params.clear();
                    params.add(9);
                    params.add(3);
                    params.add(3);
                }

            } else if (target.equals(BIAS_KEY)) {
                if (params.size() != 3) {
                    params.clear();
                    params.add(6);
                    params.add(12);
                    params.add(24);
                }

            } else if (target.equals(BOLL_KEY)) {
                if (params.size() != 1) {
                    params.clear();
                    params.add(20);
                }

            } else if (target.equals(WR_KEY)) {
                if (params.size() != 2) {
                    params.clear();
                    params.add(10);
                    params.add(6);
                }

            } else if (target.equals(RSI_KEY)) {
                if (params.size() != 3) {
                    params.clear();
                    params.add(6);
                    params.add(12);
                    params.add(24);
                }

            } else if (target.equals(TRIX_KEY)) {
                if (params.size() != 2) {
                    params.clear();
                    params.add(12);
                    params.add(9);
                }

            }
        } else {
            // Nothing stored: the same defaults as the repair branch above are used, so a change
            // to one default must be made in both tables. Unknown targets get an empty list.
            params = new ArrayList<>(0);
            if (target.equals(MACD_KEY)) {
                params.add(12);
                params.add(26);
                params.add(9);
            } else if (target.equals(VR_KEY)) {
                params.add(26);
                params.add(6);

            } else if (target.equals(KDJ_KEY)) {
                params.add(9);
                params.add(3);
                params.add(3);

            } else if (target.equals(BIAS_KEY)) {
                params.add(6);
                params.add(12);
                params.add(24);

            } else if (target.equals(BOLL_KEY)) {
                params.add(20);

            } else if (target.equals(WR_KEY)) {
                params.add(10);
                params.add(6);

            } else if (target.equals(RSI_KEY)) {
                params.add(6);
                params.add(12);
                params.add(24);

            } else if (target.equals(TRIX_KEY)) {
                params.add(12);
                params.add(9);

            }
        }
        return params;
    }

    public static void setCustomTypeface(Context context, boolean set) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // Boolean.valueOf boxes the flag, so Java picks a different a overload than the primitive
        // a(key, boolean) used by isShowFormat and getCustomTypeface; dropping the boxing changes
        // which method runs.
        sharedPrefs.a(IS_SET_TTF_KEY, Boolean.valueOf(set));
    }

    public static int getKIssue(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // Returns c's int for the key with no fallback of its own, unlike getScreenWidth, which
        // treats 0 as unset.
        return sharedPrefs.c(K_ISSUE_SETTING_KEY);

    }

    public static void setKIssue(Context context, int keyIssue) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(K_ISSUE_SETTING_KEY, keyIssue);
    }


    public static boolean isShowFormat(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(SHOW_FORMAT_KEY, true);

    }

    public static boolean isAuthor(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(IS_AUTHOR_KEY, false);

    }

    public static void clearShowFormat(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // Boxed false, in the same way as setCustomTypeface, while isShowFormat reads the key
        // through the primitive-boolean a.
        sharedPrefs.a(SHOW_FORMAT_KEY, Boolean.valueOf(false));
    }


    /**
     * 个股页面小数据图拖动位置
     *
     * @param context
     * @param poitType 区别大图小图
     * @param location
     */
    public static void savePoint(Context context, String poitType, Point location) {

        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // Gson serializes the Point by reflection over its public x and y fields, for example
        // {"x":120,"y":40}.
        sharedPrefs.a(poitType, new Gson().toJson(location));

    }

    public static Point getPoint(Context context, String poitType) {

        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new PointType().getType();

        // Stays null when a(poitType) gives null, so callers of getPoint must handle a null
        // location.
        Point location = null;
        if (sharedPrefs.a(poitType) != null) {
            location = gson.fromJson(sharedPrefs.a(poitType), type);
        }

        return location;
    }

    public static String getSelectedGroupId(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // The selected group id is a plain string; clearLoginData passes its key to g together
        // with the group list keys.
        return sharedPrefs.a(SELECTED_GROUP_ID_KEY);

    }

    public static void setSelectedGroupId(Context context, String selectedGroupId) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(SELECTED_GROUP_ID_KEY, selectedGroupId);
    }

    //清除登陆信息
    public static void clearLoginData(Context context) {
        // Order matters: getOptionalGroups runs before OPTIONAL_GROUP_LIST_KEY is passed to g at
        // the end, because the group ids parsed from that list are what this method hands to f and
        // g.
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.g(IS_LOGIN_KEY);
        sharedPrefs.g(USER_MOBILE_KEY);
        sharedPrefs.g(USER_TYPE_KEY);
        sharedPrefs.g(USER_NAME_KEY);
        sharedPrefs.g(LOGO_KEY);
        sharedPrefs.g(USER_ID_KEY);
        sharedPrefs.g(OPEN_UUID_KEY);
        sharedPrefs.g(SUMMARY_KEY);
        //清除缓存中的自选组和自选组股票列表信息
        List<SelfGroup> groups = getOptionalGroups(context);
        // getOptionalGroups can still return null if fromJson gives null, so both the null and the
        // empty case skip the loop.
        if (groups != null && groups.size() != 0) {
            for (int j = 0; j < groups.size(); j++) {
                SelfGroup groups1 = groups.get(j);
                // Each group id is passed to g only when f returns true for it.
                if (sharedPrefs.f(groups1.get_id()) == true) {
                    sharedPrefs.g(groups1.get_id());
                }

            }
        }
        sharedPrefs.g(SELECTED_GROUP_ID_KEY);
        sharedPrefs.g(GROUP_OPTIONAL_LOCAL_LIST_KEY);
        sharedPrefs.g(OPTIONAL_GROUP_LIST_KEY);
    }


    /*
                       * 获取 优选器 自选组
                       * @param context
                       * @return
                       */
    public static List<SelfGroup> getOptionalGroups(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new OptionalGroupLoadType().getType();

        List<SelfGroup> selfGroups;
        if (sharedPrefs.a(OPTIONAL_GROUP_LIST_KEY) != null) {
            // Returns whatever Gson parses; only a null from a(OPTIONAL_GROUP_LIST_KEY) leads to
            // the empty list below.
            selfGroups = gson.fromJson(sharedPrefs.a(OPTIONAL_GROUP_LIST_KEY), type);
        } else {
            selfGroups = new ArrayList<>(0);
        }
        return selfGroups;
    }

    /*
    * 保存 优选器 自选组
    * @param context
    */
    public static void saveOptionalGroups(Context context, List<SelfGroup> mySelfSelectedStockGroups) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Type type = new OptionalGroupSaveType().getType();
        // The whole list goes out as one JSON array under one key; there is no per-group save, so
        // callers pass the full set of groups.
        sharedPrefs.a(OPTIONAL_GROUP_LIST_KEY, new Gson().toJson(mySelfSelectedStockGroups, type));

    }



    /*
        * 保存K线各周期均线设置
        * @param context
        */
    public static void saveKSettings(Context context, List<KSetting> kSettings, K_AVERAGE_SETTING mActivitySettings) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Type type = new KSettingSaveType().getType();
        // The key is the enum constant's name, e.g. K_AVERAGE_SETTING.WEEK is stored under "WEEK",
        // so renaming a constant leaves earlier settings under the old name unread.
        sharedPrefs.a(mActivitySettings.name(), new Gson().toJson(kSettings, type));
    }

    /*
        * 获取K线各周期均线设置
        * @param context
        * @return
        */
    public static List<KSetting> getKSettings(Context context, K_AVERAGE_SETTING mActivitySettings) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new KSettingLoadType().getType();

        // Unlike the other list loaders, this returns null rather than an empty list when nothing
        // is stored, so callers must supply their own defaults.
        List<KSetting> kSettingList = null;
        if (sharedPrefs.a(mActivitySettings.name()) != null) {
            kSettingList = gson.fromJson(sharedPrefs.a(mActivitySettings.name()), type);
        }

        return kSettingList;
    }





    /**
     * 事件/人物/群落中的分组股票数据
     *
     * @param name——人物/事件
     */
    public static void saveGroupStocks(Context context, String name, List<SelfGroupStock> selfGroupstocks) {

        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Type type = new GroupStockSaveType().getType();
        // The caller's name is the key itself and shares one namespace with every fixed key in
        // this class, so it must not equal any of them.
        sharedPrefs.a(name, new Gson().toJson(selfGroupstocks, type));

    }

    /*
    * 获取人物/事件对应组的股票列表
    * @param name
    * @return
    */
    public static List<SelfGroupStock> getGroupStocks(Context context, String name) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new GroupStockLoadType().getType();
        List<SelfGroupStock> selfGroupStocks;
        if (sharedPrefs.a(name) != null) {
            selfGroupStocks = gson.fromJson(sharedPrefs.a(name), type);
            // Both a null from fromJson and a null lookup end as an empty list, so this loader
            // never returns null.
            if (selfGroupStocks == null) {
                selfGroupStocks = new ArrayList<>(0);
            }
        } else {
            selfGroupStocks = new ArrayList<>(0);
        }
        return selfGroupStocks;
    }

    public static String getUserId(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(USER_ID_KEY);
    }

    //是否接收推送 默认接收
    public static boolean isGetPush(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // Passes true as a's second argument, like isMessageVoice and isMessageVibrate, while the
        // login and author reads pass false.
        return sharedPrefs.a(IS_GET_PUSH_KEY, true);
    }

    //勿打扰模式
    public static int getMessageDisturb(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.b(IS_MESSAGE_DISTURB_KEY, MODE_THREE);
    }

    //是否语音播报
    public static boolean isMessageVoice(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(IS_MESSAGE_VOICE_KEY, true);
    }

    public static boolean isMessageVibrate(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(IS_MESSAGE_VIBRATE_KEY, true);
    }

    public static String getOpenUuid(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(OPEN_UUID_KEY);
    }

    public static int getTextSize(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.c(TEXT_SIZE_KEY);
    }

    public static String getUserName(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(USER_NAME_KEY);
    }

    public static String getLogo(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(LOGO_KEY);
    }

    public static String getUserType(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(USER_TYPE_KEY);
    }

    public static String getSummary(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // TextUtils.isEmpty is true for both null and "", so this getter returns "" instead of
        // null; a(SUMMARY_KEY) is called twice, once to test and once to return.
        return TextUtils.isEmpty(sharedPrefs.a(SUMMARY_KEY))?"":sharedPrefs.a(SUMMARY_KEY);
    }

    public static String getUserMobile(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(USER_MOBILE_KEY);
    }


    /**
     * 是否为登录状态
     *
     * @param context
     * @return
     */
    public static boolean isLogin(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        return sharedPrefs.a(IS_LOGIN_KEY, false);
    }

    /**
     * Generic writers with caller-chosen keys; saveString and saveInt pass the value as is, while
     * saveBoolean and saveFloat box it first, which selects a different a overload.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(key, value);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(key, Boolean.valueOf(value));
    }

    public static void saveFloat(Context context, String key, float value) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(key, Float.valueOf(value));
    }


    /**
     * 保存历史搜索的关键字
     *
     * @param context
     */
    public static void saveHistorySearch(Context context, List<SearchStock> searchHistroyKeys) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Type type = new HistorySearchSaveType().getType();
        // The list of SearchStock entries is stored whole as one JSON array; getHistorySearch
        // parses it back with the matching load token.
        sharedPrefs.a(HISTORY_SEARCH_KEY, new Gson().toJson(searchHistroyKeys, type));
    }


    public static List<SearchStock> getHistorySearch(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        Gson gson = new Gson();
        Type type = new HistorySearchLoadType().getType();

        List<SearchStock> searchHistroyKeys;
        if (sharedPrefs.a(HISTORY_SEARCH_KEY) != null) {
            searchHistroyKeys = gson.fromJson(sharedPrefs.a(HISTORY_SEARCH_KEY), type);
        } else {
            searchHistroyKeys = new ArrayList<>(0);
        }
        return searchHistroyKeys;
    }

    /**
     * 清除历史搜索
     *
     * @param context
     */
    public static void clearHistorySearch(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.g(HISTORY_SEARCH_KEY);
    }


    public static void setScreenWidth(Context context, int screenWidth) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(SCREEN_WIDTH_KEY, screenWidth);

    }

    public static int getScreenWidth(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // A 0 from c counts as unset, and the width then comes from the default display's metrics;
        // the measured value is not stored here, so each such call measures again. Example: a
        // stored 1080 gives 1080, a stored 0 gives dm.widthPixels. The cast requires context to be
        // an Activity, otherwise it throws ClassCastException.
        int width = sharedPrefs.c(SCREEN_WIDTH_KEY);
        if (width == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
        }
        return width;
    }

    public static void setScreenHeight(Context context, int screenHeight) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(SCREEN_HEIGHT_KEY, screenHeight);
    }

    public static int getScreenHeight(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // Same rule as getScreenWidth, using heightPixels when c gives 0; context must also be an
        // Activity here.
        int height = sharedPrefs.c(SCREEN_HEIGHT_KEY);
        if (height == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            height = dm.heightPixels;
        }
        return height;
    }

    /**
     * 如果没登陆, 添加推送alias
     *
     * @param context
     * @return 是否已登录
     */
    public static boolean bindPushAliasIfNotLoggedIn(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        // The alias call is attempted only when this login read is false; any exception from it is
        // caught and printed, so the method still returns normally.
        if (!sharedPrefs.a(IS_LOGIN_KEY, false)) {
            try {
                // Passes the fixed string "tradeapp", the constant USER_ID_KEY and an empty
                // callback, so the reported result is ignored; the log line below runs as soon as
                // addAlias returns.
                PushAgent.getInstance(context).addAlias("tradeapp", USER_ID_KEY, (isSuccess, message) -> { });
                Logger.e("addAlias empty");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true when already logged in, in which case no alias call was made.
        return sharedPrefs.a(IS_LOGIN_KEY, false);
    }

    public static void setLogin(Context context, boolean isLogin) {
        SharedPrefs sharedPrefs = SharedPrefs.a(context);
        sharedPrefs.a(IS_LOGIN_KEY, Boolean.valueOf(isLogin));

    }
    /**
     * The constant names serve as storage keys in saveKSettings and getKSettings, so each of the
     * seven periods keeps its own list.
     */
    public enum K_AVERAGE_SETTING {
        Day,WEEK,MONTH,
        FIVE_MINUTE,FIFTEEN_MINUTE,THIRTY_MINUTE,SIXTY_MINUTE
    }

    // Gson types of the stored lists
    static class TargetSortSaveType extends TypeToken<List<String>> {}
    /**
     * Each Save/Load pair has the same type argument, so the two in a pair describe identical
     * types; PointType serves only getPoint, since savePoint lets Gson read the type from the
     * Point object itself.
     */
    static class TargetSortLoadType extends TypeToken<List<String>> {}
    static class IntegerListSaveType extends TypeToken<List<Integer>> {}
    static class IntegerListLoadType extends TypeToken<List<Integer>> {}
    static class PointType extends TypeToken<Point> {}
    static class OptionalGroupSaveType extends TypeToken<List<SelfGroup>> {}
    static class OptionalGroupLoadType extends TypeToken<List<SelfGroup>> {}
    static class KSettingSaveType extends TypeToken<List<KSetting>> {}
    static class KSettingLoadType extends TypeToken<List<KSetting>> {}
    static class GroupStockSaveType extends TypeToken<List<SelfGroupStock>> {}
    static class GroupStockLoadType extends TypeToken<List<SelfGroupStock>> {}
    static class HistorySearchSaveType extends TypeToken<List<SearchStock>> {}
    static class HistorySearchLoadType extends TypeToken<List<SearchStock>> {}
}
