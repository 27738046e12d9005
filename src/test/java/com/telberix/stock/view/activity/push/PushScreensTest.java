/*
 * Checks push handling across the app and its security module. stockPush builds a payload naming
 * stock 600519.SS from the server's store. started searches the activities the app has started for
 * one class. The tests open a notification click, show and confirm push dialogs, and see that the
 * confirm leads to the stock page or, for a deal push, to the trade login. A lost network is
 * expected to raise a toast on the main screen.
 */
package com.telberix.stock.view.activity.push;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.module.common.IntentKeys;
import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.module.main.MainV2Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PushScreensTest extends AppTest {

    /** A push naming a stock of the stand-in's store. */
    private static JSONObject stockPush() throws Exception {
        server.Store.Stock s = servers.store.find("600519.SS");
        // Carries the fields a stock push names: code key, name and quote type code.
        return new JSONObject().put("prod_code", s.key()).put("prod_name", s.name).put("hq_type_code", s.hqTypeCode);
    }

    /** The started activity of that class among those the app started, newest first. */
    private static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Each getNextStartedActivity call takes one intent off the recorded list, so intents
        // skipped here are gone for later calls; null ends the loop.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    @Test
    public void notificationClickOpensTheStockOverTheMainScreen() throws Exception {
        JSONObject payload = new JSONObject().put("msg_id", "1").put("n_title", "贵州茅台").put("n_extras", stockPush());
        // OpenClickActivity reads the whole message as JSON from the JMessageExtra extra.
        Intent click = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class).putExtra("JMessageExtra", payload.toString());
        OpenClickActivity open = Robolectric.buildActivity(OpenClickActivity.class, click).setup().get();
        Intent stock = started(com.teltarex.security.module.trade.view.tread.basic.StockHKActivity.class);
        assertNotNull(stock);
        List<?> stocks = (List<?>) stock.getSerializableExtra(IntentKeys.INTENT_STOCK_LIST);
        // The stock list's first entry carries the bare code 600519, without the market suffix.
        assertEquals("600519", ((com.telberix.table.stock.SearchStock) stocks.get(0)).getStock_code());
        // The click screen finishes itself once it has passed the stock on.
        assertEquals(true, open.isFinishing());
    }

    @Test
    public void pushDialogShowsTheMessageAndOpensTheStock() throws Exception {
        PushRouter.showPushDialog(RuntimeEnvironment.getApplication(), stockPush(), "贵州茅台 异动");
        Intent shown = started(PushDialogActivity.class);
        assertNotNull(shown);
        // The dialog is built from the very intent the router started, so its extras match.
        PushDialogActivity dialog = Robolectric.buildActivity(PushDialogActivity.class, shown).setup().get();
        assertEquals("贵州茅台 异动", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertNotNull(started(com.teltarex.security.module.trade.view.tread.basic.StockHKActivity.class));
    }

    @Test
    public void lostNetworkIsToldOnTheMainScreen() {
        MainV2Activity main = main();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{android.net.ConnectivityManager.TYPE_MOBILE, android.net.ConnectivityManager.TYPE_WIFI}) {
            // Both mobile and Wi-Fi are reported DISCONNECTED, so no network is left.
            shadowOf(cm).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        }
        main.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the connectivity receiver, which raises the toast read below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("网络不给力,请检查网络设置。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void securityDealPushAsksForTheTradeLoginFirst() throws Exception {
        // Uses the security module's own router and dialog, with a dealList view naming a filled
        // order.
        com.teltarex.security.module.push.PushRouter.showPushDialog(RuntimeEnvironment.getApplication(), new JSONObject().put("view", "dealList"), "委托已成交");
        Intent shown = started(com.teltarex.security.module.push.PushDialogActivity.class);
        assertNotNull(shown);
        com.teltarex.security.module.push.PushDialogActivity dialog = Robolectric.buildActivity(com.teltarex.security.module.push.PushDialogActivity.class, shown).setup().get();
        assertEquals("通知-成交", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // not logged in to the broker: the security module's login opens in its container
        Intent login = started(com.teltarex.security.module.trade.view.ContainerActivity.class);
        // Without a broker login, confirming opens ContainerActivity with LoginFragment named in
        // class_name.
        assertEquals("LoginFragment", login.getStringExtra("class_name"));
    }
}
