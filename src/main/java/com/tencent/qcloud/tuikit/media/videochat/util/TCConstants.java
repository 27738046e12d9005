/*
 * Holds the static constants of the video-chat module: user-facing error texts in Chinese, a
 * permission request code, configuration values and fixed key strings. Each field is a public
 * static final compile-time constant, so the compiler copies its value into the code that reads
 * it, and changing a value needs that code to be recompiled.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

/**
 * 存放常量
 */
public class TCConstants {
    /**
     * 无权限
     */
    public static final String NO_PERMISSION = "NO_PERMISSION";

    /**
     * 非腾讯云链接
     */
    public static final String ERROR_MSG_NOT_QCLOUD_LINK = "非腾讯云链接，若要放开限制请联系腾讯云商务团队";

    /**
     * 网络异常
     */
    public static final String ERROR_MSG_NET_DISCONNECTED = "网络异常，请检查网络";

    /**
     * 直播已结束
     */
    public static final String ERROR_MSG_LIVE_STOPPED = "直播已结束";

    /**
     * 无法打开麦克风，需要麦克风权限
     */
    public static final String ERROR_MSG_OPEN_MIC_FAIL = "无法打开麦克风，需要麦克风权限";

    /**
     * 无法打开摄像头，需要摄像头权限
     */
    public static final String ERROR_MSG_OPEN_CAMERA_FAIL = "无法打开摄像头，需要摄像头权限";

    public static final String COVER_URL = "cover_url";


    public static final String ACTIVITY_RESULT = "activity_result";

    /**
     * 请求WRITE_PERMISSION_REQ_CODE权限
     */
    public static final int WRITE_PERMISSION_REQ_CODE = 0x02;

    /**
     * Bugly上的APP_ID
     */
    public static final String BUGLY_APPID = "0";

    public static final String IS_LIVE = "IS_LIVE";

    public static final String IS_LANDSCAPE = "IS_LANDSCAPE";


    public static final String COS_BUCKET = "";

    public static final String COS_APPID = "0";
    public static final String CLOUD_API_SECRETID = "YOUR_SECRET_ID";

    public static final String LIVE_TYPE = "LIVE_TYPE";
    public static final String ACTION_TYPE = "ACTION_TYPE";

    public static final String GIFT_MODEL = "GIFT_MODEL";


    public static final String RECEIVER_LIVE_WINDOW_CLOSE = "com.Live.window.close";

    /**
     * 视频流地址
     */
    public static final String PLAY_URL = "play_url";

    /**
     * 推流地址
     */
    public static final String PUBLISH_URL = "publish_url";

    public static final String TIECONFBEAN = "TIECONFBEAN";

    /**
     * 群组id
     */
    public static final String GROUP_ID = "group_id";


    public static final String ICON_URL = "icon_url";

    /**
     * The string values of the three pusher keys use "author" where the field names say pusher,
     * for example PUSHER_ID is "authorId". Code that reads these keys should use the constants
     * rather than retyping the text.
     */
    public static final String PUSHER_ID = "authorId";

    public static final String PUSHER_NAME = "authorName";

    public static final String PUSHER_AVATAR = "authorIcon";

    public static final String ROOM_ID = "room_id";

    public static final String ROOM_TITLE = "room_title";

    /**
     * 直播间分享的域名
     */
    public static final String SVR_LivePlayShare_URL = "https://www.baidu.com";

    public static final String IS_VIP = "is_vip";

    public static final String PLAYMODEL = "PlayModel";

    public static final String PLAYINTENTMODEL = "PlayIntentModel";

    public static final String IS_VOICE = "IS_VOICE";

    /**
     * Same text as the greeting literal that TCChatRoomMgr.joinGroup sends on a first join. The
     * two are not linked, so changing one leaves the other unchanged.
     */
    public static final String MSG_COMEIN = "我来啦！";

}
