/*
 * With futures turned on, FuturesAccountHelper must start nothing from open while its download
 * address is null. Once an address is set, start must open an ACTION_VIEW intent for that address.
 */
package com.tools.util.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The futures broker row opens the address the broker list gave, and nothing before the list has given one. */
@RunWith(RobolectricTestRunner.class)
public class FuturesAccountHelperTest {

    @Test
    public void opensTheListedAddressOnlyOnceTheListGaveOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // INSTANCE is shared across tests, so this test sets both the flag and the address itself
        // before relying on them.
        FuturesAccountHelper helper = FuturesAccountHelper.INSTANCE;
        helper.setFuturesEnabled(true);
        helper.setDownloadUrl(null);
        helper.open(activity);
        // getNextStartedActivity also removes the intent it returns. The later check therefore
        // sees only the intent that start produced.
        assertNull(shadowOf(activity).getNextStartedActivity());

        helper.setDownloadUrl("https://futures.example/open");
        helper.start(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://futures.example/open", started.getDataString());
    }
}
