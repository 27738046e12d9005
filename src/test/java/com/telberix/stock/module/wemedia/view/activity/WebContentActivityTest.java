/*
 * Drives the article page through its two entry paths: a banner tap on the home tab of the main
 * screen, and a direct navToWenContent call for a followed-author article. Both tests read the URL
 * the page's WebView last loaded and compare it with the test server's base address. The second
 * test signs a user in through AppPrefs and AppBridge, then waits on the author name and on the
 * server's follow record. logOut undoes that sign-in after every test.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.wemedia.model.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article page (WebContentActivity) as the home tab's banners and the article lists open it. */
public class WebContentActivityTest extends AppTest {

    /** Logs the user out again, so later tests start from the app as a first run leaves it. */
    @org.junit.After
    public void logOut() {
        com.telberix.stock.config.AppPrefs.saveBoolean("is_login", false);
        com.telberix.stock.config.AppPrefs.saveString("user_id", "");
        com.telberix.module_base.AppBridge.Companion.setLoggedIn(false);
    }

    /**
     * Walks the view tree depth first and adds every view whose id matches, the starting view
     * included, to out.
     */
    static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    @Test
    public void aHomeBannerOpensItsPageFromTheServer() {
        MainV2Activity main = main();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeV2Fragment");
        List<View> images = new ArrayList<>();
        // Each retry measures and lays out the fragment's root at 1080x1920 before searching, and
        // empties the list first so repeated tries don't collect the same views twice.
        waitFor(() -> {
            images.clear();
            View root = home.getView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            find(home.getView(), R.id.iamge, images);
            // Waits until the first image also has a click listener, since a click made before
            // that would start nothing.
            return !images.isEmpty() && images.get(0).hasOnClickListeners();
        });
        images.get(0).performClick();
        WebContentActivity page = next(main, WebContentActivity.class);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        // The URL is passed as the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.startsWith(servers.api.base() + "/page/news/b"));
    }

    @Test
    public void aWeMediaArticleShowsItsAuthorAndFollowingIsKept() {
        // Signs in through both the preference store and AppBridge; logOut clears the same three
        // values.
        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", "u1001");
        AppBridge.Companion.setLoggedIn(true);
        MainV2Activity main = main();
        Banner article = new Banner();
        article.set_id("m2");
        article.setAuthorId("a2");
        article.setLink(servers.api.base() + "/page/article/m2");
        WebContentActivity.navToWenContent(main, WebContentActivity.FROM_MEDIA, WebContentActivity.TYPE_MEDIA, article);
        WebContentActivity page = next(main, WebContentActivity.class);
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(servers.api.base() + "/page/article/m2"));
        // The author's name arrives from the server for author a2, so this polls until the text
        // matches.
        waitFor(() -> "短线小李".contentEquals(page.binding.tvAuthorName.getText()));
        page.binding.tvFollow.performClick();
        // The follow click is checked on the server side: the set of authors followed by u1001
        // must come to hold a2.
        waitFor(() -> servers.store.followedAuthors.get("u1001").contains("a2"));
        // Once the follow succeeds, the button text switches to the is_followed string.
        assertEquals(page.getString(R.string.is_followed), page.binding.tvFollow.getText().toString());
    }
}
