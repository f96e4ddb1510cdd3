package com.talvefen.standard.template.ui.fragment;

import com.talvefen.sdk.util.Logger;
import com.talvefen.standard.template.bean.SocketDevice;

import java.util.Comparator;

/**
 * Orders devices by ascending type. getType must not return null for any listed device.
 */
class DeviceTypeComparator implements Comparator<SocketDevice> {
    final DeviceListFragment fragment;

    DeviceTypeComparator(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    public int compare(SocketDevice o1, SocketDevice o2) {
        return compareByType(o1, o2);
    }

    public int compareByType(SocketDevice socketDevice, SocketDevice t1) {
        Logger.d("" + socketDevice.getType().compareTo(t1.getType()));
        // For types "a" and "b" this is negative, so "a" sorts first; equal types keep their order.
        return socketDevice.getType().compareTo(t1.getType());
    }
}
