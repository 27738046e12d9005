/*
 * Seeds the forum server with a post under user u1001 and a reply under a second user id, both
 * through servers.api.forums.answer. It then logs in as u1001, opens ForumsNotiActivity from the
 * main screen and polls until the reply's text shows on the page. Login state is reset after each
 * test, and the emoji set is installed before it.
 */
package com.telberix.moduleforums.forumsnoti.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.moduleforums.comment.view.CommentScreensTest;
import com.telberix.stock.AppTest;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The forum notices (ForumsNotiActivity, opened by the notice pushes and banners). */
public class ForumsNotiActivityTest extends AppTest {

    /** Logs the user out again, so later tests start from the app as a first run leaves it. */
    @org.junit.After
    public void logOut() {
        com.telberix.stock.config.AppPrefs.saveBoolean("is_login", false);
        com.telberix.stock.config.AppPrefs.saveString("user_id", "");
        com.telberix.module_base.AppBridge.Companion.setLoggedIn(false);
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** The emoji set EmojiInitializer would install (see CommentScreensTest.installEmoji). */
    @Before
    public void installEmoji() {
        // A throwaway CommentScreensTest instance runs that class's setup; EmojiManager.install is
        // static, so the install holds for this test.
        new CommentScreensTest().installEmoji();
    }

    @Test
    public void aReplyToMyPostShowsAsANotice() {
        Map<String, String> q = new HashMap<>();
        q.put("topic", "600519.SS");
        q.put("content", "茅台我长期持有");
        JsonObject posted = (JsonObject) servers.api.forums.answer("hsl/topic/post", q, "u1001");
        Map<String, String> reply = new HashMap<>();
        // The server's answer carries the new post's id under data.id, and the reply names that id
        // as its topic_id.
        reply.put("topic_id", posted.getAsJsonObject("data").get("id").getAsString());
        reply.put("content", "同意楼主的看法");
        servers.api.forums.answer("hsl/comment/post", reply, "f2001");

        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", "u1001");
        AppBridge.Companion.setLoggedIn(true);
        MainV2Activity main = main();
        ForumsNotiActivity.Companion.start(main);
        ForumsNotiActivity notices = next(main, ForumsNotiActivity.class);
        View page = notices.getWindow().getDecorView();
        // Measure and layout run inside each poll, so rows added after the notices load are laid
        // out before their texts are read.
        waitFor(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return texts(page).contains("同意楼主的看法");
        });
    }
}
