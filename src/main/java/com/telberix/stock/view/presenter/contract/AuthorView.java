/*
 * Callbacks AuthorPresenter makes on its screens. List results carry isLast and page, and the list
 * failures put code before page. Following and collecting report failures only.
 */
package com.telberix.stock.view.presenter.contract;

import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.List;

/** What AuthorPresenter reports to the author, article and followed-author screens. */
public interface AuthorView {
    void getCollectAriticalSuccess(boolean isLast, int page, List<Banner> articals);

    void getCollectAriticalFailure(int code, int page, String message);

    void getFollowAuthorListSuccess(boolean isLast, int page, List<AuthorInfo> authors);

    void getFollowAuthorListFailure(int code, int page, String message);

    /**
     * user and total come from the author-article response; AuthorPresenter drops its other
     * counts.
     */
    void getAuthorAriticalSuccess(boolean isLast, int page, User user, int total, List<Banner> articals);

    void getAuthorAriticalFailure(int code, int page, String message);

    void getArticalInfoSuccess(ArticleData articalData);

    void getArticalInfoFailure(int code, String message);

    void followAuthorFailure(int code, String message);

    void collectArticalFailure(int code, String message);
}
