/*
 * Robolectric tests that open forum screens from the main activity and check the text each one
 * shows. A test gets main(), launches a screen through its Companion.start and takes the started
 * activity with next. It then polls with waitShown until a text appears in the laid-out decor
 * view. Login is written to AppPrefs and AppBridge before a screen starts and reset after every
 * test. myPostWithAReply adds a post and a reply through servers.api.forums.answer before the
 * screens that list them open.
 */
package com.telberix.moduleforums;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.moduleforums.comment.view.CommentScreensTest;
import com.telberix.moduleforums.databinding.FragmentTopicDetailBinding;
import com.telberix.moduleforums.notiseting.view.NotiSetingActivity;
import com.telberix.moduleforums.notiseting.view.NotiSetingFragment;
import com.telberix.moduleforums.postcomment.view.PostCommentDialog;
import com.telberix.moduleforums.topicdetail.view.TopicDetailActivity;
import com.telberix.moduleforums.topicdetail.view.TopicDetailFragment;
import com.telberix.moduleforums.userforums.view.UserForumsActivity;
import com.telberix.stock.AppTest;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The forum screens a post or a user leads to: topic detail, a user's posts, the notice switches. */
public class ForumsScreensTest extends AppTest {

    @Before
    public void installEmoji() {
        // The emoji set-up lives in CommentScreensTest, so an instance is made only to run it.
        new CommentScreensTest().installEmoji();
    }

    @After
    public void logOut() {
        // Login is held in three places, the two AppPrefs keys and AppBridge's flag. All three are
        // reset so that no later test starts logged in.
        AppPrefs.saveBoolean("is_login", false);
        AppPrefs.saveString("user_id", "");
        AppBridge.Companion.setLoggedIn(false);
    }

    static String shown(View page) {
        // Without a layout pass, a RecyclerView has created no item views, so their texts would be
        // missing. The fixed 1080 by 1920 size gives every view a size first.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        return texts(page);
    }

    /** Waits until the page shows the text, saying what it shows if it never does. */
    static void waitShown(View page, String text) {
        try {
            // The check lays the page out again on every try, so items that arrive later are
            // counted.
            waitFor(() -> shown(page).contains(text));
        } catch (AssertionError e) {
            // On timeout, the error carries the texts shown, the last toast, the decor view's
            // child count and a tree of view classes.
            throw new AssertionError(shown(page) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " views=" + ((ViewGroup) page).getChildCount() + " " + dump(page, ""), e);
        }
    }

    static String dump(View v, String in) {
        // A RecyclerView line adds its adapter's item count, or -1 with no adapter. This tells a
        // list without data apart from a list never given an adapter.
        StringBuilder out = new StringBuilder(in + v.getClass().getSimpleName() + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + (((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? -1 : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount()) : "") + "\n");
        // Each level of depth adds one space of indent.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(dump(((ViewGroup) v).getChildAt(i), in + " "));
        return out.toString();
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Texts come out depth first in child order, one per line. EditText and Button count as
        // TextView here too.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        // a list squeezed below the page's other views is laid out on its own, a page high
        if (v instanceof android.support.v7.widget.RecyclerView) {
            // The layout runs before the children are walked, so the list's items exist when the
            // loop below visits them.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    static TopicDetailActivity firstPost(MainV2Activity main) {
        // t1 is the topic passed to start; next is asked for the TopicDetailActivity that start
        // launches.
        TopicDetailActivity.Companion.start(main, "t1");
        return next(main, TopicDetailActivity.class);
    }

    @Test
    public void aPostsRepliesShowInItsList() {
        TopicDetailActivity detail = firstPost(main());
        View page = detail.getWindow().getDecorView();
        // waitShown returns once the reply text is on screen, so the assertion checks the post's
        // text on a loaded page.
        waitShown(page, "再看看");
        assertTrue(shown(page), shown(page).contains("茅台今天放量"));
    }

    @Test
    public void aReplyPostedOnTheDetailShowsThere() {
        // The login is set before the screen starts, so the detail page opens with u1001 logged
        // in.
        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", "u1001");
        AppBridge.Companion.setLoggedIn(true);
        TopicDetailActivity detail = firstPost(main());
        View page = detail.getWindow().getDecorView();
        waitShown(page, "再看看");
        // The first fragment of the detail activity is taken to be TopicDetailFragment. Its
        // binding's comment view model is what opens the post dialog.
        TopicDetailFragment fragment = (TopicDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        FragmentTopicDetailBinding binding = fragment.getMBindView();
        binding.getCommentViewModel().onClickComment(binding.commentList);
        // Fragment commits run later by default. Without this line, findFragmentByTag below would
        // not find the dialog yet.
        detail.getSupportFragmentManager().executePendingTransactions();
        PostCommentDialog dialog = (PostCommentDialog) detail.getSupportFragmentManager().findFragmentByTag("TopicDetailFragment");
        View box = dialog.getDialog().getWindow().getDecorView();
        ((TextView) box.findViewById(R.id.edt_content)).setText("我也在等回调");
        // Clicking txt_post sends the text put in edt_content. The wait then looks for it on the
        // detail page, not in the dialog.
        box.findViewById(R.id.txt_post).performClick();
        waitShown(page, "我也在等回调");
    }

    @Test
    public void aUsersPageListsHisPosts() {
        MainV2Activity main = main();
        // f2001's page must show both texts checked below.
        UserForumsActivity.Companion.start(main, "f2001");
        UserForumsActivity user = next(main, UserForumsActivity.class);
        View page = user.getWindow().getDecorView();
        waitShown(page, "五粮液年报不错");
        assertTrue(shown(page), shown(page).contains("茅台今天放量"));
    }

    /** u1001 logged in, with a post of his that f2001 replied to. */
    void myPostWithAReply() {
        // The post is made as u1001 on topic 600519.SS. The reply is made as f2001 on the post's
        // id, read from data.id of the answer.
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("topic", "600519.SS");
        q.put("content", "茅台我长期持有");
        com.google.gson.JsonObject posted = (com.google.gson.JsonObject) servers.api.forums.answer("hsl/topic/post", q, "u1001");
        java.util.Map<String, String> reply = new java.util.HashMap<>();
        reply.put("topic_id", posted.getAsJsonObject("data").get("id").getAsString());
        reply.put("content", "同意楼主的看法");
        servers.api.forums.answer("hsl/comment/post", reply, "f2001");
        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", "u1001");
        AppBridge.Companion.setLoggedIn(true);
    }

    @Test
    public void myForumsListMyPosts() {
        myPostWithAReply();
        MainV2Activity main = main();
        com.telberix.moduleforums.mineforums.view.MineForumsActivity.Companion.start(main, "u1001");
        View page = next(main, com.telberix.moduleforums.mineforums.view.MineForumsActivity.class).getWindow().getDecorView();
        waitShown(page, "茅台我长期持有");
        // The text checked on f2001's page must be absent, so u1001's list holds only his own
        // posts.
        assertFalse(shown(page), shown(page).contains("五粮液年报不错"));
    }

    @Test
    public void myForumsV2ListsTheRepliesToMe() {
        myPostWithAReply();
        // Besides the AppPrefs login, this test sets lm_is_market_login in the PublicPreferences
        // MMKV store.
        MMKV.mmkvWithID("PublicPreferences").putBoolean("lm_is_market_login", true);
        MainV2Activity main = main();
        com.telberix.moduleforums.mineforums.view.MineForumsV2Activity.Companion.start(main);
        View page = next(main, com.telberix.moduleforums.mineforums.view.MineForumsV2Activity.class).getWindow().getDecorView();
        waitShown(page, "同意楼主的看法");
    }

    @Test
    public void turningANoticeSwitchOffIsSaved() {
        MainV2Activity main = main();
        NotiSetingActivity.Companion.start(main);
        NotiSetingActivity settings = next(main, NotiSetingActivity.class);
        NotiSetingFragment fragment = (NotiSetingFragment) settings.getSupportFragmentManager().getFragments().get(0);
        // The at switch starts checked, and one click turns it off.
        assertTrue(fragment.getMBindView().checkAt.isChecked());
        fragment.getMBindView().checkAt.performClick();
        // Both reads default to true, so this passes only when at_noti was written false.
        // comment_noti must still read true.
        assertFalse(MMKV.mmkvWithID("PublicPreferences").getBoolean("at_noti", true));
        assertTrue(MMKV.mmkvWithID("PublicPreferences").getBoolean("comment_noti", true));
    }
}
