/*
 * Drives the securities trade screens end to end against the servers LmAppTest points the app at.
 * Covers sign-in through the mine tab's login form, the trade home's holdings, buy and sell forms
 * opened from the first holding, order cancellation, the query tab's order, deal and history
 * lists, and the more tab's deposit, withdrawal and currency conversion pages. The helpers chain:
 * mainAt, signIn, tradeHome, openFromHolding, then buyFromHolding with confirm. Lists are read
 * through BaseQuickAdapter data, and positions are compared before and after each order.
 */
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
import com.teltarex.security.databinding.FragmentCapitalOutBinding;
import com.teltarex.security.databinding.FragmentMoreBinding;
import com.teltarex.security.databinding.FragmentSettlementBinding;
import com.teltarex.security.module.trade.model.CapitalInHistoryModel;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.settlement.view.SettlementActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInHistoryFragment;
import com.teltarex.security.databinding.QueryBinding;
import com.teltarex.security.databinding.TradeSellBinding;
import com.teltarex.security.modle.trade.BusinessInfo;
import com.teltarex.security.modle.trade.EntrustInfo;
import com.teltarex.security.modle.trade.ItemTitleFundDetail;
import com.teltarex.security.modle.user.FundFlow;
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
        // Builds the intent directly with the position extra instead of going through
        // StartActivity, so each call gives a new MainActivity that opens at that tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", position);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /** Signs in through the login form the Mine tab opens. */
    private void signIn(MainActivity main, String phone, String password) {
        main.findViewById(R.id.tv_login).performClick();
        // The login screen is started for a result, so its intent comes from the for-result queue,
        // not from getNextStartedActivity.
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ((EditText) container.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) container.findViewById(R.id.et_password)).setText(password);
        // Clicks the box's frame only while the check box is unticked, so login goes ahead with it
        // ticked.
        if (!((android.widget.CheckBox) container.findViewById(R.id.iv_check)).isChecked()) {
            container.findViewById(R.id.fl_box).performClick();
        }
        // The login request finishes later. Callers wait on AppSettings.isMarketLogin.
        container.findViewById(R.id.tv_login).performClick();
    }

    private static List<StockHoldingInfo> holdings(Fragment tradeHome) {
        RecyclerView list = tradeHome.getView().findViewById(R.id.recyclerView);
        List<StockHoldingInfo> rows = new ArrayList<>();
        // The adapter's data mixes holdings with other item types. Only StockHoldingInfo entries
        // are kept, in their list order.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof StockHoldingInfo) rows.add((StockHoldingInfo) item);
        }
        return rows;
    }

    /** Signs in from the Mine tab and opens the trade tab: its trade home, once the holdings have come. */
    private Fragment signInToTradeHome() {
        MainActivity main = mainAt(4);
        signIn(main, "13800000001", "pass1001");
        // Waits until the login has been recorded in AppSettings.
        waitFor(AppSettings::isMarketLogin);
        // This account reports status 100. The account in the last test reports 20 and gets an
        // account opening page instead of the trade home.
        assertEquals(100, AppSettings.getStatus());
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(2);
        return tradeHome(main);
    }

    /** The trade tab's trade home once the holdings have come. */
    private Fragment tradeHome(MainActivity main) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment parent = main.getSupportFragmentManager().findFragmentByTag("TradeHomeParentFragment");
        Fragment[] home = new Fragment[1];
        // Polls until the child fragment exists, has a view and lists at least one holding,
        // because the holdings arrive after a request.
        waitFor(() -> (home[0] = parent.getChildFragmentManager().findFragmentByTag("TradeHomeFragment")) != null
                && home[0].getView() != null && !holdings(home[0]).isEmpty());
        return home[0];
    }

    @Test
    public void signingInOpensTheTradeHomeWithTheAccountsHoldings() {
        Fragment home = signInToTradeHome();
        // The first holding is 00700. Its amount is checked only as a lower bound, because other
        // tests buy and sell it.
        StockHoldingInfo tencent = holdings(home).get(0);
        assertEquals("00700", tencent.getStock_code());
        assertTrue(Long.parseLong(tencent.getCurrent_amount()) >= 200);
    }

    /** TabActivity as the first holding's buy or sell button (in its detail row) opens it. */
    private TabActivity openFromHolding(Fragment home, int button) {
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // Measures and lays out the list so that its row views exist to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // View type 1 marks a holding's detail row, which carries the buy and sell buttons.
            // Only the first such row is clicked.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 1) {
                list.getChildAt(i).findViewById(button).performClick();
                break;
            }
        }
        // next fails the test unless the click started TabActivity.
        TabActivity tabs = next(home.getActivity(), TabActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return tabs;
    }

    /** Confirms the order in the form's confirmation dialog and waits for the desk's answer the form shows (beginning with `answer`). */
    private static void confirm(Fragment form, String answer) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The confirmation dialog is a child fragment tagged dialogBSFragment, and tvBS confirms
        // the order.
        DialogFragment confirm = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("dialogBSFragment");
        confirm.getView().findViewById(R.id.tvBS).performClick();
        // Waits for an error-prompt dialog whose content argument starts with answer. Both an
        // accepted and a refused order are reported in this dialog.
        waitFor(() -> form.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogErrorPromptFragment
                && String.valueOf(f.getArguments().getSerializable("content")).startsWith(answer)));
    }

    private static String price(double factor) {
        // The server's stored last price of 00700.HK times factor, rounded to cents. For example,
        // 300.00 × 1.05 gives round(31500)/100 = 315.0, formatted as "315.00". Locale.US keeps the
        // decimal mark a dot.
        return String.format(Locale.US, "%.2f", Math.round(servers.store.find("00700.HK").last() * factor * 100) / 100.0);
    }

    /** Buys 100 shares of the first holding through its buy button and the order form, at the last price times `factor`. */
    private TabActivity buyFromHolding(Fragment home, double factor, String answer) {
        TabActivity tabs = openFromHolding(home, R.id.tvBuy);
        // Tab 0 holds the buy form as its first child fragment.
        Fragment buy = tab(tabs, 0).getChildFragmentManager().getFragments().get(0);
        // getBinding returns the binding already attached to the form's root view, which gives
        // access to its fields.
        FragmentTradeBuyV2Binding form = DataBindingUtil.getBinding(buy.getView());
        form.priceEdit.setText(price(factor));
        form.amountEdit.setText("100");
        form.bsButton.performClick();
        confirm(buy, answer);
        return tabs;
    }

    private static Fragment tab(TabActivity tabs, int position) {
        ((TabHost) tabs.findViewById(R.id.tabHost)).setCurrentTab(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Each tab's fragment is tagged with the lm_tab_hk string at the same index, so position
        // selects both the tab and the tag to look up.
        return tabs.getSupportFragmentManager().findFragmentByTag(tabs.getResources().getStringArray(R.array.lm_tab_hk)[position]);
    }

    @Test
    public void aBuyPlacedThroughTheFormAppearsInTodaysOrdersAndAddsToThePosition() {
        Fragment home = signInToTradeHome();
        // The amount before the order, the baseline for the change checked at the end.
        long before = Long.parseLong(holdings(home).get(0).getCurrent_amount());
        TabActivity tabs = buyFromHolding(home, 1.05, "委托已提交");

        // Tab 4 is the query tab, and its entries open lists in ContainerActivity.
        Fragment query = tab(tabs, 4);
        ((QueryBinding) DataBindingUtil.getBinding(query.getView())).relativeEntrustToday.performClick();
        ContainerActivity today = next(tabs, ContainerActivity.class);
        RecyclerView orders = today.findViewById(R.id.recyclerView);
        // Waits for the adapter to exist and to hold at least one order.
        waitFor(() -> orders.getAdapter() != null && !((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().isEmpty());
        EntrustInfo order = (EntrustInfo) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(0);
        assertEquals("00700", order.getStock_code());
        assertEquals("100", order.getEntrust_amount());
        // entrust_bs 1 marks this buy.
        assertEquals("1", order.getEntrust_bs());

        // A new MainActivity at tab 2 loads the holdings again after the order.
        Fragment after = tradeHome(mainAt(2));
        // At 1.05 times the last price the buy is filled at once, so the position grows by exactly
        // 100.
        assertEquals(before + 100, Long.parseLong(holdings(after).get(0).getCurrent_amount()));
    }

    @Test
    public void aWaitingOrderCancelledFromTheWithdrawTabLeavesItsList() {
        TabActivity tabs = buyFromHolding(signInToTradeHome(), 0.95, "委托已提交"); // below the last price: it waits
        // Tab 2 is the withdraw tab, which lists waiting orders.
        Fragment withdraw = tab(tabs, 2);
        RecyclerView list = withdraw.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        Withdraw waiting = (Withdraw) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("00700", waiting.getStock_code());
        assertEquals("100", waiting.getEntrust_amount());

        // Lays the list out so that its first row view exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.linear).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The cancel confirmation dialog is a child fragment tagged test, and tvWithdraw confirms
        // it.
        DialogFragment confirm = (DialogFragment) withdraw.getChildFragmentManager().findFragmentByTag("test");
        confirm.getView().findViewById(R.id.tvWithdraw).performClick();
        // Passes once the list has no rows left.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aBuyAboveTheDaysLimitIsRefusedAndLeavesThePosition() {
        Fragment home = signInToTradeHome();
        long before = Long.parseLong(holdings(home).get(0).getCurrent_amount());
        // At 1.2 times the last price the order is refused with the price-limit message.
        buyFromHolding(home, 1.2, "委托价格超出涨跌停范围");
        // The refused buy leaves the position at its earlier amount.
        assertEquals(before, Long.parseLong(holdings(tradeHome(mainAt(2))).get(0).getCurrent_amount()));
    }

    @Test
    public void theHoldingsTabListsTheAccountsPositions() {
        Fragment home = signInToTradeHome();
        String amount = holdings(home).get(0).getCurrent_amount();
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewById(R.id.linearBuy).performClick(); // the trade home's buy entry, in the list's header
        // Tab 3 is the holdings tab of TabActivity.
        Fragment holding = tab(next(home.getActivity(), TabActivity.class), 3);
        waitFor(() -> holding.getView() != null && !holdings(holding).isEmpty());
        assertEquals("00700", holdings(holding).get(0).getStock_code());
        // The holdings tab shows the same amount as the trade home.
        assertEquals(amount, holdings(holding).get(0).getCurrent_amount());
    }

    @Test
    public void aSellPlacedThroughTheFormTakesFromThePosition() {
        Fragment home = signInToTradeHome();
        long before = Long.parseLong(holdings(home).get(0).getCurrent_amount());
        // Tab 1 holds the sell form as its first child fragment.
        Fragment sell = tab(openFromHolding(home, R.id.tvSell), 1).getChildFragmentManager().getFragments().get(0);
        TradeSellBinding form = DataBindingUtil.getBinding(sell.getView());
        form.editPrice.setText(price(0.95)); // at or below the last price: filled at once
        form.editAmount.setText("100");
        form.btnBS.performClick();
        confirm(sell, "委托已提交");
        // The filled sell takes exactly 100 from the position.
        assertEquals(before - 100, Long.parseLong(holdings(tradeHome(mainAt(2))).get(0).getCurrent_amount()));
    }

    @Test
    public void aFilledBuyShowsInTodaysDeals() {
        TabActivity tabs = buyFromHolding(signInToTradeHome(), 1.05, "委托已提交"); // at or above the last price: filled at once
        ((QueryBinding) DataBindingUtil.getBinding(tab(tabs, 4).getView())).relativeBusinessToday.performClick();
        // The deals entry opens a ContainerActivity whose list shows the day's deals.
        RecyclerView deals = next(tabs, ContainerActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> deals.getAdapter() != null && !((BaseQuickAdapter<?, ?>) deals.getAdapter()).getData().isEmpty());
        BusinessInfo deal = (BusinessInfo) ((BaseQuickAdapter<?, ?>) deals.getAdapter()).getData().get(0);
        assertEquals("00700", deal.getStock_code());
        // business_amount is the filled quantity, the whole 100 ordered.
        assertEquals("100", deal.getBusiness_amount());
        assertEquals("1", deal.getEntrust_bs());
    }

    @Test
    public void aFilledBuyShowsInTheFundHistoryAsAPayment() {
        TabActivity tabs = buyFromHolding(signInToTradeHome(), 1.05, "委托已提交");
        ((FragmentMoreBinding) DataBindingUtil.getBinding(tab(tabs, 5).getView())).llFundDetail.performClick();
        RecyclerView flows = next(tabs, ContainerActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> flows.getAdapter() != null && !((BaseQuickAdapter<?, ?>) flows.getAdapter()).getData().isEmpty());
        // The fund history groups flows under month items. The flow checked is the first sub-item
        // of the first group.
        ItemTitleFundDetail month = (ItemTitleFundDetail) ((BaseQuickAdapter<?, ?>) flows.getAdapter()).getData().get(0);
        FundFlow flow = month.getSubItems().get(0).fundFlow;
        assertEquals("证券买入", flow.getLm_detail());
        // A negative occur_balance is money paid out for the buy.
        assertTrue(Double.parseDouble(flow.getOccur_balance()) < 0);
    }

    @Test
    public void aWaitingBuyShowsInTheOrderHistory() {
        TabActivity tabs = buyFromHolding(signInToTradeHome(), 0.95, "委托已提交");
        ((QueryBinding) DataBindingUtil.getBinding(tab(tabs, 4).getView())).relativeEntrustHis.performClick();
        RecyclerView orders = next(tabs, ContainerActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter() != null && !((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().isEmpty());
        EntrustInfo order = (EntrustInfo) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(0);
        assertEquals("00700", order.getStock_code());
        assertEquals("100", order.getEntrust_amount());
        assertEquals("2", order.getEntrust_status()); // waiting
    }

    /** The trade screens' "more" tab, as the trade home's buy entry opens them. */
    private FragmentMoreBinding more() {
        // Signs in first, so the more tab opens with the account signed in.
        Fragment home = signInToTradeHome();
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The buy entry in the list's header opens TabActivity.
        list.findViewById(R.id.linearBuy).performClick();
        TabActivity tabs = next(home.getActivity(), TabActivity.class);
        // Tab 5 is the more tab.
        Fragment more = tab(tabs, 5);
        org.robolectric.Shadows.shadowOf(tabs).clearNextStartedActivities(); // what the sign-in opened on the way
        // Returns the more tab's binding, whose fields the tests click.
        return DataBindingUtil.getBinding(more.getView());
    }

    private static Fragment shown(android.support.v4.app.FragmentActivity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The activity's first fragment, once the looper has run its transactions.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theDepositPageOpensAndItsHistoryListsTheAccountsDeposits() {
        FragmentMoreBinding more = more();
        TabActivity tabs = (TabActivity) more.getRoot().getContext();
        more.cashIn.performClick(); // deposits are made on the broker's H5 page
        MineWebActivity deposit = next(tabs, MineWebActivity.class);
        // The deposit page is a MineWebActivity with the capital-in title.
        assertEquals(deposit.getString(R.string.lm_capital_in_lm), ((android.widget.TextView) deposit.findViewById(R.id.tv_title)).getText().toString());
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) deposit.findViewById(R.id.webView)).getLastLoadedUrl();
        // The loaded URL has to name the transferFunds page and carry countryCode=86.
        assertTrue(url, url.contains("transferFunds.html") && url.contains("countryCode=86"));

        ContainerActivity.startFragment(tabs, CapitalInHistoryFragment.class); // as the deposit info page's "progress" opens it
        RecyclerView list = next(tabs, ContainerActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        CapitalInHistoryModel deposited = (CapitalInHistoryModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The deposit in the history has money_type 2 and amount 100000.00.
        assertEquals(2, deposited.getMoney_type());
        assertEquals("100000.00", deposited.getAmount());
    }

    @Test
    public void theWithdrawFormShowsTheHkdThatCanBeTransferred() {
        FragmentMoreBinding more = more();
        more.cashOut.performClick();
        TabActivity tabs = (TabActivity) more.getRoot().getContext();
        // The withdrawal screen is started later, so the test polls for it before taking it with
        // next.
        waitFor(() -> org.robolectric.Shadows.shadowOf(tabs).peekNextStartedActivity() != null);
        FragmentCapitalOutBinding form = DataBindingUtil.getBinding(shown(next(tabs, ContainerActivity.class)).getView());
        // Waits until the form shows an amount ending in 港币.
        waitFor(() -> form.moneyText.getText().toString().endsWith("港币"));
        // what the desk says can be withdrawn in HKD now (earlier tests of this class may have spent some)
        Object answer = com.teltarex.security.http.ApiClient.getInstance().getTradeInfoService().getCmbMoneyOutInfo(true).blockingFirst();
        // Reads the same information straight from ApiClient and keeps the transfer balance of
        // money type "2", the entry this test reads as HKD. blockingFirst waits for the reply.
        double hkd = 0;
        for (com.teltarex.security.modle.trade.FundInfo f : ((com.teltarex.security.http.modle.BaseResult<com.teltarex.security.modle.trade.MoneyOutInfo>) answer).getData().getFundInfoList()) {
            if (f.getMoney_type().equals("2")) hkd = f.getTransfer_balance();
        }
        assertTrue(hkd > 0);
        // The expected text is the balance with grouping commas and two decimals. For example,
        // 12345.6 becomes "12,345.60港币".
        assertEquals(String.format(Locale.US, "%,.2f港币", hkd), form.moneyText.getText().toString());
    }

    @Test
    public void theCurrencyConversionComputesTheAmountAtTheDesksRate() {
        FragmentMoreBinding more = more();
        more.llCoinChange.performClick();
        SettlementActivity settle = next((TabActivity) more.getRoot().getContext(), SettlementActivity.class);
        FragmentSettlementBinding form = DataBindingUtil.getBinding(shown(settle).getView());
        // Waits for the desk's balance to load before typing.
        waitFor(() -> form.balanceText.getText().toString().endsWith("港币"));
        // Typing into the from field makes the form fill in the to field.
        form.edtFromBalance.setText("1000");
        // Commas are removed before comparing, since amounts can be shown with grouping
        // separators. 1000 × 0.9259 gives 925.90.
        assertEquals("925.90", form.edtToBalance.getText().toString().replace(",", "")); // HKD to RMB at 0.9259 (1 / 1.08)
    }

    @Test
    public void anAccountStillBeingOpenedGetsTheAccountOpeningPageInTheTradeTab() {
        MainActivity main = mainAt(4);
        signIn(main, "13800000002", "pass1002");
        waitFor(AppSettings::isMarketLogin);
        // The second account reports status 20, not the 100 of the first account.
        assertEquals(20, AppSettings.getStatus());
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment parent = main.getSupportFragmentManager().findFragmentByTag("TradeHomeParentFragment");
        Fragment[] open = new Fragment[1];
        // For this account the parent shows a child tagged openWebFragment instead of the trade
        // home.
        waitFor(() -> (open[0] = parent.getChildFragmentManager().findFragmentByTag("openWebFragment")) != null && open[0].getView() != null);
        android.webkit.WebView web = open[0].getView().findViewById(R.id.webView);
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // The loaded URL carries the account's status and the signed-in flag.
        assertTrue(url, url.contains("status=20") && url.contains("islogin=yes"));
    }
}
