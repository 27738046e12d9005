/*
 * Turns a push payload's "view" field into navigation through three entry points. routeToPage
 * opens the matching screen on its own. showPushDialog opens PushDialogActivity carrying the title
 * and view tag. routeWithBackStack launches MainActivity together with the target, so Back lands
 * on the main screen. Trade screens need a market login: without one, the login container is
 * opened instead, and routeWithBackStack also skips trade targets while AppBridge reports trading
 * as restricted. The intents built here set FLAG_ACTIVITY_NEW_TASK, so the calls work from a
 * non-Activity Context.
 */
package com.teltarex.security.module.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telberix.module_base.AppBridge;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.settlement.view.SettlementActivity;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.TabActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInHistoryFragment;
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity;
import com.teltarex.security.module.trade.view.query.QueryConditionOrderFragment;
import com.teltarex.security.module.trade.view.query.QueryTodayBusinessFragment;
import com.teltarex.security.utils.GeniusApiUtil;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRouter {

    //接收到推送后的页面跳转
    public static void routeToPage(Context context, JSONObject jsonObject) {
        Logger.logError("setRouteIntent : " + jsonObject);
        try {
            // Without a "view" key nothing is started and the payload is otherwise ignored; a view
            // that matches none of the branches below also starts nothing.
            if (jsonObject.has("view")) {
                String view = jsonObject.getString("view");
                Intent intent;
                // Views are tested with StringUtils.equals in a fixed chain; "marketIndex" matches
                // but starts nothing, so the app stays where it is.
                if (StringUtils.equals(view, "marketIndex")) {
                    //跳转首页行情
                } else if (StringUtils.equals(view, "openAccountFail")) {//跳开户失败界面
                    intent = new Intent(context, OpenWebActivity.class);
                    // CLEAR_TOP with NEW_TASK clears the activities above an existing
                    // OpenWebActivity in the task rather than stacking another copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if (StringUtils.equals(view, "tradeIndex")) {//跳转交易首页
                    // Trade pages open only with a market login. Otherwise openLoginContainer
                    // shows the login fragment, and the requested page is not passed along to it.
                    if (AppSettings.isMarketLogin()) {
                        intent = new Intent(context, TabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        openLoginContainer(context);
                    }
                }
                //--------------------------------  交易接口模块  -----------------------------//
                else if (StringUtils.equals(view, "dealList")) {
                    if (AppSettings.isMarketLogin()) {
                        intent = new Intent(context, ContainerActivity.class);
                        // ContainerActivity is told which fragment to host by the fragment's
                        // simple class name under "class_name", so renaming
                        // QueryTodayBusinessFragment changes this string.
                        intent.putExtra("class_name", QueryTodayBusinessFragment.class.getSimpleName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        openLoginContainer(context);
                    }

                } else if (StringUtils.equals(view, "news")) {//写作与阅读
                    // The news URL is read in its own try block, so a missing "news" key still
                    // opens NewsWebActivity with an empty url instead of falling to the outer
                    // catch.
                    String url = "";
                    try {
                        url = jsonObject.getString("news");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(context, NewsWebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", -1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if (StringUtils.equals(view, "newShare")) {//新股申购
                    if (AppSettings.isMarketLogin()) {
                        intent = new Intent(context, IpoActivity.class);
                        // Same IpoActivity as "ipoResult"; only the type extra, 0 here and 1
                        // there, tells the two apart.
                        intent.putExtra("type", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        openLoginContainer(context);
                    }
                } else if (StringUtils.equals(view, "ipoResult")) {//新股中签
                    if (AppSettings.isMarketLogin()) {
                        intent = new Intent(context, IpoActivity.class);
                        intent.putExtra("type", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        openLoginContainer(context);
                    }
                } else if (StringUtils.equals(view, "showSubAccountPage")) {//激活第二户引导页面
                    if (AppSettings.isMarketLogin()) {
                        MineWebActivity.startWithType(context, "mine_capital_in");
                    } else {
                        openLoginContainer(context);
                    }

                } else if (StringUtils.equals(view, "KRealTimeChartTag")) {//跳转至k线图首页
                    // MainActivity gets position 2 in its extras, the same index
                    // routeWithBackStack uses for this view, and no login is required.
                    intent = new Intent(context, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 2);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if (StringUtils.equals(view, "geniusAPIResult")) {//天才API中签结果，此处不处理
                } else if (StringUtils.equals(view, "position")) {//激活第二户引导回到首页
                    // Uses MainActivity.startAtPosition with index 2 instead of a hand-built
                    // intent, and skips the login check.
                    MainActivity.startAtPosition(context, 2);
                } else if (StringUtils.equals(view, "USDDeposit")) {//跳转美元入金页面
                    if (AppSettings.isMarketLogin()) {
                        Intent intent1 = new Intent(context, SettlementActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    } else {
                        openLoginContainer(context);
                    }
                } else if (StringUtils.equals(view, "conditionOrder")) {//跳转预约单页面
                    // Same ContainerActivity route as dealList; only the fragment name differs,
                    // here QueryConditionOrderFragment.
                    if (AppSettings.isMarketLogin()) {
                        Intent intent1 = new Intent(context, ContainerActivity.class);
                        intent1.putExtra("class_name", QueryConditionOrderFragment.class.getSimpleName());
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    } else {
                        openLoginContainer(context);
                    }
                }  else if (StringUtils.equals(view, "a50")) {//a50页面
                    // ARouter resolves the route path itself; the Context parameter and the flags
                    // used by the other branches play no part here.
                    ARouter.getInstance().build("/quotation/activity/stocka50").navigation();
                }
            }
        } catch (JSONException e) {
            // A JSONException raised while reading the payload is only printed, and the push is
            // dropped without navigation.
            e.printStackTrace();
        }

    }

    /**
     * Opens PushDialogActivity instead of the target screen, handing it the title, the raw view
     * tag and, for "news", the article URL.
     */
    public static void showPushDialog(Context context, JSONObject jsonObject, String title) {
        // A null payload returns before any intent is built.
        if (jsonObject == null) return;
        Intent dailogIntent = new Intent(context, PushDialogActivity.class);
        // addFlags keeps flags already on the intent, unlike setFlags elsewhere; a fresh intent
        // has none, so the result is the same here.
        dailogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dailogIntent.putExtra("title", title);
        try {
            if (jsonObject.has("view")) {
                String view = jsonObject.getString("view");
                dailogIntent.putExtra("viewTag", view);
                if (view.equals("news")) {
                    // There is no fallback here, unlike routeToPage: a missing "news" key throws,
                    // the catch below runs, and the dialog never starts because startActivity
                    // comes after.
                    dailogIntent.putExtra("url", jsonObject.getString("news"));
                }
                // The dialog starts only when the payload has a "view" key, whatever that view is.
                context.startActivity(dailogIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //接收到推送点击通知后的页面跳转
    public static void routeWithBackStack(Context context, JSONObject jsonObject) {
        // Slot 0 is MainActivity and slot 1 the target page; both are started together with
        // startActivities, so MainActivity sits under the target in the back stack.
        Intent[] routeIntentList = new Intent[2];
        //返回栈处理
        routeIntentList[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
        routeIntentList[0].setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        Logger.logError("setRouteIntent : " + jsonObject);
        try {
            if (jsonObject.has("view")) {
                String view = jsonObject.getString("view");
                if (StringUtils.equals(view, "marketIndex")) {
                    //跳转首页行情
                } else if (StringUtils.equals(view, "openAccountFail")) {//跳开户失败界面
                    routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, OpenWebActivity.class));
                    // As in slot 0, setFlags overwrites the flags that makeRestartActivityTask
                    // set.
                    routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (StringUtils.equals(view, "tradeIndex")) {//跳转交易首页
                    // Trade targets are built only when AppBridge does not report trading as
                    // restricted. When it does, no target is built for slot 1 and no login screen
                    // is offered.
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        // With trading allowed, the market login decides between the target and
                        // ContainerActivity hosting LoginFragment, the same screen
                        // openLoginContainer opens.
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, TabActivity.class));
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }


                }
                //--------------------------------  交易接口模块  -----------------------------//
                else if (StringUtils.equals(view, "dealList")) {
                    // Same two-level check as tradeIndex; the logged-in target is
                    // ContainerActivity hosting QueryTodayBusinessFragment.
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", QueryTodayBusinessFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {//登录
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }
                } else if (StringUtils.equals(view, "news")) {//跳转至写作与阅读
                    // Same fallback as routeToPage: a missing "news" key leaves url empty and
                    // NewsWebActivity still opens above MainActivity. It needs neither a login nor
                    // an unrestricted trade state.
                    String url = "";
                    try {
                        url = jsonObject.getString("news");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, NewsWebActivity.class));
                    routeIntentList[1].putExtra("url", url);
                    routeIntentList[1].putExtra("type", -1);
                    routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else if (StringUtils.equals(view, "newShare")) {//新股申购
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, IpoActivity.class));
                            // type 0 here and 1 under "ipoResult" select between the two
                            // IpoActivity uses, matching routeToPage.
                            routeIntentList[1].putExtra("type", 0);
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {//登录
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }
                } else if (StringUtils.equals(view, "ipoResult")) {//新股中签
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, IpoActivity.class));
                            routeIntentList[1].putExtra("type", 1);
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {//登录
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }
                } else if (StringUtils.equals(view, "showSubAccountPage")) {//激活第二户引导页面
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, MineWebActivity.class));
                            // The type string goes straight in as an extra, where routeToPage
                            // calls MineWebActivity.startWithType with the same value.
                            routeIntentList[1].putExtra("type", "mine_capital_in");
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {//登录
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }
                } else if (StringUtils.equals(view, "KRealTimeChartTag")) {//跳转至k线图首页
                    // This view bypasses the two-intent array: MainActivity alone is started at
                    // position 2, and the method returns before startActivities.
                    Intent intent1 = new Intent(context, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 2);
                    intent1.putExtras(bundle);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                    return;

                } else if (StringUtils.equals(view, "geniusAPIResult")) {//跳转至天才API中签页面
                    // GeniusApiUtil supplies the target intent. When it gives null, plain
                    // MainActivity is opened and the method returns, so startActivities is only
                    // reached with a non-null target for this view.
                    routeIntentList[1] = GeniusApiUtil.Companion.getIntent(context);
                    if (routeIntentList[1] == null) {
                        Intent intent1 = new Intent(context, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                        return;
                    }
                } else if (StringUtils.equals(view, "position")) {//激活第二户引导回到首页
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1].putExtra("position", 2);
                        } else {//登录
                            // This login intent keeps only the flags set by
                            // makeRestartActivityTask, since no setFlags call follows.
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                        }
                    }
                } else if (StringUtils.equals(view, "moneyOut")) {//跳转资金记录页面
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            // Both moneyOut targets keep makeRestartActivityTask's NEW_TASK |
                            // CLEAR_TASK, as no setFlags call follows; the logged-in one hosts
                            // CapitalInHistoryFragment in ContainerActivity.
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", CapitalInHistoryFragment.class.getSimpleName());
                        } else {//登录
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                        }
                    }
                } else if (StringUtils.equals(view, "USDDeposit")) {//跳转美元入金页面
                    Logger.logError("processCustomMessage : " + "USDDeposit");
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, SettlementActivity.class));
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {//登录
                            // Like moneyOut's, this login intent keeps makeRestartActivityTask's
                            // flags instead of NEW_TASK | CLEAR_TOP.
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                        }
                    }
                } else if (StringUtils.equals(view, "conditionOrder")) {//跳转预约单页面
                    Logger.logError("processCustomMessage : " + "conditionOrder");
                    if (!AppBridge.Companion.isTradeRestricted()) {
                        if (AppSettings.isMarketLogin()) {
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            // Same fragment-by-name route as routeToPage's conditionOrder branch,
                            // placed above MainActivity.
                            routeIntentList[1].putExtra("class_name", QueryConditionOrderFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {//登录
                            routeIntentList[1] = Intent.makeRestartActivityTask(new ComponentName(context, ContainerActivity.class));
                            routeIntentList[1].putExtra("class_name", LoginFragment.class.getSimpleName());
                            routeIntentList[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }
                } else if (StringUtils.equals(view, "a50")) {//a50页面
                    // "a50" does not build a slot-1 target; it adds an "ARouter" extra naming the
                    // page to the MainActivity intent in slot 0.
                    routeIntentList[0].putExtra("ARouter","a50");
                }
                if (routeIntentList == null || routeIntentList.length == 0)
                    return;
                // startActivities launches the array in order, so slot 1 ends up on top of
                // MainActivity.
                context.startActivities(routeIntentList);
            }
        } catch (JSONException e) {
            // A JSONException while reading "view" is printed and no activity is started.
            e.printStackTrace();
        }
    }


    //跳转到登录页
    public static void openLoginContainer(Context context) {
        // Opens ContainerActivity hosting LoginFragment, named by simple class name under
        // "class_name"; routeToPage falls back to it for each trade view opened without a market
        // login.
        Intent loginIntent = new Intent(context, ContainerActivity.class);
        loginIntent.putExtra("class_name", LoginFragment.class.getSimpleName());
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(loginIntent);
    }
}
