/*
 * Groups the app's shared constants into nested interfaces, each a namespace of int or String
 * values: request and result codes, list and sort type ids, web page keys, extra keys, chart mode
 * labels, banner positions and message setting names. Every field in an interface is implicitly
 * public static final, and because all are literal values they are compile-time constants that
 * callers copy into their own code, so changing one needs those callers recompiled. Several groups
 * reuse the same numbers or strings, so a value means something only together with the interface
 * it came from.
 */
package com.teltarex.security.modle;

/**
 * Holds no state and declares no methods; it serves only as the outer scope the nested interfaces
 * are reached through, as in Constant.Code.MOBILE_LOGIN.
 */
public class Constant {
    //打开后台一直有个消息的请求码
    public interface Message{
        /**
         * 0x1001 is 4097 in decimal, a different number from the 1001 used by
         * PERMISSION_CODE.CALL_PHONE and REQUEST_CODE.SOTCK_TREND.
         */
        int postinvalidate = 0x1001;
    }
    //requestCode 常量同一放到里面
    public interface Code {
        /**
         * Values here are declared out of order and cover 2 to 6 and 9 to 12, all distinct, so a
         * receiver can tell them apart by value; a new code should take a number not already
         * listed.
         */
        int MOBILE_RESET_EMAIL = 9;
        /**
         * 更换手机--用于得到手机号
         **/
        int MOBILE_RESET_PHONE = 5;
        /**
         * 更换手机--用于得到验证码
         **/
        int MOBILE_NEW_PHONE = 6;
        /**
         * 更换邮箱--用于得到邮箱
         **/
        int EMAIL_RESET_MOBILE = 10;
        /**
         * 更换邮箱--用于得到验证码
         **/
        int EMAIL_RESET_EMAIL = 11;
        /**
         * 更换邮箱--用于得到新邮箱
         **/
        int EMAIL_NEW_EMAIL = 12;

        /**
         * 手机获取验证码--用于登陆
         **/
        int MOBILE_LOGIN = 2;

        /**
         * 手机获取验证码--密码找回
         **/
        int MOBILE_FIND_PWD = 3;
        /**
         * 手机获取验证码--注册
         **/
        int MOBILE_REGISTER = 4;
    }

    /**
     * A lone semicolon between member declarations is an empty declaration in Java and has no
     * effect; the same holds for each one after the interfaces below.
     */
    ;

    /**
     * Ids run without gaps from NONE = 0 to DIVIDEND_LIST = 15; the numbers 9 to 12 also appear in
     * USStockListType with other meanings, so a list type must be read against the interface it
     * was taken from.
     */
    public interface StockListType {
        int NONE = 0;
        int STOCK_PICK = 1;
        int STOCK_PICK_WARRANT = 2;
        int STOCK_NEW_ISAPPAY = 3;
        int STOCK_SUB_NEW = 4;
        int STOCK_CONVERTIBLE_BOND = 5;
        int STOCK_GO_PUBLIC = 6;
        int STRONG_STOCKS = 7;
        int LARGE_ORDERS_STOCKS = 8;
        int CALENDAR_DATE1 = 9;
        int CALENDAR_DATE2 = 10;
        int HOT_MONEY_IPO = 11;
        int HOLDER_DATE = 12;
        int US_BOARD = 13;
        int KING_OF_DERIVATIVES = 14;
        int DIVIDEND_LIST = 15;
    }

    ;

    /**
     * As in LoginType and WithdrawType below, NONE is 0, the default of an unset int field, so a
     * value never assigned reads as NONE.
     */
    public interface PickStockType {
        int NONE = 0;
        int WARRANT = 1;
    }

    ;

    public interface LoginType {
        int NONE = 0;
        int TRADE = 1;
    }

    ;

    public interface WithdrawType {
        int NONE = 0;
        int BUY = 1;
        int SELL = 2;
    }

    ;

    public interface MultiItemType {
        //上级分组
        int TYPE_LEVEL_0 = 0;
        //下级内容
        int TYPE_LEVEL_1 = 1;
    }

    ;


    /**
     * The field names and their values differ, UP holding "new" and DOWN "old"; anything compared
     * against these must use the values, not the names.
     */
    public interface Direction {
        String UP = "new";
        String DOWN = "old";
    }

    ;

    public interface IndexState {
        String BEFOR = "befor";
        String AFTER = "after";
        String MIDDLE = "middle";
    }

    ;
    /**
     * Each value is the number in its field name written as a string, from "1" to "40".
     */
    public interface BSPosition {
        String DANG_1 = "1";
        String DANG_5 = "5";
        String DANG_10 = "10";
        String DANG_40 = "40";
    }

    ;
    /**
     * Keys are plain strings, some with other casing such as "Cheats" and "SECRET"; string
     * equality is case-sensitive, so they must be matched exactly as written.
     */
    public interface WEB {
        String CAPITAL_IN = "mine_capital_in";
        String CAPITAL_IN_HUAMEI = "mine_capital_in_huamei";
        String CAPITAL_IN_HK = "mine_capital_in_hk";
        String CAPITAL_IN_PROCESS = "capital_in_process";
        String COMMISSION_DETAIL = "commission_detail";
        String CHEATS = "Cheats";
        String HELP = "help";
        String INVITE = "invite";
        String SECRET = "SECRET";
        String PI_IDENTIFICATION = "pi_identification";
        String GONGGAO = "gonggao";
        String TURN_IN = "turn_in";
        String TURN_IN_HISTORY = "turn_in_history";
        String HELP_ANPAN = "help_anpan";
        String UPDATE_ID_CARD = "update_id_card";
        String PICK_STOCK = "pick_stock";
        String H5_CA = "h5_CA";
        String H5_CA_MAIN = "h5_CA_main";
        //获奖状态
        String IPO_100 = "ipo_100";
        String IPO_WEB = "ipo_web";
        String IPO_WEB_MARGIN = "ipo_web_margin";
        String BANK_FPS = "bank_fps";
        String BANK_CAPITAL_IN_INTRO = "bank_capital_in_intro";
        String CAPITAL_IN_USE_H5 = "mine_capital_in_use_h5";
        String MEDIA_WEB = "media_web";
        String OPEN_USA_ACCOUNT = "open_usa_account";
        //机构页面： 经纪佣金
        String MONEY_DETAIL = "money_detail";
        String H5_VOID_INFO = "h5_void_info";
        String MI  = "mi";
        //限制条件详情
        String HELP_CONDITION = "help_condition";
        String HELP_FINANCE_SAFE = "help_finance_safe";
        //api
        String API_ACCOUNT = "api_account";
    }

    ;

    public interface INTENT {
        String OBJECT = "object";
        String ID = "id";
        String TOKEN = "token";
        String STOCK_NAME = "stock_name";
        String STOCK_CODE = "stock_code";
        String URL = "url";
        String MESSAGE = "message";
        String STRING = "string";
        String INT = "int";
        String BOOLEAN = "boolean";
        String FILE_NAME = "file_name";
        String BANK_TYPE = "bank_type";
        String BANK_NAME = "bank_type";
        String NAME = "name";
        String PHONE = "phone";
        String PRICE = "price";
        /**
         * This is "img_path" while KEY.IMG_PATH is "IMG_PATH"; used as keys the two are different
         * and do not find each other's entries.
         */
        String IMG_PATH = "img_path";
        String TYPE = "type";
        String COUNTRY_NAME = "country_name";
        String COUNTRY_CODE = "country_code";
        String HQ_TYPE_CODE = "hq_type_code";
        String H5_URL = "h5_url";
        String POSITION = "position";
        //开户 机构开户的信息
        String ISO_CODE = "iso_code";
        //港股支持深港通
        String SUPPORT_THEME = "support_theme";
        String FINANCE_MIC = "finance_mic";
        //    是否能支持添加到自选
        String IS_SHOW_ADD = "isShowAdd";
        String IPO_DETAIL = "ipo_detail";
        //是否在交易成功有按钮点击事件
        String HAS_IPO_DETAIL = "has_ipo_detail";
        String IS_100_IPO = "IS_100_IPO";
        String SHARES_PER_HAND = "shares_per_hand";
        String ISREGISTER = "isRegister";
        String API_KEY = "api_key";
        String API_ID = "api_id";
    }

    ;

    /**
     * RESULT_OK = -1 and RESULT_CANCELED = 0 are the same numbers Android's Activity uses for its
     * result codes, and RESULT_ERROR = 1 equals Activity.RESULT_FIRST_USER, so these compare
     * directly with codes returned through Android's activity results.
     */
    public interface RESULT_CODE {
        int RESULT_OK = -1;
        int RESULT_CANCELED = 0;
        int RESULT_ERROR = 1;
    }

    ;

    public interface PERMISSION_CODE {
        int CALL_PHONE = 1001;
    }

    /**
     * Values are 10 and 1001 to 1006, all distinct within this group.
     */
    public interface REQUEST_CODE {
        int SOTCK_TREND = 1001;
        int CAMERA = 10;
        int CHOOSE_COUNTRY = 1002;
        int REQUEST_CODE_LOGIN = 1003;
        int IPO_APPLY = 1004;
        int TURN_IN = 1005;
        int WARRANT = 1006;
    }

    public interface KEY {
        String PIC_WIDTH = "PIC_WIDTH";
        String PIC_HEIGHT = "PIC_HEIGHT";
        String VIDEO_PATH = "VIDEO_PATH";//视频路径
        String IMG_PATH = "IMG_PATH";//图片路径
        String IMG_BASE_64 = "img_base_64";//图片base64字符串
    }

    public interface WHAT {
        int SUCCESS = 0;
        int FAILURE = 1;//请求失败
        int ERROR = 2;
    }

    /**
     * 行情线的样式
     */
    public interface STOCK_LINE_MODE {
        /**
         * 分时线
         */
        String style_time_line = "" + "\u5206\u65f6"+"";

        /**
         * 日K线
         */
        String style_day_line = ""+"\u65e5K"+"";

        /**
         * 周K线
         */
        String style_weekk_line = ""+"\u5468K"+"";

        /**
         * 月K线
         */
        String style_monthk_line = ""+"\u6708K"+"";

        /**
         * 季K线
         */
        String style_seasonk_line = ""+"\u5b63K"+"";

        /**
         * 年K线
         */
        String style_yeark_line = ""+"\u5e74K"+"";

        /**
         * 5日分时
         */
        String style_5day = ""+"5\u65e5"+"";

        /**
         * K分线
         */
        String style_fs_k = ""+"K\u5206"+"";

        /**
         * 同列
         */
        String style_togerther_line = ""+"\u540c\u5217"+"";

        /**
         * 1分钟
         */
        String style_1k_line = ""+"1\u5206"+"";

        /**
         * 5分钟
         */
        String style_5k_line = ""+"5\u5206"+"";

        /**
         * 15分钟
         */
        String style_15k_line = ""+"15\u5206"+"";

        /**
         * 30分钟
         */
        String style_30k_line = ""+"30\u5206"+"";

        /**
         * 60分钟
         */
        String style_60k_line = ""+"60\u5206"+"";

        /**
         * 设置
         */
        String style_setting = ""+"\u8bbe\u7f6e"+"";

        /**
         * 对比
         */
        String style_compare = ""+"\u5bf9\u6bd4"+"";

        /**
         * 相似
         */
        String style_similar =""+"\u76f8\u4f3c"+"";
        }

    /**
     * In STOCK_LINE_MODE above and CAMERA_ORIENTATION below, adding empty strings leaves each
     * label unchanged; since every operand is a literal, each field stays a compile-time constant
     * and can serve as a switch case label.
     */
    ;

    /**
     * 横屏或者竖屏
     */
    public interface CAMERA_ORIENTATION {
        /**
         * 横屏
         */
        String SCREEN_ORIENTATION_LANDSCAPE = "" + "\u6a2a\u5c4f";
        /**
         * 竖屏
         */
        String SCREEN_ORIENTATION_PORTRAIT = ""+"\u7ad6\u5c4f"+"";

        /**
         * 自由切换
         */
        String SCREEN_ORIENTATION_SENSOR = ""+"\u81ea\u7531\u5207\u6362"+"";
    }

    ;

    /**
     * Ids 0 to 5 come in pairs, each board name first with PX_CHANGE_RATE and then with
     * BUSINESS_BALANCE, followed by 6 to 8; the numbers overlap StockListType and
     * StockConditionType, so the interface decides the meaning.
     */
    public interface HKStockListType {
        int MAIN_PX_CHANGE_RATE = 0;
        int MAIN_BUSINESS_BALANCE = 1;
        int GROWTH_PX_CHANGE_RATE = 2;
        int GROWTH_BUSINESS_BALANCE = 3;
        int WARRANT_PX_CHANGE_RATE = 4;
        int WARRANT_BUSINESS_BALANCE = 5;
        int MIN5_CHGPCT = 6;
        int TURNOVER_RATIO = 7;
        int ETF = 8;
    }
    public interface StockConditionType {
        int SSSZ_PX_CHANGE_RATE = 0;
        int MARGIN_SHORT_PX_CHANGE_RATE = 1;
        int SSSZ_AMPLITUDE = 2;
        int SSSZ_TURNOVER_RATIO = 3;
        int SSSZ_BUSINESS_BALANCE = 4;
    }

    public interface TimeOrK {
        String TIME = "time";
        String K = "k";
    }

    /**
     * Values repeat across fields: HSL and BANNER_MINE are both "1", LM and
     * BANNER_INTERNATIONAL_PLACEMENT both "2", so a received code cannot be mapped back to a
     * single field name.
     */
    public interface BannerRequestCode {
        String ALL_BANNER = "0";
        String HSL = "1";
        String LM = "2";
        String BANNER_MINE = "1"; //我的页面
        String BANNER_INTERNATIONAL_PLACEMENT = "2"; //国际配售
        String BANNER_H5 = "3"; //各h5
        String BANNER_MAIN_PAGE = "4"; //首页banner
        String BANNER_SELF_MEDIA = "5"; //展开卖场页面
        String BANNER_MEDIA_HEAD = "6"; //卖场页面头图
        String BANNER_MEDIA_SEARCH = "7"; //卖场页面搜索
        String BANNER_OPEN_ADVERTISING = "8"; //开屏广告
    }

    /**
     * Numbers 9 to 12 continue after HKStockListType's 0 to 8, so the two interfaces together give
     * distinct ids from 0 to 12.
     */
    public interface USStockListType {
        int USBOARD_LIUC = 9;
        int USBOARD_LIUS = 10;
        int USBOARD_PX_CHANGE_RATE_UP = 11;
        int USBOARD_ETF = 12;
    }

    /**
     * HOLD_STOCK_PUSH's value is "HOLD_STOCK_PRICE_CHANGE", not its field name. ALL joins the four
     * values above with commas in declaration order, so a new setting type has to be added to ALL
     * by hand.
     */
    public interface MessageSettingType {
        String IPO_PUSH = "IPO_PUSH";
        String IPO_SMS = "IPO_SMS";
        String TRADE_PUSH = "TRADE_PUSH";
        String HOLD_STOCK_PUSH = "HOLD_STOCK_PRICE_CHANGE";
        String ALL = "IPO_PUSH,IPO_SMS,TRADE_PUSH,HOLD_STOCK_PRICE_CHANGE";
    }
}
