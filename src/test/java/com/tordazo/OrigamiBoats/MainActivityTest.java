/*
 * Builds MainActivity through its full setup and checks that the start screen has its title view
 * and shows the start button.
 */
package com.tordazo.OrigamiBoats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.tordazo.origamiboats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startScreenIsUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.textViewTitle));
        assertEquals(View.VISIBLE, activity.buttonStart.getVisibility());
    }
}
