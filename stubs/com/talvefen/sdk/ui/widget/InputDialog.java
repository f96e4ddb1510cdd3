// Stand-in for the maker SDK's input dialog: a one-line text prompt whose OK button leaves dismissing to its listener.
package com.talvefen.sdk.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

public class InputDialog extends AlertDialog {

    public InputDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence hint;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private EditText input;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener l) {
            positiveText = context.getText(textId);
            positiveListener = l;
            return this;
        }

        /** Shows the dialog. OK calls its listener with BUTTON_POSITIVE and does not dismiss; Cancel dismisses. */
        public InputDialog show() {
            final InputDialog dialog = new InputDialog(context);
            input = new EditText(context);
            input.setSingleLine();
            input.setHint(hint);
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            dialog.setView(input);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    positiveText != null ? positiveText : context.getText(android.R.string.ok), (DialogInterface.OnClickListener) null);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                    (DialogInterface.OnClickListener) null);
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /** The text typed so far, trimmed; "" before show(). */
        public String getInputText() {
            return input == null ? "" : input.getText().toString().trim();
        }
    }
}
