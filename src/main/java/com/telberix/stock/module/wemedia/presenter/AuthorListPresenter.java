/*
 * Runs an author search, loads a paged banner list and loads the hot author list, handing the
 * parsed results to plain callback interfaces instead of a view. It is not a PresenterBase: when
 * constructed it takes the application Context and the shared ApiHttpClient instance, so every
 * instance sends through the same client. Each method builds RequestParams and sends a GET. On
 * success it parses the response data with the model's static factory. Each callback is optional
 * and is skipped when null.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorList;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.tools.util.DeviceInfoUtil;

import java.util.List;

/**
 * 分析师列表与轮播列表请求
 */
public class AuthorListPresenter {

    /**
     * The application-wide context, taken when the object is built; every handler created below
     * gets this context rather than one from the caller.
     */
    Context context = MyApplication.getContext();
    ApiHttpClient requestManager = ApiHttpClient.getInstance();

    public interface AuthorListCallback {

        void onAuthorListSuccess(AuthorList authorList);

        void onAuthorListFailure(int errorCode, String message);
    }

    public interface BannerListCallback {

        void onBannerListSuccess(int page, boolean isLastPage, List<Banner> bannerList);

        void onBannerListFailure(int page, int errorCode, String message);
    }

    /**
     * The keyword is sent as given. user_id is added only when logged in, so an anonymous search
     * sends the keyword alone.
     */
    public void searchAuthors(String keyword, final AuthorListCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("keyword", keyword);
        if (AppPrefs.isLogin()) {
            params.addProperty("user_id", AppPrefs.getUserId());
        }
        requestManager.get("info/vSearchLite", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                AuthorList authorList = AuthorList.getAuthorList(response.getData());
                if (callback != null) {
                    callback.onAuthorListSuccess(authorList);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (callback != null) {
                    callback.onAuthorListFailure(-1, message);
                }
            }
        });

    }

    /**
     * 加载轮播列表
     */
    public void loadBannerList(String url, final int page, final BannerListCallback callback) {
        // page is sent with a fixed page_count of 20 and echoed to both callbacks, so the caller
        // can match a reply to the page it asked for. The endpoint comes from the caller, unlike
        // the fixed paths of the other two methods.
        RequestParams params = new RequestParams();
        params.putInt("page", page);
        params.putInt("page_count", 20);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get(url, params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<Banner> bannerList = Banner.getBannerList(result.getData());
                // The last-page flag is read from APIResult itself rather than worked out from the
                // size of the parsed list.
                boolean isLastPage = result.isLastPage();
                if (callback != null) {
                    callback.onBannerListSuccess(page, isLastPage, bannerList);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (callback != null) {
                    callback.onBannerListFailure(page, errorCode, message);
                }
            }
        });
    }

    /**
     * 获取热门分析师列表
     */
    public void loadAuthorList(final AuthorListCallback callback) {
        RequestParams params = new RequestParams();
        // The same login rule as searchAuthors applies: user_id is added only for a logged-in
        // user, and no paging parameters are sent.
        if (AppPrefs.isLogin()) {
            params.addProperty("user_id", AppPrefs.getUserId());
        }
        requestManager.get("info/authorListLite", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult response) {
                super.onSuccessResult(response);
                AuthorList authorList = AuthorList.getAuthorList(response.getData());
                if (callback != null) {
                    callback.onAuthorListSuccess(authorList);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (callback != null) {
                    callback.onAuthorListFailure(errorCode, message);
                }
            }
        });
    }
}
