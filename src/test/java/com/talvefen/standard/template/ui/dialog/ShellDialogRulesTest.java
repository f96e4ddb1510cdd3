package com.talvefen.standard.template.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.talvefen.standard.template.util.DialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShellDialogRulesTest {

    static void tap(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void actionSheetReportsOneBasedItemsAndCancelReportsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> picked = new ArrayList<>();
        ActionSheetDialog.ActionSheetItemListener listener = new ActionSheetDialog.ActionSheetItemListener() {
            @Override
            public void onSelected(int index) {
                picked.add(index);
            }
        };
        ActionSheetDialog sheet = new ActionSheetDialog(activity).builder().setCancelable(true)
                .addSheetItem("First", ActionSheetDialog.SheetItemColor.Black, listener)
                .addSheetItem("Second", ActionSheetDialog.SheetItemColor.Black, listener);
        sheet.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(shown, "Second");
        assertFalse(shown.isShowing());
        sheet.show();
        tap(shown, "Cancel");
        assertFalse(shown.isShowing());
        assertEquals(1, picked.size());
        assertEquals(2, (int) picked.get(0));
    }

    @Test
    public void okCancelDialogsHandTheRightButtonsToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> which = new ArrayList<>();
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                which.add(w);
            }
        };
        DialogUtil.createDialog(activity, "both", l).show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        DialogUtil.createConfirmDialog(activity, "ok only", l).show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        DialogUtil.createConfirmDialog(activity, "ok only", l).show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, which.size());
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) which.get(0));
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) which.get(1));
    }
}
