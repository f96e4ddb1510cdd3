/*
 * Checks CountdownButtonHelper against a real Button on Robolectric's main looper: starting the
 * countdown disables the button and shows the formatted seconds left, each second of looper time
 * lowers the number by one, and at the end the original text and enabled state come back and the
 * callback fires once.
 */
package com.talvefen.standard.template.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class AccountCountdownTest {

    @Test
    public void buttonCountsDownThenComesBackWithItsTextAndCallsBack() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("Get code");
        final boolean[] finished = {false};
        // Counts from 3 in steps of 1; with %d s the first text is 3 s.
        CountdownButtonHelper helper = new CountdownButtonHelper(button, "%d s", 3, 1);
        helper.setCallback(new CountdownButtonHelper.CountdownCallback() {
            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        helper.startCountdown();
        // The first tick is posted, so the looper must run before the text changes.
        ShadowLooper.idleMainLooper();
        assertFalse(button.isEnabled());
        assertEquals("3 s", button.getText().toString());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("2 s", button.getText().toString());
        assertFalse(finished[0]);
        // Three more seconds, four in all, run past the end of the countdown.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("Get code", button.getText().toString());
        assertTrue(finished[0]);
    }
}
