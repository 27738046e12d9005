/*
 * Wraps the app's HTTP API for following authors, fetching the IM user signature, counting active
 * fans and loading chat groups. A method builds a RequestParams from its arguments, adding
 * AppPrefs and DeviceInfoUtil values where needed. It sends a GET through ApiHttpClient and
 * reports back from an anonymous APIJsonHttpResponseHandler through a caller-supplied callback.
 * Signatures are cached in AppPrefs, and group details are written through ChatCallbackManager
 * before the caller is told.
 */
package com.telberix.stock.module.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telberix.moudleplatform.callback.FollowAuthorCallback;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DeviceInfoUtil;

import java.util.List;

public class BasicPresenter {
    /**
     * Obtained once from ApiHttpClient.getInstance() in the constructor and used for every request
     * in this class.
     */
    ApiHttpClient apiClient;
    /**
     * Handed to every APIJsonHttpResponseHandler and used for the toast in getRandomGroup.
     */
    Context context;

    public BasicPresenter(Context context) {
        this.context = context;
        apiClient = ApiHttpClient.getInstance();
    }

    public interface FansCountCallback {
        void onFansCountSuccess(int count);

        void onFansActiveFailure(int code, String msg);
    }

    /**
     * This class calls getUserSigSuccess on both success and failure; onUserSigFailure is never
     * called here.
     */
    public interface UserSigCallback {
        void getUserSigSuccess(String userSig);

        void onUserSigFailure(int code, String msg);
    }

    /**
     * From getRandomGroup, onGroupInfoSuccess always receives -1 as its code.
     */
    public interface GroupListCallback {
        void onGroupInfoSuccess(int code, GroupDetailInfo.GroupDetailInfoWarp warp);

        void onGroupInfoFailure(int code, String msg);
    }

    /**
     * op is "add" when follow is true and "cancel" otherwise; position is not sent and is only
     * handed back unchanged to followAuthorSuccess along with authorId and follow.
     */
    public void followAuthor(final String authorId, final boolean follow, final int position, final FollowAuthorCallback callback) {
        RequestParams rp = new RequestParams();
        rp.addProperty("author_id", authorId);
        if (follow) {
            rp.addProperty("op", "add");
        } else {
            rp.addProperty("op", "cancel");
        }
        rp.addProperty("user_id", AppPrefs.getUserId());
        rp.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("user/following", rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    callback.followAuthorSuccess(authorId, follow, position);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                if (callback != null) {
                    callback.followAuthorFailure(statusCode, msg);
                }
            }
        });
    }

    /**
     * Always asks the server for a new signature, unlike getUserSig, which returns a stored one
     * first.
     */
    public void updateUserSig(final UserSigCallback callback) {
        RequestParams rp = new RequestParams();
        rp.addProperty("identifier", AppPrefs.getUserId());
        apiClient.get("im/sig/update", rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The data must be a JSON string value; getAsString throws on a JSON object or
                // array.
                String userSig = result.getData().getAsString();
                AppPrefs.saveString("user_sig", userSig);
                if (callback != null) {
                    callback.getUserSigSuccess(userSig);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // A failed refresh still goes to getUserSigSuccess, carrying whatever signature
                // AppPrefs already holds, which can be empty.
                String userSig = AppPrefs.getUserSig();
                if (callback != null) {
                    callback.getUserSigSuccess(userSig);
                }
            }
        }, true);
    }

    /**
     * Cache first: a non-empty stored signature is returned at once with no request;
     * TextUtils.isEmpty treats null and "" alike, so both fall through to the im/sig request.
     */
    public void getUserSig(final UserSigCallback callback) {
        String sign = AppPrefs.getUserSig();
        if (!TextUtils.isEmpty(sign)){
            if (callback != null) {
                callback.getUserSigSuccess(sign);
            }
            return;
        }
        RequestParams rp = new RequestParams();
        rp.addProperty("identifier", AppPrefs.getUserId());
        apiClient.get("im/sig", rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                String userSig = result.getData().getAsString();
                AppPrefs.saveString("user_sig", userSig);
                if (callback != null) {
                    callback.getUserSigSuccess(userSig);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // The cache was empty when this call began, so this re-read yields a signature
                // only if one was saved while the request was in flight.
                String userSig = AppPrefs.getUserSig();
                if (callback != null) {
                    callback.getUserSigSuccess(userSig);
                }
            }
        }, true);
    }

    public void getFansActiveCount(final FansCountCallback callback) {
        RequestParams rp = new RequestParams();
        rp.addProperty("op", "getCount");
        rp.addProperty("user_id", AppPrefs.getUserId());
        rp.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("info/fansActive", rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Expects data to be a JSON object with an integer fans_count field.
                int count = result.getData().getAsJsonObject().get("fans_count").getAsInt();
                // callback is used without a null check in this method, so callers must pass one.
                callback.onFansCountSuccess(count);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                callback.onFansActiveFailure(statusCode, msg);
            }
        });
    }

    /**
     * userId is sent as the identifier parameter, and no userId parameter is added because
     * openName is null.
     */
    public void getGroupByUserId(String userId, final GroupListCallback callback) {
        getRandomGroup(userId, null, callback);
    }

    /**
     * openId goes out as identifier and openName, when non-empty, as userId.
     */
    public void getRandomGroup(final String openId, String openName, final GroupListCallback callback) {
        RequestParams rp = new RequestParams();
        // An empty or null openId ends the call with no request and no callback.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        rp.addProperty("identifier", openId);
        if (!TextUtils.isEmpty(openName)) {
            rp.addProperty("userId", openName);
        }
        apiClient.get("im/group/getRandom", rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                String json = ChatCallbackManager.getInstance().getGroupDetailInfoWarp(result.getData());
                // Gson returns null for null or empty JSON, which is reported as a failure with
                // code -1 and an empty message.
                GroupDetailInfo.GroupDetailInfoWarp warp = new Gson().fromJson(json, GroupDetailInfo.GroupDetailInfoWarp.class);
                if (warp == null) {
                    if (callback != null) {
                        callback.onGroupInfoFailure(-1, "");
                    }
                    return;
                }

                List<GroupDetailInfo> groups = warp.getGroups();
                // groups must be non-null, while null entries are skipped; for example [g1, null,
                // g2] writes g1 and g2 under their group ids.
                for (int i = 0; i < groups.size(); i++) {
                    GroupDetailInfo group = groups.get(i);
                    if (group != null) {
                        // A group whose id equals its chat room id is still stored below; the
                        // toast only shows both ids.
                        if (group.getGroupId().equals(group.getChatRoomId())) {
                            ToastUtils.showToast(BasicPresenter.this.context, group.getGroupId() + " : " + group.getChatRoomId());
                        }
                        ChatCallbackManager.getInstance().writeGroupDetail(group.getGroupId(), new Gson().toJson(group));
                    }
                }
                // Called once after the loop, so every group from this response is written before
                // the save is triggered.
                ChatCallbackManager.getInstance().triggerSaveGroupDetail();

                if (callback != null) {
                    callback.onGroupInfoSuccess(-1, warp);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // Only this exact server message passes openId to saveGroupDetailInfoMap, and that
                // happens before the caller's failure callback.
                if (TextUtils.equals(msg, "没有直播间")) {
                    ChatCallbackManager.getInstance().saveGroupDetailInfoMap(openId);
                }
                if (callback != null) {
                    callback.onGroupInfoFailure(statusCode, msg);
                }
            }
        });
    }
}
