/*
 * Callbacks that deliver collected-article pages as Banner lists, one article's ArticleData and
 * collect errors to the implementing view; every failure method carries an integer error code and
 * a message.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;

import java.util.List;

public interface ArticleView extends BaseCallback {
    void getCollectArticleSuccess(boolean appendAndOrRefresh, int pageIndex, List<Banner> banners);
    void getCollectArticleFailure(int showingNothing, int errorCode, String message);
    void getArticleInfoSuccess(ArticleData articleData);
    void getArticleInfoFailure(int errorCode, String message);
    void collectArticleFailure(int errorCode, String message);

}
