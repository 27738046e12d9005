/*
 * Robolectric tests for the settings screens, built on LoggedInAppTest. Each test opens the
 * settings activity from a row of the main screen's mine page, clicks through to a sub-screen and
 * checks that what it shows agrees with values read back from AppPrefs, string resources or
 * AppSettings. settings() and open() chain this navigation so that each test starts from a fresh
 * main activity. The skin test builds its activity directly instead.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.app.Activity;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.mine.minepage.view.activity.LoggedInAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingScreensTest extends LoggedInAppTest {

    /**
     * Clicks the row that mineRow gives for index 5 and takes SettingActivity as the next screen.
     */
    private SettingActivity settings() {
        MainV2Activity main = main();
        mineRow(main, 5).performClick();
        return next(main, SettingActivity.class);
    }

    /**
     * row is a view id on the settings screen, not a list position.
     */
    private static <T extends Activity> T open(SettingActivity settings, int row, Class<T> type) {
        settings.findViewById(row).performClick();
        return next(settings, type);
    }

    @Test
    public void settingsClearTheCache() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.tvClearCache).performClick();
        // Clearing the cache is checked only through the toast text it shows.
        assertEquals(settings.getString(R.string.Cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kLineSettingsShowTheSavedGapChoice() {
        SettingKActivity k = open(settings(), R.id.tvKSetting, SettingKActivity.class);
        String[] choices = k.getResources().getStringArray(R.array.lm_k_jump_empty_setting);
        // The saved gap choice is an index into the string array, so the label shown must be the
        // array entry at that index.
        assertEquals(choices[AppPrefs.getKSettingJumpEmpty()], ((TextView) k.findViewById(R.id.tvJumpEmptySelect)).getText().toString());
    }

    @Test
    public void timeChartReferenceModeShowsWhichIsUsed() {
        SettingChartFsActivity fs = open(settings(), R.id.tvChartFsSetting, SettingChartFsActivity.class);
        String up = ((TextView) fs.findViewById(R.id.tvUpDownState)).getText().toString();
        String normal = ((TextView) fs.findViewById(R.id.tvNormalState)).getText().toString();
        // exactly one of the two modes is marked in use
        assertEquals(1, (up.equals(fs.getString(R.string.is_used)) ? 1 : 0) + (normal.equals(fs.getString(R.string.is_used)) ? 1 : 0));
    }

    @Test
    public void pageOrderSettingsListTheMarketsPages() {
        TitleOrderSettingActivity order = open(settings(), R.id.tvTitleOrder, TitleOrderSettingActivity.class);
        // one title per market group; the A-share group holds its pages
        assertEquals(order.getResources().getStringArray(R.array.TitleOrderSettingActivity).length, order.adapter.getItemCount());
        // Item 1 is cast to the title type, so the list's second entry must be a title item; its
        // title and sub-item count are checked against the hs resources.
        com.teltarex.security.modle.setting.OrderSettingTitleItem hs = (com.teltarex.security.modle.setting.OrderSettingTitleItem) order.list.get(1);
        assertEquals(order.getString(R.string.hs_market), hs.title);
        assertEquals(order.getResources().getStringArray(R.array.TitleOrderSettingActivity_hs).length, hs.getSubItems().size());
    }

    @Test
    public void fiveDayTabsListTheSavedOrder() {
        Setting5DayActivity five = open(settings(), R.id.tvFiveDaySetting, Setting5DayActivity.class);
        android.support.v7.widget.RecyclerView list = five.findViewById(R.id.recyclerView);
        // One row per saved five-day tab; only the count read from AppPrefs is compared, not the
        // order.
        assertEquals(AppPrefs.getFiveDaySortV2().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void timeChartTabsListTheSavedOrder() {
        SettingFsTabActivity tabs = open(settings(), R.id.tvFsTabSetting, SettingFsTabActivity.class);
        android.support.v7.widget.RecyclerView list = tabs.findViewById(R.id.recycler_view);
        // As with the five-day tabs, only the row count is compared with the saved list.
        assertEquals(AppPrefs.getFsTabSort().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void kLineStyleAndTargetsFromTheKLineSettings() {
        SettingKActivity k = open(settings(), R.id.tvKSetting, SettingKActivity.class);
        k.findViewById(R.id.tv_k_style_setting).performClick();
        KStyleSettingActivity style = next(k, KStyleSettingActivity.class);
        // Only the WALL_STEET style is expected to mark the second 'in use' label; any other saved
        // style is expected on the first.
        int used = AppPrefs.getKStyle() == com.module.common.EnumUtil.K_STYLE.WALL_STEET ? R.id.text_use_2 : R.id.text_use_1;
        assertEquals(style.getString(R.string.is_used), ((TextView) style.findViewById(used)).getText().toString());
        // Back on the K-line settings screen, the target row opens the target settings, titled by
        // the k_setting_target string.
        k.findViewById(R.id.tv_target_setting).performClick();
        TargetSettingActivity targets = next(k, TargetSettingActivity.class);
        assertEquals(targets.getString(R.string.k_setting_target), ((TextView) targets.findViewById(R.id.tv_tab_name)).getText().toString());
    }

    @Test
    public void timeChartLinesListTheSavedLines() {
        TimeLineSettingActivity lines = open(settings(), R.id.tvTimeLineSetting, TimeLineSettingActivity.class);
        android.view.ViewGroup rows = lines.findViewById(R.id.linear_k);
        java.util.List<com.telberix.stock.module.mine.minepage.model.TimeLineSetting> saved = AppPrefs.getTimeLineSettings();
        // There is one child row per saved line. Only the first row's intro text is compared, so
        // the saved list must hold at least one entry.
        assertEquals(saved.size(), rows.getChildCount());
        assertEquals(saved.get(0).getIntroduce(), ((TextView) rows.getChildAt(0).findViewById(R.id.tvIntro)).getText().toString());
    }

    @Test
    public void skinSwitchesBetweenDayAndNight() {
        // The current skin decides which button is pressed, so the test always flips to the other
        // skin whatever state it starts in.
        SettingSkinActivity skin = org.robolectric.Robolectric.buildActivity(SettingSkinActivity.class).setup().get();
        boolean black = com.teltarex.security.config.AppSettings.getSkinChange() == com.module.common.EnumUtil.SKIN_CHANGE.BLACK;
        skin.findViewById(black ? R.id.img_white : R.id.img_black).performClick();
        // AppSettings reads back the other skin right after the click, and the toast names the
        // style that was switched to.
        assertEquals(black ? com.module.common.EnumUtil.SKIN_CHANGE.WHITE : com.module.common.EnumUtil.SKIN_CHANGE.BLACK,
                com.teltarex.security.config.AppSettings.getSkinChange());
        assertEquals(skin.getString(black ? R.string.toast_white_style : R.string.toast_black_style), ShadowToast.getTextOfLatestToast());
    }
}
