/*
 * Opens the securities MainActivity at tab 3 from the stock app's main screen and waits until the
 * news list shows articles from the server. It then clicks the first article and checks that the
 * web screen loaded an article page under the API server's base URL. texts and layout are helpers
 * for reading a RecyclerView, whose children exist only after a measure and layout pass.
 */
package com.teltarex.security.module.selfmedia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.trade.view.MainActivity;
import com.telberix.stock.AppTest;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The securities program's 资讯 tab (SelfMediaFragment): its article list and an article's page. */
public class SelfMediaScreensTest extends AppTest {

    /**
     * Collects the text of every TextView in a view tree, depth first and one per line, so that a
     * contains check matches any row.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * An exact 1080x1920 pass lets a RecyclerView create and bind children without a window.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theNewsTabListsTheArticlesAndOpensOneInTheWebScreen() {
        MainV2Activity main = main();
        MainActivity.start(main, 3);
        MainActivity securities = next(main, MainActivity.class);
        SelfMediaFragment tab = (SelfMediaFragment) securities.getSupportFragmentManager().findFragmentByTag("SelfMediaFragment");
        // The article list lives in the binding of the tab's news child fragment.
        RecyclerView list = tab.getMNewsFragment().getMBindView().list;
        waitFor(() -> {
            // Lays the list out again on each poll, because rows that arrive after the last pass
            // only become children after another layout.
            layout(list);
            return texts(list).contains("白酒龙头的估值还有多少空间");
        });
        // The failure message is the list's full text, so a failing run shows what was there.
        assertTrue(texts(list), texts(list).contains("今日复盘：新能源板块领涨"));
        // The click goes to the first laid-out row.
        list.getChildAt(0).performClick();
        NewsWebActivity page = next(securities, NewsWebActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // Only the URL prefix is checked: the API server's base plus /page/article/m.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(servers.api.base() + "/page/article/m"));
    }
}
