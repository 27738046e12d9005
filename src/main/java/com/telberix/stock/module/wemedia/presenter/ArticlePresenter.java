/*
 * Sends the article requests for the wemedia screens: paged collected-article lists, adding or
 * cancelling a collection, loading one article's social data, and reporting a share. Each method
 * adds the stored user id and device UUID to its RequestParams and sends them through the
 * inherited requestManager. Parsed results or failures go to the inherited presenter field, except
 * share reports, which go to the REWARD base and answer through a ShareCallback.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.presenter.article.ArticleView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DeviceInfoUtil;

import java.util.List;

/**
 * 文章收藏
 */

public class ArticlePresenter extends PresenterBase<ArticleView> {

    public ArticlePresenter(ArticleView articleView, Context context) {
        super(articleView, context);
    }

    /**
     * 获取收藏的文章列表
     */
    public void loadCollectArticles(final int page) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.putInt("page", page);
        // Page size is fixed at 20, and page is passed back unchanged to both the success and
        // failure calls so the receiver knows which page answered.
        params.putInt("page_count", 20);

        requestManager.get("info/collectionsNews", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // Defaults to true so paging stops when isLastPage is absent: a missing key makes
                // getAsBoolean throw NullPointerException, which is caught, while any other
                // exception is not.
                boolean isLastPage = true;
                try
                {
                    isLastPage = result.getData().getAsJsonObject().get("isLastPage").getAsBoolean();
                }catch (NullPointerException e)
                {
                    // no isLastPage field: treat as last page
                }

                // Collected articles are parsed from the list member as Banner items.
                List<Banner> bannerList = Banner.getBannerList(result.getData().getAsJsonObject().get("list"));
                presenter.getCollectArticleSuccess(isLastPage, page, bannerList);
            }

            @Override
            public void onFailure(int errorNo, String errMsg) {
                super.onFailure(errorNo, errMsg);

                presenter.getCollectArticleFailure(page, errorNo, errMsg);
            }
        });
    }

    /**
     * 收藏或取消收藏文章
     *
     * @param collect true-收藏 false-取消收藏
     */
    public void collectArticle(String newId, final boolean collect) {
        RequestParams params = new RequestParams();
        params.addProperty("news_id", newId);
        // op is add when collect is true, otherwise cancel.
        if (collect) {
            params.addProperty("op", "add");
        } else {
            params.addProperty("op", "cancel");
        }
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get("user/collectionNews", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // On success this only shows the server's debug message as a toast and no success
                // method is called; failures go to collectArticleFailure.
                ToastUtils.showToast(ArticlePresenter.this.context, result.getDebugMsg());

            }

            @Override
            public void onFailure(int errorNo, String errMsg) {
                super.onFailure(errorNo, errMsg);

                presenter.collectArticleFailure(errorNo, errMsg);
            }
        });

    }

    public void loadArticleInfo(String articleId) {
        RequestParams params = new RequestParams();
        params.addProperty("news_id", articleId);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.get("info/newsSocial", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // The whole data element is handed to ArticleData.getArtical and the result is
                // forwarded as is.
                ArticleData artical = ArticleData.getArtical(result.getData());

                presenter.getArticleInfoSuccess(artical);
            }

            @Override
            public void onFailure(int errorNo, String errMsg) {
                super.onFailure(errorNo, errMsg);

                presenter.getArticleInfoFailure(errorNo, errMsg);
            }
        });
    }

    /**
     * Reports a share of token on platform; callback may be null.
     */
    public void reportShare(String token, String articleId, String platform, ShareCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("vId", token);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("platform", platform);
        // TextUtils.isEmpty treats null and empty alike, so article_id is sent only when it has
        // text.
        if (!TextUtils.isEmpty(articleId)) {
            params.addProperty("article_id", articleId);
        }

        // Uses post2 with RequestUrl.REWARD, so this request goes to a different base than the
        // other methods here.
        requestManager.post2("user/action/share-callback", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                if (callback != null)
                    callback.onShareResult(result);
            }

            // On failure only the base handler runs and the ShareCallback hears nothing.
            @Override
            public void onFailure(int errorNo, String errMsg) {
                super.onFailure(errorNo, errMsg);
            }
        }, RequestUrl.REWARD);
    }

    /**
     * Receives the raw APIResult of a successful share report.
     */
    public interface ShareCallback {
        void onShareResult(APIResult result);
    }
}
