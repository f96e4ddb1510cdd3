package com.talvefen.standard.template.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowAlertDialog;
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
    public void versionTapsShowAppInfoOnlyWithin500Ms() throws Exception {
        AboutActivity_ about = Robolectric.buildActivity(AboutActivity_.class).setup().get();
        about.findViewById(R.id.textView_version).performClick();
        Thread.sleep(600); // the screen reads the wall clock
        about.findViewById(R.id.textView_version).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        about.findViewById(R.id.textView_version).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void nicknameSaveFailureKeepsTheScreenWithTheCloudsMessage() {
        Configuration.setToken("expired");
        ChangeNickNameActivity_ change = Robolectric.buildActivity(ChangeNickNameActivity_.class).setup().get();
        ((EditText) change.findViewById(R.id.et_nickname)).setText("Ada");
        change.findViewById(R.id.right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(change.isFinishing());
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
        assertFalse(change.loadingDialog.isShowing());
    }
}
