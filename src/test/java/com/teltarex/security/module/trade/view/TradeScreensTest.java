package com.teltarex.security.module.trade.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TabHost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltarex.security.LmAppTest;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.FragmentTradeBuyV2Binding;
import com.teltarex.security.databinding.QueryBinding;
import com.teltarex.security.modle.trade.EntrustInfo;
import com.teltarex.security.modle.trade.StockHoldingInfo;
import com.teltarex.security.modle.trade.Withdraw;
import com.teltarex.security.module.trade.view.dialog.DialogErrorPromptFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TradeScreensTest extends LmAppTest {

    /** The main screen at a tab, as MainActivity.startWithTab opens it. */
    private MainActivity mainAt(int position) {
        AppSettings.putBoolean(AppSettings.IS_APPROVE_AGREEMENT, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", position);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /** Signs in through the login form the Mine tab opens. */
    private void signIn(MainActivity main, String phone, String password) {
        main.findViewById(R.id.tv_login).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ((EditText) container.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) container.findViewById(R.id.et_password)).setText(password);
        if (!((android.widget.CheckBox) container.findViewById(R.id.iv_check)).isChecked()) {
            container.findViewById(R.id.fl_box).performClick();
        }
        container.findViewById(R.id.tv_login).performClick();
    }

    private static List<StockHoldingInfo> holdings(Fragment tradeHome) {
        RecyclerView list = tradeHome.getView().findViewById(R.id.recyclerView);
        List<StockHoldingInfo> rows = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof StockHoldingInfo) rows.add((StockHoldingInfo) item);
        }
        return rows;
    }

    /** Signs in from the Mine tab and opens the trade tab: its trade home, once the holdings have come. */
    private Fragment signInToTradeHome() {
        MainActivity main = mainAt(4);
        signIn(main, "13800000001", "pass1001");
        waitFor(AppSettings::isMarketLogin);
        assertEquals(100, AppSettings.getStatus());
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(2);
        return tradeHome(main);
    }

    /** The trade tab's trade home once the holdings have come. */
    private Fragment tradeHome(MainActivity main) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment parent = main.getSupportFragmentManager().findFragmentByTag("TradeHomeParentFragment");
        Fragment[] home = new Fragment[1];
        waitFor(() -> (home[0] = parent.getChildFragmentManager().findFragmentByTag("TradeHomeFragment")) != null
                && home[0].getView() != null && !holdings(home[0]).isEmpty());
        return home[0];
    }

    @Test
    public void signingInOpensTheTradeHomeWithTheAccountsHoldings() {
        Fragment home = signInToTradeHome();
        StockHoldingInfo tencent = holdings(home).get(0);
        assertEquals("00700", tencent.getStock_code());
        assertTrue(Long.parseLong(tencent.getCurrent_amount()) >= 200);
    }

    /** Buys 100 shares of the first holding through its buy button and the order form, at the last price times `factor`. */
    private TabActivity buyFromHolding(Fragment home, double factor) {
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 1) {
                list.getChildAt(i).findViewById(R.id.tvBuy).performClick(); // the holding's detail row
                break;
            }
        }
        TabActivity tabs = next(home.getActivity(), TabActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment buy = tab(tabs, 0).getChildFragmentManager().getFragments().get(0);
        FragmentTradeBuyV2Binding form = DataBindingUtil.getBinding(buy.getView());
        double last = servers.store.find("00700.HK").last();
        form.priceEdit.setText(String.format(Locale.US, "%.2f", Math.round(last * factor * 100) / 100.0));
        form.amountEdit.setText("100");
        form.bsButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment confirm = (DialogFragment) buy.getChildFragmentManager().findFragmentByTag("dialogBSFragment");
        confirm.getView().findViewById(R.id.tvBS).performClick();
        waitFor(() -> buy.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogErrorPromptFragment
                && String.valueOf(f.getArguments().getSerializable("content")).startsWith("委托已提交"))); // the order's number shown
        return tabs;
    }

    private static Fragment tab(TabActivity tabs, int position) {
        ((TabHost) tabs.findViewById(R.id.tabHost)).setCurrentTab(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return tabs.getSupportFragmentManager().findFragmentByTag(tabs.getResources().getStringArray(R.array.lm_tab_hk)[position]);
    }

    @Test
    public void aBuyPlacedThroughTheFormAppearsInTodaysOrdersAndAddsToThePosition() {
        Fragment home = signInToTradeHome();
        long before = Long.parseLong(holdings(home).get(0).getCurrent_amount());
        TabActivity tabs = buyFromHolding(home, 1.05);

        Fragment query = tab(tabs, 4);
        ((QueryBinding) DataBindingUtil.getBinding(query.getView())).relativeEntrustToday.performClick();
        ContainerActivity today = next(tabs, ContainerActivity.class);
        RecyclerView orders = today.findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter() != null && !((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().isEmpty());
        EntrustInfo order = (EntrustInfo) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(0);
        assertEquals("00700", order.getStock_code());
        assertEquals("100", order.getEntrust_amount());
        assertEquals("1", order.getEntrust_bs());

        Fragment after = tradeHome(mainAt(2));
        assertEquals(before + 100, Long.parseLong(holdings(after).get(0).getCurrent_amount()));
    }

    @Test
    public void aWaitingOrderCancelledFromTheWithdrawTabLeavesItsList() {
        TabActivity tabs = buyFromHolding(signInToTradeHome(), 0.95); // below the last price: it waits
        Fragment withdraw = tab(tabs, 2);
        RecyclerView list = withdraw.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        Withdraw waiting = (Withdraw) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("00700", waiting.getStock_code());
        assertEquals("100", waiting.getEntrust_amount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.linear).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment confirm = (DialogFragment) withdraw.getChildFragmentManager().findFragmentByTag("test");
        confirm.getView().findViewById(R.id.tvWithdraw).performClick();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
