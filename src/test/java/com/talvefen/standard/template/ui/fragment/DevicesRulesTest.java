/*
 * Checks the device list's rules in isolation: the type comparator, the fragment's reaction to an
 * answer of the wrong shape, and how the adapter fills a row's type label, corner badge, status
 * text and enabled state. Rows are built from JSON parsed with fastjson into SocketDevice, as the
 * list gets them from the cloud. The bad-answer case borrows DevicesJobsTest's set-up to get a
 * live fragment.
 */
package com.talvefen.standard.template.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.ui.adapter.DeviceListAdapter;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rules the device list rests on: order, a bad answer, labels, badges and enabled state. */
@RunWith(RobolectricTestRunner.class)
public class DevicesRulesTest {

    static List<SocketDevice> devices(String json) {
        // Copied into an ArrayList so Collections.sort can reorder it in place.
        return new ArrayList<>(JSON.parseArray(json, SocketDevice.class));
    }

    /**
     * Joins the type strings, so the order can be checked in one string such as 11223.
     */
    static String types(List<SocketDevice> list) {
        StringBuilder b = new StringBuilder();
        for (SocketDevice d : list) b.append(d.getType());
        return b.toString();
    }

    @Test
    public void comparatorOrdersByAscendingType() {
        // Built with null; sorting and compare still work without it.
        DeviceTypeComparator comparator = new DeviceTypeComparator(null);
        // 2,1,3,1,2 sorts to 1,1,2,2,3.
        List<SocketDevice> list = devices("[{\"type\":\"2\"},{\"type\":\"1\"},{\"type\":\"3\"},{\"type\":\"1\"},{\"type\":\"2\"}]");
        Collections.sort(list, comparator);
        assertEquals("11223", types(list));
        // The compare in both directions gives opposite signs.
        assertTrue(comparator.compare(list.get(0), list.get(4)) < 0);
        assertTrue(comparator.compare(list.get(4), list.get(0)) > 0);
    }

    @Test
    public void aBadAnswerKeepsTheList() {
        DevicesJobsTest jobs = new DevicesJobsTest();
        // @Before only runs for DevicesJobsTest's own tests, so its set-up is called by hand here.
        jobs.setUp();
        DeviceListFragment list = jobs.openList();
        // Two groups holding two and one devices fill the list with all three.
        list.OnFetchDataSuccess(2201, 200, "[{\"devices\":[{\"id\":\"a\",\"type\":\"2\"},{\"id\":\"b\",\"type\":\"1\"}]},"
                + "{\"devices\":[{\"id\":\"c\",\"type\":\"3\"}]}]");
        assertEquals(3, list.deviceAdapter.getCount());

        // An answer without a devices key leaves the three earlier rows in place.
        list.OnFetchDataSuccess(2201, 200, "[{\"items\":[]}]");
        assertEquals(3, list.deviceAdapter.getCount());
    }

    @Test
    public void rowsShowTypeLabelsBadgesAndOnlineState() {
        // Row by row: a first type-1 row, a second type-1 row, a type-2 row, an unknown type 7 and
        // an empty type, with mstype values 0, 1, 2, 5 and none.
        List<SocketDevice> list = devices("[{\"title\":\"A\",\"type\":\"1\",\"mstype\":\"0\",\"online\":\"1\"},"
                + "{\"title\":\"B\",\"type\":\"1\",\"mstype\":\"1\",\"online\":\"0\"},"
                + "{\"title\":\"C\",\"type\":\"2\",\"mstype\":\"2\",\"online\":\"0\"},"
                + "{\"title\":\"D\",\"type\":\"7\",\"mstype\":\"5\",\"online\":\"1\"},"
                + "{\"title\":\"E\",\"type\":\"\",\"online\":\"1\"}]");
        DeviceListAdapter adapter = new DeviceListAdapter(RuntimeEnvironment.getApplication(), list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Indexed like the rows: B repeats A's type so it gets no label, type 7 shows its raw
        // number, and an empty type shows none.
        String[] labels = {"Air purifier (PM2.5)", null, "Formaldehyde purifier", "7", null};
        // Only mstype 1 and 2 show a badge; 5 and a missing value show none.
        String[] badges = {null, "Shared", "Demo", null, null};
        // C is a demo row, so its status is empty although it is offline.
        String[] status = {"Online", "Offline", "", "Online", "Online"};
        for (int i = 0; i < list.size(); i++) {
            View row = adapter.getView(i, null, parent);
            TextView type = (TextView) row.findViewById(R.id.tv_devices_type);
            TextView corner = (TextView) row.findViewById(R.id.tv_corner);
            assertEquals(labels[i] == null ? View.GONE : View.VISIBLE, type.getVisibility());
            if (labels[i] != null) assertEquals(labels[i], type.getText().toString());
            assertEquals(badges[i] == null ? View.GONE : View.VISIBLE, corner.getVisibility());
            if (badges[i] != null) assertEquals(badges[i], corner.getText().toString());
            TextView state = (TextView) row.findViewById(R.id.deviceItemStatus);
            assertEquals(status[i], state.getText().toString());
            boolean online = list.get(i).isOnline();
            // The status and title are enabled exactly when the device is online.
            assertEquals(online, state.isEnabled());
            assertEquals(online, row.findViewById(R.id.deviceItemLabelTitle).isEnabled());
        }
    }
}
