/*
 * Wraps BasicPresenter's fans requests for screens that implement FansView. Each request gets a
 * fresh FansCallback bound to the view passed with it, which renames the results and failures onto
 * that view.
 */
package com.telberix.stock.view.presenter;

import android.content.Context;

import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.List;

/**
 * The active fans pages (info/fansActive) for a screen: BasicPresenter's loadFans and
 * loadFansAfter, answered through the screen's FansView.
 */
public class FansPresenter extends BasicPresenter {

    public interface FansView {
        void onAuthorsLoaded(int page, List<AuthorInfo> users, boolean lastPage);

        void onLoadFailed(int page, int code, String message);
    }

    public FansPresenter(Context context) {
        super(context);
    }

    public void loadFans(int page, FansView view) {
        // Overload resolution picks the inherited loadFans(int, FansCallback) here, because
        // callback returns that type.
        loadFans(page, callback(view));
    }

    /** The page after the fan whose id is lastId. */
    public void loadMoreFans(int page, String lastId, FansView view) {
        // lastId is passed after the callback, following loadFansAfter's parameter order.
        loadFansAfter(page, callback(view), lastId);
    }

    /**
     * Static, so the adapter holds only the given view and not this presenter.
     */
    private static FansCallback callback(final FansView view) {
        return new FansCallback() {
            @Override
            public void onFansLoaded(int page, List<AuthorInfo> list, boolean isLastPage) {
                view.onAuthorsLoaded(page, list, isLastPage);
            }

            @Override
            public void onFansFailed(int page, int code, String msg) {
                view.onLoadFailed(page, code, msg);
            }
        };
    }
}
