/*
 * Covers the mine tab and the screens reached from it: profile, avatar from the gallery and the
 * camera, nickname, password, WeChat unbind, feedback, common problems, about, help and
 * preferences. setUp resets CloudStandIn, adds the account under "+1 " plus PHONE, logs in with
 * the bare number, builds the main screen and switches to the mine tab. main stays open through
 * each test so changes can be checked there too. Avatar checks read the picture Glide was asked to
 * load rather than the drawn view, and results from other apps are fed back by hand through the
 * activity shadow.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.click;
import static com.talvefen.standard.template.TestUi.find;
import static com.talvefen.standard.template.TestUi.follow;
import static com.talvefen.standard.template.TestUi.glideModel;
import static com.talvefen.standard.template.TestUi.login;
import static com.talvefen.standard.template.TestUi.text;
import static com.talvefen.standard.template.TestUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.sdk.util.AndroidUtil;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.standard.template.ui.widget.SwitchItemView;
import com.talvefen.standard.template.ui.widget.TipEditText;
import com.talvefen.standard.template.util.SharedPrefsUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    static final String PHONE = "13800000077";
    static final String PASSWORD = "secret77";

    /**
     * Kept open through the test so a new avatar or nickname can be checked on the mine tab as
     * well.
     */
    MainActivity_ main;

    @Before
    public void setUp() {
        CloudStandIn.reset(RuntimeEnvironment.getApplication());
        CloudStandIn.addAccount("+1 " + PHONE, PASSWORD);
        login(PHONE, PASSWORD);
        // setup runs the activity through create, start and resume before the mine tab is clicked.
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        click(main, R.id.mine);
    }

    /**
     * The profile is reached from the user row on the mine tab, just as a user would reach it.
     */
    UserInfoActivity_ profile() {
        click(main, R.id.rl_user_info);
        return follow(main, UserInfoActivity_.class);
    }

    static String content(Activity activity, int id) {
        // Nickname and phone sit in TipEditText views, so their value is read with getContent, not
        // getText.
        return ((TipEditText) activity.findViewById(id)).getContent();
    }

    /**
     * The colour at the centre of the picture Glide was last asked to show in the avatar view (read
     * from its request, so the test needs no native graphics, which not every machine has).
     */
    static int avatarColour(Activity activity) throws Exception {
        Object shown = glideModel(activity.findViewById(R.id.iv_header));
        // An Integer model is a drawable resource (the default avatar) and is decoded locally;
        // anything else is taken as a URL string and read over its stream.
        Bitmap b = shown instanceof Integer ? BitmapFactory.decodeResource(activity.getResources(), (Integer) shown)
                : BitmapFactory.decodeStream(new URL((String) shown).openStream());
        // Only the centre pixel is compared, so the picture's size and edges do not matter.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The avatar view shows a picture of this colour (JPEG may shift a channel a little). */
    static void assertAvatarColour(int expected, Activity activity) throws Exception {
        int shown = avatarColour(activity);
        // Compares blue, green and red one byte at a time (shifts 0, 8, 16) within 4, ignoring
        // alpha; e.g. for Color.RED a shown 0xFFFD0102 passes.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(shown), (expected >> shift) & 0xFF, (shown >> shift) & 0xFF, 4);
        }
    }

    /** A solid picture as a gallery or the camera would hand it over. */
    static Uri picture(File file, int width, int height, int colour) throws Exception {
        // The cache subfolder may not exist yet, and FileOutputStream would fail without it.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the file holds exactly the solid
            // colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the avatar sheet and taps the item with the given text. */
    static void avatarSheet(UserInfoActivity_ info, int item) {
        click(info, R.id.rl_user_info);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Menu items are found by their text in the sheet's decor view, so a changed string
        // resource breaks the lookup.
        find(sheet.getWindow().getDecorView(), info.getString(item)).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mineUserRowOpensProfileWithAvatarNicknameAndPhone() throws Exception {
        UserInfoActivity_ info = profile();
        assertEquals(info.getString(R.string.user_manager), text(info, R.id.header_title));
        assertEquals(PHONE, content(info, R.id.tet_nickname));
        assertEquals(PHONE, content(info, R.id.tet_phone));
        // With no upload yet, the default avatar has this blue at its centre.
        assertEquals(Color.rgb(0x1E, 0x88, 0xE5), avatarColour(info));
        // Five taps on the title open a dialog with AppUtil.getDebugInfo().
        for (int i = 0; i < 5; i++) {
            click(info, R.id.header_title);
        }
        assertEquals(AppUtil.getDebugInfo(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void avatarFromGalleryIsUploadedAndShownOnProfileAndMineTab() throws Exception {
        UserInfoActivity_ info = profile();
        avatarSheet(info, R.string.icon_gallrey_text);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The gallery is asked with ACTION_GET_CONTENT, and its answer is delivered by hand with
        // the file's Uri as the data.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri red = picture(new File(info.getCacheDir(), "gallery/red.png"), 300, 200, Color.RED);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(red));
        ShadowLooper.idleMainLooper();

        assertEquals(info.getString(R.string.user_upload_avatar_ok), toast());
        // The stored avatar ends in ".jpg", which is why the colour check allows a small shift.
        assertTrue(DataObservable.getInstance(info).getUser().getAvatar().endsWith(".jpg"));
        assertAvatarColour(Color.RED, info);
        assertAvatarColour(Color.RED, main);

        // An "expired" token makes the second upload fail; showedToast checks any toast shown, not
        // just the latest one.
        Configuration.setToken("expired");
        avatarSheet(info, R.string.icon_gallrey_text);
        pick = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(red));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast(info.getString(R.string.user_upload_avatar_fail)));
    }

    @Test
    public void avatarFromCameraAsksCameraPermissionThenUploads() throws Exception {
        UserInfoActivity_ info = profile();
        avatarSheet(info, R.string.icon_takephoto_text);
        ShadowActivity.PermissionsRequest request = shadowOf(info).getLastRequestedPermission();
        // The camera path asks for CAMERA first, and Robolectric records that request as an
        // activity started for a result with ACTION_REQUEST_PERMISSIONS.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(info).getNextStartedActivityForResult().intent.getAction());

        // The grant is recorded before the callback is called by hand, so the screen goes on to
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the EXTRA_OUTPUT path the screen supplied, and the result
        // carries no data because the file is the answer.
        picture(new File(output.getPath()), 300, 200, Color.BLUE);
        shadowOf(info).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        assertEquals(info.getString(R.string.user_upload_avatar_ok), toast());
        assertAvatarColour(Color.BLUE, info);
    }

    @Test
    public void nicknameIsSavedAndShownOnProfileAndMineTab() {
        UserInfoActivity_ info = profile();
        click(info, R.id.tet_nickname);
        ChangeNickNameActivity_ change = follow(info, ChangeNickNameActivity_.class);
        EditText name = (EditText) change.findViewById(R.id.et_nickname);
        assertEquals(PHONE, name.getText().toString());
        // A nickname of only spaces is refused with a toast and the screen stays open.
        name.setText("  ");
        click(change, R.id.right);
        assertEquals(change.getString(R.string.nickname_empty), toast());
        assertFalse(change.isFinishing());

        name.setText("Ada");
        click(change, R.id.right);
        assertTrue(change.isFinishing());
        // The new nickname shows on the profile and on the mine tab without reopening either.
        assertEquals("Ada", content(info, R.id.tet_nickname));
        assertEquals("Ada", text(main, R.id.tv_nickname));
    }

    @Test
    public void passwordChangeNeedsOldPasswordAndMatchingConfirm() {
        UserInfoActivity_ info = profile();
        click(info, R.id.tet_change_password);
        ChangePWActivity_ change = follow(info, ChangePWActivity_.class);
        // The wrong old password is refused first; the correct one with a differing confirm then
        // gives the mismatch toast and keeps the screen open.
        type(change, "wrong", "newpass1", "newpass1");
        assertEquals("Wrong password.", toast());
        type(change, PASSWORD, "newpass1", "newpass2");
        assertEquals(change.getString(R.string.password_not_match), toast());
        assertFalse(change.isFinishing());

        type(change, PASSWORD, "newpass1", "newpass1");
        assertEquals(change.getString(R.string.change_password_ok), toast());
        assertTrue(change.isFinishing());
        // After the change the old password no longer logs in, and the new one reaches main.
        login(PHONE, PASSWORD);
        assertEquals("Wrong password.", toast());
        LoginActivity_ login = login(PHONE, "newpass1");
        assertEquals(MainActivity_.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    static void type(ChangePWActivity_ change, String old, String password, String confirm) {
        ((EditText) change.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText(confirm);
        // The header's right button submits, so the three fields must be filled before it is
        // clicked.
        click(change, R.id.right);
    }

    @Test
    public void unbindWechatClearsSessionAndOpensLogin() {
        CloudStandIn.bindThirdParty("+1 " + PHONE, "wx-open-id");
        UserInfoActivity_ info = profile();
        // The unbind dialog is opened by calling the method directly, and its positive button
        // confirms.
        info.showUnbindWechatDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(info.getString(R.string.to_unbind_success_text), toast());
        // Unbinding signs out completely: no token, no user, the login screen started and the
        // profile finished.
        assertNull(Configuration.getToken());
        assertFalse(DataObservable.getInstance(info).hasUser());
        assertEquals(LoginActivity_.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void feedbackIsSentThenScreenCloses() {
        click(main, R.id.tet_feedback);
        FeedBackActivity_ feedback = follow(main, FeedBackActivity_.class);
        // An empty submit only toasts and keeps the screen open.
        click(feedback, R.id.btn_submit);
        assertEquals(feedback.getString(R.string.feedback_empty), toast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("Quieter night mode, please");
        click(feedback, R.id.btn_submit);
        assertEquals(feedback.getString(R.string.feedback_ok), toast());
        assertTrue(feedback.isFinishing());
        // The sent feedback is read back from CloudStandIn's "cloud_stand_in" preferences, whose
        // "state" JSON holds a "feedback" array; "{}" stands in when nothing is saved.
        String state = feedback.getSharedPreferences("cloud_stand_in", 0).getString("state", "{}");
        assertEquals("Quieter night mode, please",
                JSON.parseObject(state).getJSONArray("feedback").getJSONObject(0).getString("content"));
    }

    /** The drawable a list header's arrow was made from. */
    private static int arrow(View group) {
        // The Robolectric drawable shadow keeps the resource id it was made from, which identifies
        // the arrow without comparing pixels.
        return shadowOf(((ImageView) group.findViewById(R.id.icon_group)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void commonProblemsListQuestionsWithTheirAnswers() {
        click(main, R.id.tet_problem);
        CommonProblemActivity_ problems = follow(main, CommonProblemActivity_.class);
        ExpandableListView list = (ExpandableListView) problems.findViewById(R.id.list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String[] questions = problems.getResources().getStringArray(R.array.problem_questions);
        String[] answers = problems.getResources().getStringArray(R.array.problem_answers);
        // One group per entry in problem_questions, and the child of group 1 holds the matching
        // entry in problem_answers.
        assertEquals(questions.length, adapter.getGroupCount());
        // Built with no view to recycle, collapsed, so the arrow points down.
        View group = adapter.getGroupView(1, false, null, list);
        assertEquals(questions[1], ((TextView) group.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.icon_arrow_down, arrow(group));
        // a recycled header follows the expanded state
        assertEquals(R.drawable.icon_arrow_up, arrow(adapter.getGroupView(1, true, group, list)));
        View child = adapter.getChildView(1, 0, true, null, list);
        assertEquals(answers[1], ((TextView) child.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void aboutShowsVersionAndTwoQuickTapsShowAppInfo() {
        click(main, R.id.tet_about_me);
        AboutActivity_ about = follow(main, AboutActivity_.class);
        // The about header shows its left_word view, and the version line joins the label and the
        // version name with a space.
        assertEquals(View.VISIBLE, about.findViewById(R.id.left_word).getVisibility());
        assertEquals(about.getString(R.string.app_about_version_code) + " " + AndroidUtil.getVersionName(),
                text(about, R.id.textView_version));
        click(about, R.id.textView_version);
        // One tap on the version shows nothing; the second tap shows AndroidUtil.getAppInfo().
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(about, R.id.textView_version);
        assertEquals(AndroidUtil.getAppInfo(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void helpShowsItsTitleAndText() {
        Intent intent = UserHelpActivity_.intentBuilder(main).get();
        // Help is built from its own intent without going through the mine tab, and its title goes
        // in header_title2.
        UserHelpActivity_ help = Robolectric.buildActivity(UserHelpActivity_.class, intent).setup().get();
        assertEquals(View.VISIBLE, help.findViewById(R.id.header_title2).getVisibility());
        assertEquals(help.getString(R.string.menu_item_help_text), text(help, R.id.header_title2));
        assertNotNull(find(help.findViewById(android.R.id.content), help.getString(R.string.help_text)));
    }

    @Test
    public void preferencesShowAndSaveSoundAndVibration() {
        // Music is stored on before the screen opens, so the box must show the stored value and
        // not a default.
        SharedPrefsUtil.setMusicSwitch(main, true);
        Intent intent = PreferenceActivity_.intent(main).get();
        PreferenceActivity_ prefs = Robolectric.buildActivity(PreferenceActivity_.class, intent).setup().get();
        CheckBox music = box(prefs, R.id.switchMusic);
        CheckBox vibration = box(prefs, R.id.switchVibration);
        assertTrue(music.isChecked());
        assertFalse(vibration.isChecked());

        // Each click writes the new state at once, with no separate save step.
        vibration.performClick();
        assertTrue(SharedPrefsUtil.isVibrationSwitchOn(prefs));
        music.performClick();
        assertFalse(SharedPrefsUtil.isMusicSwitchOn(prefs));
    }

    static CheckBox box(Activity activity, int id) {
        SwitchItemView row = (SwitchItemView) activity.findViewById(id);
        // The switch is taken as the second child of SwitchItemView; a change to that row's layout
        // breaks this cast.
        return (CheckBox) row.getChildAt(1);
    }
}
