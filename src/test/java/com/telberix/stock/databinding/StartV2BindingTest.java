/*
 * Inflates activity_start_v2 through DataBindingUtil with no parent, then checks that the
 * generated binding holds its views and is registered for its root view.
 */
package com.telberix.stock.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.telberix.stock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start screen's layout inflates through DataBindingUtil into its binding, with its views found. */
@RunWith(RobolectricTestRunner.class)
public class StartV2BindingTest {

    @Test
    public void startLayoutBindsItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        StartV2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_start_v2, null, false);

        assertNotNull(binding);
        assertNotNull(binding.txtJumpAd);
        assertNotNull(binding.imageStarAd);
        // The binding's field must be the very view the layout holds under that id, and getBinding
        // on the root must return the same binding.
        assertSame(binding.relativeAd, binding.getRoot().findViewById(R.id.relativeAd));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
