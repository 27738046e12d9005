/*
 * Gathers app-wide constants: storage directories, message limits and codes, image addresses,
 * chart and board enums, group type names and share paths. The directory strings are computed
 * once, when the class is initialised. For that to work, MyApplication.getInstance() must already
 * return a usable context at that moment. Several fields are not final, such as
 * MAX_TEXT_MSG_LENGTH, maxImageCount (default 0) and MAX_FILE_SIZE (8 × 1024 × 1024 = 8388608
 * bytes), so any code can change them at runtime.
 */
package com.telberix.stock.common;

import android.os.Environment;

import com.telberix.stock.MyApplication;

public class Constant {

    /**
     * 文件大图
     */
    public static String TH_IMG_DIR = MyApplication.getInstance().getFilesDir().getAbsolutePath() + "/TH_IMG/";
    /**
     * 文件下载路径
     */
    public static String FILE_DIR = Environment.getExternalStorageDirectory()+"/tencent/IMSDK_DEMO/FILE/";
    /**
     * 图片下载路径
     */
    public static String IMG_DIR = Environment.getExternalStorageDirectory()+ "/tencent/IMSDK_DEMO/IMG/";
    /**
     * 视频下载路径
     */
    public static String VIDEO_DIR= Environment.getExternalStorageDirectory()+"/tencent/IMSDK_DEMO/VEDIO/";

    //发送语音消息，最短录制时间限制
    public static final int MIN_VOICE_RECORD_TIME = 1000;
    public static final int SEND_MSG_ZANGZI = 80001;
    public static final int SEND_MSG_FAILED_FOR_PEER_NOT_LOGIN = 6011;
    public static final int SEND_MSG_SLIENCE = 10017;

    /**
     * Each of these is a full absolute address, unlike the relative endpoint paths kept in the
     * Urls classes.
     */
    public  static final  String PAY_RESUME="https://static.stockapp.example/resume_flag.png";
    public  static final  String PAY_ST="https://static.stockapp.example/st.png";
    public  static final  String PAY_HT="https://static.stockapp.example/ht.png";
    public  static final  String PAY_CALLAUCTION="https://static.stockapp.example/callauction.png";
    public  static final  String PAY_INTERACTION="https://static.stockapp.example/interaction.png";
    //文本消息最大长度
    public static int MAX_TEXT_MSG_LENGTH = 1024;
    //图片最大张数
    public static int maxImageCount;

    /**
     * Enum ordinals follow the order of declaration, so reordering these constants changes any
     * value taken from ordinal().
     */
    public enum BoardType {
        ONE, TWO,
        THREE,
    }

    public enum ChartType {
        TimeChart,
        TimePie,
        KChart,
        KPie,
        KNUll,
        Time,
        Null,
        MACD,
        KDJ,
        VR
    }

    public enum StockType {
        FS5Seconds,
        Fs5Days,
        FsMinute,
        K
    }


    /**
     * The group type names are plain strings, so any comparison must match their case exactly.
     */
    public static final String TYPE_CHAT_ROOM = "ChatRoom";
    public static final String TYPE_PRIVATE_GROUP = "Private";
    public static final String TYPE_PUBLIC_GROUP = "Public";

    public static final int TEXT_MSG_FAILED_FOR_TOO_LOGNG = 85;

    // 文件大小限制
    public static long MAX_FILE_SIZE = 8 * 1024 * 1024;//8M


    // 文章分享统计
    public static final String USER_ACTION_SHARE_CALLBACK = "user/action/share-callback";

    // 文章分享统计
    @Deprecated
    public static final String SHARE_WEMEDIA = "share/weMedia";

}
