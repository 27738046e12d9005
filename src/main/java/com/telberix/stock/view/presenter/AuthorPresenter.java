/*
 * Bridges WeMediaInfoPresenter to the older AuthorView screens. The constructor wraps the screen's
 * view in an AuthorArticleView that renames each callback and passes it through. The public
 * methods forward requests under their older names, and the results come back on the view.
 */
package com.telberix.stock.view.presenter;

import android.content.Context;

import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.WeMediaInfoPresenter;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.telberix.stock.view.presenter.contract.AuthorView;

import java.util.List;

/**
 * Author pages, followed authors, following and article info for the older screens: the
 * requests of WeMediaInfoPresenter, answered through the screen's AuthorView.
 */
public class AuthorPresenter {
    /**
     * Built once in the constructor with the wrapping callback, and used by every request method.
     */
    private final WeMediaInfoPresenter presenter;

    public AuthorPresenter(Context context, final AuthorView view) {
        presenter = new WeMediaInfoPresenter(new AuthorArticleView() {
            @Override
            public void getAuthorArticleSuccess(boolean isLast, int page, User author, int total,
                                                int rewards, int videos, int liveStatus, int courses,
                                                List<Banner> banners) {
                // Rewards, videos, liveStatus and courses are dropped; the older view only takes
                // the author, total and list.
                view.getAuthorAriticalSuccess(isLast, page, author, total, banners);
            }

            @Override
            public void getAuthorArticleFailure(int page, int code, String message) {
                // Argument order flips from (page, code) to (code, page) here and in the other
                // list failures, matching AuthorView.
                view.getAuthorAriticalFailure(code, page, message);
            }

            @Override
            public void getFollowAuthorListSuccess(boolean isLast, int page, List<AuthorInfo> authors) {
                view.getFollowAuthorListSuccess(isLast, page, authors);
            }

            @Override
            public void getFollowAuthorListFailure(int page, int code, String message) {
                view.getFollowAuthorListFailure(code, page, message);
            }

            @Override
            public void getCollectArticleSuccess(boolean isLast, int page, List<Banner> banners) {
                view.getCollectAriticalSuccess(isLast, page, banners);
            }

            @Override
            public void getCollectArticleFailure(int page, int code, String message) {
                view.getCollectAriticalFailure(code, page, message);
            }

            @Override
            public void getArticleInfoSuccess(ArticleData articleData) {
                view.getArticalInfoSuccess(articleData);
            }

            @Override
            public void getArticleInfoFailure(int code, String message) {
                view.getArticalInfoFailure(code, message);
            }

            @Override
            public void collectArticleFailure(int code, String message) {
                view.collectArticalFailure(code, message);
            }

            @Override
            public void followAuthorFailure(int code, String message) {
                view.followAuthorFailure(code, message);
            }
        }, context);
    }

    /** The follow and collect state of one article of an author. */
    public void loadArticle(String articleId, String authorId) {
        presenter.loadArticleInfo(articleId, authorId);
    }

    public void followAuthor(String authorId, boolean follow) {
        // The outcome of follow and collect reaches the view only on failure.
        presenter.followAuthor(authorId, follow);
    }

    public void collectArtical(String articleId, boolean collect) {
        presenter.collectArticle(articleId, collect);
    }

    public void getAuthorArtical(int page, String authorId) {
        presenter.loadAuthorArticles(page, authorId);
    }

    public void getFollowAuthorList(int page) {
        presenter.loadFollowingAuthors(page);
    }
}
