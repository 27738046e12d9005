/*
 * Robolectric tests that drive the condition stock picker through its screens. The first test goes
 * from the main screen's second tab through the picker's condition list, a price-range dialog and
 * the picked-stock table, then saves the condition and finds it in the history list. The second
 * test checks which saved conditions remain when the picker opens while logged out. After each
 * click the main looper is run with settle() or waitFor, so posted work and layouts land before
 * the next lookup. The static helpers search a view tree depth-first for a view of a given type, a
 * view with exact text, or all texts.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.table.model.StockItem;
import com.telberix.table.view.QuotesTableView;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The condition stock picker: from the quotes tab's pick button to the table of picked stocks. */
public class PickScreensTest extends AppTest {

    @Test
    public void pickingByPriceRangeListsTheStandInsStocksInThatRange() {
        MainV2Activity main = main();
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(1);
        // Tab index 1 hosts the fragment tagged StockConditionFragment, and the looper must run
        // before that fragment's view exists for the lookup below.
        settle();
        View quotes = main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment").getView();
        quotes.findViewById(R.id.iv_select).performClick();
        StockPickActivity pick = next(main, StockPickActivity.class);
        settle();

        RecyclerView groups = pick.findViewById(R.id.rv_content);
        assertTrue(groups.getAdapter().getItemCount() >= 4);
        assertNotNull("first condition group", findText(groups, "Trading signals"));
        // RecyclerView inflates only the rows on screen, so position 2 is scrolled into view
        // before the 'Last px' tag can be found in the tree.
        groups.scrollToPosition(2);
        settle();
        TextView lastPx = findText(groups, "Last px");
        assertNotNull("price tab's last px tag", lastPx);
        lastPx.performClick();
        settle();
        // The tag click shows a range dialog under the fragment tag 'last_px'; start 100 and end
        // 2000 are typed into it and confirmed.
        DialogFragment dialog = (DialogFragment) pick.getSupportFragmentManager().findFragmentByTag("last_px");
        ((EditText) dialog.getView().findViewById(R.id.editStart)).setText("100");
        ((EditText) dialog.getView().findViewById(R.id.editEnd)).setText("2000");
        dialog.getView().findViewById(R.id.tvConfirm).performClick();
        settle();
        // Confirming appends a pair keyed 'last_px' to the shared MyApplication.descriptionList,
        // and the chip shows the range as floats: "100" and "2000" become "100.0~2000.0".
        assertEquals("last_px", MyApplication.descriptionList.get(MyApplication.descriptionList.size() - 1).first);
        assertNotNull("condition chip", findText(pick.findViewById(R.id.searchLayout), "Last px(100.0~2000.0)"));

        // The pick button opens the result screen, whose table fills later, so its names are read
        // inside waitFor.
        pick.findViewById(R.id.img_ai_pick).performClick();
        PickStockInfoActivity info = next(pick, PickStockInfoActivity.class);
        // the names in the table's stock column
        QuotesTableView table = info.findViewById(R.id.table);
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            // shown is cleared on each poll so an earlier read is not counted twice; the wait ends
            // at the first non-empty read.
            shown.clear();
            // The side adapter is null until the table has been bound, which counts the same as no
            // rows yet.
            List<?> rows = table.getMSideAdapter() == null ? null : table.getMSideAdapter().getItems();
            if (rows != null) for (Object row : rows) shown.add(((StockItem) row).getName());
            return shown.size() > 0;
        });
        // Exactly three rows must fall in the 100 to 2000 range; the four names checked after them
        // must be absent.
        assertEquals(shown.toString(), 3, shown.size());
        for (String name : Arrays.asList("贵州茅台", "五粮液", "宁德时代")) assertTrue(name, shown.contains(name));
        for (String name : Arrays.asList("浦发银行", "中国平安", "平安银行", "腾讯控股")) assertTrue(name, !shown.contains(name));

        // saved under a name, the condition is listed in the picker's history conditions
        info.findViewById(R.id.tv_save_condition).performClick();
        settle();
        // The save button shows a dialog fragment tagged 'pick_condition' that wraps an
        // AlertDialog; the first EditText in its window gets the condition's name before the
        // positive button is pressed.
        AlertDialog save = (AlertDialog) ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("pick_condition")).getDialog();
        find(save.getWindow().getDecorView(), EditText.class).setText("高价股");
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The picker activity opened earlier is reused to start the history screen.
        pick.findViewById(R.id.tv_history_condition).performClick();
        PickStockConditionV2Activity history = next(pick, PickStockConditionV2Activity.class);
        settle();
        // On failure, the message lists every text in the container, showing what was listed
        // instead.
        assertNotNull(texts(history.findViewById(R.id.fl_container)).toString(), findText(history.findViewById(R.id.fl_container), "高价股"));
    }

    @Test
    public void aSignedOutUsersSavedSelectionLosesThePaidConditions() {
        MainV2Activity main = main();
        // The test starts logged out; the same four pairs are passed as both arguments, the second
        // in a fresh list.
        assertTrue(!AppPrefs.isLogin());
        ArrayList<Pair<String, String>> saved = new ArrayList<>(Arrays.asList(new Pair<>("last_px", "100.0,2000.0"),
                new Pair<>("st_ratio", "1.0,2.0"), new Pair<>("hk_flag", "true"), new Pair<>("5f2b7c9e8d1a4b3c2d1e0f9a", "g")));
        AppPrefs.saveCheckPairs(saved, new ArrayList<>(saved));
        StockPickActivity.start(main);
        next(main, StockPickActivity.class);
        // After the picker opens, only the 'last_px' pair remains in the shared
        // MyApplication.checkPairList; the other three are dropped.
        assertEquals(1, MyApplication.checkPairList.size());
        assertEquals("last_px", MyApplication.checkPairList.get(0).first);
    }

    /**
     * Depth-first and pre-order: root is tested before its children, and the first match in child
     * order wins. Returns null when no view in the tree has that type.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Moves the main looper's clock on by 200 ms and runs the tasks that fall due in that span,
     * including ones posted with delays.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Matches only the exact full string after toString(), so a TextView with extra text around
     * the wanted text does not count. Returns the first match depth-first, or null.
     */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Collects every TextView's text under root in pre-order; used for failure messages.
     */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
