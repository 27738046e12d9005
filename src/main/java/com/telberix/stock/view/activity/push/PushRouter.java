/*
 * Turns a push-message JSONObject into screen navigation, choosing the screen by which keys the
 * payload holds. Each of the three static methods tests the keys in its own fixed order, and the
 * first matching branch decides. openPushTarget starts a single activity. showPushDialog hands the
 * choice to PushDialogActivity as a numeric "type" extra. startPushTaskStack launches the target
 * on top of MainV2Activity, so Back returns to the main screen. Several branches depend on login
 * state from AppPrefs, and the message-center path writes a counter into the "PublicPreferences"
 * MMKV store.
 */
package com.telberix.stock.view.activity.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity;
import com.telberix.stock.module.home.todaygold.view.TodayGoldActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.mine.minepage.view.activity.AuthorHomeActivity;
import com.telberix.stock.module.mine.minepage.view.activity.PayDetailActivity;
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity;
import com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view.StockA50Activity;
import com.telberix.stock.module.wemedia.view.activity.InteractionActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.settlement.view.SettlementActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.tools.util.url.UrlUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

/**
 * Holds no fields or instance state; callers use only the static methods, passing a Context and
 * the parsed push payload.
 */
public class PushRouter {
    /**
     * Opens the screen named by the payload directly, without building a back stack; payloads that
     * match no key fall through to MainV2Activity.
     */
    public static void openPushTarget(Context context, org.json.JSONObject msg) {

        // Only JSONException is caught, so a branch that reads a missing key (for example
        // rewardNews without "news") throws from msg.get, the trace is printed, and no activity
        // opens.
        try {


            Logger.e("processCustomMessage : " + msg.toString());
            // An "interaction" payload is only logged here and opens nothing, unlike
            // startPushTaskStack, which opens InteractionActivity for the same key.
            if (msg.has("interaction")) {
                Logger.e("processCustomMessage : interaction");
            } else if (msg.has("rewardNews")) {

                Logger.e("processCustomMessage : rewardNews");
                // Reward news needs a logged-in user; a logged-out user is sent to MainV2Activity
                // instead of the article.
                if (AppPrefs.isLogin()) {
                    Intent intent = new Intent(
                            context, WebContentActivity.class
                    );
                    // The article link comes from the separate "news" key, so a rewardNews payload
                    // must also carry "news" or the branch aborts in the catch.
                    intent.putExtra("intent_link", msg.get("news").toString());
                    // This web-from value is shared with the level2Right branch, while a plain
                    // "news" payload passes 65537L, so WebContentActivity can tell the two sources
                    // apart.
                    intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                    // NEW_TASK lets startActivity work from a non-Activity Context such as a
                    // service or receiver; CLEAR_TOP drops activities stacked above an existing
                    // instance of the target.
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                } else {
                    Intent intent = new Intent(
                            context, MainV2Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                }
            } else if (msg.has("questionReward")) {
                Logger.e("processCustomMessage : questionReward");
                // Same login gate as rewardNews; logged-in users reach AuthorHomeActivity, others
                // the main screen.
                if (AppPrefs.isLogin()) {
                    Intent intent = new Intent(
                            context, AuthorHomeActivity.class
                    );
                    // The value 2 under INTENT_INT is also sent by the activityKey branch and by
                    // showPushDialog type 7, so those paths lead to the same author-home state.
                    intent.putExtra(IntentKeys.INTENT_INT, 2);
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                } else {
                    Intent intent = new Intent(
                            context, MainV2Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                }
            } else if (msg.has("prod_code") && msg.has("prod_name") && msg.has("hq_type_code")) {
                // Reached only when prod_code, prod_name and hq_type_code are all present; if any
                // one is missing, the later news checks or the fallback handle the payload.
                Logger.e("processCustomMessage : prod_code");
                SearchStock searchStock = new SearchStock();
                // The escaped dot splits on a literal "." (an unescaped dot is a regex wildcard);
                // "ABC.XY" gives stock code ABC and finance_mic XY. The value needs at least one
                // dot, and text after a second dot is dropped.
                String[] stockCode = msg.get("prod_code").toString().split("\\.");
                searchStock.setStock_code(stockCode[0]);
                searchStock.setFinance_mic(stockCode[1]);
                String type = msg.get("hq_type_code").toString();
                searchStock.setHq_type_code(type);
                searchStock.setStock_name(msg.get("prod_name").toString());
                // A one-element list, paired with index 0 in the start call below, makes the quote
                // screen open on this single stock.
                List<SearchStock> stocks = new ArrayList<>(0);
                stocks.add(searchStock);
                // The companion helper receives the flags; EXCLUDE_FROM_RECENTS asks the system to
                // keep the task it starts out of the recent-apps list.
                StockHKActivity.Companion.start(context, stocks,0, FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            } else if (msg.has("view")) {
                Logger.e("processCustomMessage : view marketTag");
                // A "view" payload is dispatched on an exact tag string; a tag that matches none
                // of the cases below opens nothing.
                String viewTag =
                        msg.getString("view");
                Logger.e("viewTag : " + viewTag);
                if (StringUtils.equals(viewTag, "level2Right")) {

                    // The level-2 page address is fetched and then passed through buildUrl before
                    // it is loaded in the web screen under INTENT_LINK.
                    String url = UrlUtil.Companion.buildUrl(
                            UrlUtil.Companion.getLevel2Url()
                    );
                    Intent intent = new Intent();
                    intent.setClass(context, WebContentActivity.class);
                    intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                    intent.putExtra(IntentKeys.INTENT_LINK, url);
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if (StringUtils.equals(viewTag, "marketTag")) {
                    Intent intent = new Intent(
                            context, StockMarkActivity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                } else if (StringUtils.equals(viewTag, "first_open")) {
                    Intent intent = new Intent(
                            context, StockSubnewActivity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                } else if (StringUtils.equals(viewTag, "stockNews")) {
                    Intent intent = new Intent(
                            context, TodayGoldActivity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                } else if (StringUtils.equals(viewTag, "messageCenter")) {
                    Intent intent = new Intent(
                            context, ForumsNotiActivity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                    // Sets forum_noti_num to 1 in the "PublicPreferences" store after the
                    // notification screen is started; startPushTaskStack writes the same key for
                    // this tag.
                    MMKV.mmkvWithID("PublicPreferences").putInt("forum_noti_num", 1);
                } else if (StringUtils.equals(viewTag, "rewardTimeOutTag")) {
                    Logger.e("processCustomMessage : rewardTimeOutTag");
                    // Payment details are shown only to a logged-in user; otherwise the main
                    // screen opens.
                    if (AppPrefs.isLogin()) {
                        Intent intent = new Intent(
                                context, PayDetailActivity.class
                        );
                        intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                | FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(
                                context, MainV2Activity.class
                        );
                        intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                | FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent); // 打开Activity
                    }
                } else if (StringUtils.equals(viewTag, "geniusAPIResult")) {
                    // The geniusAPIResult tag is logged and opens nothing.
                    Logger.e("processCustomMessage : geniusAPIResult");
                } else if (StringUtils.equals(viewTag, "USDDeposit")) {
                    Logger.e("processCustomMessage : USDDeposit");
                    // Settlement is opened through its companion start for logged-in users only,
                    // so the flags used there are whatever that helper sets.
                    if (AppPrefs.isLogin()) {
                        SettlementActivity.Companion.start(context);
                    } else {
                        Intent intent = new Intent(
                                context, MainV2Activity.class
                        );
                        intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                | FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent); // 打开Activity
                    }
                } else if(StringUtils.equals(viewTag, "a50")){
                    Logger.e("processCustomMessage : A50");
                    Intent intent = new Intent(
                            context, StockA50Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                }
            } else if (msg.has("shareHolder")) {
                Logger.e("processCustomMessage : shareHolder");
                // Shareholder pushes must also carry "stock_code", which is passed on as a string
                // extra; without it the branch aborts in the catch.
                Intent intent = new Intent(
                        context, StockHolderPushActivity.class
                );
                intent.putExtra("stock_code", msg.get("stock_code").toString());
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("livingCast")) {
                Logger.e("processCustomMessage : livingCast");
                // A live-cast push must carry authorId, authorIcon and authorName; each is read
                // with msg.get, so any missing one stops the launch.
                Intent intent = new Intent(
                        context, LivingPushActivity.class
                );
                intent.putExtra("livingCast", 1);
                intent.putExtra("authorId", msg.get("authorId").toString());
                intent.putExtra("authorIcon", msg.get("authorIcon").toString());
                intent.putExtra("authorName", msg.get("authorName").toString());
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);

                context.startActivity(intent); // 打开Activity

            } else if (msg.has("activityKey")) {
                Logger.e("processCustomMessage : activityKey");
                // The activityKey branch mirrors questionReward exactly: AuthorHomeActivity with
                // INTENT_INT 2 when logged in, the main screen otherwise.
                if (AppPrefs.isLogin()) {
                    Intent intent = new Intent(
                            context, AuthorHomeActivity.class
                    );
                    intent.putExtra(IntentKeys.INTENT_INT, 2);
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                } else {
                    Intent intent = new Intent(
                            context, MainV2Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                }
            } else if (msg.has("news") && msg.has("rewardNews")) {
                Intent intent = new Intent(
                        context, WebContentActivity.class
                );
                intent.putExtra("intent_link", msg.get("news").toString());
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("news")) {
                Logger.e("processCustomMessage : news");
                // A plain news link opens in WebContentActivity with web-from 65537L.
                Intent intent = new Intent(
                        context, WebContentActivity.class
                );
                intent.putExtra("intent_link", msg.get("news").toString());
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65537L);
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent); // 打开Activity
            } else {
                // Payloads with none of the recognised keys open the main screen.
                Intent intent = new Intent(
                        context, MainV2Activity.class
                );
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent); // 打开Activity
            }
        } catch (JSONException e) {
            // Failures are only printed, so the caller gets no signal that nothing was opened.
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog screen for the push instead of navigating, encoding the branch as an int
     * "type" (1 to 12) plus the data that branch needs; PushDialogActivity decides what to do with
     * it.
     */
    public static void showPushDialog(Context context, JSONObject msg, String title) {

        // A null payload returns before any intent is built; openPushTarget and startPushTaskStack
        // have no such guard.
        if (msg == null) return;
        // One intent is built up front and every branch adds extras to it, so the title and launch
        // flags are shared by each dialog type.
        Intent intent = new Intent();
        intent.setClass(context, PushDialogActivity.class);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK
                | FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("title", title);

        try {
            Logger.e("processCustomMessage : " + msg.toString());
            // The key order differs from openPushTarget: prod_code is checked before the news keys
            // and "view" last, so a payload holding both "news" and "view" gives type 10 here but
            // a view-tag screen there.
            if (msg.has("interaction")) {
                Logger.e("processCustomMessage : interaction");
                intent.putExtra("type", 1);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("rewardNews")) {
                Logger.e("processCustomMessage : rewardNews");
                // As in openPushTarget, a rewardNews payload must also have "news", or the
                // JSONException ends the call with no dialog.
                intent.putExtra("intent_link", msg.get("news").toString());
                intent.putExtra("type", 2);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("questionReward")) {
                Logger.e("processCustomMessage : questionReward");
                intent.putExtra("type", 3);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("shareHolder")) {
                Logger.e("processCustomMessage : shareHolder");
                intent.putExtra("stock_code", msg.get("stock_code").toString());
                intent.putExtra("type", 5);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("livingCast")) {
                Logger.e("processCustomMessage : livingCast");
                intent.putExtra("livingCast", 1);
                intent.putExtra("type", 6);
                intent.putExtra("authorId", msg.get("authorId").toString());
                intent.putExtra("authorIcon", msg.get("authorIcon").toString());
                intent.putExtra("authorName", msg.get("authorName").toString());
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("activityKey")) {
                Logger.e("processCustomMessage : activityKey");
                intent.putExtra("type", 7);
                // INTENT_INT 2 travels with type 7 so the dialog can forward the same value the
                // direct author-home launch uses.
                intent.putExtra(IntentKeys.INTENT_INT, 2);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("prod_code") && msg.has("prod_name") && msg.has("hq_type_code")) {
                Logger.e("processCustomMessage : prod_code");
                SearchStock searchStock = new SearchStock();
                // Same dotted prod_code parsing as openPushTarget: "ABC.XY" becomes code ABC and
                // market XY.
                String[] stockCode = msg.get("prod_code").toString().split("\\.");
                searchStock.setStock_code(stockCode[0]);
                searchStock.setFinance_mic(stockCode[1]);
                String type = msg.get("hq_type_code").toString();
                searchStock.setHq_type_code(type);
                searchStock.setStock_name(msg.get("prod_name").toString());
                List<SearchStock> stocks = new ArrayList<>(0);
                stocks.add(searchStock);
                // Object.equals with a String literal is true only when the "view" value is the
                // string "tupush"; any other view value, or no view key, gives type 8.
                if (msg.has("view") && msg.get("view").equals("tupush")) {
                    intent.putExtra("type", 12);
                } else {
                    intent.putExtra("type", 8);
                }

                // type 12 is only shown to logged-in users who own the permission
                if(intent.getIntExtra("type", 8) == 12){
                    // The || short-circuits, so getPermissionModel() is read only for a logged-in
                    // user; a failed check returns before the stock list is attached and before
                    // the dialog starts.
                    if(!AppPrefs.isLogin() || !AppPrefs.getPermissionModel().getTu().isOwn()){
                        return;
                    }
                }
                // ArrayList implements Serializable, and the cast picks the putExtra(String,
                // Serializable) overload so the list travels as one extra.
                intent.putExtra("searchStock", (Serializable) stocks);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("news") && msg.has("rewardNews")) {
                intent.putExtra("intent_link", msg.get("news").toString());
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                intent.putExtra("type", 9);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("news")) {
                intent.putExtra("intent_link", msg.get("news").toString());
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65537L);
                intent.putExtra("type", 10);
                context.startActivity(intent); // 打开Activity
            } else if (msg.has("view")) {
                Logger.e("processCustomMessage : view marketTag");
                String viewTag = msg.getString("view");
                Logger.e("viewTag : " + viewTag);
                // Unlike the direct routes, the raw view tag is forwarded under "viewTag" with
                // type 4, leaving the dispatch on tag strings to the dialog.
                intent.putExtra("type", 4);
                intent.putExtra("viewTag", viewTag);

                context.startActivity(intent); // 打开Activity

            } else {
                // Type 11 marks a payload with none of the recognised keys.
                intent.putExtra("type", 11);
                context.startActivity(intent); // 打开Activity
            }
        } catch (JSONException e) {
            // As in the other methods, a JSON failure only prints the trace and no dialog is
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Launches the push target with MainV2Activity beneath it, so leaving the target lands on the
     * main screen. Logged-out fallbacks and unmatched payloads instead open MainV2Activity alone
     * and return early.
     */
    public static void startPushTaskStack(Context context, JSONObject msg) {

        // Slot 0 always holds the main-screen root; each matching branch fills slot 1 with the
        // target.
        Intent[] mIntents = new Intent[2];

        // makeRestartActivityTask builds a main-launcher intent for MainV2Activity that would
        // start it as the root of its task.
        mIntents[0] = Intent.makeRestartActivityTask(
                new ComponentName(context, MainV2Activity.class));
        // makeRestartActivityTask sets NEW_TASK and CLEAR_TASK; setFlags replaces that whole set,
        // so the root intent keeps only NEW_TASK and SINGLE_TOP and the existing task is not
        // cleared first.
        mIntents[0].setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP);

        try {


            Logger.e("processCustomMessage : " + msg.toString());
            // Here "interaction" does get a screen, InteractionActivity, where openPushTarget only
            // logs it.
            if (msg.has("interaction")) {
                Logger.e("processCustomMessage : interaction");
                mIntents[1] = new Intent(
                        context, InteractionActivity.class
                );
                mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
            } else if (msg.has("rewardNews")) {

                Logger.e("processCustomMessage : rewardNews");
                // For a logged-out user the stack is skipped: MainV2Activity is started on its own
                // and the method returns before startActivities.
                if (AppPrefs.isLogin()) {
                    mIntents[1] = new Intent(
                            context, WebContentActivity.class
                    );
                    mIntents[1].putExtra("intent_link", msg.get("news").toString());
                    mIntents[1].putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    Intent intent = new Intent(
                            context, MainV2Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                                              | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                    return;
                }
            } else if (msg.has("questionReward")) {
                Logger.e("processCustomMessage : questionReward");
                if (AppPrefs.isLogin()) {
                    mIntents[1] = new Intent(
                            context, AuthorHomeActivity.class
                    );
                    mIntents[1].putExtra(IntentKeys.INTENT_INT, 2);
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    Intent intent = new Intent(
                            context, MainV2Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                    return;
                }
            }

            else if (msg.has("view")) {
                Logger.e("processCustomMessage : view marketTag");
                String viewTag =
                        msg.getString("view");
                Logger.e("viewTag : " + viewTag);
                if (StringUtils.equals(viewTag, "level2Right")) {

                    String url = UrlUtil.Companion.buildUrl(
                            UrlUtil.Companion.getLevel2Url()
                    );
                    mIntents[1] = new Intent();
                    mIntents[1].setClass(context, WebContentActivity.class);
                    mIntents[1].putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                    mIntents[1].putExtra(IntentKeys.INTENT_LINK, url);
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else if (StringUtils.equals(viewTag, "marketTag")) {
                    mIntents[1] = new Intent(
                            context, StockMarkActivity.class
                    );
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else if (StringUtils.equals(viewTag, "first_open")) {
                    mIntents[1] = new Intent(
                            context, StockSubnewActivity.class
                    );
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else if (StringUtils.equals(viewTag, "stockNews")) {
                    mIntents[1] = new Intent(
                            context, TodayGoldActivity.class
                    );
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else if (StringUtils.equals(viewTag, "messageCenter")) {
                    mIntents[1] = new Intent(
                            context, ForumsNotiActivity.class
                    );
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);

                    // The counter is written while the intents are being built, so it is set
                    // before the stacked activities start.
                    MMKV.mmkvWithID("PublicPreferences").putInt("forum_noti_num", 1);
                } else if (StringUtils.equals(viewTag, "rewardTimeOutTag")) {
                    Logger.e("processCustomMessage : rewardTimeOutTag");
                    if (AppPrefs.isLogin()) {
                        mIntents[1] = new Intent(
                                context, PayDetailActivity.class
                        );
                        mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                                | FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        Intent intent = new Intent(
                                context, MainV2Activity.class
                        );
                        intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                                | FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent); // 打开Activity
                        return;
                    }
                } else if (StringUtils.equals(viewTag, "geniusAPIResult")) {
                    Logger.e("processCustomMessage : geniusAPIResult");
                    // Returning here skips startActivities, so this tag opens nothing, not even
                    // the main screen.
                    return;
                } else if (StringUtils.equals(viewTag, "USDDeposit")) {
                    Logger.e("processCustomMessage : USDDeposit");
                    if (AppPrefs.isLogin()) {
                        // An explicit Intent is built instead of the companion start used by
                        // openPushTarget, because the stack needs an Intent object in slot 1.
                        mIntents[1] = new Intent(
                                context, SettlementActivity.class
                        );
                        mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                                | FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        Intent intent = new Intent(
                                context, MainV2Activity.class
                        );
                        intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                                | FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent); // 打开Activity
                        return;
                    }
                } else if(StringUtils.equals(viewTag, "a50")){
                    mIntents[1] = new Intent(
                            context, StockA50Activity.class
                    );
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else if (msg.has("shareHolder")) {
                Logger.e("processCustomMessage : shareHolder");
                mIntents[1] = new Intent(
                        context, StockHolderPushActivity.class
                );
                mIntents[1].putExtra("stock_code", msg.get("stock_code").toString());
                mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
            } else if (msg.has("livingCast")) {
                Logger.e("processCustomMessage : livingCast");
                mIntents[1] = new Intent(
                        context, LivingPushActivity.class
                );
                mIntents[1].putExtra("livingCast", 1);
                mIntents[1].putExtra("authorId", msg.get("authorId").toString());
                mIntents[1].putExtra("authorIcon", msg.get("authorIcon").toString());
                mIntents[1].putExtra("authorName", msg.get("authorName").toString());
                mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
            } else if (msg.has("activityKey")) {
                Logger.e("processCustomMessage : activityKey");
                if (AppPrefs.isLogin()) {
                    mIntents[1] = new Intent(
                            context, AuthorHomeActivity.class
                    );
                    mIntents[1].putExtra(IntentKeys.INTENT_INT, 2);
                    mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                            | FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    Intent intent = new Intent(
                            context, MainV2Activity.class
                    );
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                            | FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent); // 打开Activity
                    return;
                }
            } else if (msg.has("prod_code") && msg.has("prod_name") && msg.has("hq_type_code")) {
                // Here prod_code is checked after activityKey rather than before "view", so
                // payloads carrying several of these keys can resolve differently from
                // openPushTarget.
                Logger.e("processCustomMessage : prod_code");
                SearchStock searchStock = new SearchStock();
                String[] stockCode = msg.get("prod_code").toString().split("\\.");
                searchStock.setStock_code(stockCode[0]);
                searchStock.setFinance_mic(stockCode[1]);
                String type = msg.get("hq_type_code").toString();
                searchStock.setHq_type_code(type);
                searchStock.setStock_name(msg.get("prod_name").toString());
                List<SearchStock> stocks = new ArrayList<>(0);
                stocks.add(searchStock);

                mIntents[1] = new Intent(
                        context, StockHKActivity.class
                );

                // The stock list, a start index of 0 and a source value are packed by hand under
                // IntentKeys names, because the companion start in openPushTarget launches
                // directly and returns no Intent.
                Bundle mBundle = new Bundle();
                mBundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, (Serializable) stocks);
                mBundle.putInt(IntentKeys.INTENT_STOCK_INDEX, 0);
                mBundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002);

                mIntents[1].putExtras(mBundle);
                // addFlags is used here; this intent starts with no flags, so the result is the
                // same NEW_TASK and CLEAR_TOP pair as the other targets.
                mIntents[1].addFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);

            } else if (msg.has("news") && msg.has("rewardNews")) {
                Logger.e("processCustomMessage : rewardNews");
                mIntents[1] = new Intent(
                        context, WebContentActivity.class
                );
                mIntents[1].putExtra("intent_link", msg.get("news").toString());
                mIntents[1].putExtra(IntentKeys.INTENT_WEB_FROM, 65543L);
                mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
            } else if (msg.has("news")) {
                Logger.e("processCustomMessage : news");
                // Plain news opens the web screen with web-from 65537L, as in openPushTarget.
                mIntents[1] = new Intent(
                        context, WebContentActivity.class
                );
                mIntents[1].putExtra("intent_link", msg.get("news").toString());
                mIntents[1].putExtra(IntentKeys.INTENT_WEB_FROM, 65537L);
                mIntents[1].setFlags(FLAG_ACTIVITY_NEW_TASK
                        | FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                // Unrecognised payloads open only the main screen and return, so no two-entry
                // stack is launched.
                Intent intent = new Intent(
                        context, MainV2Activity.class
                );
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK
                                                     | FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent); // 打开Activity
                return;
            }

            // startActivities launches the array as one back stack, with slot 1 on top and
            // MainV2Activity beneath it; it is called on the application context rather than the
            // passed context.
            MyApplication.getContext().startActivities(mIntents);
        } catch (JSONException e) {
            // A JSON failure prints the trace and skips the launch, so neither the main screen nor
            // the target opens.
            e.printStackTrace();
        }
    }
}
