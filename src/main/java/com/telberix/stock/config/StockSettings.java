/*
 * Keeps per-list settings for the stock screens in the PublicPreferences singleton, mostly as Gson
 * JSON strings under the string keys declared here. Ordered column lists follow a load-or-default
 * path: loadOptionalList reads the saved JSON for a key, and when nothing is saved it builds an
 * all-visible list from the string array that getDefaultStockArray maps to the same key.
 * getDisplayTitles then keeps only the visible titles. Pick-stock conditions are edited by reading
 * the saved list, changing one position and writing the whole list back. Every method is static
 * and fetches the store through PublicPreferences.getInstance().
 */
package com.telberix.stock.config;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.teltarex.security.modle.OptionalListOrder;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.torvalio.lib.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Static methods for stock list settings that are stored in PublicPreferences
 */
public class StockSettings {

    /**
     * Storage key for the whole pick-stock condition list, kept as one JSON array rather than one
     * entry per condition.
     */
    public static final String PICK_STOCK_CONDITION = "pick_stock_condition";

    /**
     * Accepted values of the flag argument of updatePickStockCondition, compared with
     * StringUtils.equals; any other flag leaves the list unchanged but still rewrites it.
     */
    public static final String CONDITION_ADD = "condition_add";
    public static final String CONDITION_DELETE = "condition_delete";

    /**
     * Int preference read by getRequestTime, which falls back to 1 when nothing has been stored.
     */
    public static final String REQUEST_TIME = "request_time";

    /**
     * The keys from here on serve both as storage keys for saved column orders and as case labels
     * in getDefaultStockArray, so a key only gets a default list if it has a case there; a key
     * without one loads as an empty list until something is saved under it.
     */
    public static final String TURNOVER = "turnover";
    public static final String DTL_DETAIL = "dtlDetail";
    public static final String DTL_HISTORY_DETAIL = "dtlHistoryDetail";

    /**
     * Because getDefaultStockArray switches on these string values, any two keys used as case
     * labels there must hold different strings, or the switch does not compile.
     */
    public static final String RESUME_FLAG = "resumption";
    public static final String RESUME_HISTORY_FLAG = "resumption_history";
    public static final String HT_RATIO = "high_delivery";
    public static final String ST_RATIO = "st";
    public static final String PE_RATIO = "pe_ratio";
    public static final String LIMIT_DOWN = "limit_down";
    public static final String LIMIT_RUSH = "limit_rush";
    public static final String LIMIT_STRENGTH = "limit_strength";
    public static final String SUSPENSION = "SuspensionShares";
    public static final String LIMIT_UP = "limit_up";
    public static final String STRONG_STOCKS = "strong_stocks";
    public static final String LARGE_ORDERS_STOCKS = "large_orders_stocks";
    public static final String SECOND_BORAD_STOCKS = "second_broad_stocks";

    public static final String MORE_EMPTY_1_4 = "more_empty_1_4";
    public static final String MORE_EMPTY = "more_empty";
    public static final String SUB_NEW = "sub_new";
    public static final String SUB_NEW_3 = "sub_new_3";
    public static final String CALL_AUCTION_1 = "call_auction_1";
    public static final String CALL_AUCTION_2 = "call_auction_2";
    public static final String CALL_AUCTION_3_4 = "call_auction_3_4";
    public static final String BOOM_BOARD = "boom_board";
    public static final String BOOM_BOARD_NOW = "boom_board_now";
    public static final String HOT_INDUSTRY_CONCEPT = "hot_industry_concept";
    public static final String RANK_BUSINESS_BALANCE = "rank_business_balance";
    public static final String RANK_INCREASE = "rank_increase";
    public static final String RANK_DROP = "rank_drop";
    public static final String RANK_AMPLITUDE = "rank_amplitude";
    public static final String RANK_TURNOVER_RATIO = "rank_turnover_ratio";
    public static final String RANK_MIN5_CHGPCT = "rank_min5_chgpct";
    public static final String RANK_VOL_RATIO = "rank_vol_ratio";

    public static final String STOCK_TRACK = "stock_track";
    public static final String STOCK_TRACK_MIN5 = "stock_track_min5";
    public static final String STOCK_TRACK_MIN15 = "stock_track_min15";
    public static final String STOCK_TRACK_MIN30 = "stock_track_min30";
    public static final String STOCK_TRACK_MIN60 = "stock_track_min60";
    public static final String STOCK_TRACK_DAY3 = "stock_track_day3";
    public static final String STOCK_TRACK_DAY5 = "stock_track_day5";

    public static final String STOCK_DRAGON_TIGER = "stock_dragon_tiger";

    public static final String HOT_MONEY_DAILY_LIMIT = "hot_money_daily_limit";
    public static final String LIMIT_PROBABILITY = "limit_probability";
    public static final String AH_STOCK = "AHStock";
    public static final String DAILY_LIMIT_DEATH_SQUAD = "daily_limit_death_squad";

    public static final String MOOD_MARKET = "mood_market"; //情绪指数

    public static final String OPTIONAL_QUJIAN_UP = "optional_qujian_up";
    public static final String OPTIONAL_ORDER = "optional_order";
    public static final String OPTIONAL_ORDER_5MIN = "optional_order_5min";
    public static final String OPTIONAL_ORDER_5MIN_LARGE_BALANCE = "optional_order_5min_large_balance";
    public static final String OPTIONAL_ORDER_5MIN_DDX = "optional_order_5min_ddx";
    public static final String OPTIONAL_ORDER_5MIN_DDY = "optional_order_5min_ddy";
    public static final String OPTIONAL_ORDER_5MIN_TCL = "optional_order_5min_tcl";
    public static final String OPTIONAL_ORDER_5MIN_CATCH_DEMON = "optional_order_5min_catch_demon";
    public static final String OPTIONAL_DAY_NEW_STOCK = "optional_day_new_stock";
    public static final String BEST_TREND_ORDER = "best_trend_order";
    public static final String LIMIT_DEMON = "limitDemon";
    public static final String STOCK_PICK = "stock_pick";
    public static final String STOCK_HOLDER = "stock_holder";
    public static final String OPTIONAL_SECOND_NEW_STOCK = "optional_second_new_stock";
    /**
     * Storage key for the author tag list; it has no case in getDefaultStockArray, so nothing is
     * loaded for it until saveAuthorTags has run.
     */
    public static final String AUTHOR_TAG = "author_tag";


    /**
     * Overwrites whatever was stored under the key with the full list, so callers must pass every
     * item, hidden ones included, or the missing ones are lost from later loads.
     */
    public static void saveOptionalList(List<OptionalListOrder> list, String key) {
        PublicPreferences kvs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        // The TypeToken gives Gson the generic element type, which a plain List class object
        // cannot carry.
        Type typeOfT = new TypeToken<List<OptionalListOrder>>() {
        }.getType();

        kvs.putString(key, gson.toJson(list, typeOfT));
    }

    /**
     * @return 板块顺序信息, 如果没有保存过, 则按默认标题生成
     */
    public static List<OptionalListOrder> loadOptionalList(String key) {
        PublicPreferences kvs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type typeOfT = new TypeToken<List<OptionalListOrder>>() {
        }.getType();

        // Starts empty, so a key without saved data and without a default array yields an empty
        // list rather than null.
        List<OptionalListOrder> list = new ArrayList<>(0);
        // Only presence of a stored string decides the branch: a saved empty array wins over the
        // defaults and gives an empty list.
        if (kvs.getStringValue(key) != null) {
            // A malformed stored string is not caught here, so the Gson exception reaches the
            // caller.
            list = gson.fromJson(kvs.getStringValue(key), typeOfT);
        } else {
            // Example: with nothing saved and a default array of three titles, the result is three
            // items, each with display 1 and isRefreshUi false, in resource order.
            for (String title : getDefaultStockArray(key)) {
                OptionalListOrder item = new OptionalListOrder();
                item.title = title;
                item.display = 1;
                item.isRefreshUi = false;
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Returns, in stored order, the titles of items whose display is 1; e.g. saved items A(display
     * 1), B(display 0), C(display 1) give {"A", "C"}.
     */
    public static String[] getDisplayTitles(String key) {
        List<String> result = new ArrayList<>(0);
        List<OptionalListOrder> list = loadOptionalList(key);
        // A null or empty list leaves result empty, so the method returns a zero-length array,
        // never null.
        if (list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                // Each item is read from a fresh loadOptionalList call for the same key.
                OptionalListOrder item = loadOptionalList(key).get(i);
                if (item.display == 1) {
                    result.add(item.title);
                }
            }
        }
        // The array is sized to the result so toArray fills it in place instead of allocating
        // another.
        return result.toArray(new String[result.size()]);
    }

    /**
     * Maps a list key to its default title array from the app resources through
     * MyApplication.getContext(); keys without a case keep the initial zero-length array, so the
     * result is never null.
     */
    public static String[] getDefaultStockArray(String key) {
        String[] stockList = {};
        switch (key) {
            case RANK_MIN5_CHGPCT:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_min5_chgpct);
                break;
            case RANK_AMPLITUDE:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_zhengfu);
                break;
            case RANK_TURNOVER_RATIO:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_huanshoulv);
                break;
            case RANK_VOL_RATIO:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_vol_ratio);
                break;

            // Both rise and drop rankings share one default title array.
            case RANK_INCREASE:
            case RANK_DROP:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_zhangfu);
                break;

            case RANK_BUSINESS_BALANCE:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_business_balance);
                break;
            case STOCK_TRACK:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track);
                break;
            case STOCK_TRACK_MIN5:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track_min5);
                break;
            case STOCK_TRACK_MIN15:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track_min15);
                break;
            case STOCK_TRACK_MIN30:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track_min30);
                break;
            case STOCK_TRACK_MIN60:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track_min60);
                break;
            case STOCK_TRACK_DAY3:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track_day3);
                break;
            case STOCK_TRACK_DAY5:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_track_day5);
                break;

            // BOOM_BOARD_NOW reads the boom_board_history array, so the two boom board keys have
            // separate defaults.
            case BOOM_BOARD:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.boom_board);
                break;
            case BOOM_BOARD_NOW:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.boom_board_history);
                break;
            case HOT_INDUSTRY_CONCEPT:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.rank_industry_concept);
                break;

            case SUB_NEW:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_sub_new);
                break;
            case SUB_NEW_3:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_sub_new_3);
                break;
            case CALL_AUCTION_1:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_call_auction_1);
                break;
            case CALL_AUCTION_2:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_call_auction_2);
                break;
            case CALL_AUCTION_3_4:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_call_auction_3_4);
                break;
            case MORE_EMPTY:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_more_empty);
                break;
            case MORE_EMPTY_1_4:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_more_empty_1_4);
                break;
            case SECOND_BORAD_STOCKS:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.second_borad_stocks);
                break;
            case LARGE_ORDERS_STOCKS:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.large_orders_stocks);
                break;
            case STRONG_STOCKS:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.strong_stocks);
                break;
            case LIMIT_DOWN:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_limit_down);
                break;
            case LIMIT_RUSH:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_rush_limit);
                break;
            case LIMIT_STRENGTH:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_limit_open);
                break;
            case LIMIT_UP:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_limit_up);
                break;
            case STOCK_HOLDER:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_holder);
                break;
            case SUSPENSION:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_suspension_shares);
                break;
            case RESUME_FLAG:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_resume);
                break;
            case HT_RATIO:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_ht);
                break;
            case ST_RATIO:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_st);
                break;
            case DAILY_LIMIT_DEATH_SQUAD:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_list_daily_limit_death_squad);
                break;
            case HOT_MONEY_DAILY_LIMIT:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_list_hot_money_daily_limit);
                break;
            case STOCK_DRAGON_TIGER:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_list_dragon_tiger);
                break;
            case LIMIT_PROBABILITY:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_list_limit_probability);
                break;
            case AH_STOCK:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.hk_stock_list_AH);
                break;
            case MOOD_MARKET:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_mood_market);
                break;
            case BEST_TREND_ORDER:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_best_trend);
                break;
            case LIMIT_DEMON:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.limit_demon);
                break;
            case STOCK_PICK:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_pick);
                break;
            case RESUME_HISTORY_FLAG:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_history_resume);
                break;
            case OPTIONAL_QUJIAN_UP:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_qujian_up);
                break;
            case OPTIONAL_ORDER:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional);
                break;
            case OPTIONAL_ORDER_5MIN:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_5min);
                break;
            case OPTIONAL_ORDER_5MIN_LARGE_BALANCE:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_5min_large_balance);
                break;
            case OPTIONAL_ORDER_5MIN_DDX:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_5min_ddx);
                break;
            case OPTIONAL_ORDER_5MIN_DDY:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_5min_ddy);
                break;
            case OPTIONAL_ORDER_5MIN_TCL:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_5min_tcl);
                break;
            case OPTIONAL_ORDER_5MIN_CATCH_DEMON:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_optional_5min_catch_demon);
                break;
            case OPTIONAL_DAY_NEW_STOCK:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.today_up_stock);
                break;
            // TURNOVER, DTL_DETAIL, PE_RATIO and DTL_HISTORY_DETAIL also have defaults, so
            // loadOptionalList can build lists for them before anything is saved.
            case TURNOVER:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.stock_turnover);
                break;
            case DTL_DETAIL:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.dtl_detail);
                break;
            case PE_RATIO:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.pe_ratio_stock);
                break;
            case DTL_HISTORY_DETAIL:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.dtl_history_detail);
                break;
            case OPTIONAL_SECOND_NEW_STOCK:
                stockList = MyApplication.getContext().getResources().getStringArray(R.array.second_new_stock);
                break;
            default:
                break;
        }
        return stockList;
    }

    /**
     * Stores the value as an int under REQUEST_TIME, replacing any earlier value.
     */
    public static void setRequestTime(int time) {
        PublicPreferences.getInstance().putInt(REQUEST_TIME, time);
    }

    /**
     * Returns 1 when REQUEST_TIME has never been set.
     */
    public static int getRequestTime() {
        return PublicPreferences.getInstance().getIntOrDefault(REQUEST_TIME, 1);
    }

    /**
     * Serializes the tag list to JSON under AUTHOR_TAG, replacing the whole previous list.
     */
    public static void saveAuthorTags(List<String> list) {
        PublicPreferences kvs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type typeOfT = new TypeToken<List<OptionalListOrder>>() {
        }.getType();
        // loadAuthorTags parses this string back as a list of strings, so what is written here
        // must stay a JSON array of strings.
        kvs.putString(AUTHOR_TAG, gson.toJson(list, typeOfT));
    }

    /**
     * Returns an empty, mutable list when no tags were ever saved; otherwise the list parsed from
     * the stored JSON.
     */
    public static List<String> loadAuthorTags() {
        PublicPreferences kvs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type typeOfT = new TypeToken<List<String>>() {
        }.getType();
        List<String> authorTagList = new ArrayList<>(0);
        // A malformed stored string is not caught here, unlike in loadPickStockConditions.
        if (kvs.getStringValue(AUTHOR_TAG) != null) {
            authorTagList = gson.fromJson(kvs.getStringValue(AUTHOR_TAG), typeOfT);
        }
        return authorTagList;
    }

    /**
     * Read-modify-write of the saved condition list: ADD inserts stockCondition at position,
     * shifting later items right, so position must lie from 0 to the current size; DELETE removes
     * the item at position. Example: saved [a, b, c], ADD x at 1 gives [a, x, b, c]; DELETE at 1
     * on [a, b, c] gives [a, c].
     */
    public static void updatePickStockCondition(PickStockCondition stockCondition, String flag, int position) {
        PublicPreferences kvs = PublicPreferences.getInstance();
        ArrayList<PickStockCondition> list = loadPickStockConditions();
        // Position is not range-checked here; ArrayList throws IndexOutOfBoundsException when it
        // is outside the list.
        if (StringUtils.equals(flag, CONDITION_ADD)) {
            list.add(position, stockCondition);
        } else if (StringUtils.equals(flag, CONDITION_DELETE) && position != StringUtils.sizeOf(loadPickStockConditions())) {
            list.remove(position);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PickStockCondition>>() {
        }.getType();
        // The whole list is written back on every call, even when neither branch changed it.
        kvs.putString(PICK_STOCK_CONDITION, gson.toJson(list, type));
    }

    /**
     * Gives a new list on every call, empty when nothing is stored or when the stored JSON cannot
     * be parsed, so callers such as updatePickStockCondition can modify it without touching stored
     * state until they write it back.
     */
    public static ArrayList<PickStockCondition> loadPickStockConditions() {
        PublicPreferences kvs = PublicPreferences.getInstance();
        Gson gson = new Gson();
        Type type = new TypeToken<List<PickStockCondition>>() {
        }.getType();
        if (kvs.getStringValue(PICK_STOCK_CONDITION) != null) {
            try {
                return gson.fromJson(kvs.getStringValue(PICK_STOCK_CONDITION), type);
            } catch (JsonSyntaxException exception) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

}
