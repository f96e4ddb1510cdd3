/*
 * Action sheet item that opens the rename dialog for the device at the captured list position; the
 * index of the tapped sheet item is ignored.
 */
package com.talvefen.standard.template.ui.fragment;

import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;

class ChangeNameListener implements ActionSheetDialog.ActionSheetItemListener {
    final int position;
    final DeviceListFragment fragment;

    ChangeNameListener(DeviceListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSelected(int index) {
        fragment.showRenameDialog(fragment.deviceAdapter.getDevice(position));
    }
}
