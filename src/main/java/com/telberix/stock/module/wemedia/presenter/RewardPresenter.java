/*
 * Wraps the app's HTTP calls for rewards, prizes, live streams, recorded videos, chat groups, push
 * and tech settings, and the user session in one presenter. A public method builds a
 * RequestParams, in most cases stamped with the current user id and device UUID, and sends it
 * through the shared ApiHttpClient. It then handles the reply in an anonymous
 * APIJsonHttpResponseHandler, which parses the result data into a model and forwards it to a
 * caller-supplied callback. Every call is asynchronous, and the class holds no state beyond the
 * two fields set in the constructor. Lasting effects go to AppPrefs, MMKV and ChatCallbackManager.
 * Several models reach callers as Gson JSON strings rather than objects.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telberix.moudleplatform.callback.CompletionCallback;
import com.telberix.moudleplatform.callback.DetailCallback;
import com.telberix.moudleplatform.callback.ErrorWarningCallback;
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback;
import com.telberix.moudleplatform.callback.LiveListCallback;
import com.telberix.moudleplatform.callback.ListCallback;
import com.telberix.moudleplatform.callback.LivingDataCallback;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.moudleplatform.callback.PrizeDrawCallback;
import com.telberix.moudleplatform.callback.PrizeRecordCallback;
import com.telberix.moudleplatform.callback.RewardCallback;
import com.telberix.moudleplatform.callback.SendPrizeCallback;
import com.telberix.moudleplatform.callback.UserSigCallback;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.model.PushConfig;
import com.telberix.stock.module.mine.minepage.model.RewardWatch;
import com.telberix.stock.module.mine.minepage.model.RewardWrap;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.module.wemedia.model.chat.LiveInfo;
import com.telberix.stock.module.wemedia.model.chat.LivePlayUrl;
import com.telberix.stock.module.wemedia.model.chat.LiveV;
import com.telberix.stock.module.wemedia.model.chat.LiveVideoInfo;
import com.telberix.stock.module.wemedia.model.chat.LivingData;
import com.telberix.stock.module.wemedia.model.chat.ParamSendPrize;
import com.telberix.stock.module.wemedia.model.chat.PrizeRecordInfo;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayModel;
import com.tencent.live.model.PushModel;
import com.tencent.mmkv.MMKV;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.StockFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RewardPresenter {
    /**
     * Application context taken in the constructor. Every response handler is built with it, and
     * the toasts shown in this class use it.
     */
    Context context;
    /**
     * Shared client through which every request here is sent. Each method picks get, post2 or
     * post3 on it, depending on the endpoint.
     */
    ApiHttpClient apiClient;

    /**
     * Needs no arguments and no setup call: both fields come from static accessors, so a presenter
     * is ready to send requests as soon as it is constructed.
     */
    public RewardPresenter() {
        this.context = MyApplication.getContext();
        this.apiClient = ApiHttpClient.getInstance();
    }

    // 我的悬赏列表
    public void loadMyRewards(int page ,
                                int page_count ,
                                int status,
                                int sort_type ,
                                String sortField,
                                final RewardListCallback callback){
        // Builds the query for user/reward/my-list. The parsed RewardWrap goes back with the page
        // the caller asked for, so the caller can match replies to pages when several are in
        // flight.
        RequestParams params = new RequestParams();
        params.putInt("page" ,page);
        params.putInt("page_count" , page_count);
        params.putInt("status" , status);
        // Only exactly 1 is sent as 1. Every other value, including 0 and 2, is sent as -1.
        if (sort_type ==1){
            params.putInt("sort_type" , 1);
        }else {
            params.putInt("sort_type" , -1);
        }
        // sortField is added unchecked here, even when null or empty, unlike in
        // getPublicRewardListFull.
        params.addProperty("sort_field_name" , sortField);
        // user_id and open_uuid are read at call time rather than cached in the presenter, so a
        // change of logged-in user is picked up without building a new presenter.
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.get("user/reward/my-list", params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                // The base handler's own success handling runs first; the reply data is parsed
                // only after it.
                super.onSuccessResult(result);
                RewardWrap rewardWarp = RewardWrap.getRewardWarp(result.getData());
                // With a null callback the reply is still parsed and then dropped.
                if (callback != null) {
                    callback.onRewardsLoaded(rewardWarp , page);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    // The server's code is dropped and -1 is passed instead; only the message
                    // reaches the caller.
                    callback.onError(msg, -1);
                }
            }
        }, RequestUrl.REWARD);
    }
    // 添加悬赏提问
    public void addReward(String question,
                          double money,
                          String vid,
                          boolean is_public,
                          boolean is_anonymous,
                          int tech_kind,
                          String stock_name,
                          String stock_code,
                          RewardCallback callback){
        // Posts a new reward question. The amount is converted before sending, and the stock
        // fields are attached for only one tech_kind.
        RequestParams params = new RequestParams();
        params.addProperty("question" ,question);
        // money is multiplied by 100 and stays a double with no rounding. An amount of 12.5 goes
        // out as 1250.0, and 0.125 goes out as 12.5.
        params.putDouble("money" , money*100);
        params.addProperty("vid" , vid);
        params.putInt("tech_kind" , tech_kind);
        // stock_code and stock_name are sent only when tech_kind is 1. For any other kind they are
        // left off, even if given.
        if (tech_kind == 1){
            params.addProperty("stock_code" , stock_code);
            params.addProperty("stock_name" , stock_name);
        }

        if (is_public){
            params.putInt("is_public" , 1);
        }else {
            params.putInt("is_public" , 0);
        }
        // The mapping here runs the other way from is_public: is_anonymous true is sent as 0, and
        // false is sent as 1.
        if (is_anonymous){
            params.putInt("is_anonymous" , 0);
        }else {
            params.putInt("is_anonymous" , 1);
        }
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.post2("user/reward/add" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Success hands the caller the result's debug message, not its data.
                callback.addRewardSuccess(result.getDebugMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    // As in the list calls, the server code is replaced by -1.
                    callback.addRewardFailure(msg, -1);
                }
            }
        } , RequestUrl.REWARD);
    }
    // 详情点赏
    public void sendPrize(ParamSendPrize paramSendPrize , final PrizeDrawCallback prizeCallback){
        // Posts a prize sent from a detail page. Both money fields are scaled by 100 here, whereas
        // sendMediaPrize sends the same ParamSendPrize fields unscaled.
        RequestParams params = new RequestParams();
        params.addProperty("target_id" ,paramSendPrize.target_id);
        // For example, unit_price 2.0 with present_count 3 and total_fee 6.0 goes out as
        // unit_price 200.0 and total_fee 600.0. present_count is not scaled, and total_fee is not
        // recomputed from the other two.
        params.putDouble("total_fee" , paramSendPrize.total_fee*100);
        params.addProperty("comment" , paramSendPrize.comment);
        params.putInt("action_type" , paramSendPrize.action_type);
        params.addProperty("article_id" , paramSendPrize.article_id);
        params.addProperty("article_name" , paramSendPrize.article_name);
        params.putDouble("unit_price" , paramSendPrize.unit_price*100);
        params.putInt("present_count" , paramSendPrize.present_count);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.post2("user/prize/send-prize" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Each of the four fields below is read only when it is present and not JSON null;
                // otherwise a default is used. A reply data of {} therefore yields balance "0.00",
                // has_perm false, 0 days and an empty comment.
                JsonObject asJsonObject = result.getData().getAsJsonObject();
                String user_balance = asJsonObject.has("user_balance") && !asJsonObject.get("user_balance").isJsonNull() ?
                        asJsonObject.get("user_balance").getAsString() : "0.00";

                boolean has_perm = asJsonObject.has("has_perm") && !asJsonObject.get("has_perm").isJsonNull() ?
                        asJsonObject.get("has_perm").getAsBoolean() : false;
                int add_days = asJsonObject.has("add_days") && !asJsonObject.get("add_days").isJsonNull() ?
                        asJsonObject.get("add_days").getAsInt() : 0;
                String comment = asJsonObject.has("comment") && !asJsonObject.get("comment").isJsonNull() ?
                        asJsonObject.get("comment").getAsString() : "";
                if (prizeCallback != null) {
                    // The result code is passed on success as well, next to the parsed fields.
                    prizeCallback.onPrizeSent(result.getCode(), has_perm , user_balance ,add_days ,comment);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (prizeCallback != null){
                    // Unlike the reward calls, this failure path passes the server's real code
                    // through to the caller.
                    prizeCallback.sendPrizeFailure(code , msg);
                }
            }
        } , RequestUrl.REWARD);
    }

    // 全功能的公开悬赏列表
    public void getPublicRewardListFull(int page ,
                                        int page_count ,
                                        long create_ts ,
                                        int sort_type ,
                                        String sortField ,
                                        boolean filterMine,
                                        boolean filterFollowV,
                                        int status ,
                                        String vid,
                                        String stockCode,
                                        final RewardListCallback callback){
        // The general form behind loadRewardsByAuthor and getPublicRewardList. Optional filters
        // are added only when they carry a value, so the server sees no key at all rather than an
        // empty or zero one.
        RequestParams params = new RequestParams();
        params.putInt("page" ,page);
        params.putInt("page_count" , page_count);
        // A create_ts of 0 or below is left off, so 0 means no timestamp filter.
        if (create_ts > 0L)
            params.putLong("create_ts" ,create_ts);
        // The sort direction is collapsed to 1 or -1, exactly as in loadMyRewards.
        if (sort_type ==1){
            params.putInt("sort_type" , 1);
        }else {
            params.putInt("sort_type" , -1);
        }
        // Only null is filtered out. An empty string, as loadRewardsByAuthor passes, is still sent
        // as an empty sort_field_name.
        if (sortField != null)
            params.addProperty("sort_field_name" , sortField);
        // is_mine and is_follow_v are always sent, as 1 or 0, unlike the value filters around
        // them.
        if (filterMine) {
            params.putInt("is_mine", 1);
        } else {
            params.putInt("is_mine" , 0);
        }
        // A status of 0 or below is left off; getPublicRewardList relies on this by passing 0.
        if (status > 0)
            params.putInt("status" , status);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves vid or stock_code off
        // the request.
        if (!TextUtils.isEmpty(vid))
            params.addProperty("vid" , vid);
        if (!TextUtils.isEmpty(stockCode))
            params.addProperty("stock_code" , stockCode);
        if (filterFollowV)
            params.putInt("is_follow_v", 1);
        else
            params.putInt("is_follow_v", 0);
        apiClient.get("user/reward/public-list", params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                RewardWrap rewardWarp = RewardWrap.getRewardWarp(result.getData());
                if (callback != null) {
                    // page is the caller's own value echoed back, not read from the reply.
                    callback.onRewardsLoaded(rewardWarp, page);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    callback.onError(msg , -1);
                }
            }
        } , RequestUrl.REWARD);
    }

    // 公开悬赏列表
    public void loadRewardsByAuthor(int page ,
                                    int page_count ,
                                    long create_ts ,
                                    int status ,
                                    String vid,
                                    final RewardListCallback callback){
        // Fixes sort_type at -1 and sortField at "", turns both filter flags off and passes an
        // empty stock code. Of these, the empty sortField is still sent, while the checks in
        // getPublicRewardListFull drop the empty stock code.
        getPublicRewardListFull(page, page_count, create_ts, -1,
                "" ,false, false, status, vid, "", callback);
    }

    // 支持Mine
    public void getPublicRewardList(int page ,
                                    int page_count ,
                                    long create_ts ,
                                    int sort_type ,
                                    String sortField,
                                    boolean filterMine,
                                    boolean filterFollowV,
                                    String stockCode,
                                    final RewardListCallback callback){
        // Passes status 0 and an empty vid, and getPublicRewardListFull leaves both off the
        // request. The result is filtered only by the time, sort, mine, follow and stock
        // arguments.
        getPublicRewardListFull(page, page_count,
                create_ts,
                sort_type, sortField, filterMine, filterFollowV,
                0,
                "",
                stockCode,
                callback);
    }

    /**
     * Receives the reply of every reward list call in this class. onRewardsLoaded gets the page
     * number the caller asked for. As called here, onError always gets -1 as its code rather than
     * the server's code.
     */
    public interface RewardListCallback{
        void onRewardsLoaded(RewardWrap rewardWrap , int page);
        void onError(String msg , int code);
    }
    // 观看悬赏
    public void watchReward(String id , final RewardWatchCallback callback){
        // Posts the reward id to user/reward/watch-reward and hands back the parsed RewardWatch.
        // Failures reach the caller with code -1.
        RequestParams params = new RequestParams();
        params.addProperty("id" , id);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.post2("user/reward/watch-reward" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                RewardWatch reWardWatch = RewardWatch.getReWardWatch(result.getData());
                if (callback != null) {
                    callback.onWatchSuccess(reWardWatch);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onWatchFailure(msg , -1);
                }
            }
        } , RequestUrl.REWARD );
    }
    // 观看悬赏回调
    public interface RewardWatchCallback{
        void onWatchSuccess(RewardWatch reWardWatch);
        void onWatchFailure(String msg , int code);
    }

    // 我的悬赏
    public void loadAuthorRewards(int status,
                                   int page ,
                                   int page_count ,
                                   final RewardListCallback callback){
        // Handles the reply the same way as loadMyRewards, but against user/reward/my-ask-reward
        // and with no sorting parameters. status is always sent, 0 included.
        RequestParams params = new RequestParams();
        params.putInt("status" , status);
        params.putInt("page" , page);
        params.putInt("page_count" , page_count);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.get("user/reward/my-ask-reward" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                RewardWrap rewardWarp = RewardWrap.getRewardWarp(result.getData());
                if (callback != null) {
                    callback.onRewardsLoaded(rewardWarp , page);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onError(msg , -1);
                }
            }
        } , RequestUrl.REWARD);
    }

    // 回答我的悬赏
    public void answerReward(String id ,
                             String answer,
                             final RewardCallback callback){
        // Reuses RewardCallback, so the outcome of an answer arrives through addRewardSuccess and
        // addRewardFailure, the same methods addReward uses. Success carries the debug message.
        RequestParams params = new RequestParams();
        params.addProperty("id" ,id);
        params.addProperty("answer" , answer);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
            apiClient.post2("user/reward/answer-reward" , params , new APIJsonHttpResponseHandler(context){
                @Override
                public void onSuccessResult(APIResult result) {
                    super.onSuccessResult(result);
                    callback.addRewardSuccess(result.getDebugMsg());
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    if (callback != null)
                        callback.addRewardFailure(msg , -1);
                }
            } , RequestUrl.REWARD);
    }
    // 确认扫码 token
    public void sureScanToken(String token ,
                              String action ,
                              final TokenCallback callback){
        // Sends a scanned token together with the action to apply to it. The success callback gets
        // the debug message, and a failure passes the server's code through.
        RequestParams params = new RequestParams();
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        params.addProperty("token" , token);
        params.addProperty("action" , action);
        apiClient.post2("user/scan/sure-token" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    callback.onTokenSuccess(result.getDebugMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onTokenFailure(code, msg);
                }
            }
        } ,RequestUrl.REWARD );
    }
    /**
     * Unlike RewardListCallback and the other message-first callbacks here, onTokenFailure takes
     * the code first and the message second.
     */
    public interface TokenCallback{
        void onTokenSuccess(String msg);
        void onTokenFailure(int code , String msg);
    }

    // 获取推流地址
    // title：直播间标题
    // new_type 为 2 或 4 时为语音，大于 2 时 free 为 1
    public void getPushUrl(String title ,
                           int new_type,
                           final PushUrlCallback callback){
        // Requests a push URL for a new live room titled by the caller and returns the parsed
        // PushModel.
        RequestParams params = new RequestParams();
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        params.addProperty("title" , title);

        // When sent, is_voice is always true. For types other than 2 and 4 the key is absent, not
        // false.
        if (new_type == 2 || new_type == 4){
            params.addProperty("is_voice" , true);
        }
        // free is always sent. Type 1 gets no is_voice and free 0, type 3 gets no is_voice and
        // free 1, and type 4 gets both.
        if (new_type >2){
            params.putInt("free" , 1);
        }else {
            params.putInt("free" , 0);
        }

        apiClient.get("user/live/get-push-url",params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                    // The PushModel is passed as an object, unlike the play URL calls, which pass
                    // JSON strings.
                    PushModel pushModel = PushModel.getPushModel(result.getData());
                    if (callback != null) {
                        callback.getPushUrlSuccess(pushModel);
                    }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.getPushUrlFailure(msg , -1);
                }
            }
        } , RequestUrl.REWARD);
    }
    // 直播源地址回调
    public interface PushUrlCallback{
        void getPushUrlSuccess(PushModel pushModel);
        void getPushUrlFailure(String msg , int code);
    }

    // 获取直播播放地址
    public void getLivePlayUrl(String vid,
                               final PlayUrlCallback playCallback){
        // Asks for a live play URL with get_reward_rank set and reports the parsed PlayModel data
        // as a Gson JSON string.
        RequestParams params = new RequestParams();
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        params.addProperty("vid" , vid);
        params.addProperty("get_reward_rank" , true);
        apiClient.get("user/live/get-play-url",params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                PlayModel.DataBean playModel = PlayModel.getPlayModel(result.getData());
                if (playCallback != null) {
                        playCallback.getPlayUrlSuccess(new Gson().toJson(playModel));
                }
            }

            @Override
            public void onSuccess(int code, APIResult result, String msg) {
                super.onSuccess(code, result, msg);
                try{
                    PlayModel.DataBean playModel = PlayModel.getPlayModel(result.getData());
                    if (playModel == null) return;
                    if (playCallback != null) {
                        playCallback.getPlayUrlFailure(new Gson().toJson(playModel) ,
                                result.getCode() ,
                                result.getMsg());
                    }
                }catch (Exception e){

                }
            }
        } , RequestUrl.REWARD);

    }

    // 获取直播列表
    public void getLiveList(int type,
                            int page ,
                            String vid ,
                            final LiveListCallback callback){
        // Fetches live rooms 20 at a time: type goes out as the status parameter and vid under the
        // key sid. The page argument is handed back in both callbacks.
        RequestParams params = new RequestParams();
        params.putInt("status" , type);
        params.putInt("page_count" ,20);
        params.addProperty("sid" , vid);
        apiClient.get("user/live/get-live-list",params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                LiveInfo liveInfo = LiveInfo.getLiveInfo(result.getData());
                if (callback != null) {
                    // The parsed LiveInfo is serialised back to JSON with Gson before it is handed
                    // on.
                    callback.getLiveListSuccess(page ,new Gson().toJson(liveInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    // Unlike the reward lists, this failure passes the page, the server's code and
                    // the message.
                    callback.getLiveListFailure(page ,code , msg);
                }
            }
        } , RequestUrl.REWARD);
    }

    // 获取v的直播状态
    public void getVLive(String vid ,
                         final LiveVCallback callback){
        // Looks up a live status by vid alone; no user_id or open_uuid is attached to this
        // request.
        RequestParams params = new RequestParams();
        params.addProperty("vid" ,vid);
        apiClient.get("user/live/get-v-live",params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                LiveV liveV = LiveV.getLiveV(result.getData());
                if (callback != null)
                    callback.onLiveVSuccess(liveV);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onLiveVFailure(code , msg);
                }
            }
        },RequestUrl.REWARD );
    }
    // 获取v的直播状态回调
    public interface LiveVCallback{
        void onLiveVSuccess(LiveV liveV);
        void onLiveVFailure(int code ,String msg);
    }

    // 获取用户录播的视频列表
    public void getVideoList(int page,
                             String vid,
                             int source,
                             final VideoListCallback callback){
        // Fetches recorded videos 20 per page, with source sent as given. The page number is
        // echoed back to onVideoListSuccess.
        RequestParams params = new RequestParams();
        params.putInt("page" , page);
        params.putInt("page_count" , 20);
        params.addProperty("vid" , vid);
        params.putInt("source" , source);
        apiClient.get("user/video/video-list",params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                LiveVideoInfo videoInfo = LiveVideoInfo.getVideoInfo(result.getData());
                if (callback != null)
                    callback.onVideoListSuccess(page ,videoInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onVideoListFailure(code , msg);
                }
            }
        } , RequestUrl.REWARD);
    }
    // 获取用户录播的视频列表回调
    public interface VideoListCallback{
        void onVideoListSuccess(int page,LiveVideoInfo liveVideoInfo);
        void onVideoListFailure(int code ,String msg);
    }

    // 获取视频播放地址

    /**
     * @param file_id 视频文件id
     * @param course_id 课程id，为空时不传
     */
    public void getVideoPlayUrl(String file_id,
                                String course_id,
                                final LegacyPlayUrlCallback playCallback){
        // Asks for a video play URL along with extra related data, and hands the parsed
        // LivePlayUrl on as a Gson JSON string.
        RequestParams params = new RequestParams();
        params.addProperty("file_id" , file_id);
        if (!TextUtils.isEmpty(course_id)){
            params.addProperty("course_id" , course_id);
        }
        params.putInt("get_other_videos" , 1); // 是否返回其他视频
        params.putInt("get_follow_status" , 1); // 是否返回关注状态
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.get("user/video/get-play-url",params ,new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                LivePlayUrl playUrl = LivePlayUrl.getPlayUrl(result.getData());

                if (playCallback != null){
                            playCallback.getPlayUrlSuccess(
                                    new Gson().toJson(playUrl)
                            );
                }
            }

            @Override
            public void onSuccess(int code, APIResult result, String msg) {
                super.onFailure(code, msg);
                try{
                    // The same parse is repeated here and routed to getPlayUrlFailure. This
                    // LegacyPlayUrlCallback takes code, message and then JSON, the reverse of the
                    // JSON-first order used in getLivePlayUrl. A null model sends nothing, and
                    // exceptions are swallowed.
                    LivePlayUrl playUrl = LivePlayUrl.getPlayUrl(result.getData());
                    if (playUrl == null) return;
                    if (playCallback != null) {
                        playCallback.getPlayUrlFailure(
                                result.getCode(),
                                msg,
                                new Gson().toJson(playUrl)
                        );
                    }
                }catch (Exception e){

                }

            }
        } ,RequestUrl.REWARD );
    }

    // 获取随机群
    public void getRandomGroup(int type,
                               String timeStamp,
                               final ErrorWarningCallback callback){
        // Requests random groups ten at a time, with type sent as the page number. version is sent
        // only when type is not 1, so page 1 goes without it.
        RequestParams params = new RequestParams();
        params.putInt("page" , type);
        params.putInt("page_count" , 10);
        if (type != 1){
            params.addProperty("version" , timeStamp);
        }
        // No RequestUrl argument is given here, so this call uses a different get overload from
        // the reward calls.
        apiClient.get("im/group/getRandom" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                GroupDetailInfo.GroupDetailInfoWarp groupDetailInfoWarp = GroupDetailInfo.getGroupDetailInfoWarp(result.getData());
                // A reply that parses to null is reported through onWarning with code -1 and an
                // empty message, the same method a request failure uses.
                if (groupDetailInfoWarp == null) {
                    if (callback != null){
                        callback.onWarning(-1 , "");
                    }
                }else {
                    if (callback != null){
                        callback.onError(type ,new Gson().toJson(groupDetailInfoWarp));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onWarning(code ,msg);
                }
            }
        });
    }
    // 获取用户打赏
    public void getPrizeRecord(int prizeType,
                               String article_id,
                               int page,
                               final PrizeRecordCallback prizeRecordCallback){
        // Lists prize records for an article, 20 per page, passing the page back with the JSON
        // result.
        RequestParams params = new RequestParams();
        // prizeType 0 is sent as action_type 20, and any other value, whether 1 or 5, is sent as
        // 21.
        params.putInt("action_type" , prizeType == 0?20:21);
        params.addProperty("article_id" , article_id);
        params.putInt("page" , page);
        params.putInt("page_count" , 20);
        apiClient.get("user/prize/prize-record" ,params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                PrizeRecordInfo prizeRecordInfo = PrizeRecordInfo.getPrizeRecordInfo(result.getData());
                if (prizeRecordCallback != null){
                    prizeRecordCallback.getPrizeRecordSuccess(page,new Gson().toJson(prizeRecordInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (prizeRecordCallback != null){
                    prizeRecordCallback.getPrizeRecordFailure(code , msg);
                }
            }
        } , RequestUrl.REWARD);
    }
    // 公众号点赏
    public void sendMediaPrize(ParamSendPrize prize,
                               final SendPrizeCallback sendPrizeCallback){
        // Unlike sendPrize, this sends unit_price and total_fee exactly as held in ParamSendPrize,
        // with no scaling by 100. No comment or article fields are sent, and success carries no
        // data back.
        RequestParams params = new RequestParams();
        params.addProperty("target_id" , prize.target_id);
        params.putDouble("unit_price" ,prize.unit_price);
        params.putInt("present_count" , prize.present_count);
        params.putDouble("total_fee" ,prize.total_fee); // 总共花费
        params.putInt("action_type" , prize.action_type);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.post2("user/prize/prize-media" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (sendPrizeCallback != null){
                    sendPrizeCallback.sendPrizeSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (sendPrizeCallback != null){
                    sendPrizeCallback.sendPrizeFailure(code , msg);
                }
            }
        } , RequestUrl.REWARD);
    }
    // 消息推送设置
    public void setPushConfig(int kind , int status ){
        // Fire and forget: both handler methods only run the base class behaviour, and this method
        // takes no callback.
        RequestParams params = new RequestParams();
        params.putInt("kind" , kind);
        params.putInt("status" , status);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.post2("user/config/set-push-config" ,params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        },RequestUrl.REWARD);
    }
    // 获取消息推送设置信息
    public void getPushConfig(String fields ,
                              final PushConfigCallback callback){
        // fields is passed through as given. Only a success reaches the callback; a failure is
        // handled by the base handler alone.
        RequestParams params = new RequestParams();
        params.addProperty("fields" , fields);
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        apiClient.get("user/config/get-push-config" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null)
                    callback.onPushConfig(PushConfig.getPushConfig(result.getData()));
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        } ,RequestUrl.REWARD);
    }

    public interface PushConfigCallback{
        void onPushConfig(PushConfig pushConfig);
    }

    // 设置技术配置
    public void setTechConfig(String config ,
                              final TechConfigCallback callback){
        // Posts the tech config string as given. Success forwards the result's code and debug
        // message, and failure forwards the server's code and message.
        RequestParams params = new RequestParams();
        params.addProperty("user_id" ,AppPrefs.getUserId());
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        params.addProperty("config" , config);
        apiClient.post2("user/config/set-tech-config", params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null)
                    callback.onTechConfigSuccess(result.getCode() ,result.getDebugMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null)
                    callback.onTechConfigFailure(code , msg);
            }
        } ,RequestUrl.REWARD);
    }

    /**
     * Both methods take the code first; success receives the result's code rather than a fixed
     * value.
     */
    public interface TechConfigCallback{
        void onTechConfigSuccess(int code ,String msg);
        void onTechConfigFailure(int code, String msg);
    }



    // 根据userId得到对应ID的详情
    public void getGroupByUserId(String identifier,
                                 String userId,
                                 final String tag,
                                 final DetailCallback callback){
        // Fetches group details from the same im/group/getRandom endpoint as getRandomGroup, keyed
        // by identifier and an optional userId. Every returned group is written through
        // ChatCallbackManager before the caller is answered.
        RequestParams params = new RequestParams();
        // An empty or null identifier returns at once with no request and no callback, so a caller
        // waiting on its tag hears nothing.
        if (TextUtils.isEmpty(identifier))
            return;
        params.addProperty("identifier" , identifier);
        if (!TextUtils.isEmpty(userId)){
            params.addProperty("userId" ,userId);
        }
        apiClient.get("im/group/getRandom", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // ChatCallbackManager first turns the raw data into a JSON string, and only then
                // does Gson parse it into the wrapper.
                GroupDetailInfo.GroupDetailInfoWarp groupDetailInfoWarp =
                        new Gson().fromJson(ChatCallbackManager.getInstance().getGroupDetailInfoWarp(result.getData()), GroupDetailInfo.GroupDetailInfoWarp.class);
                if (groupDetailInfoWarp == null){
                    // The caller's tag is passed back on every path, so one callback can serve
                    // several lookups at once.
                    if (callback != null)
                        callback.onDetailFailure(-1 , tag , "");
                }else {
                    List<GroupDetailInfo> groups = groupDetailInfoWarp.getGroups();
                    for (int i=0 ;i <groups.size() ;i++){
                        GroupDetailInfo groupDetailInfo = groups.get(i);
                        if (groupDetailInfo != null){
                            // A toast showing both ids appears whenever a group's id equals its
                            // chat room id; the group is still written below.
                            if (groupDetailInfo.getGroupId().equals(groupDetailInfo.getChatRoomId())){
                                ToastUtils.showToast(RewardPresenter.this.context , groupDetailInfo.getGroupId() +" : " + groupDetailInfo.getChatRoomId());
                            }
                            // Each non-null group is written as JSON under its group id, and null
                            // entries are skipped.
                            ChatCallbackManager.getInstance().
                                    writeGroupDetail(groupDetailInfo.getGroupId() ,
                                            new Gson().toJson(groupDetailInfo));
                        }
                    }
                    // The save is triggered once after the loop, not once per group, however many
                    // groups the reply held.
                    ChatCallbackManager.getInstance().triggerSaveGroupDetail();
                    if (callback != null){
                        callback.onDetailSuccess(-1 ,tag, new Gson().toJson(groupDetailInfoWarp));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Only this exact server message passes the identifier to saveGroupDetailInfoMap.
                // Any other failure just reaches the callback.
                if (TextUtils.equals(msg, "没有直播间")) {
                    ChatCallbackManager.getInstance()
                            .saveGroupDetailInfoMap(identifier);
                }
                if (callback != null){
                    callback.onDetailFailure(code ,tag, msg);
                }
            }
        });
    }

    // 加入群
    public void addGroupMember(String groupId,
                               String chatroomId,
                               final String tag,
                               final DetailCallback callback){
        // Adds the current user, read from AppPrefs, as a member of the given group and chat room.
        // Success reports code -1 with the tag and null data.
        RequestParams params = new RequestParams();
        params.addProperty("groupId" , groupId);
        params.addProperty("memberId" , AppPrefs.getUserId());
        params.addProperty("chatroomId" , chatroomId);
        apiClient.post3("im/group/addGroupMember", params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null){
                    callback.onDetailSuccess(-1 ,tag, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    callback.onDetailFailure(code, tag, msg);
                    // The failure toast sits inside the callback check, so a null callback shows
                    // nothing; an empty message also shows no toast.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(RewardPresenter.this.context, msg);
                    }
                }
            }
        });
    }

    // 获取 IM id 列表，第二组保存为视频列表
    public void applyJoinGroup(final ListCallback callback){
        // Fetches the IM id lists. The first array in the reply goes to the caller as group ids,
        // and the second is stored in MMKV as the video list.
        RequestParams requestParams = new RequestParams();

        // passwd is the current time in milliseconds, then a fixed string, then 20 random
        // alphanumeric characters, so it differs on every call.
        String passwd = System.currentTimeMillis() + "PASSWD_SALT_PLACEHOLDER" +
                StockFormatUtils.randomAlphanumeric(20);
        requestParams.addProperty("passwd" , passwd);

        apiClient.post2("user/action/get-im-id-list", requestParams , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                try{
                    JsonObject asJsonObject = (JsonObject)result.getData();
                    List<JsonElement> list = new ArrayList<>();
                    // The arrays are picked by position, not by key. This relies on Gson's
                    // JsonObject keeping entries in the order they were parsed.
                    for(Map.Entry<String,JsonElement> entry : asJsonObject.entrySet()) {
                        list.add(entry.getValue());
                    }
                    List<String> groups = new ArrayList<>();
                    for (int i=0 ;i< list.get(0).getAsJsonArray().size() ;i++){
                        groups.add(list.get(0).getAsJsonArray().get(i).getAsString());
                    }
                    // The callback fires before the videos are read. A reply with one entry still
                    // delivers the groups, then fails at list.get(1) and saves no videos. A reply
                    // with no entries fails before any callback.
                    if (callback != null){
                        callback.onSuccess(groups);
                    }
                    List<String> videos = new ArrayList<>();
                    for (int i=0 ; i< list.get(1).getAsJsonArray().size(); i ++){
                        videos.add(list.get(1).getAsJsonArray().get(i).getAsString());
                    }

                    // Stored in the PublicPreferences MMKV instance under key video as a JSON
                    // array string, replacing any earlier value.
                    MMKV.mmkvWithID("PublicPreferences").putString("video",new Gson().toJson(videos));
                }catch (Exception e){
                    // A parse error is only logged, and the caller is not told.
                    ThrowableExtension.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.onFailure(code , msg);
                }
            }
        } , RequestUrl.REWARD);
    }


    public void loginOut(String mobile){
        // Sends the mobile number and device UUID to log out. Local state is cleared only after
        // the server confirms; a failure only shows its message as a toast.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.post3("user/logout", requestParams, new APIJsonHttpResponseHandler(context){
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.showToast(RewardPresenter.this.context ,msg);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Teardown order: platform logout first, then user_sig is blanked, then the rest
                // of the user data is cleared, and finally both check-pair lists are replaced with
                // empty ones.
                PlatformManager.getInstance().loginOut(MyApplication.getContext());
                // user_sig is the same key under which getUserSig's network path saves a fresh
                // signature.
                AppPrefs.saveString("user_sig", null);
                AppPrefs.clearUserData();
                AppPrefs.saveCheckPairs(new ArrayList<>() ,new ArrayList<>());
            }
        });
    }

    public void getUserSig( UserSigCallback callback){
        // Cache first: a non-empty stored signature is returned at once, without any request.
        String userSig = AppPrefs.getUserSig();
        if (!TextUtils.isEmpty(userSig)){
            if (callback != null)
                callback.getUserSigSuccess(userSig);
            return;
        }
        RequestParams params = new RequestParams();
        params.addProperty("identifier" , AppPrefs.getUserId());
        apiClient.get("im/sig", params, new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The data is read as a plain string and saved before the callback fires.
                String sig = result.getData().getAsString();
                AppPrefs.saveString("user_sig", sig);
                if (callback != null)
                    callback.getUserSigSuccess(sig);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure the stored value still goes through getUserSigSuccess, so the caller
                // may receive an empty or null signature rather than an error.
                String userSig = AppPrefs.getUserSig();
                if (callback != null)
                    callback.getUserSigSuccess(userSig);
            }
        } , true);
    }

    public void updateGroupInfo(String groupId,
                                Pair pair,
                                final CompletionCallback callback){
        // pair.first becomes the parameter name and pair.second its value, both through toString,
        // so neither may be null. A pair of ("name", "Test") is sent as name=Test alongside
        // groupId.
        RequestParams params = new RequestParams();
        params.addProperty("groupId" , groupId);
        params.addProperty(pair.first.toString(), pair.second.toString());

        apiClient.post3("im/group/updateGroupInfo" ,params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Success shows the debug message as a toast before telling the callback.
                ToastUtils.showToast(RewardPresenter.this.context , result.getDebugMsg());
                if (callback != null)
                    callback.onCompleted();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The server's code is dropped; the callback always gets -1.
                if (callback != null)
                    callback.onFailure(-1 ,msg);
            }
        });

    }

    public void setInfoFansActiveLiving( String broker_id ,
                                         final LivingDataCallback callback){
        // Requests live data for broker_id, which is sent as author_id, with getLiveConf set to
        // true.
        RequestParams params = new RequestParams();
        params.addProperty("user_id" , AppPrefs.getUserId());
        params.addProperty("author_id" , broker_id);
        params.addProperty("open_uuid" , DeviceInfoUtil.getUuid());
        params.addProperty("getLiveConf" , true);
        apiClient.get("info/fansActiveLiving" , params , new APIJsonHttpResponseHandler(context){
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null){
                    // Parsing happens only when a callback exists. A parse failure is reported as
                    // code 500 with a fixed message instead of being thrown.
                    try{
                        String livingData = new Gson().toJson(LivingData.getLivingData(result.getData()));
                        callback.getLivingDataSuccess(livingData);
                    }catch (Exception e){
                        ThrowableExtension.printStackTrace(e);
                        callback.getLivingDataFailure(500 , "数据解析失败");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null){
                    callback.getLivingDataFailure(code ,msg);
                }
            }
        });
    }

}
