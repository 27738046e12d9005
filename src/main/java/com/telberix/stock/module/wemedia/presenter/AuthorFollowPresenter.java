/*
 * Sends a follow or unfollow request for one author and reports the outcome to the
 * FollowAuthorView given at construction. The request goes through the requestManager and context
 * inherited from PresenterBase. The view is called back from inside the response handler.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.article.FollowAuthorView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.tools.util.DeviceInfoUtil;

public class AuthorFollowPresenter extends PresenterBase<FollowAuthorView> {
    public AuthorFollowPresenter(FollowAuthorView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * 用户关注分析师
     */
    public void followAuthor(final AuthorInfo authorInfo, final boolean isAdd, final int position) {
        // authorInfo must be non-null because its id is read at once. On success the same
        // authorInfo, isAdd and position are handed back to the view unchanged, so it can update
        // the matching row.
        RequestParams params = new RequestParams();
        params.addProperty("author_id", authorInfo.get_id());
        // isAdd alone picks the op value: true sends "add" and false sends "cancel".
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
                presenter.followAuthorSuccess(authorInfo, isAdd, position);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                presenter.followAuthorFailure(code, message);
            }
        });
    }
}
