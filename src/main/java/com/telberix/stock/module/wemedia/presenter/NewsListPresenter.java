/*
 * Requests one page of either news or we-media items. It passes the parsed NewsTopNews and the
 * page number to the ItemView's updateItem, or a failure code to its showItemState. Before the
 * request goes out, the chosen type is written to the static NewsTopNews.type, a field shared by
 * every caller.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.wemedia.model.NewsTopNews;
import com.telberix.stock.module.wemedia.presenter.article.ItemView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

/**
 * 描述：新闻资讯或榜单直播列表
 */

public class NewsListPresenter extends PresenterBase<ItemView<NewsTopNews>> {

    public NewsListPresenter(ItemView<NewsTopNews> presenter, Context context) {
        super(presenter, context);
    }

    /**
     * 获取新闻资讯或榜单直播列表
     */
    public void requestNews(String type, final int page, String time, String _id, boolean isLogin) {
        RequestParams params = new RequestParams();
        params.putInt("page_count", 20);
        params.putInt("page", page);
        // Page 1 is sent without a cursor. Later pages add the time and _id the caller supplies,
        // so both may be null on page 1.
        if (page != 1) {
            params.addProperty("time", time);
            params.addProperty("_id", _id);
        }
        params.addProperty("support_video", true);
        String url = "";
        // type must be non-null because equals is called on it. Only "NEWS" and "MEDIAS" are
        // matched, exactly and case-sensitively.
        if (type.equals("NEWS")) {
            NewsTopNews.type = "NEWS";
            url = "info/newsList";
        } else if (type.equals("MEDIAS")) {
            NewsTopNews.type = "MEDIAS";
            // 登录了则请求时处理已关注
            if (isLogin) {
                params.addProperty("user_id", AppPrefs.getUserId());
            }
            url = "info/weMediaList";
        }
        requestManager.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                presenter.showItemState(code);
            }

            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                NewsTopNews newsTopNews = NewsTopNews.getNewsTopNews(response.getData());
                presenter.updateItem(newsTopNews, page);
            }
        });
    }
}
