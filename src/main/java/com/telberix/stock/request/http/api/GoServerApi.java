package com.telberix.stock.request.http.api;

import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;
import com.telberix.stock.module.home.homepage.model.block.StockHolderDetail;
import com.telberix.stock.module.home.rushlimit.RushLimitBean;
import com.telberix.stock.module.home.trend.model.BestTrendBean;
import com.telberix.stock.module.mine.minepage.model.MineBanner;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.quotation.model.StockOcr;
import com.telberix.stock.module.quotation.model.SurgeLimitList;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.stock.request.BaseResult;
import com.telberix.table.model.BaseTableBean;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.l;
import retrofit2.b.o;
import retrofit2.b.q;
import retrofit2.b.r;
import retrofit2.b.t;
import retrofit2.b.u;

import static com.telberix.stock.request.http.api.DomainNames.GO_SERVER_DOMAIN_NAME;

/**
 * Every call here carries the goserver Domain-Name. getDailyLimitBoard and getRushLimitList use
 * the same path, surgeLimit/surgeLimitList, and differ only in the result type and wrapper they
 * return, so one response is read into two models. Whatever query map the caller builds is passed
 * on as given.
 */
public interface GoServerApi {

    /**
     * @param query {@code Map<String,String>}
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("holders/details")
    Flowable<BaseResult<StockHolderDetail>> getHolderDetails(@u Map<String, String> query);

    /**
     * This shares the surgeLimit path prefix with the tab calls below but returns BestTrendBean.
     * It has no doc of its own, so the expected keys in params come only from its callers.
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("surgeLimit/surgeTopBlock")
    Single<BaseResult<BestTrendBean>> getSurgeTopBlock(@u Map<String, String> params);

    /**
     * 涨停Tab
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("surgeLimit/surgeLimitList")
    Flowable<BaseResult<DailyLimitBoard>> getDailyLimitBoard(@u Map<String, String> params);

    /**
     * 冲刺，连板 tab
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("surgeLimit/surgeLimitList")
    Single<BaseResult<RushLimitBean>> getRushLimitList(@u Map<String, String> params);

    /**
     * 历史冲刺，连板 tab
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("surgeLimit/surgeLimitHistory")
    Single<BaseResult<RushLimitBean>> getRushLimitHistory(@u Map<String, String> params);

    /**
     * 获取市场情绪
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("surgeLimit/marketMood")
    Single<BaseResult<BaseTableBean>> getMarketMood(@u Map<String, String> params);

    /**
     * 当日打龙虎榜
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("broker/brokerlist")
    Flowable<BaseResult<Security>> getBrokerList(@t("times") int times, @t("more") boolean more);

    /**
     * 上传图片识别股票
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @l
    @o("ocrstocks/upload")
    Flowable<BaseResult<StockOcr>> uploadStockOcr(@r Map<String, RequestBody> params, @q MultipartBody.Part filedar);

    /**
     * 根据股票代码和日期查询该股票的涨停信息
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("surgeLimit/stockSurgeLimit")
    Flowable<BaseResult<SurgeLimitList>> getSurgeLimitOfStock(@t("stock_code") String stock_code, @t("date") String date);

    /**
     * 获取用户中心图片
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("banner/profilebanner")
    Flowable<BaseResult<MineBanner>> getProfileBanner();

    /**
     * 获取热门板块
     */
    @k({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @f("block/hotBlocks")
    Flowable<BaseResult<ResultSearch>> getHotBlocks();

}
