/*
 * Drives the device-sharing screens under Robolectric against CloudStandIn. setUp gives an owner
 * three purifiers, creates two nicknamed accounts, and ends signed in as the owner. One test reads
 * the QR code ShareDeviceActivity_ shows, refreshes it, and has a second account redeem both codes
 * through DeviceAgent. The others open the per-device manager and the all-shares screen, cancel
 * shares with the row buttons, and check the switch to the empty view and back after a pull. The
 * helpers lay a list out at a fixed size so its rows exist, then read or click rows by their
 * account text and simulate the pull gesture.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.follow;
import static com.talvefen.standard.template.TestUi.glideModel;
import static com.talvefen.standard.template.TestUi.open;
import static com.talvefen.standard.template.TestUi.signIn;
import static com.talvefen.standard.template.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.util.SharingQrCodeTest;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sharing a device by QR code, managing its shares and all of my shares. */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Ids that CloudStandIn returns for the owner's Bedroom and Office purifiers; setUp sets them
     * fresh for each test.
     */
    private String bedroom;
    private String office;

    /** Collects the stand-in's answers by id. */
    private static final class Answers implements ApiListener {
        /**
         * A later answer for the same id overwrites an earlier one, so each check reads the map
         * right after the call it belongs to.
         */
        final Map<Integer, String> got = new HashMap<>();

        @Override
        public void OnFetchDataSuccess(int id, int code, String body) {
            got.put(id, body);
        }

        @Override
        public void OnFetchDataFailed(int id, Throwable t, String body) {
            // Failures are stored with a "failed " prefix, so one map holds both outcomes and a
            // test tells them apart with startsWith.
            got.put(id, "failed " + body);
        }
    }

    @Before
    public void setUp() {
        CloudStandIn.reset(ctx);
        CloudStandIn.addAccount("owner@x.org", "pw");
        // Each extra account signs in to set its own nickname through UserAgent. The looper is
        // drained on each pass so the update finishes before the next sign-in switches accounts.
        for (String[] user : new String[][]{{"ann@x.org", "Ann"}, {"bob@x.org", "Bob"}}) {
            CloudStandIn.addAccount(user[0], "pw");
            signIn(ctx, user[0], "pw");
            new UserAgent(ctx).updateNickname(user[1]);
            ShadowLooper.idleMainLooper();
        }
        bedroom = CloudStandIn.addPurifier("owner@x.org", "Bedroom", 1);
        office = CloudStandIn.addPurifier("owner@x.org", "Office", 1);
        // The third purifier is never shared, and the my-shares list must not show it as a group.
        CloudStandIn.addPurifier("owner@x.org", "Kitchen", 1);
        // The owner signs in last, so every test starts in the owner's session.
        signIn(ctx, "owner@x.org", "pw");
    }

    /**
     * Reads the picture Glide was last asked to show in the code view, as a scanner would (taken from
     * its request, so the test needs no native graphics, which not every machine has).
     */
    private static String shownCode(ShareDeviceActivity activity) throws Exception {
        // Draining first lets the latest code load reach Glide before its model is read.
        ShadowLooper.idleMainLooper();
        // The cast assumes the model handed to Glide is the encoded image bytes, which
        // BitmapFactory then decodes.
        byte[] png = (byte[]) glideModel(activity.qrCodeView);
        Bitmap code = BitmapFactory.decodeByteArray(png, 0, png.length);
        // the view scales the code up to its width (before layout the code is made at its smallest)
        int scale = Math.max(1, activity.qrCodeView.getWidth() / code.getWidth());
        return SharingQrCodeTest.decode(Bitmap.createScaledBitmap(code, scale * code.getWidth(), scale * code.getHeight(), false));
    }

    /** The rows a list shows (laid out on a tall screen): account rows and device headers. */
    private static List<View> rows(AbsListView list) {
        // getChildAt only returns views the list has laid out. Measuring and laying it out at 480
        // by 2000 makes it create a child for every row that fits; rows past that height would be
        // missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> shown(AbsListView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView t = row.findViewById(R.id.tv_account);
            // Account rows carry tv_account. A row without it is read as a device header from its
            // title, prefixed "> " to match how the expected lists mark groups.
            texts.add(t != null ? t.getText().toString() : "> " + ((TextView) row.findViewById(R.id.title)).getText());
        }
        return texts;
    }

    /**
     * Clicks the cancel button of the first laid-out row whose account text matches. It then
     * drains the looper so whatever the click posts runs before the caller checks the list. The
     * test fails if no row matches.
     */
    private static void cancel(AbsListView list, String shownText) {
        for (View row : rows(list)) {
            TextView t = row.findViewById(R.id.tv_account);
            if (t != null && shownText.equals(t.getText().toString())) {
                row.findViewById(R.id.bt_cancel_authorization).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row " + shownText);
    }

    /**
     * Sends a down, two moves and an up, 50 ms apart at x 100, dragging from y 5 to y 400. That
     * must start a refresh, and draining the looper must let it end.
     */
    private static void pull(PullToRefreshView view) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {5, 100, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(view.isRefreshing());
        ShadowLooper.idleMainLooper();
        assertFalse(view.isRefreshing());
    }

    @Test
    public void shareShowsAScannableCodeThatGivesASecondUserTheDevice() throws Exception {
        ShareDeviceActivity_ screen = Robolectric.buildActivity(ShareDeviceActivity_.class,
                ShareDeviceActivity_.intentBuilder(ctx).putDeviceId(bedroom).get()).setup().get();
        assertEquals(ctx.getString(R.string.share_devices), screen.titleView.getText().toString());
        // The first code is kept so the test can show that a refresh replaces it and that the
        // replaced code no longer works.
        String first = shownCode(screen);

        screen.findViewById(R.id.bt_reflesh).performClick();
        String code = shownCode(screen);
        assertNotEquals(first, code);

        screen.findViewById(R.id.tv_share_tip).performClick();
        assertEquals(ctx.getString(R.string.share_devices_des),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Ann scans the code the screen showed and then finds the bedroom among the devices shared with her
        signIn(ctx, "ann@x.org", "pw");
        Answers answers = new Answers();
        DeviceAgent agent = new DeviceAgent(ctx);
        agent.registerAPIListener(answers);
        // The replaced code must be refused: the answer Answers keeps under id 3210 has to carry
        // the "failed" prefix.
        agent.scanBarcode(first);
        ShadowLooper.idleMainLooper();
        assertTrue(answers.got.get(3210).startsWith("failed"));
        agent.scanBarcode(code);
        ShadowLooper.idleMainLooper();
        // The list answer, kept under id 2201, is a JSON array. Its element at index 1 holds the
        // devices shared with the signed-in account, and only the bedroom may appear there.
        agent.getDeviceList();
        ShadowLooper.idleMainLooper();
        JSONArray sharedWithAnn = JSON.parseArray(answers.got.get(2201)).getJSONObject(1).getJSONArray("devices");
        assertEquals(1, sharedWithAnn.size());
        assertEquals(bedroom, sharedWithAnn.getJSONObject(0).getString("id"));
        assertEquals("1", sharedWithAnn.getJSONObject(0).getString("mstype"));
    }

    @Test
    public void managerListsTheAccountsAndCancelsOneAtATime() {
        // The bedroom is shared with both extra accounts and the office with one. The bedroom's
        // manager must therefore list exactly the two bedroom accounts, by email.
        CloudStandIn.shareDevice(bedroom, "ann@x.org");
        CloudStandIn.shareDevice(bedroom, "bob@x.org");
        CloudStandIn.shareDevice(office, "bob@x.org");
        ShareDeviceActivity_ share = Robolectric.buildActivity(ShareDeviceActivity_.class,
                ShareDeviceActivity_.intentBuilder(ctx).putDeviceId(bedroom).get()).setup().get();
        share.findViewById(R.id.bt_share_devices_manager).performClick();
        ShareDevicesManagerActivity_ manager = follow(share, ShareDevicesManagerActivity_.class);
        assertEquals(Arrays.asList("ann@x.org", "bob@x.org"), shown(manager.shareList));

        cancel(manager.shareList, "ann@x.org");
        assertEquals(Arrays.asList("bob@x.org"), shown(manager.shareList));
        cancel(manager.shareList, "bob@x.org");
        // Cancelling the last account swaps the views: deviceListPullView2 shows and
        // deviceListPullView is gone.
        assertEquals(View.VISIBLE, manager.deviceListPullView2.getVisibility());
        assertEquals(View.GONE, manager.deviceListPullView.getVisibility());

        // the office stays shared with Bob; the bedroom, shared again meanwhile, shows on a pull
        CloudStandIn.shareDevice(bedroom, "ann@x.org");
        // The share added meanwhile only appears after the pull refreshes, and the list's pull
        // view comes back.
        pull(manager.deviceListPullView2);
        assertEquals(Arrays.asList("ann@x.org"), shown(manager.shareList));
        assertEquals(View.VISIBLE, manager.deviceListPullView.getVisibility());

        // a list that cannot be fetched (Ann does not own the bedroom) leaves no loading indicator
        signIn(ctx, "ann@x.org", "pw");
        // The second account does not own the bedroom, so the fetch fails with the cloud's
        // message, and the latest dialog must be closed.
        open(ShareDevicesManagerActivity_.class, ShareDevicesManagerActivity_.intentBuilder(ctx).putDeviceId(bedroom).get());
        assertEquals("Unknown device.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myShareDevicesGroupAccountsByDeviceAndCancelOne() {
        CloudStandIn.shareDevice(bedroom, "ann@x.org");
        CloudStandIn.shareDevice(bedroom, "bob@x.org");
        CloudStandIn.addAccount("cy@x.org", "pw");
        CloudStandIn.shareDevice(bedroom, "cy@x.org");
        CloudStandIn.shareDevice(office, "ann@x.org");
        MyShareDevicesActivity_ screen = open(MyShareDevicesActivity_.class, MyShareDevicesActivity_.intent(ctx).get());
        assertEquals(ctx.getString(R.string.menu_item_my_share), screen.titleView.getText().toString());
        // Groups start collapsed, so only the two shared devices show as headers.
        assertEquals(Arrays.asList("> Bedroom", "> Office"), shown(screen.shareList));
        screen.shareList.expandGroup(0);
        // Expanded, the bedroom lists its three accounts by nickname. The account added in this
        // test has none, so its row reads as an empty string.
        assertEquals(Arrays.asList("> Bedroom", "Ann", "Bob", "", "> Office"), shown(screen.shareList));
        // Cy has no nickname: a row reused for him shows no other user's name
        ExpandableListAdapter adapter = screen.shareList.getExpandableListAdapter();
        View annRow = adapter.getChildView(0, 0, false, null, screen.shareList);
        // The row built for the first account is passed back as convertView. The adapter must
        // overwrite tv_account even when the nickname is empty, not keep the old text.
        assertEquals("", text(adapter.getChildView(0, 2, true, annRow, screen.shareList), R.id.tv_account));

        // After each cancel the test expands groups again before reading or clicking child rows.
        cancel(screen.shareList, "Ann");
        screen.shareList.expandGroup(0);
        screen.shareList.expandGroup(1);
        assertEquals(Arrays.asList("> Bedroom", "Bob", "", "> Office", "Ann"), shown(screen.shareList));
        // The only row left for the first account now sits under Office, so this cancels the
        // office share. The bedroom's two remaining accounts are cancelled next.
        cancel(screen.shareList, "Ann");
        screen.shareList.expandGroup(0);
        cancel(screen.shareList, "Bob");
        screen.shareList.expandGroup(0);
        cancel(screen.shareList, "");
        // With no shares left, the screen shows the empty view instead of the list.
        assertEquals(View.VISIBLE, screen.deviceListPullView2.getVisibility());
        assertEquals(View.GONE, screen.deviceListPullView.getVisibility());

        CloudStandIn.shareDevice(office, "bob@x.org");
        // A new office share appears only after the pull, as the single group.
        pull(screen.deviceListPullView2);
        assertEquals(Arrays.asList("> Office"), shown(screen.shareList));
        assertEquals(View.VISIBLE, screen.deviceListPullView.getVisibility());
    }
}
