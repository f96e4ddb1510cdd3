/*
 * Submits feedback through userAgent, with the answer coming back to this object as an
 * ApiListener. onInitData registers the listener and onDestroy removes it. A submit first trims
 * the text and rejects empty input with a toast. It then shows loading and sends, and success of
 * method 2110 ends the screen.
 */
package com.talvefen.standard.template.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Sends the user's feedback text; the screen closes once it was received.
 */
@EActivity(R.layout.activity_feedback)
public class FeedBackActivity extends BaseActivity implements ApiListener {

    @ViewById(R.id.et_feedback)
    EditText feedbackEdit;

    @Override
    protected void onInitData() {
        showTitle(R.string.feedback);
        userAgent.registerAPIListener(this);
    }

    @Click(R.id.btn_submit)
    void onSubmitClick() {
        // Because of the trim, text made only of spaces counts as empty and is never sent.
        String content = feedbackEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.feedback_empty);
            return;
        }
        showLoading(getString(R.string.app_loading));
        userAgent.submitFeedback(content);
    }

    @Override
    public void OnFetchDataSuccess(int type, int result, String response) {
        // Only method 2110 hides loading, confirms with a toast and closes the screen.
        if (type == 2110) {
            hideLoading();
            showToast(R.string.feedback_ok);
            finish();
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {
        // Every failure hides loading and shows the server message; the screen stays open so the
        // user can send again.
        hideLoading();
        showToast(ResponseUtil.getMessage(response));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops callbacks from reaching this finished screen.
        userAgent.unRegisterAPIListener(this);
    }
}
