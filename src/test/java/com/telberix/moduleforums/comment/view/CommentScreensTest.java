/*
 * Drives a stock's comment screens the way a user reaches them: stockComments opens
 * CommentActivity from the main screen, and next() builds it from the intent the main screen
 * started. The first test waits for the comment list to fill, lays it out and reads its texts. The
 * second logs in, opens PostCommentActivity from the add button, posts through its view model, and
 * hands the post screen's result back to the comment screen before waiting for the new text. Login
 * state lives in AppPrefs and AppBridge; logIn sets it and logOut resets it after each test, and
 * an emoji set is installed before each test.
 */
package com.telberix.moduleforums.comment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.telberix.moduleforums.databinding.CommentFragmentBinding;
import com.telberix.moduleforums.postcomment.view.PostCommentActivity;
import com.telberix.stock.AppTest;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentScreensTest extends AppTest {

    /** Logs the user out again, so later tests start from the app as a first run leaves it. */
    @org.junit.After
    public void logOut() {
        // Both the stored flag and AppBridge's in-memory flag are reset, since logIn sets both.
        com.telberix.stock.config.AppPrefs.saveBoolean("is_login", false);
        com.telberix.stock.config.AppPrefs.saveString("user_id", "");
        com.telberix.module_base.AppBridge.Companion.setLoggedIn(false);
    }

    /**
     * The emoji set InitializeService's EmojiInitializer installs for the input views: the build's
     * emoji-ios 0.6.0 does not load against emoji 0.5.1, so a one-emoji set stands in for it.
     */
    @Before
    public void installEmoji() {
        EmojiManager.install(() -> new EmojiCategory[]{new EmojiCategory() {
            public Emoji[] getEmojis() {
                return new Emoji[]{new Emoji(0x1F600, android.R.drawable.star_on)};
            }

            public int getIcon() {
                return android.R.drawable.star_on;
            }
        }});
    }

    /** What a successful login leaves behind (AccountPresenter.login) for the stand-in's user. */
    static void logIn() {
        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", "u1001");
        AppPrefs.saveString("name", "演示用户");
        AppBridge.Companion.setLoggedIn(true);
    }

    /**
     * Walks depth-first, adding each TextView's text followed by a newline; only attached children
     * are read, so a RecyclerView contributes just its bound rows.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** waitFor, saying what the screen shows when the condition is not met. */
    static void waitFor(java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> shown) {
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            // The screen's texts become the message and the timeout stays as the cause; shown is
            // evaluated only on failure.
            throw new AssertionError(shown.get(), e);
        }
    }

    static CommentActivity stockComments(MainV2Activity main) {
        CommentActivity.Companion.start(main, "600519.SS", "贵州茅台");
        return next(main, CommentActivity.class);
    }

    @Test
    public void aStocksCommentsListItsPosts() {
        CommentActivity comments = stockComments(main());
        RecyclerView list = comments.commentFragment.getMBindView().commentList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring with spec 0 (unspecified) and then laying out on a phone-sized area binds the
        // rows; without this the list has no row views to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list), texts(list).contains("茅台今天放量"));
        assertTrue(texts(list), !texts(list).contains("五粮液年报不错"));
    }

    @Test
    public void aPostedCommentShowsInTheList() {
        logIn();
        CommentActivity comments = stockComments(main());
        CommentFragmentBinding binding = comments.commentFragment.getMBindView();
        waitFor(() -> binding.commentList.getAdapter() != null && binding.commentList.getAdapter().getItemCount() > 0);
        binding.addImage.performClick();
        PostCommentActivity post = next(comments, PostCommentActivity.class);
        post.mfragment.getMBindView().edtComment.setText("今天先观望");
        post.mfragment.getMViewModel().onClickPost(post.mfragment.getMBindView().edtComment);
        waitFor(post::isFinishing);
        // Robolectric delivers no result between activities, so the post screen's result intent is
        // handed to the comment screen by hand, matched to the request it started.
        shadowOf(comments).receiveResult(shadowOf(comments).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, shadowOf(post).getResultIntent());
        waitFor(() -> texts(binding.commentList).contains("今天先观望"));
    }
}
