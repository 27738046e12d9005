/*
 * Gives the older screens a loadArticle name for ArticlePresenter's loadArticleInfo; results go to
 * the ArticleView passed in.
 */
package com.telberix.stock.view.presenter;

import android.content.Context;

import com.telberix.stock.module.wemedia.presenter.ArticlePresenter;
import com.telberix.stock.module.wemedia.presenter.article.ArticleView;

/** News articles' collect state for the older screens (ArticlePresenter's requests). */
public class CollectPresenter extends ArticlePresenter {

    public CollectPresenter(ArticleView view, Context context) {
        super(view, context);
    }

    public void loadArticle(String articleId) {
        // Only the article id is sent; there is no author id.
        loadArticleInfo(articleId);
    }
}
