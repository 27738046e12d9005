/*
 * Manages the user's own profile edits: fetching an upload token, changing name and summary, and
 * saving a new logo. It uses requestManager and the view field presenter from PresenterBase. Each
 * reply goes to the view without a null check, so the view must still be valid when the reply
 * arrives. The token comes back to the view with the image path. updateLogo later saves the logo
 * value and hands the view a full URL plus the file.
 */
package com.telberix.stock.module.mine.minepage.api;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.mine.minepage.view.callback.AvatarView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.tools.util.DeviceInfoUtil;

import java.io.File;

/**
 * @Description  完善个人信息
 */
public class ProfilePresenter extends PresenterBase<AvatarView> {

    public ProfilePresenter(AvatarView presenter, Context context) {
        super(presenter, context);
    }


    /**
     * Asks for an upload token for the stored user. The imagePath is not sent; it is only carried
     * through to the view with the token.
     */
    public void requestUploadToken(final String imagePath) {
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", AppPrefs.getUserId());
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.get("user/getQiniuUploadToken", requestParams,
                new APIJsonHttpResponseHandler(context) {


                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        // The reply's data is read with getAsString as the token, so the server
                        // must return it as a single string value.
                        presenter.showAvatarUpdate(result.getData().getAsString(), imagePath);

                    }

                    @Override
                    public void onFailure(int ret) {
                        super.onFailure(ret);
                        presenter.onTabSelected(ret);
                    }
                }, true);
    }

    public void editUserInfo(String name, String summary) {
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", AppPrefs.getUserId());
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        // A non-empty name is trimmed before sending, so "  Tom " goes out as "Tom". An empty or
        // null name sends no name key, while summary is always sent, even when null or empty.
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            requestParams.addProperty("name", name);
        }

        requestParams.addProperty("summary", summary);
        // The handler is an anonymous class and name was reassigned above, so this final copy is
        // what showCheckResult receives. That is the trimmed value, or the original empty or null
        // one.
        final String finalName = name;

        requestManager.post("user/editUserInfo", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        presenter.showCheckResult(finalName);
                    }

                    // Two failure overloads route differently: a bare code goes to
                    // onTabUnselected, a code with a message to showPushFailure.
                    @Override
                    public void onFailure(int ret) {
                        super.onFailure(ret);
                        presenter.onTabUnselected(ret);
                    }

                    @Override
                    public void onFailure(int ret, String msg) {
                            super.onFailure(ret,msg);
                        presenter.showPushFailure(ret,msg);
                    }
                });
    }

    public void updateLogo(final String logo,final File file) {
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", AppPrefs.getUserId());
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestParams.addProperty("logo", logo);

        requestManager.post("user/editUserInfo", requestParams,
                new APIJsonHttpResponseHandler(context) {


                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        // The view gets the logo value prefixed with a fixed image host, so logo
                        // must be a path relative to that host, not a full URL.
                        String logoUrl = "http://images.example/" + logo;
                        presenter.uploadImage(logoUrl,file);
                    }

                    @Override
                    public void onFailure(int ret) {
                        super.onFailure(ret);
                        presenter.onTabUnselected(ret);
                    }
                });
    }

}
