/*
 * Action sheet item for deleting a device: it records the captured position as the fragment's
 * selectedPosition, then opens the delete confirmation for the adapter's device at that position.
 */
package com.talvefen.standard.template.ui.fragment;

import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;

class DeleteDeviceListener implements ActionSheetDialog.ActionSheetItemListener {
    final int position;
    final DeviceListFragment fragment;

    DeleteDeviceListener(DeviceListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSelected(int index) {
        fragment.selectedPosition = position;
        fragment.confirmDeleteDevice(fragment.deviceAdapter.getDevice(position));
    }
}
