package com.teltarex.security.module.quotation.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.teltarex.security.LmAppTest;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.trade.view.HomeFragment;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Hong Kong market list, the first page of the securities program's home tab. */
public class HKStockListScreensTest extends LmAppTest {

    @Test
    public void homeTabShowsTheHkMainBoardTopGainer() {
        AppSettings.putBoolean(AppSettings.IS_APPROVE_AGREEMENT, true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return (next[0] = shadowOf(start).peekNextStartedActivity()) != null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        HKStockListMainFragment hk = home.getMHKStockListMainFragment();
        waitFor(() -> hk.getView() != null);
        ExpandableListView list = hk.getView().findViewById(R.id.expanded_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        TextView[] name = new TextView[1];
        // the main board's gainers (group 0) come over the HK quote socket; prices move while the test
        // runs, so the top gainer is taken from the store at each look
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            View row = adapter.getChildView(0, 0, false, null, list);
            name[0] = row.findViewById(R.id.tv_stock_name);
            return topGainer().name.contentEquals(name[0].getText());
        });
    }

    private static Store.Stock topGainer() {
        synchronized (servers.store) {
            return servers.store.stocks.values().stream().filter(s -> s.market.equals("HK") && !s.index)
                    .max(Comparator.comparingDouble(Store.Stock::changeRate)).get();
        }
    }
}
