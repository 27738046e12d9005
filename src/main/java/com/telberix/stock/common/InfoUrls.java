/*
 * Holds relative endpoint paths for the information requests: news, authors, collections, banners,
 * search and calendar. All of them sit under "info/" except the broker list and profile banner
 * paths. ApiParams reuses those two to build its parameter-list keys, adding the "/aimapp/" prefix
 * to each.
 */
package com.telberix.stock.common;

public class InfoUrls {

    /**
     * Changing this value also changes the key ApiParams registers for it, which is currently
     * "/aimapp/broker/brokerlist".
     */
    public static final String BROKER_BROKERLIST = "broker/brokerlist";
    public static final String BANNER_PROFILEBANNER = "banner/profilebanner";
    public static final String INFO_INTERACTION = "info/interaction";
    public static final String INFO_GETPRESENTS = "info/getPresents";

    public static final String INFO_FANSACTIVE = "info/fansActive";

    public static final String INFO_FANSACTIVELIVING = "info/fansActiveLiving";

    public static final String INFO_INTERACTIVEDATAS = "info/interactiveDatas";

    public static final String INFO_GETSTARTDATA = "info/getStartData";

    public static final String INFO_VTAGLIST = "info/vtaglist";

    /**
     * "info/vSearch" is a prefix of the next two paths, so telling the three apart needs a
     * whole-string comparison.
     */
    public static final String INFO_VSEARCH = "info/vSearch";
    public static final String INFO_VSEARCHTAG = "info/vSearchTag";
    public static final String INFO_VSEARCHLITE = "info/vSearchLite";

    public static final String INFO_NEWSLISTPUSHED = "info/newsListPushed";

    public static final String INFO_NEWSSOCIAL = "info/newsSocial";
    public static final String INFO_WEMEDIASOCIAL = "info/weMediaSocial";
    public static final String INFO_WEMEDIALISTPUSHED = "info/weMediaListPushed";

    // 作者列表
    public static final String INFO_AUTHORLIST = "info/authorList";
    // latest更新作者列表
    public static final String INFO_LATESTAUTHORLIST = "info/latestAuthorList";

    // 作者列表精简版
    public static final String INFO_AUTHORLISTLITE = "info/authorListLite";

    // v圈列表
    public static final String INFO_WEMEDIALIST = "info/weMediaList";
    public static final String INFO_WEMEDIALISTBYAUTHOR = "info/weMediaListByAuthor";

    // 专栏
    public static final String INFO_SPECIALMEDIALIST="info/specialMediaListNew";

    // 我的收藏
    public static final String INFO_COLLECTIONS="info/collections";

    // 收藏的要闻
    public static final String INFO_COLLECTIONSNEWS="info/collectionsNews";

    /**
     * This is separate from BANNER_PROFILEBANNER, which lives outside the "info/" prefix.
     */
    public static final String INFO_BANNER="info/banner";

    /**
     * This is the only path in the class with three segments.
     */
    public static final String INFO_FINANCIALCALENDAR_GET = "info/financialCalendar/get";
    public static final String INFO_NEWSLIST = "info/newsList";
    public static final String INFO_APPINFO = "info/appInfo";
    public static final String INFO_RECOMMEND = "info/recommend";

    //大盘等牛熊指数
    public static final String INFO_BULLBEARINDEX="info/bullbearindex";

    //礼物列表
    public static final String INFO_REWARDWITHVTAGLIST="info/rewardWithVTagList";
}
