/*
 * Central store for the logged-in user's profile, IM signature, notification and display switches,
 * and cached group and stock data, all kept as keys in one MMKV instance. Each accessor opens that
 * instance by the class's simple name, so renaming the class would point every call at a new,
 * empty store. Scalars are stored directly; lists, sets and maps are written as Gson JSON strings
 * and parsed back on every read, falling back to empty collections when the key is absent.
 * clearUserData removes the per-user keys on logout, and getStockLists keeps a parsed copy of the
 * stock list in memory after its first call.
 */
package com.telberix.gift.common;

import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.media.ChatGroupEntry;
import com.telberix.gift.media.MediaGroupDetailInfo;
import com.telberix.gift.stock.SelfGroup;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 为IM里面需要用到的用户信息做统一管理
 */
public class PublicPreferences {
    /**
     * Values stored as a long under TEST_ENVIRONMENT; getEnvironmentAppId maps production to the
     * production IM app id and both test values to the test one.
     */
    public static final long ENVIRONMENT_PRODUCTION = 10001;
    public static final long ENVIRONMENT_TEST = 10002;
    public static final long Environment_TEST_PRODUCTION = 10003;
    public static final String TEST_ENVIRONMENT = "environment";

    /**
     * Read only by getEnvironmentAppId, which falls back to the production id for any unknown
     * environment value.
     */
    private static final int IM_APP_ID_PRODUCTION = 0; // 正式环境 IM SDKAppID，需填写
    private static final int IM_APP_ID_TEST = 0; // 测试环境 IM SDKAppID，需填写

    public static final int ISSUE_BEFOR = 1;
    public static final int ISSUE_AFTER = 2;
    public static final int ISSUE_RESTORE = 3;
    /**
     * Also read directly by OpenUuidUtils, which deletes this key when its value is empty.
     */
    public static final String OPEN_UUID = "open_uuid";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String USER_ID = "user_id";
    private static final String DATA = "data";
    public static final String NAME = "name";
    private static final String GIFT = "gift";
    public static final String LOGO = "logo";
    private static final String GROUP_FACE = "group_face";
    public static final String SUMMARY = "summary";
    public static final String ISAUTHOR = "isAuthor";
    public static final String MONEY = "money";
    public static final String USER_TYPE = "user_type";
    public static final String MEDAL = "medal";
    public static final String GROUP_TOP_LIST = "group_top_list";

    public static final String BIND_MOBILE = "bind_mobile";
    public static final String BIND_MOBILE_STATES = "bind_mobile_states";
    public static final String HEAD_SMALL_ICON = "head_small_icon";//小头像
    public static final String IS_BACKSTAGE_LIVE = "is_backstage_live";
    public static final String USER_SIG = "user_sig";

    public static final String PUBLIC_LIST_INFO = "public_list_info";
    public static final String GROUP_DETAIL_INFO_LIST = "group_detail_info_list";
    public static final String IS_LIVING_PUSH = "is_living_push";
    public static final String IS_ALL_LIVING_PUSH = "is_all_living_push";

    public static final String IS_MESSAGE_VIBRATE = "is_message_vibrate";
    public static final String IS_MESSAGE_VOICE = "is_message_voice";
    public static final String IS_MESSAGE_DISTURB = "is_message_disturb";
    /**
     * Stored under IS_MESSAGE_DISTURB as an int; getMessageDisturbMode returns
     * MESSAGE_DISTURB_CLOSE when nothing has been saved.
     */
    public static final int MESSAGE_DISTURB_OPEN = 1;
    public static final int MESSAGE_DISTURB_OPEN_IN_NIGHT = 2;
    public static final int MESSAGE_DISTURB_CLOSE = 3;
    public static final String IS_DANMU_OPEN = "IS_DANMU_OPEN";
    public final static String IS_LOCK_SCREEN = "is_lock_screen";//是否开启锁屏功能
    public final static String CALLAUCTION_PERMITTED = "callauction_permitted";//集合竞价开关
    public final static String CALLAUCTION_EXPIRE = "callauction_expire";//集合竞价开启时间

    public final static String measure_size_15sp = "measure_size_15sp";
    public final static String measure_size_13sp_cangwei = "measure_size_13sp_cangwei";
    public static final String FLAG_NO_BIND_MOBILE_NEED_BIND = "no_bind_mobile_need_bind";
    public static final String FLAG_NO_BIND_MOBILE_OF_MOBILE_LOGIN = "no_bind_mobile_of_mobile_login";

    /**
     * Private, so the only code here that touches it is clearUserData, which removes it on logout.
     */
    private static final String GROUP_OPTIONAL_LOCAL_LIST = "GROUP_OPTIONAL_LOCAL_LIST";
    public final static String LIST_CHECKPAIR = "list_checkpair";
    public final static String LIST_DESCRIPTION  = "list_description";
    /**
     * Filled lazily by getStockLists from the stock_list key and then reused; being public and
     * static, it keeps its first contents until someone sets it back to null, since nothing here
     * reloads it.
     */
    public static HashMap<String, JsonArray> stockListCache;
    public static final String USER_MOBILE = "user_mobile";

    /*登陆标志*/
    public static final String IS_LOGIN = "is_login";

    /**
     * Live push defaults to off, while the all-live push switch below defaults to on when never
     * saved.
     */
    public static boolean isLivingPush() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_LIVING_PUSH, false);
    }

    public static boolean isAllLivingPush() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_ALL_LIVING_PUSH, true);
    }

    /**
     * Reads the same key with the same default as isMessageVibrateEnabled, so the two always
     * agree.
     */
    public static boolean isMessageVibrate() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_MESSAGE_VIBRATE, true);
    }

    public static void setDeviceToken(String token) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(DEVICE_TOKEN, token);
    }

    public static boolean isMessageVibrateEnabled() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_MESSAGE_VIBRATE, true);
    }

    public static int getMessageDisturbMode() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getInt(IS_MESSAGE_DISTURB, MESSAGE_DISTURB_CLOSE);
    }

    /**
     * Empty string when no token was saved; clearUserData does not remove this key, so the token
     * survives logout.
     */
    public static String getDeviceToken() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(DEVICE_TOKEN, "");
    }

    public static boolean isBackstageLive() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_BACKSTAGE_LIVE, false);
    }

    public static void setUserId(String userId) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(USER_ID, userId);
    }

    /**
     * Empty string, not null, until setUserId runs or after clearUserData removes the key.
     */
    public static String getUserId() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(USER_ID, "");
    }

    public static String getUserType() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(USER_TYPE, "");
    }

    public static String getBindMobile() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(BIND_MOBILE, "");
    }

    public static String getBindMobileStates() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(BIND_MOBILE_STATES, "");
    }

    public static void setLogin(boolean isLogin) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putBoolean(IS_LOGIN, isLogin);
    }

    /**
     * Same key and default as isLoggedInFlag; false until setLogin(true) is stored.
     */
    public static boolean isLogin() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_LOGIN, false);
    }


    public static void setName(String name) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(NAME, name);
    }

    public static String getName() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(NAME, "");
    }


    public static void setLogo(String logo) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(LOGO, logo);
    }

    public static String getLogo() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(LOGO, "");
    }


    public static void setUserSig(String userSig) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(USER_SIG, userSig);
    }

    public static String getUserSig() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(USER_SIG, "");
    }

    /**
     * Returns a new empty set when nothing is stored, so callers can add to the result and write
     * it back through setGroupTopList.
     */
    public static Set<String> getGroupTopList() {
        String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(GROUP_TOP_LIST, null);
        Gson gson = new Gson();
        Type type = new TypeToken<Set<String>>() {
        }.getType();
        if (!TextUtils.isEmpty(temp)) {
            return gson.fromJson(temp, type);
        }
        return new HashSet<>(0);
    }

    /**
     * Overwrites the whole stored set with its JSON form; there is no per-item add or remove.
     */
    public static void setGroupTopList(Set<String> data) {
        Gson gson = new Gson();
        String temp = gson.toJson(data);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(GROUP_TOP_LIST, temp);
    }

    public static void setBackstageLive(boolean isBackstageLive) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putBoolean(IS_BACKSTAGE_LIVE, isBackstageLive);
    }

    public static String getHeadSmallIcon() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(HEAD_SMALL_ICON, "");
    }

    public static void setHeadSmallIcon(String headSmallIcon) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(HEAD_SMALL_ICON, headSmallIcon);
    }


    public static void setMedal(String medal) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(MEDAL, medal);
    }

    public static String getMedal() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(MEDAL, "");
    }

    /**
     * Stores the raw gift JSON as given; findPresenterById parses it back as a list of Present2.
     */
    public static void setPresenter(String gifts) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(GIFT, gifts);

    }

    public static String getPresenter() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(GIFT, "");
    }

    public static boolean isLoggedInFlag() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_LOGIN, false);
    }


    /**
     * Precondition: setMoney must have stored a numeric string, since the read has no default and
     * the text goes to Double.parseDouble, which throws on null or non-numeric input.
     */
    public static double getMoney() {
        return Double.parseDouble(MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(MONEY, null));
    }

    /**
     * Stored as text, e.g. "12.50", and only converted to double when getMoney reads it.
     */
    public static void setMoney(String money) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(MONEY, money);
    }

    public static void setGroupFace(String groupFace) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(GROUP_FACE, groupFace);
    }

    public static String getGroupFace() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(GROUP_FACE, "");
    }

    public static String getOpenUuid() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(PublicPreferences.OPEN_UUID, "");
    }

    /**
     * Uses a literal key that no setter in this class writes; empty string when absent.
     */
    public static String getDirtyWordsUrl() {
        return (String) MMKV.mmkvWithID(PublicPreferences.class.getSimpleName())
                .getString("dirty_words_url", "");
    }
    /**
     * Looks up stock entries by code in the cached map, loading it on the first call; the result
     * is always a new list, empty when nothing matches.
     */
    public static List<JsonArray> getStockLists(String code) {
        if (stockListCache == null) {
            stockListCache = loadStockMap();
        }
        // An all-digit code is tried with both suffixes, e.g. 600000 looks up 600000.SS then
        // 600000.SZ and returns up to two arrays in that order; anything else, such as AAPL, is
        // used as the key unchanged.
        if (isNumeric(code)) {
            List<JsonArray> data = new ArrayList<>(0);
            JsonArray listSh = stockListCache.get(code + ".SS");
            JsonArray listSZ = stockListCache.get(code + ".SZ");
            if (listSh != null) {
                data.add(listSh);
            }
            if (listSZ != null) {
                data.add(listSZ);
            }
            return data;
        } else {
            List<JsonArray> data = new ArrayList<>(0);
            JsonArray list = stockListCache.get(code);
            if (list != null) {
                data.add(list);
            }
            return data;
        }
    }
    /**
     * Parses the stock_list JSON into a map of key to array; an empty value, malformed JSON or any
     * other exception all yield a new empty map rather than an exception.
     */
    public static HashMap<String, JsonArray> loadStockMap() {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, JsonArray>>() {
            }.getType();
            String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString("stock_list", "");
            if (!TextUtils.isEmpty(temp)) {
                try {
                    return gson.fromJson(temp, type);
                } catch (JsonSyntaxException ignored) {
                }
            }
            return new HashMap<>(0);
        } catch (Exception ignored) {

        }
        return new HashMap<>(0);
    }
    /**
     * True only for a non-empty string made entirely of digits; null and "" give false, as do "-1"
     * and "1.5". Character.isDigit also accepts non-ASCII Unicode digits.
     */
    public static boolean isNumeric(String str) {

        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Walks from the last character down to index 0, stopping at the first non-digit.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    /**
     * Set of strings kept under the literal key faile_message; an absent key gives a new empty
     * set. Pair with setFailedMessages, which overwrites the whole set.
     */
    public static Set<String> getFailedMessages() {
        String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString("faile_message", "");
        Gson gson = new Gson();
        Type type = new TypeToken<Set<String>>() {
        }.getType();
        if (!TextUtils.isEmpty(temp)) {
            return gson.fromJson(temp, type);
        }
        return new HashSet<>(0);
    }

    /**
     * The literal key slience_message is shared with setSilenceMessages; changing it in one place
     * only would lose saved data. An absent key gives a new empty map.
     */
    public static HashMap<String, Set<String>> getSilenceMessages() {
        String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString("slience_message", "");
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Set<String>>>() {
        }.getType();
        if (!TextUtils.isEmpty(temp)) {
            return gson.fromJson(temp, type);
        }
        return new HashMap<>(0);
    }

    public static void setSilenceMessages(HashMap<String, Set<String>> data) {
        Gson gson = new Gson();
        String temp = gson.toJson(data);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString("slience_message", temp);
    }

    public static void setFailedMessages(Set<String> data) {
        Gson gson = new Gson();
        String temp = gson.toJson(data);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString("faile_message", temp);
    }

    /**
     * Reads any key as a JSON Point; a missing key or a null parse gives a new Point at (0, 0).
     */
    public static Point getPointByKey(String key) {
        String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(key, "");
        Gson gson = new Gson();
        Type type = new TypeToken<Point>() {
        }.getType();
        if (!TextUtils.isEmpty(temp)) {
            Point data = gson.fromJson(temp, type);
            return (data == null) ? new Point() : data;
        }
        return new Point();
    }
    /**
     * A null map is replaced by an empty one so the stored JSON is {} and getGroupDetailInfos
     * parses it back as an empty map.
     */
    public static void setGroupDetailInfos(Map<String, MediaGroupDetailInfo> list) {
        if (list == null) {
            list = new HashMap<>(0);
        }
        Gson gson = new Gson();
        String temp = gson.toJson(list);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(GROUP_DETAIL_INFO_LIST, temp);
    }

    public static Map<String, MediaGroupDetailInfo> getGroupDetailInfos() {
        String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(GROUP_DETAIL_INFO_LIST, "");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, MediaGroupDetailInfo>>() {
        }.getType();
        if (!TextUtils.isEmpty(temp)) {
            return gson.fromJson(temp, type);
        }
        return new HashMap<>(0);
    }

    /**
     * Write-only here: no getter in this class reads PUBLIC_LIST_INFO, and clearUserData leaves it
     * in place.
     */
    public static void setPublicListInfo(Map<String, ChatGroupEntry> list) {
        Gson gson = new Gson();
        String temp = gson.toJson(list);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(PUBLIC_LIST_INFO, temp);
    }

    /**
     * Logout cleanup: removes the profile, login, IM signature, money, binding and group keys one
     * by one. Device token, gift list, group top list, stored messages, stock list and the
     * notification and display switches are left in place, and the in-memory stockListCache is not
     * reset.
     */
    public static void clearUserData() {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(IS_LOGIN);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(USER_MOBILE);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(USER_TYPE);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(NAME);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(LOGO);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(USER_ID);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(PublicPreferences.SUMMARY);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(OPEN_UUID);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(ISAUTHOR);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(MONEY);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(BIND_MOBILE);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(BIND_MOBILE_STATES);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(USER_SIG);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(HEAD_SMALL_ICON);
        // Must run before OPTIONAL_GROUP_LIST is removed below, because the saved group list
        // supplies the ids of the per-group keys; reversing the order would leave those keys
        // behind.
        List<SelfGroup> optionalList = getOptionalGroupList();
        if (optionalList != null) {
            if (optionalList.size() != 0) {
                for (int i = 0; i < optionalList.size(); i++) {
                    SelfGroup group = optionalList.get(i);
                    // Each group's data is stored under its own _id as the key; contains guards
                    // the remove, so groups with nothing saved are skipped.
                    if (MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).contains(group.get_id())) {
                        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(group.get_id());
                    }
                }
            }
        }
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(OPTIONAL_SELECTOR_GROUP_ID);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(GROUP_OPTIONAL_LOCAL_LIST);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(OPTIONAL_GROUP_LIST);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(GROUP_FACE);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(MEDAL);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(CALLAUCTION_PERMITTED);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(CALLAUCTION_EXPIRE);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).remove(GROUP_DETAIL_INFO_LIST);
    }

    /**
     * Declared after clearUserData, which can still use them because static constants are resolved
     * at compile time.
     */
    public static final String OPTIONAL_SELECTOR_GROUP_ID = "optional_selector_group_id";
    public static final String OPTIONAL_GROUP_LIST = "Optional_group_list";

    /**
     * Returns the saved group list, or a new empty list when the key is absent or parses to null;
     * clearUserData relies on this to find per-group keys.
     */
    public static List<SelfGroup> getOptionalGroupList() {
        String temp = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getString(OPTIONAL_GROUP_LIST, "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<SelfGroup>>() {
        }.getType();
        if (!TextUtils.isEmpty(temp)) {
            List<SelfGroup> fromJson = gson.fromJson(temp, type);
            return fromJson == null ? new ArrayList<>(0) : fromJson;
        } else {
            return new ArrayList<>(0);
        }

    }
    /**
     * Serializes both lists with the same explicit Pair type and writes them under LIST_CHECKPAIR
     * and LIST_DESCRIPTION respectively; no getter here reads them back.
     */
    public static void saveCheckPairs(List<Pair<String, String>> pairs, List<Pair<String, String>> pairListForAll) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        String temp = gson.toJson(pairs,type);
        String temp2 = gson.toJson(pairListForAll,type);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(LIST_CHECKPAIR, temp);
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putString(LIST_DESCRIPTION, temp2);
    }


    /**
     * Lock screen defaults to on and danmu to off when never saved.
     */
    public static boolean isLockScreen() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_LOCK_SCREEN, true);
    }


    public static boolean isDanmuOpen() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(IS_DANMU_OPEN, false);
    }


    public static void setDanmuOpen(boolean isDanmuOpen) {
        MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).putBoolean(IS_DANMU_OPEN, isDanmuOpen);
    }

    /**
     * Parses the stored gift JSON on every call and scans it in order, returning the first
     * Present2 whose _id equals presentId, or null when none match. Expects setPresenter to have
     * stored a JSON list first.
     */
    @NonNull
    public static Present2 findPresenterById(String presentId) {
        List<Present2> presenter = new Gson().fromJson(getPresenter(), new TypeToken<List<Present2>>() {
        }.getType());
        for (int i = 0; i < presenter.size(); i++) {
            if (presenter.get(i).get_id().equals(presentId))
                return presenter.get(i);
        }
        return null;
    }

    public static boolean isAuthor() {
        return MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getBoolean(ISAUTHOR, false);
    }

    /**
     * Stored environment defaults to production; e.g. a saved 10002 or 10003 selects
     * IM_APP_ID_TEST, while any value other than the three constants keeps the production id set
     * at the start.
     */
    public static int getEnvironmentAppId() {
        long env = MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).getLong(TEST_ENVIRONMENT, ENVIRONMENT_PRODUCTION);
        int appid = IM_APP_ID_PRODUCTION;
        if (env == ENVIRONMENT_PRODUCTION) {
            appid = IM_APP_ID_PRODUCTION;
        } else if (env == ENVIRONMENT_TEST) {
            appid = IM_APP_ID_TEST;
        } else if (env == Environment_TEST_PRODUCTION) {
            appid = IM_APP_ID_TEST;
        }
        return appid;
    }
}
