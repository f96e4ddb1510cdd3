package com.talvefen.standard.template.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Loading indicator: a frame animation above a prompt. The prompt is fixed at creation.
 */
public class LoadingDialog extends Dialog {

    private final ImageView imageView;

    public LoadingDialog(Context context, String prompt, int frameAnimRes) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        imageView = new ImageView(context);
        imageView.setImageResource(frameAnimRes);
        layout.addView(imageView);
        TextView promptView = new TextView(context);
        promptView.setText(prompt);
        promptView.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
        layout.addView(promptView);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0xEEFFFFFF));
    }

    @Override
    public void show() {
        super.show();
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).start();
        }
    }

    @Override
    public void dismiss() {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).stop();
        }
        super.dismiss();
    }
}
