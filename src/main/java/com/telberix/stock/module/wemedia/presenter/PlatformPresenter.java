/*
 * Loads pages of Platform entries from the interactive-data endpoints, either as a filtered list
 * or by a path-based detail request, and passes the parsed list or a -1 state to an ItemListView.
 * Both methods use the same page-based dispatch: page 1 and later pages go to different view
 * methods, on success and on failure alike.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.stock.module.wemedia.model.PlatformData;
import com.telberix.stock.module.wemedia.presenter.article.ItemListView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

import java.util.List;

/**
 * 互动的presenter层
 */
public class PlatformPresenter extends PresenterBase<ItemListView<Platform>> {


    public PlatformPresenter(ItemListView<Platform> presenter, Context context) {
        super(presenter, context);
    }

    /**
     * answer and stockCode are optional filters. Each is sent, as is_answer and stockCode, only
     * when non-empty, so null or "" leaves that filter off.
     */
    public void loadInteractiveDatas(final int page, String answer, String stockCode) {
        RequestParams params = new RequestParams();
        params.putInt("page", page);
        if (!TextUtils.isEmpty(answer)) {
            params.addProperty("is_answer", answer);
        }
        if (!TextUtils.isEmpty(stockCode)) {
            params.addProperty("stockCode", stockCode);
        }

        requestManager.get("info/interactiveDatas", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Parsed through PlatformData's companion, unlike the detail request below, which
                // uses Platform.getPlatform.
                List<Platform> datas = PlatformData.Companion.getPlatform(result.getData());
                if (page == 1) {
                    presenter.appendItems(datas);
                } else {
                    presenter.showItems(datas);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                if (page == 1) {
                    presenter.showAppendState(-1);
                } else {
                    presenter.showItemsCount(-1);
                }
            }
        });
    }

    /**
     * No query parameters are sent; page and the optional id go into the path. For example, page 2
     * with id "x" gives info/interactiveDatas/2/x, and an empty or null id gives
     * info/interactiveDatas/2.
     */
    public void loadInteractiveDataDetail(final int page, String id) {
        RequestParams params = new RequestParams();
        String url = "info/interactiveDatas/" + page;
        if(!TextUtils.isEmpty(id)){
            url = url + "/" +id;
        }

        requestManager.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<Platform> datas = Platform.getPlatform(result.getData());
                if (page == 1) {
                    presenter.appendItems(datas);
                } else {
                    presenter.showItems(datas);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                if (page == 1) {
                    presenter.showAppendState(-1);
                } else {
                    presenter.showItemsCount(-1);
                }
            }
        });
    }
}
