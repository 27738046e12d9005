/*
 * Declares the self-media calls for group chat: the sensitive-word list address, random group
 * recommendations, fetching and force-refreshing the IM signature, updating group info and adding
 * a member. Every method is a GET tagged with the self-media Domain-Name header, and several
 * return a bare String payload inside BaseResult.
 */
package com.telberix.stock.request.http.api;

import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

public interface ImGroupApi {

    /**
     * 获取群聊敏感词地址
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("im/group/getDirtyWordsURL")
    Flowable<BaseResult<String>> getDirtyWordsUrl();

    /** 获取随机推荐的群
     *
     * @param pageNum           推荐页数
     * @param pageCount         单页推荐数量
     * @param localRecommendVersion     本地推荐版本号
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("im/group/getRandom")
    Flowable<BaseResult<GroupDetailInfo.GroupDetailInfoWarp>> getRandomGroups(@Query("page") String pageNum, @Query("page_count") int pageCount, @Query("version") String localRecommendVersion);

    /**
     * 获取onlineSig,为Im登录提供验证识别身份
     *
     * @param identifier    IM账号
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("im/sig")
    Flowable<BaseResult<String>> getImSig(@Query("identifier") String identifier);

    /**
     * 强制更新onlineSig
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("im/sig/update")
    Flowable<BaseResult<String>> updateImSig(@Query("identifier") String identifier);

    /**
     * 更新群聊信息
     *
     * @param groupId    群groupId
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("im/group/updateGroupInfo")
    Flowable<BaseResult<String>> updateGroupInfo(@Query("groupId") String groupId, @QueryMap Map params);

    /**
     * Returns the raw BaseResult, so no payload model is bound. The group, member and chatroom ids
     * all travel as query strings on a GET, and Retrofit leaves a null id out of the query.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("im/group/addGroupMember")
    Flowable<BaseResult> addGroupMember(@Query("groupId") String groupId, @Query("memberId") String memberId, @Query("chatroomId") String chatroomId);


}
