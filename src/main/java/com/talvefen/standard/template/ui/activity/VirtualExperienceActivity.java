/*
 * Demo screen that lists devices in a ListView through DeviceListAdapter. onAfterInit builds an
 * empty list, gives it to a new adapter with this activity as the listener, sets the adapter on
 * the ListView, then appends one sample SocketDevice to that list. Tapping a row opens
 * DeviceControlActivity_ with the device at that position.
 */
package com.talvefen.standard.template.ui.activity;

import android.widget.ListView;

import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.ui.adapter.DeviceListAdapter;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_virtual_experience)
public class VirtualExperienceActivity extends BaseActivity implements DeviceListAdapter.OnDeviceActionListener {

    @ViewById
    ListView deviceListView;

    private DeviceListAdapter deviceAdapter;
    private List<SocketDevice> devices;


    @Override
    protected void onAfterInit() {
        showTitle(R.string.virtual_experience);

        devices = new ArrayList<>();
        deviceAdapter = new DeviceListAdapter(context, devices);
        // Row toggles, long clicks and clicks come back to this activity through the
        // OnDeviceActionListener methods below.
        deviceAdapter.setListener(this);
        deviceListView.setAdapter(deviceAdapter);

        addSampleDevice();
    }


    private void addSampleDevice() {
        // add sample device
        SocketDevice device = new SocketDevice();
        device.setType("1");
        device.setCompany_id("1000");
        device.setTitle("");
        device.setId("1000");
        device.setOnline("0");
        device.setAbout("");
        device.setMstype("2");
        devices.add(device);
    }

    @Override
    public void onDeviceToggle(int position, boolean toggle) {

    }

    @Override
    public void onDeviceLongClick(int position) {

    }

    @Override
    public void onDeviceClick(int position) {
        // position indexes devices directly; an index outside the list makes get throw
        // IndexOutOfBoundsException before the null check.
        SocketDevice device = devices.get(position);
        if (device != null) {
            // The chosen SocketDevice goes to the control screen as an intent value through the
            // builder's socketDevice method.
            DeviceControlActivity_.intent(context).socketDevice(device).start();
        }
    }
}
