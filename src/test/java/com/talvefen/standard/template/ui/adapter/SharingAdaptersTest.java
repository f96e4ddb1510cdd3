package com.talvefen.standard.template.ui.adapter;

import static com.talvefen.standard.template.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.talvefen.standard.template.bean.DeviceInfo;
import com.talvefen.standard.template.bean.MyShareDevice;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** How the share lists group, show and cancel their rows. */
@RunWith(RobolectricTestRunner.class)
public class SharingAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private final List<String> cancelled = new ArrayList<>();

    private static int arrow(View group) {
        return shadowOf(((ImageView) group.findViewById(R.id.icon_group)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sharedDevicesGroupTheirUsersWithAnArrowAndCancelByDeviceAndAccount() {
        // the 2210 answer as the screen parses it; a device without user_list has no children
        List<MyShareDevice> devices = JSON.parseArray("[{\"device_id\":\"d1\",\"device_title\":\"Bedroom\",\"user_list\":"
                + "[{\"account\":\"ann@x.org\",\"nickname\":\"Ann\"},{\"account\":\"bob@x.org\",\"nickname\":\"Bob\"}]},"
                + "{\"device_id\":\"d2\",\"device_title\":\"Office\"}]", MyShareDevice.class);
        List<List<MyShareDevice.ShareUser>> users = new ArrayList<>();
        for (MyShareDevice d : devices) users.add(new ArrayList<>(d.getUser_list()));
        ShareDeviceAdapter adapter = new ShareDeviceAdapter(context);
        adapter.setDevices(devices);
        adapter.setShareUsers(users);
        adapter.setOnShareCancelListener((deviceId, account) -> cancelled.add(deviceId + "/" + account));

        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(0, adapter.getChildrenCount(1));
        View group = adapter.getGroupView(0, false, null, parent);
        assertEquals("Bedroom", text(group, R.id.title));
        assertEquals(R.drawable.icon_arrow_down, arrow(group));
        // a recycled header follows the expanded state and the group it now shows
        group = adapter.getGroupView(1, true, group, parent);
        assertEquals("Office", text(group, R.id.title));
        assertEquals(R.drawable.icon_arrow_up, arrow(group));

        View child = adapter.getChildView(0, 1, true, null, parent);
        assertEquals("Bob", text(child, R.id.tv_account));
        child.findViewById(R.id.bt_cancel_authorization).performClick();
        child = adapter.getChildView(0, 0, false, child, parent);
        assertEquals("Ann", text(child, R.id.tv_account));
        child.findViewById(R.id.bt_cancel_authorization).performClick();
        assertEquals(Arrays.asList("d1/bob@x.org", "d1/ann@x.org"), cancelled);
    }

    @Test
    public void accountRowsShowTheGroupNameAndCancelWithDeviceNameAndGroupName() {
        // the 2208 answer: deviceName carries the device, groupName the account shown
        List<DeviceInfo> shares = JSON.parseArray("[{\"deviceId\":\"d1\",\"deviceName\":\"d1\",\"groupName\":\"ann@x.org\"},"
                + "{\"deviceId\":\"d1\",\"deviceName\":\"d1\",\"groupName\":\"bob@x.org\"}]", DeviceInfo.class);
        AccountListAdapter adapter = new AccountListAdapter(context);
        adapter.setListener((deviceName, groupName) -> cancelled.add(deviceName + "/" + groupName));
        adapter.setAccounts(shares);

        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, parent);
        assertEquals("bob@x.org", text(row, R.id.tv_account));
        row.findViewById(R.id.bt_cancel_authorization).performClick();
        row = adapter.getView(0, row, parent);
        assertEquals("ann@x.org", text(row, R.id.tv_account));
        row.findViewById(R.id.bt_cancel_authorization).performClick();
        assertEquals(Arrays.asList("d1/bob@x.org", "d1/ann@x.org"), cancelled);

        adapter.setAccounts(null);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void textGroupsShowTitlesWithArrowsAndTheirTexts() {
        TextGroupAdapter adapter = new TextGroupAdapter(context, Arrays.asList("Q1", "Q2"),
                Arrays.asList(Arrays.asList("A1"), Arrays.asList("A2a", "A2b")));
        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(1));
        View group = adapter.getGroupView(1, true, null, parent);
        assertEquals("Q2", text(group, R.id.title));
        assertEquals(R.drawable.icon_arrow_up, arrow(group));
        assertEquals(R.drawable.icon_arrow_down, arrow(adapter.getGroupView(0, false, group, parent)));
        assertEquals("A2b", text(adapter.getChildView(1, 1, true, null, parent), R.id.text));
    }
}
