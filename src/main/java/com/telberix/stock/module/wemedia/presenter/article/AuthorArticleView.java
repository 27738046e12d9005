/*
 * Callbacks for an author's page. The author's articles, the followed-author list and collected
 * articles each arrive with a page index and the appendAndOrRefresh flag. Single article details
 * and collect or follow errors arrive on their own. Every failure method passes an integer error
 * code and a message.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.List;

public interface AuthorArticleView extends BaseCallback {

    /**
     * Besides the Banner page, this one call also carries the author's User record, the total page
     * count and the listed counts and amount.
     */
    void getAuthorArticleSuccess(boolean appendAndOrRefresh, int pageIndex, User author, int totalPage, int top5AverageAmount, int totalArticleCount, int followingCount, int followerCount, List<Banner> banners);
    void getAuthorArticleFailure(int showing, int errorCode, String message);
    void getFollowAuthorListSuccess(boolean appendAndOrRefresh, int pageIndex, List<AuthorInfo> authors);
    void getFollowAuthorListFailure(int showing, int errorCode, String message);
    void getCollectArticleSuccess(boolean appendAndOrRefresh, int pageIndex, List<Banner> banners);
    void getCollectArticleFailure(int showing, int errorCode, String message);
    void getArticleInfoSuccess(ArticleData articleData);
    void getArticleInfoFailure(int errorCode, String message);
    void collectArticleFailure(int errorCode, String message);
    void followAuthorFailure(int errorCode, String message);

}
