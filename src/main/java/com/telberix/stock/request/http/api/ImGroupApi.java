package com.telberix.stock.request.http.api;

import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.t;
import retrofit2.b.u;

import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Every group and signature call here goes through the wemedia Domain-Name, the same one
 * WeMediaInfoApi uses.
 */
public interface ImGroupApi {

    /**
     * 获取群聊敏感词地址
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("im/group/getDirtyWordsURL")
    Flowable<BaseResult<String>> getDirtyWordsUrl();

    /** 获取随机推荐的群
     *
     * @param pageNum           推荐页数
     * @param pageCount         单页推荐数量
     * @param localRecommendVersion     本地推荐版本号
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("im/group/getRandom")
    Flowable<BaseResult<GroupDetailInfo.GroupDetailInfoWarp>> getRandomGroups(@t("page") String pageNum, @t("page_count") int pageCount, @t("version") String localRecommendVersion);

    /**
     * 获取onlineSig,为Im登录提供验证识别身份
     *
     * @param identifier    IM账号
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("im/sig")
    Flowable<BaseResult<String>> getImSig(@t("identifier") String identifier);

    /**
     * 强制更新onlineSig
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("im/sig/update")
    Flowable<BaseResult<String>> updateImSig(@t("identifier") String identifier);

    /**
     * 更新群聊信息
     *
     * @param groupId    群groupId
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("im/group/updateGroupInfo")
    Flowable<BaseResult<String>> updateGroupInfo(@t("groupId") String groupId, @u Map params);

    /**
     * This returns a raw BaseResult, so callers get no typed payload back. Note also that
     * updateGroupInfo above takes a raw Map, so its key and value types are not checked at compile
     * time.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("im/group/addGroupMember")
    Flowable<BaseResult> addGroupMember(@t("groupId") String groupId, @t("memberId") String memberId, @t("chatroomId") String chatroomId);


}
