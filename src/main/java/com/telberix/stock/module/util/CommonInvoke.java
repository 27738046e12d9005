/*
 * Exposes the app's presenters through methods that mostly take plain strings and convert them
 * with Integer.valueOf, Double.valueOf, Boolean.valueOf or Gson before delegating. Signature and
 * group lookups go through BasicPresenter from this package, then trigger a PlatformManager login
 * or a ChatCallbackManager save. Payment, reward, prize, live-list, group and logout calls are
 * forwarded to a new PayPresenter or RewardPresenter along with the caller's callback. Two methods
 * read AppConfig and return JSON strings, and navToStockHK starts an activity. Each delegating
 * method creates a new presenter, and the class has no fields, so nothing is kept between calls.
 */
package com.telberix.stock.module.util;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.moudleplatform.callback.CompletionCallback;
import com.telberix.moudleplatform.callback.DetailCallback;
import com.telberix.moudleplatform.callback.ErrorWarningCallback;
import com.telberix.moudleplatform.callback.FollowAuthorCallback;
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback;
import com.telberix.moudleplatform.callback.LiveListCallback;
import com.telberix.moudleplatform.callback.LivingDataCallback;
import com.telberix.moudleplatform.callback.ListCallback;
import com.telberix.moudleplatform.callback.PayCallback;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.moudleplatform.callback.PrizeDrawCallback;
import com.telberix.moudleplatform.callback.PrizeRecordCallback;
import com.telberix.moudleplatform.callback.RewardCallback;
import com.telberix.moudleplatform.callback.SendPrizeCallback;
import com.telberix.moudleplatform.callback.UserSigCallback;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.module.wemedia.model.chat.ParamSendPrize;
import com.telberix.stock.module.wemedia.model.pay.PayData;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.telberix.stock.module.wemedia.presenter.PayPresenter;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;

import java.util.Collection;
import java.util.List;

public class CommonInvoke {

    /**
     * Forces a new signature through updateUserSig; because BasicPresenter reports a failed
     * refresh through getUserSigSuccess too, loginTIM runs after either outcome.
     */
    public void getUpdateSig(final Context context) {
        BasicPresenter presenter = new BasicPresenter(context);
        presenter.updateUserSig(new BasicPresenter.UserSigCallback() {
            @Override
            public void getUserSigSuccess(String userSig) {
                PlatformManager.getInstance().loginTIM(context);
            }

            // BasicPresenter never calls onUserSigFailure, so this empty body is not reached.
            @Override
            public void onUserSigFailure(int code, String msg) {

            }
        });
    }

    /**
     * Uses the stored signature when one exists, so loginTIM can run without any request; a failed
     * request also ends in loginTIM.
     */
    public void getUserSign(final Context context) {
        BasicPresenter presenter = new BasicPresenter(context);
        presenter.getUserSig(new BasicPresenter.UserSigCallback() {
            @Override
            public void getUserSigSuccess(String userSig) {
                PlatformManager.getInstance().loginTIM(context);
            }

            @Override
            public void onUserSigFailure(int code, String msg) {

            }
        });
    }

    /**
     * names is the user id sent as identifier, while ids is only the key given to
     * editNameSuccessSave; an empty names sends nothing and calls neither callback method.
     */
    public void getGroupByUserIdName(final String names, final String ids, final Context context) {
        BasicPresenter presenter = new BasicPresenter(context);
        presenter.getGroupByUserId(names, new BasicPresenter.GroupListCallback() {
            @Override
            public void onGroupInfoSuccess(int code, GroupDetailInfo.GroupDetailInfoWarp warp) {
                // The warp is turned back into JSON because editNameSuccessSave takes a string.
                String json = new Gson().toJson(warp);
                ChatCallbackManager.getInstance().editNameSuccessSave(ids, json, context);
            }

            @Override
            public void onGroupInfoFailure(int code, String msg) {

            }
        });
    }

    /**
     * Runs the same request and save as getGroupByUserIdName.
     */
    public void getGroupByUserIdImage(final String names, final String ids, final Context context) {
        BasicPresenter presenter = new BasicPresenter(context);
        presenter.getGroupByUserId(names, new BasicPresenter.GroupListCallback() {
            @Override
            public void onGroupInfoSuccess(int code, GroupDetailInfo.GroupDetailInfoWarp warp) {
                String json = new Gson().toJson(warp);
                ChatCallbackManager.getInstance().editNameSuccessSave(ids, json, context);
            }

            @Override
            public void onGroupInfoFailure(int code, String msg) {

            }
        });
    }

    /**
     * Fully qualified because this package has its own BasicPresenter class.
     */
    public void getIsTradeday(Context context) {
        com.telberix.stock.module.base.presenter.BasicPresenter presenter = new com.telberix.stock.module.base.presenter.BasicPresenter(context);
        presenter.checkTradeDay();
    }

    /**
     * 消费打赏交易
     */
    public void payInside(Context context, String tradefee, String goods_name, String channel, String data,PayCallback callback) {
        // tradefee must parse as a double and channel as an int, or valueOf throws
        // NumberFormatException; for example "6.6" and "1" become 6.6 and 1.
        PayData pay = new Gson().fromJson(data,PayData.class);
        new PayPresenter(context).transfer(Double.valueOf(tradefee), goods_name, Integer.valueOf(channel), pay, callback);
    }

    public void followAuthor(Context context,String authorId,String follow,String position,FollowAuthorCallback callback){
        // follow is true only for "true" in any letter case, so "1" or "yes" sends a cancel;
        // position must be an integer string.
        new BasicPresenter(context).followAuthor(authorId,Boolean.valueOf(follow),Integer.valueOf(position),callback);
    }

    public void addReward(String reCode,
                          String notfiy_rate,
                          String openUUID,
                          String sendGift,
                          String reward,
                          String authorId,
                          String chatRoomId,
                          String mediaId,
                          RewardCallback callback){
        // notfiy_rate becomes a double and authorId an int, so both must be numeric strings;
        // sendGift and reward are false unless they read "true" in any case.
        new RewardPresenter().addReward(reCode,Double.valueOf(notfiy_rate),openUUID,Boolean.valueOf(sendGift),Boolean.valueOf(reward),Integer.valueOf(authorId),chatRoomId,mediaId,callback);
    }

    public void sendPrize(String data,PrizeDrawCallback callback){
        // data is parsed by Gson into a ParamSendPrize before RewardPresenter sees it.
        ParamSendPrize prize = new Gson().fromJson(data,ParamSendPrize.class);
        new RewardPresenter().sendPrize(prize,callback);
    }

    public void getPrizeMedia(String data,SendPrizeCallback callback){
        // Same parsing as sendPrize, but routed to sendMediaPrize with a SendPrizeCallback.
        ParamSendPrize prize = new Gson().fromJson(data,ParamSendPrize.class);
        new RewardPresenter().sendMediaPrize(prize,callback);
    }

    public void getPrizeRecord(String page,String authorId,String pageSize,PrizeRecordCallback callback){
        // page and pageSize must be integer strings; authorId is passed on as a string.
        new RewardPresenter().getPrizeRecord(Integer.valueOf(page),authorId,Integer.valueOf(pageSize),callback);
    }

    public void getLiveList(String page, String pageSize, String orderField, final LiveListCallback callback){
        // Logs the three raw arguments at error level on every call, before they are parsed.
        Log.e("robin", "getLiveList----" + page + "----" + pageSize + "----" + orderField);
        new RewardPresenter().getLiveList(Integer.valueOf(page),Integer.valueOf(pageSize),orderField,callback);
    }

    public void getLivePlayUrl(String page,PlayUrlCallback callback){
        new RewardPresenter().getLivePlayUrl(page,callback);
    }

    public void getVideoPlayUrl(String page,String url,LegacyPlayUrlCallback callback){
        new RewardPresenter().getVideoPlayUrl(page,url,callback);
    }

    public void getGroupTotalList(String page,String openName, ErrorWarningCallback callback){
        // page is parsed as an int, and the call goes to RewardPresenter.getRandomGroup rather
        // than to BasicPresenter.
        new RewardPresenter().getRandomGroup(Integer.valueOf(page),openName,callback);
    }

    public void getGroupByUserId(String openId,String openName,String value, DetailCallback callback){
        // Shares its name with BasicPresenter.getGroupByUserId but forwards all three strings to
        // RewardPresenter with a DetailCallback.
        new RewardPresenter().getGroupByUserId(openId,openName,value,callback);
    }

    public void addGroupMember(String openId,String openName,String value,DetailCallback callback){
        new RewardPresenter().addGroupMember(openId,openName,value,callback);
    }

    public void loginOut(String code){
        new RewardPresenter().loginOut(code);
    }

    public void getUserSig(UserSigCallback callback){
        // Takes the platform UserSigCallback, not BasicPresenter.UserSigCallback, and goes through
        // RewardPresenter.
        new RewardPresenter().getUserSig(callback);
    }

    public void updateGroupInfo(String openid,Pair info,CompletionCallback callback){
        new RewardPresenter().updateGroupInfo(openid,info,callback);
    }

    public void setInfoFansActiveLiving(String data,LivingDataCallback callback){
        new RewardPresenter().setInfoFansActiveLiving(data,callback);
    }

    public void applyJoinGroup(ListCallback callback){
        new RewardPresenter().applyJoinGroup(callback);
    }

    public void navToStockHK(Context context,String data){
        // A TypeToken keeps the List<SearchStock> element type, which a plain class literal would
        // lose to erasure.
        List<SearchStock> list = new Gson().fromJson(data,new TypeToken<List<SearchStock>>() {}.getType());
        StockHKActivity.Companion.start(context,list,0);
    }

    /**
     * Serializes AppConfig's present list, saves that JSON with AppPrefs.saveGift and returns it;
     * a null or empty list returns null and saves nothing.
     */
    public String getPresenter(){
        List<Present> present = AppConfig.getInstance().getPresentList();
        if (present != null && present.size() > 0){
            String value = new Gson().toJson(present);
            AppPrefs.saveGift(value);
            return value;
        }
        return null;
    }

    public String getCollection(String key){
        // searchText yields Aho-Corasick trie Emit matches for key; they come back as a JSON
        // array, or null when there are none.
        Collection<org.ahocorasick.trie.Emit> stockPlates = AppConfig.getInstance().searchText(key);
        if (stockPlates != null && stockPlates.size() > 0){
            return new Gson().toJson(stockPlates);
        }
        return null;
    }
}
