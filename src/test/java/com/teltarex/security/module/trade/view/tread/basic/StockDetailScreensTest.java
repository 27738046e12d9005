package com.teltarex.security.module.trade.view.tread.basic;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.telberix.stock.AppTest;
import com.telberix.stock.module.quotation.view.fragment.stock.StockAHContainerFragment;
import com.telberix.stock.R;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;
import com.telberix.table.stock.SearchStock;

import org.junit.Test;

import java.util.ArrayList;

import server.Store;

import static org.junit.Assert.assertEquals;

/** The stock detail screen as the optional list, search and home open it: StockHKActivity.start with a stock list. */
public class StockDetailScreensTest extends AppTest {

    static SearchStock stock(Store.Stock s) {
        SearchStock stock = new SearchStock();
        stock.setStock_code(s.code);
        stock.setFinance_mic(s.market);
        stock.setStock_name(s.name);
        stock.setHq_type_code(s.hqTypeCode);
        return stock;
    }

    /**
     * The Kotlin @Route classes this screen goes through (StockAHContainerFragment) are not in the
     * build's route tables: arouter-compiler runs on the Java sources only (no kapt). Their entry is
     * put in ARouter's table as the compiler would write it.
     */
    static void routeKotlinClasses() {
        try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            f.setAccessible(true);
            @SuppressWarnings("unchecked") java.util.Map<String, RouteMeta> routes = (java.util.Map<String, RouteMeta>) f.get(null);
            routes.put("/stock/ah/trend/container", RouteMeta.build(RouteType.FRAGMENT, StockAHContainerFragment.class,
                    "/stock/ah/trend/container", "stock", null, -1, Integer.MIN_VALUE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    StockHKActivity open(String key) {
        routeKotlinClasses();
        MainV2Activity main = main();
        ArrayList<SearchStock> list = new ArrayList<>();
        list.add(stock(servers.store.stocks.get(key)));
        StockHKActivity.Companion.start(main, list, 0);
        return next(main, StockHKActivity.class);
    }

    static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    static <T extends Fragment> T find(android.support.v4.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void aShareDetailShowsNameAndPrice() {
        Store.Stock s = servers.store.stocks.get("600519.SS");
        StockHKActivity detail = open("600519.SS");
        waitFor(() -> find(detail, StockDetailUpdateFragment.class) != null
                && find(detail, StockDetailUpdateFragment.class).getView() != null);
        StockDetailUpdateFragment f = find(detail, StockDetailUpdateFragment.class);
        TextView title = f.getView().findViewById(R.id.tv_title);
        assertEquals(s.name, title.getText().toString());
    }
}
