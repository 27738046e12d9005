/*
 * Serves the author and article screens. It loads collected articles, an author's article pages
 * with profile counts, single-article social data and the followed-authors list, and it sends
 * follow and collect toggles. Each method builds RequestParams, sends a GET through the inherited
 * requestManager, parses the JSON data and reports to the AuthorArticleView passed at
 * construction. Paged loads send page with a fixed page_count of 20 and pass page back to the view
 * alongside the result. The user is identified by the AppPrefs user id and the device UUID.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DeviceInfoUtil;

import java.util.List;

public class WeMediaInfoPresenter extends PresenterBase<AuthorArticleView> {

    public WeMediaInfoPresenter(AuthorArticleView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * 获取用户收藏解盘列表
     */
    public void loadCollectArticles(final int page) {
        // user_id and open_uuid are always sent, with no login check, so the id is whatever
        // AppPrefs currently holds.
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.putInt("page", page);
        params.putInt("page_count", 20);
        requestManager.get("info/collections", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                // isLastPage starts as true. If the data has no isLastPage key, get returns null,
                // the NullPointerException is swallowed, and the flag stays true, so a missing
                // flag ends paging.
                boolean isLastPage = true;
                try {
                    isLastPage = response.getData().getAsJsonObject().get("isLastPage").getAsBoolean();
                } catch (NullPointerException e) {
                }
                // Items are parsed as Banner entries from the data's list member.
                List<Banner> bannerList = Banner.getBannerList(response.getData().getAsJsonObject().get("list"));
                presenter.getCollectArticleSuccess(isLastPage, page, bannerList);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.getCollectArticleFailure(page, code, message);
            }
        });
    }

    /**
     * 分析师解盘列表
     */
    public void loadAuthorArticles(final int page, String author_id) {
        // Sends the page together with a set of flags fixed at 1. user_id and open_uuid are added
        // only when logged in, unlike the collection and following loads, which always send them.
        RequestParams params = new RequestParams();
        params.addProperty("author_id", author_id);
        params.putInt("page", page);
        params.putInt("page_count", 20);
        params.putInt("get_reward_count", 1);
        params.putInt("getVideoCount", 1);
        params.putInt("getLiveStatus", 1);
        if (AppPrefs.isLogin()) {
            params.addProperty("user_id", AppPrefs.getUserId());
            params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        }
        params.addProperty("support_video", true);
        params.putInt("getForumsCount", 1);
        params.putInt("getCourseCount", 1);
        requestManager.get("info/weMediaListByAuthor", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                JsonElement data = response.getData();
                boolean isLastPage = true;
                try {
                    isLastPage = response.getData().getAsJsonObject().get("isLastPage").getAsBoolean();
                } catch (NullPointerException e) {
                }
                // User.getUser may yield null. forums_count is attached only to a parsed user, as
                // the JSON element's text: a number 12 becomes "12", and a missing key becomes
                // "0".
                User user = User.getUser(data.getAsJsonObject().get("user"));
                if (user != null) {
                    if (data.getAsJsonObject().get("forums_count") != null) {
                        user.setForums_count(data.getAsJsonObject().get("forums_count").toString());
                    } else {
                        user.setForums_count("0");
                    }
                }
                // count has no fallback and must be present. The four counts below default to 0
                // when their key is absent, which is checked with has().
                int count = data.getAsJsonObject().get("count").getAsInt();
                int rewards_count = data.getAsJsonObject().has("rewards_count") ? data.getAsJsonObject().get("rewards_count").getAsInt() : 0;
                int videosCount = data.getAsJsonObject().has("videosCount") ? data.getAsJsonObject().get("videosCount").getAsInt() : 0;
                int liveStatus = data.getAsJsonObject().has("liveStatus") ? data.getAsJsonObject().get("liveStatus").getAsInt() : 0;
                int coursesCount = data.getAsJsonObject().has("coursesCount") ? data.getAsJsonObject().get("coursesCount").getAsInt() : 0;
                List<Banner> bannerList = Banner.getBannerList(data.getAsJsonObject().get("list"));
                // All nine values reach the view in one call; the useful variant below fills the
                // four extra counts with zeros.
                presenter.getAuthorArticleSuccess(isLastPage, page, user, count, rewards_count, videosCount, liveStatus, coursesCount, bannerList);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.getAuthorArticleFailure(page, code, message);
            }
        });
    }

    /**
     * 分析师解盘列表（useful=1）
     */
    public void loadAuthorUsefulArticles(final int page, String author_id) {
        RequestParams params = new RequestParams();
        params.addProperty("author_id", author_id);
        params.putInt("page", page);
        params.putInt("page_count", 20);
        // The same endpoint as loadAuthorArticles, but with useful set to 1 and without the
        // reward, video and live-status flags. Its success path reads only user, count and list.
        params.putInt("useful", 1);
        if (AppPrefs.isLogin()) {
            params.addProperty("user_id", AppPrefs.getUserId());
            params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        }
        params.addProperty("support_video", true);
        params.putInt("getForumsCount", 1);
        params.putInt("getCourseCount", 1);
        requestManager.get("info/weMediaListByAuthor", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                JsonElement data = response.getData();
                boolean isLastPage = true;
                try {
                    isLastPage = response.getData().getAsJsonObject().get("isLastPage").getAsBoolean();
                } catch (NullPointerException e) {
                }
                User user = User.getUser(data.getAsJsonObject().get("user"));
                if (user != null) {
                    if (data.getAsJsonObject().get("forums_count") != null) {
                        user.setForums_count(data.getAsJsonObject().get("forums_count").toString());
                    } else {
                        user.setForums_count("0");
                    }
                }
                int count = data.getAsJsonObject().get("count").getAsInt();
                List<Banner> bannerList = Banner.getBannerList(data.getAsJsonObject().get("list"));
                // Rewards, videos, live status and courses are passed as 0 because this path does
                // not read them from the response.
                presenter.getAuthorArticleSuccess(isLastPage, page, user, count, 0, 0, 0, 0, bannerList);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.getAuthorArticleFailure(page, code, message);
            }
        });
    }

    /**
     * 用户关注分析师
     */
    public void followAuthor(String author_id, final boolean isAdd) {
        // The same user/following call and op values as AuthorFollowPresenter, keyed by a bare
        // author id. Success only runs the base handler, so the view is called only when the
        // request fails.
        RequestParams params = new RequestParams();
        params.addProperty("author_id", author_id);
        if (isAdd) {
            params.addProperty("op", "add");
        } else {
            params.addProperty("op", "cancel");
        }
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get("user/following", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.followAuthorFailure(code, message);
            }
        });
    }

    /**
     * 解盘收藏等
     */
    public void collectArticle(final String weMediaId, final boolean isAdd) {
        // Toggles the collection of one article: isAdd true sends op "add", and false sends
        // "cancel".
        RequestParams params = new RequestParams();
        params.addProperty("weMedia_id", weMediaId);
        if (isAdd) {
            params.addProperty("op", "add");
        } else {
            params.addProperty("op", "cancel");
        }
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get("user/collection", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                // On success the response's debug message is shown as a toast instead of going to
                // a view callback.
                ToastUtils.showToast(context, response.getDebugMsg());
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.collectArticleFailure(code, message);
            }
        });
    }

    /**
     * 获取单篇文章信息
     */
    public void loadArticleInfo(String weMediaId, String authorId) {
        // weMedia_id and author_id are each sent only when non-empty, so a caller may give either
        // one or both. user_id and open_uuid are always sent.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(weMediaId)) {
            params.addProperty("weMedia_id", weMediaId);
        }
        if (!TextUtils.isEmpty(authorId)) {
            params.addProperty("author_id", authorId);
        }
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get("info/weMediaSocial", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                // ArticleData.getArtical parses the whole data element, and the result goes to the
                // view as returned.
                ArticleData articleData = ArticleData.getArtical(response.getData());
                presenter.getArticleInfoSuccess(articleData);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.getArticleInfoFailure(code, message);
            }
        });
    }

    /**
     * 获取用户关注作者列表
     */
    public void loadFollowingAuthors(final int page) {
        // Follows the loadCollectArticles pattern: user id, UUID, page and a page_count of 20 are
        // sent, isLastPage defaults to true, and items are parsed from the data's list member,
        // here as AuthorInfo.
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.putInt("page", page);
        params.putInt("page_count", 20);
        requestManager.get("user/followingList", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                boolean isLastPage = true;
                try {
                    isLastPage = response.getData().getAsJsonObject().get("isLastPage").getAsBoolean();
                } catch (NullPointerException e) {
                }
                List<AuthorInfo> list = AuthorInfo.getAuthorInfoList(response.getData().getAsJsonObject().get("list"));
                presenter.getFollowAuthorListSuccess(isLastPage, page, list);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.getFollowAuthorListFailure(page, code, message);
            }
        });
    }

}
