/*
 * Launches older screens in com.telberix.stock.view.activity and checks their setup. The settings
 * screen maps the stored font size to a seek bar step and an sp text size, and opens the K-line
 * and push settings screens. The about screens size their picture from the screen width and close
 * on back. NewWebActivity loads a banner's link with fontsize and user_id added.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.wemedia.model.Banner;
import com.torvalio.lib.util.DensityUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older screens under com.telberix.stock.view.activity, each launched as a host starts it. */
public class LegacyScreensTest extends AppTest {

    @Test
    public void settingsShowTheFontSizeAndOpenKLineAndPushSettings() {
        // setup runs the whole start lifecycle, so views and listeners exist.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // no stored size: the middle step, 16 sp
        assertEquals(0, PreferencesUtil.getTextSize(settings));
        // A stored size of 0 maps to seek bar step 1.
        assertEquals(1, settings.fontSeekBar.getProgress());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, settings.getResources().getDisplayMetrics()),
                settings.introText.getTextSize(), 0.01);

        settings.findViewById(R.id.tv_k_set).performClick();
        KSetActivity kSet = next(settings, KSetActivity.class);
        String[] options = kSet.getResources().getStringArray(R.array.k_average_setting);
        // The average-type label starts on the first entry of k_average_setting.
        assertEquals(options[0], kSet.binding.textAverageType.getText().toString());

        // the push settings screen itself can't be built here: Umeng's PushAgent fails to link (HttpDnsService)
        settings.findViewById(R.id.tv_push_setting).performClick();
        // Only the started intent is checked, as the activity itself is not built.
        assertEquals(SettingPushActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutPagesSizeTheirPicturesAndClose() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Picture width is screen width minus 60 dp, and height is four fifths of it; a 600 px
        // width gives 480 px.
        int width = PreferencesUtil.getScreenWidth(about) - DensityUtil.dip2px(about, 60.0F);
        assertEquals(width, about.firstImage.getLayoutParams().width);
        assertEquals(width * 4 / 5, about.firstImage.getLayoutParams().height);
        about.backButton.performClick();
        assertTrue(about.isFinishing());

        // AboutUsActivity and HuanShouLvInfoActivity each need only to finish on their back
        // button.
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        aboutUs.backButton.performClick();
        assertTrue(aboutUs.isFinishing());

        HuanShouLvInfoActivity protocol = Robolectric.buildActivity(HuanShouLvInfoActivity.class).setup().get();
        protocol.backButton.performClick();
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void articlePageLoadsTheBannersLinkWithTheFontSize() {
        // a signed-in reader (a signed-out one would have Umeng's PushAgent bind an alias, which can't link here)
        PreferencesUtil.setLogin(RuntimeEnvironment.getApplication(), true);
        Banner banner = new Banner();
        banner.setAuthor("市场早报编辑");
        banner.setLink(servers.api.base() + "/page/news/b1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewWebActivity.class).putExtra(IntentKeys.EXTRA_DATA, banner);
        NewWebActivity web = Robolectric.buildActivity(NewWebActivity.class, intent).setup().get();
        assertEquals("市场早报编辑", web.binding.tvAuthorName.getText().toString());
        // The link gets fontsize=16 and the stored user id appended as query parameters.
        assertEquals(servers.api.base() + "/page/news/b1?fontsize=16&user_id=" + PreferencesUtil.getUserId(web),
                shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}
