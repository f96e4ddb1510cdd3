/*
 * Drives the device tab of MainActivity_ and the set-up screens it starts, with CloudStandIn
 * holding accounts and devices. Each test seeds CloudStandIn, opens the list, clicks or
 * long-presses rows, then idles the main looper so the cloud replies reach the UI before it
 * asserts on rows, toasts and started intents. Robolectric records an activity started by intent
 * but does not run it, so tests build the target from getNextStartedActivity and hand its result
 * back with receiveResult. openList stores main, and list, row and rowOf read that field, so
 * openList must run first.
 */
package com.talvefen.standard.template.ui.fragment;

import static com.talvefen.standard.template.TestUi.find;
import static com.talvefen.standard.template.TestUi.keep;
import static com.talvefen.standard.template.TestUi.open;
import static com.talvefen.standard.template.TestUi.signIn;
import static com.talvefen.standard.template.TestUi.text;
import static com.talvefen.standard.template.TestUi.toast;
import static com.talvefen.standard.template.TestUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.ui.activity.AirPurifyingConfigActivity_;
import com.talvefen.standard.template.ui.activity.ConfigDeviceActivity_;
import com.talvefen.standard.template.ui.activity.GprsConfigActivity_;
import com.talvefen.standard.template.ui.activity.MainActivity_;
import com.talvefen.standard.template.ui.activity.ScanWifiAPListActiivty_;
import com.talvefen.standard.template.util.zxing.CaptureActivity;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The device tab and the set-up screens it opens, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {
    /**
     * Both accounts share PW, so switching user only needs the account name.
     */
    static final String ME = "me@x.org", ANN = "ann@x.org", PW = "secret1";
    /**
     * Robolectric's application for the running test; system services and permission shadows are
     * taken from it.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until openList runs; every row helper dereferences it.
     */
    MainActivity_ main;

    @Before
    public void setUp() {
        // The reset comes before the accounts are added and ME signs in last, so every test starts
        // signed in as ME with both accounts present.
        CloudStandIn.reset(app);
        CloudStandIn.addAccount(ME, PW);
        CloudStandIn.addAccount(ANN, PW);
        login(ME);
    }

    /**
     * Used by the barcode test to act as ANN and then switch back to ME.
     */
    void login(String account) {
        signIn(app, account, PW);
    }

    void connectTo(String ssid) {
        // The SSID is set on the shadow of the WifiInfo and that info is then set back on the
        // shadow manager, so later getConnectionInfo calls report this network.
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        shadowOf(info).setSSID(ssid);
        shadowOf(wm).setConnectionInfo(info);
    }

    DeviceListFragment openList() {
        // Starts the main activity through TestUi.open and remembers it in main for the row
        // helpers.
        main = open(MainActivity_.class, null);
        // A tag that matches no fragment gives null here, and later field access on it fails.
        return (DeviceListFragment) main.getSupportFragmentManager().findFragmentByTag("mDevicesFragment");
    }

    ListView list() {
        return (ListView) main.findViewById(R.id.deviceListView);
    }

    View row(int i) {
        // Each call asks the adapter for a fresh row with no view to recycle, so the returned view
        // carries the listeners and texts getView sets but is not attached to the list.
        return list().getAdapter().getView(i, null, list());
    }

    View rowOf(String title) {
        // Linear search on the title text; the first row with that title wins, and row(i) is built
        // a second time for the return.
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            if (title.equals(text(row(i), R.id.deviceItemLabelTitle))) return row(i);
        }
        // A missing title fails the test with the title in the message instead of a null pointer
        // later.
        throw new AssertionError("no row " + title);
    }

    static View inDialog(String text) {
        // Searches the most recent dialog's window; the delete test relies on this giving null
        // when no view has the text.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    void longPress(String title, String item) {
        // The long click on the row's root view opens the action dialog, and the item is then
        // picked from that dialog by its text.
        rowOf(title).findViewById(R.id.deviceItemRootView).performLongClick();
        inDialog(item).performClick();
    }

    static void pull(View pullView) {
        // Down at y 0, a move to y 1000 and an up there; the refresh test checks that this drag
        // leaves the view refreshing.
        pullView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pullView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 1000, 0));
        pullView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
    }

    /** Sets a device up on the ConfigDevice screen started by intent and returns it. */
    Activity configure(Intent intent) {
        // setup runs create, start and resume on the activity built from the given intent, the way
        // a started screen would be shown.
        Activity config = Robolectric.buildActivity(ConfigDeviceActivity_.class, intent).setup().get();
        ((EditText) config.findViewById(R.id.config_password)).setText("wifi-pass");
        // The password is filled in before start is pressed; the SSID field is left as the screen
        // filled it.
        config.findViewById(R.id.config_start).performClick();
        // Lets the cloud reply arrive; callers then expect the screen to be finishing with
        // RESULT_OK.
        ShadowLooper.idleMainLooper();
        return config;
    }

    @Test
    public void seeMyDevices() {
        // Bedroom has type 2 and the other two type 1; Office belongs to ANN and is shared to ME.
        String bedroom = CloudStandIn.addPurifier(ME, "Bedroom", 2);
        CloudStandIn.addPurifier(ME, "Living room", 1);
        CloudStandIn.shareDevice(CloudStandIn.addPurifier(ANN, "Office", 1), ME);
        CloudStandIn.setOnline(bedroom, false);
        openList();

        // With devices present the list's pull view shows and the second pull view is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.deviceListPullView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.deviceListPullView2).getVisibility());
        assertEquals(3, list().getAdapter().getCount());
        // sorted by type, one label per type; one type keeps the cloud's order (own, then shared)
        assertEquals("Living room", text(row(0), R.id.deviceItemLabelTitle));
        assertEquals("Office", text(row(1), R.id.deviceItemLabelTitle));
        assertEquals("Air purifier (PM2.5)", text(row(0), R.id.tv_devices_type));
        // Office has the same type as the row above it, so its type label is hidden; only the
        // first row of a type shows one.
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_devices_type).getVisibility());
        // Type 2 sorts after both type-1 rows, so Bedroom comes last and starts a new label.
        assertEquals("Bedroom", text(row(2), R.id.deviceItemLabelTitle));
        assertEquals("Formaldehyde purifier", text(row(2), R.id.tv_devices_type));
        assertEquals("Offline", text(row(2), R.id.deviceItemStatus));
        assertEquals("Online", text(rowOf("Living room"), R.id.deviceItemStatus));
        assertEquals(View.GONE, rowOf("Living room").findViewById(R.id.tv_corner).getVisibility());
        assertEquals("Shared", text(rowOf("Office"), R.id.tv_corner));
    }

    @Test
    public void pullToRefreshReloadsAndShowsErrors() {
        DeviceListFragment list = openList();
        // no devices: the empty view
        assertEquals(View.VISIBLE, list.emptyPullView.getVisibility());
        assertEquals(View.GONE, list.deviceListPullView.getVisibility());
        // Added after the list loaded, so Hall can only appear through a refresh.
        CloudStandIn.addPurifier(ME, "Hall", 1);
        pull(list.emptyPullView);
        // The refresh stays on until the looper delivers the reply.
        assertTrue(list.emptyPullView.isRefreshing());
        ShadowLooper.idleMainLooper();
        assertFalse(list.emptyPullView.isRefreshing());
        assertEquals("Hall", text(row(0), R.id.deviceItemLabelTitle));
        assertEquals(View.VISIBLE, list.deviceListPullView.getVisibility());

        // Without a token the next fetch fails; the refresh must still stop and a log-in toast
        // must show.
        Configuration.setToken(null);
        pull(list.deviceListPullView);
        ShadowLooper.idleMainLooper();
        assertEquals("Please log in first.", toast());
        assertFalse(list.deviceListPullView.isRefreshing());
    }

    @Test
    public void addAPurifierOverWifi() {
        // Location permission is granted and the SSID set before the list opens; the test then
        // expects that SSID on the config screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        connectTo("Home");
        openList();
        main.findViewById(R.id.right).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfigDeviceActivity_.class.getName(), intent.getComponent().getClassName());
        // A default of 0 means a missing extra fails; 6 is the new-device mode, while
        // reconfiguring an existing device uses 2.
        assertEquals(6, intent.getIntExtra("configType", 0));

        Activity config = configure(intent);
        assertEquals("Home", text(config.getWindow().getDecorView(), R.id.config_ssid));
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // The config screen's result is not passed back on its own, so RESULT_OK is handed to main
        // by hand, and the list then reloads with the new device.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Air purifier", text(row(0), R.id.deviceItemLabelTitle));
    }

    static ScanResult network(String ssid) {
        // Only SSID is set; the scan list in this test reads nothing else.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    @Test
    public void chooseAnotherNetwork() {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Two networks in scan order, so row 1 of the scan list is Lab.
        shadowOf(wm).setScanResults(Arrays.asList(network("Office"), network("Lab")));
        Activity config = Robolectric.buildActivity(ConfigDeviceActivity_.class,
                ConfigDeviceActivity_.intent(app).configType(6).ssid("Home").get()).setup().get();
        config.findViewById(R.id.config_choose_wifi).performClick();
        Intent intent = shadowOf(config).getNextStartedActivity();
        ScanWifiAPListActiivty_ scan = Robolectric.buildActivity(ScanWifiAPListActiivty_.class, intent).setup().get();

        // The scan screen asks for fine location before listing networks.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        // Granted on the shadow as well as in the replayed answer, so a permission check inside
        // the activity agrees with the callback.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Replays the answer under request code 1 as a granted result.
        scan.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ListView aps = (ListView) scan.findViewById(R.id.wifiListView);
        assertEquals(2, aps.getAdapter().getCount());
        // Picks row 1, Lab; the scan screen then finishes with its result.
        shadowOf(aps).performItemClick(1);

        assertTrue(scan.isFinishing());
        // Forwarding the scan screen's result code and intent to the config screen replaces Home
        // with Lab.
        shadowOf(config).receiveResult(intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("Lab", text(config.getWindow().getDecorView(), R.id.config_ssid));
    }

    @Test
    public void resetNetworkOfAnOfflineDevice() {
        // Hall is offline, and the long-press menu offers a network reset for it.
        CloudStandIn.setOnline(CloudStandIn.addPurifier(ME, "Hall", 1), false);
        connectTo("Home");
        openList();
        longPress("Hall", "Reconfigure network");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // 2 selects the reconfigure mode on the same config screen that opens with 6 for a new
        // device.
        assertEquals(2, intent.getIntExtra("configType", 0));

        assertEquals(Activity.RESULT_OK, shadowOf(configure(intent)).getResultCode());
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list().getAdapter().getCount());
        // After the reset the reloaded list reports Hall as online.
        assertTrue(((SocketDevice) list().getAdapter().getItem(0)).isOnline());
    }

    @Test
    public void renameADevice() {
        CloudStandIn.addPurifier(ME, "Hall", 1);
        openList();
        longPress("Hall", "Rename device");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the name empty, confirming shows a toast and the dialog stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Device name cannot be empty", toast());
        assertTrue(dialog.isShowing());

        // find is given null text to get the dialog's name field.
        EditText name = (EditText) find(dialog.getWindow().getDecorView(), null);
        name.setText("Kitchen");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the rename reply arrive before the dialog, toast and row are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Device renamed", toast());
        assertEquals("Kitchen", text(row(0), R.id.deviceItemLabelTitle));
    }

    @Test
    public void deleteASharedDevice() {
        CloudStandIn.addPurifier(ME, "Hall", 1);
        CloudStandIn.shareDevice(CloudStandIn.addPurifier(ANN, "Office", 1), ME);
        openList();
        rowOf("Office").findViewById(R.id.deviceItemRootView).performLongClick();
        // A shared device's menu has no rename entry.
        assertEquals(null, inDialog("Rename device"));
        inDialog("Delete device").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Hall", text(row(0), R.id.deviceItemLabelTitle));
    }

    /** An NV21 preview frame of width x height showing text as a QR code. */
    static byte[] frame(String text, int width, int height) throws Exception {
        // The code is drawn as a square of the shorter side in the top-left corner.
        int side = Math.min(width, height);
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds width*height luma bytes, then half as many interleaved chroma bytes; for
        // 640x480 that is 307200 + 153600 = 460800.
        byte[] yuv = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the image carries no colour; the luma part is overwritten
        // below.
        Arrays.fill(yuv, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A set module is black luma 0, and everything else, including pixels outside the
                // square, is white 255.
                yuv[y * width + x] = (byte) (x < side && y < side && qr.get(x, y) ? 0 : 255);
            }
        }
        return yuv;
    }

    @Test
    public void receiveASharedDeviceByScanningItsCode() throws Exception {
        // The device belongs to ANN, so only ANN can ask for its share code.
        String office = CloudStandIn.addPurifier(ANN, "Office", 1);
        login(ANN);
        // A one-element array lets the listener from keep hand the reply body back to the test.
        String[] body = new String[1];
        DeviceAgent agent = new DeviceAgent(app);
        agent.registerAPIListener(keep(body));
        agent.getBarcode(office);
        ShadowLooper.idleMainLooper();
        // The share code is the bar_code field of that reply.
        String code = JSON.parseObject(body[0]).getString("bar_code");
        login(ME);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openList();

        // The left button starts the scanner.
        main.findViewById(R.id.left).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        Camera camera = Camera.open();
        // The frame is made at the camera's own preview size, so width and height match what the
        // scanner decodes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // One preview frame holding the code; decoding it finishes the scanner.
        capture.onPreviewFrame(frame(code, size.width, size.height), camera);
        assertTrue(capture.isFinishing());
        // The scanner's result is passed to main by hand, after which Office appears as a shared
        // row.
        shadowOf(main).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("Shared", text(rowOf("Office"), R.id.tv_corner));
    }

    @Test
    public void openAnOnlineDeviceNotAnOfflineOne() {
        String hall = CloudStandIn.addPurifier(ME, "Hall", 1);
        CloudStandIn.setOnline(CloudStandIn.addPurifier(ME, "Attic", 1), false);
        openList();
        rowOf("Hall").findViewById(R.id.deviceItemRootView).performClick();
        // An online row opens AirPurifyingConfigActivity_ carrying the device serialized under
        // mSocketDevice.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AirPurifyingConfigActivity_.class.getName(), intent.getComponent().getClassName());
        assertEquals(hall, ((SocketDevice) intent.getSerializableExtra("mSocketDevice")).getId());

        // An offline row only shows a toast.
        rowOf("Attic").findViewById(R.id.deviceItemRootView).performClick();
        assertEquals("Device is offline", toast());
        // The Hall intent was already taken at 319, so null here means the Attic click started
        // nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void setUpACellularPurifier() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        GprsConfigActivity_ gprs = Robolectric.buildActivity(GprsConfigActivity_.class,
                GprsConfigActivity_.intent(app).get()).setup().get();
        // The scan button starts CaptureActivity.
        gprs.findViewById(R.id.gprs_scan).performClick();
        Intent intent = shadowOf(gprs).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        // The scanner's answer is faked by an intent carrying the code under BAR_CODE.
        shadowOf(gprs).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("BAR_CODE", "860123456789012"));
        assertEquals("860123456789012", text(gprs.getWindow().getDecorView(), R.id.gprs_code));

        // Querying with a free code binds it; the screen then finishes with RESULT_OK.
        gprs.findViewById(R.id.gprs_query).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(gprs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gprs).getResultCode());

        // the code names that purifier, so it is bound once
        GprsConfigActivity_ again = Robolectric.buildActivity(GprsConfigActivity_.class,
                GprsConfigActivity_.intent(app).get()).setup().get();
        // The code is typed this time instead of scanned.
        type(again, R.id.gprs_code, "860123456789012");
        again.findViewById(R.id.gprs_query).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("This device is already bound.", toast());
        // A refused code keeps the screen open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void aFailedDeviceCommandShowsControlFail() {
        String hall = CloudStandIn.addPurifier(ME, "Hall", 1);
        DeviceListFragment list = openList();
        // Taken offline after the list loaded, so row 0 still shows Hall while the cloud refuses
        // the command.
        CloudStandIn.setOnline(hall, false);
        // Index 0 is Hall, the only row; true asks for the device to be switched on.
        list.onDeviceToggle(0, true);
        ShadowLooper.idleMainLooper();
        assertEquals("Control failed", toast());
    }
}
