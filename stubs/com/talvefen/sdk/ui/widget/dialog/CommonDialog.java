// Stand-in for the maker SDK's common dialog: an AlertDialog.Builder-like builder of a CustomDialog.
package com.talvefen.sdk.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvefen.sdk.ui.widget.CustomDialog;

public class CommonDialog {

    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private String subtitle;
    private boolean subtitleShown;
    private View view;
    private boolean cancelable = true;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CommonDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public CommonDialog showSubtitle(boolean show) {
        this.subtitleShown = show;
        return this;
    }

    public CommonDialog setView(View view) {
        this.view = view;
        return this;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonDialog setPositiveButton(int textId, DialogInterface.OnClickListener l) {
        return setPositiveButton(context.getText(textId), l);
    }

    public CommonDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) {
        positiveText = text;
        positiveListener = l;
        return this;
    }

    public CommonDialog setNegativeButton(int textId, DialogInterface.OnClickListener l) {
        return setNegativeButton(context.getText(textId), l);
    }

    public CommonDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) {
        negativeText = text;
        negativeListener = l;
        return this;
    }

    /** The dialog, not yet shown. Its buttons report BUTTON_POSITIVE / BUTTON_NEGATIVE and then dismiss it. */
    public CustomDialog build() {
        CustomDialog dialog = new CustomDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        View content = view;
        if (subtitleShown && subtitle != null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            TextView sub = new TextView(context);
            sub.setText(subtitle);
            sub.setPadding(pad, pad / 2, pad, 0);
            box.addView(sub);
            if (view != null) {
                box.addView(view);
            }
            content = box;
        }
        if (content != null) {
            dialog.setView(content);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public CustomDialog show() {
        CustomDialog dialog = build();
        dialog.show();
        return dialog;
    }

    public CustomDialog showDialog() {
        return show();
    }
}
