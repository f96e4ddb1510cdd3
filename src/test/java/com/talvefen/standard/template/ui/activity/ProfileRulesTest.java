package com.talvefen.standard.template.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.standard.template.util.PhotoUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileRulesTest {

    @Before
    public void setUp() {
        CloudStandIn.reset(RuntimeEnvironment.getApplication());
        CloudStandIn.addAccount("ada@x.org", "pw");
    }

    /** What TakePhoto reported to its listener. */
    static class Taken implements TakePhoto.TakeResultListener {
        TResult result;
        boolean cancelled;

        @Override
        public void takeSuccess(TResult result) {
            this.result = result;
        }

        @Override
        public void takeFail(TResult result, String msg) {
        }

        @Override
        public void takeCancel() {
            cancelled = true;
        }
    }

    @Test
    public void pickedPicturesAreCroppedSquareAndScaledDownForTheAvatar() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Taken taken = new Taken();
        TakePhoto takePhoto = new TakePhotoImpl(activity, taken);
        int[][] sizes = {{1000, 600}, {120, 300}};
        int[] expected = {400, 120};
        for (int i = 0; i < sizes.length; i++) {
            PhotoUtil.selectImage(activity, takePhoto, 1 + i * 2);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            Uri picked = ProfileJobsTest.picture(new File(activity.getCacheDir(), "pick" + i + ".png"), sizes[i][0], sizes[i][1], Color.GREEN);
            takePhoto.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
            byte[] jpeg = Files.readAllBytes(new File(taken.result.getImage().getCompressPath()).toPath());
            Bitmap avatar = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            assertEquals(expected[i], avatar.getWidth());
            assertEquals(expected[i], avatar.getHeight());
        }

        PhotoUtil.selectImage(activity, takePhoto, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        takePhoto.onActivityResult(pick.requestCode, Activity.RESULT_CANCELED, null);
        assertTrue(taken.cancelled);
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
