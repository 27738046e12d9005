package com.telberix.stock.request.http.api;

import com.telberix.stock.module.mine.minepage.model.ChatId;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.InteractionItemWarp;
import com.telberix.stock.module.wemedia.model.InteractionWarp;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.o;
import retrofit2.b.t;

import static com.telberix.stock.request.http.api.DomainNames.REWARD_DOMAIN_NAME;
import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Most calls use the reward Domain-Name, but getBanners uses wemedia and requireServiceId carries
 * no Domain-Name header. getBanners is the only path that starts with "/", so under Retrofit it
 * resolves from the host root rather than below any base path. getInteractionItems takes kind as
 * an int, while requireServiceId takes kind as a string.
 */
public interface InteractionApi {

    /**
     * 获取自选的配置
     */
    @k({"Domain-Name: "+REWARD_DOMAIN_NAME})
    @f("user/interaction/get-interaction")
    Flowable<BaseResult<InteractionWarp>> getInteractionConfig();

    /**
     * 编辑关键字
     *
     * @param require_key 关键字
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @e
    @o("user/interaction/edit-keyword")
    Flowable<BaseResult> editKeyword(@c("action") String action, @c("key_word") String require_key);

    /**
     * 获取万能接口的banner
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("/aimapp/info/banner")
    Flowable<BaseResult<List<Banner>>> getBanners(@t("position") String position, @t("product") String product);

    /**
     * 自选触发深度行情所选股票
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @e
    @o("user/action/select-stock")
    Flowable<BaseResult<Level2>> selectStock(@c("stock_code") String stock_code, @c("require_level2") boolean require_level2, @c("lm_id") String lm_id);

    /**
     * 自选获取推送项
     *
     * @param keyWords   获取items所属于哪个关键字
     * @param page       页数
     * @param pageCount  单页数量
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @f("user/interaction/get-items")
    Flowable<BaseResult<InteractionItemWarp>> getInteractionItems(@t("key_words") String keyWords, @t("kind") int kind, @t("page") int page, @t("page_count") int pageCount);

    /**
     * 扫码获取服务id
     */
    @f("user/scan/require-service-id")
    Flowable<BaseResult<ChatId>> requireServiceId(@t("kind") String kind);

    /**
     * 扫码登录销毁
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @o("user/scan/destroy")
    @e
    Flowable<BaseResult> destroyScan(@c("action")String action);

    /**
     * 编辑消息接收频率
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @o("user/interaction/edit-interaction-conf")
    @e
    Flowable<BaseResult> editInteractionConf(@c("push_kind") int push_kind);

}
