/*
 * Callbacks for a follow action: success returns the AuthorInfo with its flag and authorIndex,
 * failure an error code and message.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

public interface FollowAuthorView extends BaseCallback {
    void followAuthorSuccess(AuthorInfo author, boolean followNotClickGui, int authorIndex);
    void followAuthorFailure(int errorCode, String message);
}
