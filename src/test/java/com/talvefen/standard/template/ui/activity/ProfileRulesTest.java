/*
 * Checks under Robolectric that a nickname save rejected by the cloud leaves
 * ChangeNickNameActivity_ open. The cloud's own message must show as the latest toast, and the
 * loading dialog must be hidden again. setUp resets CloudStandIn and registers one account before
 * each test.
 */
package com.talvefen.standard.template.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    @Before
    public void setUp() {
        CloudStandIn.reset(RuntimeEnvironment.getApplication());
        CloudStandIn.addAccount("ada@x.org", "pw");
    }

    @Test
    public void nicknameSaveFailureKeepsTheScreenWithTheCloudsMessage() {
        // Setting a token the cloud does not accept is what makes the save fail; the expected
        // toast text is the one CloudStandIn answers with.
        Configuration.setToken("expired");
        ChangeNickNameActivity_ change = Robolectric.buildActivity(ChangeNickNameActivity_.class).setup().get();
        ((EditText) change.findViewById(R.id.et_nickname)).setText("Ada");
        change.findViewById(R.id.right).performClick();
        // The save's answer is handled on the main looper, so the looper is drained before the
        // screen, toast and dialog are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(change.isFinishing());
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
        assertFalse(change.loadingDialog.isShowing());
    }
}
