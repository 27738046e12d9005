/*
 * Collects the relative paths of the user-service endpoints as static final String constants. They
 * cover login, sign-up and verification codes, profile and following, live and video playback,
 * push and indicator settings, paid functions, reward questions and answers, gifts, scan login and
 * interaction settings. Every value starts with user/ and has no host or leading slash. The
 * compiler inlines each value into its callers, so a path change needs those callers rebuilt.
 */
package com.telberix.stock.common;

public class UserUrls {


    /**
     * Account paths use a single camelCase segment after user/, while the groups from the live
     * section on use kebab-case with an extra segment. Keep each string's form exactly as written.
     */
    public static final String USER_BINDMOBILE = "user/bindMobile";	//绑定手机
    public static final String USER_CHECKCODEOK = "user/checkCodeOk";	//校验注册短信
    public static final String USER_COLLECTION = "user/collection";
    public static final String USER_COLLECTIONNEWS = "user/collectionNews";
    public static final String USER_EDITUSERINFO = "user/editUserInfo";	//编辑用户信息
    public static final String USER_FOLLOWING = "user/following";
    public static final String USER_FOLLOWINGLIST = "user/followingList";	//关注用户列表
    public static final String USER_GETQINIUUPLOADTOKEN = "user/getQiniuUploadToken";	//获取七牛上传图片凭证
    public static final String USER_GETSPECIALLIST = "user/getSpecialList";
    public static final String USER_GETUSERINFO = "user/getUserInfo";	//获取用户信息
    public static final String USER_LOGIN = "user/login";	//登录
    public static final String USER_LOGOUT = "user/logout";	//退出
    public static final String USER_OPENUSERLOGIN = "user/openUserLogin";	//短信校验，没有注册的生成游客
    public static final String USER_REFRESHLOGIN = "user/refreshLogin";
    public static final String USER_RESETPWD = "user/resetPwd";	//重置密码
    /**
     * USER_SENDCHECKCODE and USER_SENDCHECKCODECOMMON carry the same description but are distinct
     * paths.
     */
    public static final String USER_SENDCHECKCODE = "user/sendCheckCode";	//发送验证码
    public static final String USER_SENDCHECKCODECOMMON = "user/sendCheckCodeCommon";	//发送验证码
    public static final String USER_SIGNUP = "user/signup";	//手机注册
    /**
     * Account deletion is served under the scan segment, user/scan/destroy, like the scan-login
     * paths further down.
     */
    public static final String USER_DESTROY = "user/scan/destroy";	//注销账号


    //直播、视频
    public static final String USER_LIVE_GET_LIVE_LIST = "user/live/get-live-list";//获取tab直播列表
    public static final String USER_LIVE_LIVE_ACTION = "user/live/live-action";//登录后点赞、分享计数
    public static final String USER_LIVE_GET_PUSH_URL = "user/live/get-push-url";//查看主播推流地址
    public static final String USER_LIVE_GET_PLAY_URL = "user/live/get-play-url";//获取播放地址
    public static final String USER_LIVE_GET_V_LIVE = "user/live/get-v-live";//获取虚拟老师直播间
    public static final String USER_VIDEO_VIDEO_LIST = "user/video/video-list";//获取视频列表
    public static final String USER_VIDEO_GET_PLAY_URL = "user/video/get-play-url";//获取视频播放地址
    public static final String USER_CONFIG_GET_PUSH_CONFIG = "user/config/get-push-config";//获取推送设置状态
    public static final String USER_CONFIG_SET_PUSH_CONFIG = "user/config/set-push-config";//根据id设置推送
    public static final String USER_CONFIG_SET_TECH_CONFIG = "user/config/set-tech-config";//根据id设置个人定义技术指标
    public static final String USER_STOCKEVENT_GET_STOCK_EVENT = "user/stockevent/get-stock-event";//获取个股问题和回答
    public static final String USER_STOCKNEWS_LIST = "user/stocknews/list";//获取个股文章列表
    public static final String USER_STOCKMEDIA_LIST = "user/stockmedia/list";//获取个股媒体列表
    public static final String USER_ACTION_GET_PAID_FUNCTION = "user/action/get-paid-function";//获取已付款的增值服务和活动

    /**
     * The path is get-im-id-list, not get-im-list as the constant name suggests.
     */
    public static final String USER_ACTION_GET_IM_LIST = "user/action/get-im-id-list";//获取IM ID列表
    public static final String USER_ACTION_SELECT_STOCK = "user/action/select-stock";//点击拉取选股器
    public static final String USER_ACTION_SUBMIT_INVITE = "user/action/submit-invite";//提交邀请码



    /**
     * Per their notes, the reward paths split by role: my-list and add are for asking,
     * answer-reward is for the teacher side, watch-reward is for investors, and public-list is for
     * open answering.
     */
    public static final String USER_REWARD_MYLIST = "user/reward/my-list";//我要提问/我的悬赏列表
    public static final String USER_REWARD_DETAIL = "user/reward/detail";//获取用户悬赏问答详情
    public static final String USER_REWARD_GET_WATCH_REWARD = "user/reward/get-watch-reward";//获取年报问股悬赏具体信息
    public static final String USER_REWARD_ADD = "user/reward/add";//发布悬赏
    public static final String USER_REWARD_PUBLIC_LIST = "user/reward/public-list";//在线回答获取公共的列表
    public static final String USER_REWARD_MY_WATCH_REWARD_LIST = "user/reward/my-watch-reward-list";//获取我的悬赏列表
    public static final String USER_REWARD_MY_ASK_REWARD = "user/reward/my-ask-reward";//交易名师获取我的悬赏列表
    public static final String USER_REWARD_ANSWER_REWARD = "user/reward/answer-reward";//交易名师在线回答
    public static final String USER_REWARD_WATCH_REWARD = "user/reward/watch-reward";//投资者在线回答


    public static final String USER_PRIZE_SEND_PRIZE = "user/prize/send-prize";//赠送礼物
    public static final String USER_PRIZE_GET_LIVE_REWARD_RANK = "user/prize/get-live-reward-rank";//获取打赏排行榜
    public static final String USER_PRIZE_PRIZE_RECORD = "user/prize/prize-record";//已获奖励记录列表
    public static final String USER_PRIZE_PRIZE_MEDIA = "user/prize/prize-media";//普通媒体号奖励

    public static final String USER_WEMEDIA_GET_DAILY_REVIEW = "user/wemedia/get-daily-review";//获取作者每日复盘内容

    /**
     * These form the scan-login pair: per their notes, require-service-id is called for the PC
     * side, and sure-token when the phone confirms.
     */
    public static final String USER_SCAN_REQUIRE_SERVICE_ID = "user/scan/require-service-id";//PC端用户扫码登陆PC端
    public static final String USER_SCAN_SURE_TOKEN = "user/scan/sure-token";//手机端点击确定按钮请求接口的地址

    /**
     * USER_INTERACTION_GET_ITEMS and USER_INTERACTION_GET_INTERACTION share one description but
     * are separate paths. The two edit paths below update the configuration and the keywords
     * separately.
     */
    public static final String USER_INTERACTION_GET_ITEMS = "user/interaction/get-items";//获取意向管理
    public static final String USER_INTERACTION_GET_INTERACTION = "user/interaction/get-interaction";//意向管理:获取意向管理

    public static final String USER_INTERACTION_EDIT_INTERACTION_CONF = "user/interaction/edit-interaction-conf";//意向管理编辑
    public static final String USER_INTERACTION_EDIT_KEYWORD = "user/interaction/edit-keyword";//意向关键字编辑
}
