/*
 * Builds the app's standard dialogs. Most methods return a configured CommonDialog, while the
 * choice and list variants return an AlertDialog.Builder and createInputDialog returns an
 * InputDialog.Builder, so callers create and show those themselves. Simple methods delegate to
 * fuller ones, such as createSimpleDialog to createDialogWithOkListener and createConfirmDialog to
 * createOkCancelDialog. Where a method supplies no caller listener for a button, it attaches one
 * of the package's dismiss-only listeners. Titles are skipped when null or empty only in the
 * methods that check TextUtils.isEmpty.
 */
package com.talvefen.standard.template.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.talvefen.sdk.ui.widget.InputDialog;
import com.talvefen.sdk.ui.widget.dialog.CommonDialog;
import com.talvefen.yazhi.airpurifying.R;

/**
 * 对话框的创建等
 */

public class DialogUtil {

    /**
     * 创建 不带标题 的对话框
     *
     * @param context
     * @return
     */
    public static CommonDialog createDialog(Context context) {
        // Every CommonDialog built in this class starts from this call, so a change here reaches
        // all of them.
        return new CommonDialog(context);
    }


    /**
     * Sets the message only and adds no button, so the caller adds any buttons.
     */
    public static CommonDialog createDialogWithMessage(Context context, String message) {
        CommonDialog dialog = createDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Adds only an OK button, whose clicks go to l; no Cancel button is added.
     */
    public static CommonDialog createDialogWithOkListener(Context context, String message, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, l);
        return dialog;
    }

    /**
     * The caller builds the styled text, and nothing is parsed here; the title is skipped when
     * null or empty, because TextUtils.isEmpty is true for both.
     */
    public static CommonDialog createSpannedDialog(Context context, String title, Spanned message, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setPositiveButton(R.string.ok, l);
        return dialog;
    }

    /**
     * OK only closes the dialog, through OkDismissListener.
     */
    public static CommonDialog createSimpleDialog(Context context, String message) {
        return createDialogWithOkListener(context, message, new OkDismissListener());
    }

    /**
     * Passes a null title, which createSpannedDialog skips, and MessageDismissListener for OK.
     */
    public static CommonDialog createSpannedOkDialog(Context context, Spanned message) {
        return createSpannedDialog(context, null, message, new MessageDismissListener());
    }

    /**
     * Same as createSpannedOkDialog but with a title, and OK is handled by HtmlDismissListener.
     */
    public static CommonDialog createSpannedDialogWithDismiss(Context context, String title, Spanned message) {
        return createSpannedDialog(context, title, message, new HtmlDismissListener());
    }

    public static CommonDialog createHtmlDialog(Context context, String message, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        // The message is parsed as HTML, so "<b>Hi</b>" shows a bold Hi; OK goes to l and Cancel
        // only dismisses.
        dialog.setMessage(Html.fromHtml(message));
        dialog.setPositiveButton(R.string.ok, l);
        dialog.setNegativeButton(R.string.cancle, new CancelDismissListener());
        return dialog;
    }

    /**
     * Both buttons share l, which must branch on which, DialogInterface.BUTTON_POSITIVE or
     * BUTTON_NEGATIVE; the button labels are parsed as HTML too.
     */
    public static CommonDialog createHtmlDialogWithTwoButtons(Context context, String message, String positiveButtonText, String negativeButtonText, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setMessage(Html.fromHtml(message));
        dialog.setPositiveButton(Html.fromHtml(positiveButtonText), l);
        dialog.setNegativeButton(Html.fromHtml(negativeButtonText), l);
        return dialog;
    }

    /**
     * Like createHtmlDialogWithTwoButtons plus an HTML title, which is set without an empty check.
     */
    public static CommonDialog createHtmlTitledDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setTitle(Html.fromHtml(title));
        dialog.setMessage(Html.fromHtml(message));
        dialog.setPositiveButton(Html.fromHtml(positiveButtonText), l);
        dialog.setNegativeButton(Html.fromHtml(negativeButtonText), l);
        return dialog;
    }

    /**
     * The button labels come from string resource ids instead of text, and both buttons still
     * share l.
     */
    public static CommonDialog createHtmlDialogWithButtonIds(Context context, String title, String message, int positiveButton, int negativeButton, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setTitle(Html.fromHtml(title));
        dialog.setMessage(Html.fromHtml(message));
        dialog.setPositiveButton(positiveButton, l);
        dialog.setNegativeButton(negativeButton, l);
        return dialog;
    }

    /**
     * OK and Cancel get separate listeners, which may be the same object, as in
     * createDialog(Context, String, OnClickListener).
     */
    public static CommonDialog createOkCancelDialog(Context context, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancleListener) {
        CommonDialog dialog = createDialog(context);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, okListener);
        dialog.setNegativeButton(R.string.cancle, cancleListener);
        return dialog;
    }

    /**
     * createOkCancelDialog plus a title, which is set without an empty check.
     */
    public static CommonDialog createTitledOkCancelDialog(Context context, String title, String message,
                                                      DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancleListener) {
        CommonDialog dialog = createDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, okListener);
        dialog.setNegativeButton(R.string.cancle, cancleListener);
        return dialog;
    }

    /**
     * 创建一个 带View 的 AlertDialog
     *
     * @param context
     * @param title
     * @param v
     * @param l
     * @return
     */
    public static CommonDialog createViewDialog(Context context, String title, View v, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setView(v);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setPositiveButton(R.string.ok, l);
        // ViewCancelListener only dismisses, so only OK reaches l.
        dialog.setNegativeButton(R.string.cancle, new ViewCancelListener());
        return dialog;
    }

    // the dialog can not be cancelled
    public static CommonDialog createViewDialogNotCancelable(Context context, String title, View v, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setView(v);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setPositiveButton(R.string.ok, l);
        // With cancelable false and no Cancel button added, OK is the only button this method
        // sets.
        dialog.setCancelable(false);
        return dialog;
    }

    // the dialog can not be cancelled
    public static CommonDialog createMessageDialogNotCancelable(Context context, String title, String message, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        // Message and title are each left unset when null or empty.
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setPositiveButton(R.string.ok, l);
        dialog.setCancelable(false);
        return dialog;
    }


    /**
     * 创建一个 带View 和Message 的 AlertDialog
     *
     * @param context
     * @param title
     * @param message
     * @param v
     * @param l
     * @return
     */
    public static CommonDialog createViewDialogWithMessage(Context context, String title, String message, View v, DialogInterface.OnClickListener l) {
        CommonDialog dialog = createDialog(context);
        dialog.setView(v);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        // The message is set even when empty, and no Cancel button is added.
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, l);
        return dialog;
    }

    /**
     * 创建 Single Choice(单项选择) 的Dialog
     *
     * @param context
     * @param title
     * @param items
     * @param checkedItem
     * @param l
     * @return
     */
    public static AlertDialog.Builder createSingleChoiceDialog(Context context, String title, String[] items, int checkedItem, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // l gets both item taps and the OK tap; which is the item index for an item, 2 for the
        // third, and DialogInterface.BUTTON_POSITIVE (-1) for OK, so l must tell them apart.
        builder.setSingleChoiceItems(items, checkedItem, l);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(R.string.ok, l);
        // A null listener is enough for Cancel, because AlertDialog buttons dismiss the dialog by
        // themselves.
        builder.setNegativeButton(R.string.cancle, null);
        return builder;
    }

    /**
     * 创建 多选的 Dialog
     *
     * @param context
     * @param title
     * @param items
     * @param checkedItem
     * @param positiveClickListener
     * @return
     */
    public static AlertDialog.Builder createMultiChoiceDialog(Context context, String title, String[] items, boolean[] checkedItem, DialogInterface.OnMultiChoiceClickListener l, DialogInterface.OnClickListener positiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // checkedItem holds one initial state per item; item toggles go to l and OK to
        // positiveClickListener.
        builder.setMultiChoiceItems(items, checkedItem, l);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(R.string.ok, positiveClickListener);
        builder.setNegativeButton(R.string.cancle, null);
        return builder;
    }

    /**
     * 创建列表 的Dialog
     *
     * @param context
     * @param title
     * @param items
     * @param l
     * @return
     */
    public static AlertDialog.Builder createListDialog(Context context, String title, String[] items, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Tapping an item sends its index to l as which and closes the list.
        builder.setItems(items, l);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The Cancel label sits on the positive slot and is the only button; it just closes the
        // dialog.
        builder.setPositiveButton(R.string.cancle, null);
        return builder;
    }

    /**
     * 创建 无标题 的单项选择 Dialog, 默认选中第一项
     * @param context
     * @param items
     * @param l
     * @return
     */
    public static AlertDialog.Builder createListDialogNoTitle(Context context, String[] items, DialogInterface.OnClickListener l){
        // The empty title is skipped by the isEmpty check, index 0 starts selected, and both OK
        // and Cancel remain.
        return createSingleChoiceDialog(context, "", items, 0, l);
    }

    /**
     * 创建 单项选择 不带 确定按钮的
     *
     * @param context
     * @param title
     * @param items
     * @param checkedItem
     * @param l
     * @return
     */
    public static AlertDialog.Builder createSingleChoiceDialogNoPositive(Context context, String title, String[] items, int checkedItem, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With no OK button, the choice reaches the caller only through l's item taps.
        builder.setSingleChoiceItems(items, checkedItem, l);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setNegativeButton(R.string.cancle, null);
        return builder;
    }

    /**
     * 创建 单项选择 无 标题 无 确定按钮的 SingleChoice Dialog
     *
     * @param context
     * @param items
     * @param checkedItem
     * @param l
     * @return
     */
    public static AlertDialog.Builder createSingleChoiceDialogNoTitle(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener l){
        // Passes an empty title, so no title is set.
        return createSingleChoiceDialogNoPositive(context, "", items, checkedItem, l);
    }

    /**
     * 创建 带Subtitle 的dialog
     *
     */
    public static CommonDialog createDialogWithSubtitle(final Context context, String title, String subtitle, DialogInterface.OnClickListener l) {
        // The title text becomes the HTML message of createHtmlDialog, so it is parsed as HTML and
        // keeps that dialog's OK to l and its dismissing Cancel; the subtitle is then shown.
        CommonDialog dialog = DialogUtil.createHtmlDialog(context, title, l);
        dialog.showSubtitle(true);
        dialog.setSubtitle(subtitle);
        return dialog;
    }


    /**
     * Message with an OK button that only dismisses.
     */
    public static CommonDialog createDialog(Context context, String message) {
        return createSimpleDialog(context, message);
    }

    /**
     * OK and Cancel both reach l, which must check which.
     */
    public static CommonDialog createDialog(Context context, String message, DialogInterface.OnClickListener l) {
        return createOkCancelDialog(context, message, l, l);
    }

    public static CommonDialog createConfirmDialog(Context context, String message, DialogInterface.OnClickListener l) {
        // Cancel only dismisses, so only OK reaches l.
        return createOkCancelDialog(context, message, l, new CancelDismissListener());
    }

    /**
     * Text input; l handles OK and dismisses the dialog itself.
     */
    public static InputDialog.Builder createInputDialog(Context context, String title, String hint, DialogInterface.OnClickListener l) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.setTitle(title);
        builder.setHint(hint);
        // No Cancel button is set on this builder.
        builder.setPositiveButton(R.string.ok, l);
        return builder;
    }

}
