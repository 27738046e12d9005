package com.telberix.stock.request.http.api;

import com.telberix.stock.module.home.homepage.model.SeeRiseDropInfo;
import com.telberix.stock.module.main.model.AppInfo;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.wemedia.model.NewsTopNews;
import com.telberix.stock.module.wemedia.model.Recommend;
import com.telberix.stock.module.wemedia.model.chat.LivingData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorNew;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.t;
import retrofit2.b.u;

import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Every call here uses the wemedia Domain-Name. Many methods take no parameters and return a raw
 * BaseResult, so callers get no typed payload from them; a typed model must be added per method.
 */
public interface WeMediaInfoApi {

    /**
     * 获取新闻列表数据 wemedia domain
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/newsList")
    Flowable<BaseResult<NewsTopNews>> getNewsList(@u Map<String, String> params);
    /**
     * 获取视频数据 wemedia domain
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/weMediaList")
    Flowable<BaseResult<NewsTopNews>> getWeMediaList(@u Map<String, String> params,@t("support_video") boolean support_video);


    /**
     * This returns SeeRiseDropInfo, the same type as getBullBearIndex, although the paths differ.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/banner")
    Flowable<BaseResult<SeeRiseDropInfo>> getBannerInfo();

    /**
     * deviceType is an int and version is a string; both are sent under the names device_type and
     * version.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/appInfo")
    Flowable<BaseResult<AppInfo>> getAppInfo(@t("device_type") int deviceType, @t("version") String version);
    
    
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/interaction")
    Flowable<BaseResult> getInteraction();
    
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/collections")
    Flowable<BaseResult> getCollections(); 
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/weMediaListByAuthor")
    Flowable<BaseResult> getWeMediaListByAuthor();
    
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/collectionsNews")
    Flowable<BaseResult> getCollectionsNews();


    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/weMediaSocial")
    Flowable<BaseResult> getWeMediaSocial();
    
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/newsSocial")
    Flowable<BaseResult> getNewsSocial();
    
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/authorList")
    Flowable<BaseResult> getAuthorList();

    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/fansActive")
    Flowable<BaseResult> getFansActive();


    /**
     * This uses the same path as getFansActiveLivingData below. This variant sends no author_id or
     * getLiveConf and returns no typed payload.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/fansActiveLiving")
    Flowable<BaseResult> getFansActiveLiving();

    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/getPresents")
    Flowable<BaseResult> getPresents();

    /**
     * The path ends in specialMediaListNew, although the method name drops the "New".
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/specialMediaListNew")
    Flowable<BaseResult> getSpecialMediaList();

    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/financialCalendar/get")
    Flowable<BaseResult> getFinancialCalendar();

    /**
     * StartData is the only typed result among the parameterless calls in this group.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/getStartData")
    Flowable<BaseResult<StartData>> getStartData();

    /**
     * The method searchV maps to the path info/vSearch, so search by the path, not the name.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/vSearch")
    Flowable<BaseResult> searchV();

    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/weMediaListPushed")
    Flowable<BaseResult> getWeMediaListPushed();

    /**
     * This, getVTagList, getRewardWithVTagList and searchVTag all parse into AuthorNew, so a
     * change to that model affects all four.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/latestAuthorList")
    Flowable<BaseResult<AuthorNew>> getLatestAuthorList();

    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/vtaglist")
    Flowable<BaseResult<AuthorNew>> getVTagList();

    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/rewardWithVTagList")
    Flowable<BaseResult<AuthorNew>> getRewardWithVTagList();

    /**
     * get_banner and get_stock_news are ints, while support_video is a boolean.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/bullbearindex")
    Flowable<BaseResult<SeeRiseDropInfo>> getBullBearIndex(@t("support_video") boolean support_video,//是否支持视频
                                                    @t("get_banner") int get_banner,
                                                    @t("get_stock_news") int get_stock_news);

    /**
     * tags is a single string; any joining of several tags happens before the call.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/vSearchTag")
    Flowable<BaseResult<AuthorNew>> searchVTag(@t("tags") String tags);

    /**
     * 获取视频推荐列表
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/recommend")
    Flowable<BaseResult<Recommend>> getRecommend(@t("page") int mediaCount);


    /**
     * 获取直播相关的数据
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("info/fansActiveLiving")
    Flowable<BaseResult<LivingData>> getFansActiveLivingData(@t("author_id") String page, @t("getLiveConf") boolean need_live);
}
