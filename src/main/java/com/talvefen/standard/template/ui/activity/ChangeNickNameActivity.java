/*
 * Saving runs in three steps. onRightClick checks the trimmed text and asks the user agent to
 * update the nickname. The success answer of type 2109 reloads the user, and the observer reacts
 * to that reload. A failure answer of any type hides the loading dialog and shows the message
 * ResponseUtil takes from the response.
 */
package com.talvefen.standard.template.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.Observer;

/**
 * Edits the nickname; the right header text saves it. The observer closes the screen once the
 * user data has been loaded again.
 */
@EActivity(R.layout.activity_change_nickname)
public class ChangeNickNameActivity extends BaseActivity implements ApiListener {

    @ViewById(R.id.et_nickname)
    EditText nicknameEdit;

    /**
     * One instance for the screen's life, so onDestroy deletes the same object that onRightClick
     * added.
     */
    Observer nicknameObserver = new ChangeNickNameObserver(this);

    @Override
    protected void onInitData() {
        showTitle(R.string.change_nickname);
        rightText.setText(R.string.save);
        if (observable.hasUser()) {
            User user = observable.getUser();
            // Falls back to the account name when no nickname has been set; with no user loaded
            // the field stays empty.
            nicknameEdit.setText(TextUtils.isEmpty(user.getUser_nickname()) ? user.getUser_name() : user.getUser_nickname());
        }
        userAgent.registerAPIListener(this);
    }

    @Override
    public void onRightClick(View v) {
        String nickname = nicknameEdit.getText().toString().trim();
        // Blank or whitespace-only input stops here before any loading dialog or request, e.g. "
        // " trims to "".
        if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.nickname_empty);
            return;
        }
        showLoading(getString(R.string.app_loading));
        observable.addObserver(nicknameObserver);
        userAgent.updateNickname(nickname);
    }

    @Override
    public void OnFetchDataSuccess(int type, int result, String response) {
        if (type == 2109) {
            observable.refreshUser();
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {
        hideLoading();
        showToast(ResponseUtil.getMessage(response));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        observable.deleteObserver(nicknameObserver);
        userAgent.unRegisterAPIListener(this);
    }
}
