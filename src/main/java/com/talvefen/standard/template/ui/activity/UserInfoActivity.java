/*
 * Account screen that shows the signed-in user's avatar, nickname and mobile number, and routes
 * taps to the avatar picker, the nickname and password screens or confirmLogout. Avatars come from
 * a TakePhoto instance built lazily by getTakePhoto and wrapped for runtime-permission checks. The
 * picked image's compressed file is uploaded through userAgent. API results reach
 * OnFetchDataSuccess and OnFetchDataFailed only between onResume, which registers the listener,
 * and onPause, which removes it. userObserver joins the shared observable in init and leaves in
 * onDestroy. refreshUserInfo redraws from that observable's user and closes the screen when there
 * is none.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.sdk.util.Logger;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.StringUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;
import com.talvefen.standard.template.ui.widget.CircleImageView;
import com.talvefen.standard.template.ui.widget.TipEditText;
import com.talvefen.standard.template.util.DialogUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.Observer;

@EActivity(R.layout.activity_change_userinfo)
public class UserInfoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener,ApiListener {

    /**
     * Built on the first getTakePhoto call and reused; the lifecycle overrides below forward into
     * it.
     */
    TakePhoto takePhoto;


    @ViewById(R.id.iv_header)
    CircleImageView headerImage;
    @ViewById(R.id.tet_nickname)
    TipEditText nicknameEdit;
    @ViewById(R.id.tet_phone)
    TipEditText phoneEdit;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending-capture state in the bundle, which onCreate hands back
        // to it when the activity is re-created.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to TakePhoto, which reports through takeSuccess, takeFail
        // or takeCancel; super still sees every result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes TakePhotoImpl calls through invoke(InvokeParam) for a permission
            // check first; this activity is both the context and the result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates the TakePhoto instance and restores its saved state before the base class runs
        // its own onCreate.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    @AfterViews
    void init() {
        initialize();

        showTitle(getString(R.string.user_manager));

        // Paired with deleteObserver in onDestroy, so the shared observable stops holding this
        // activity once it is destroyed.
        observable.addObserver(userObserver);

        getTakePhoto();

        fetchThirdPartyList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause unregisters, so the listener is registered on every resume.
        userAgent.registerAPIListener(this);
        // Redraws on every resume, so changes to the stored user made while this screen was hidden
        // appear on return.
        refreshUserInfo();

    }

    Observer userObserver = new UserInfoLoginStateObserver(this);


    @Override
    protected void onPause() {
        super.onPause();
        userAgent.unRegisterAPIListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        observable.deleteObserver(userObserver);
    }

    /**
     * One handler serves four views, dispatching on view id; any other id falls to the default
     * branch and does nothing.
     */
    @Click({R.id.btn_logout, R.id.tet_nickname, R.id.tet_change_password, R.id.rl_user_info})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
                showAvatarSourceDialog();
                break;

            case R.id.tet_nickname:
                ChangeNickNameActivity_.intent(context).start();
                break;

            case R.id.tet_change_password:
                ChangePWActivity_.intent(context).start();
                break;

            case R.id.btn_logout:
                confirmLogout();
                break;

            default:
                break;
        }
    }


    /**
     * 获取第三方列表信息
     */
    private void fetchThirdPartyList() {
        userAgent.get3PList();
    }

    void showAvatarSourceDialog() {
        // The sheet offers two items, labelled by the take-photo and gallery strings, each with
        // its own listener bound to this activity; it can be cancelled without a choice.
        new ActionSheetDialog(context).builder().setCancelable(true)
                .addSheetItem(getString(R.string.icon_takephoto_text), ActionSheetDialog.SheetItemColor.Black, new UserInfoAvatarClearSheetListener(this))
                .addSheetItem(getString(R.string.icon_gallrey_text), ActionSheetDialog.SheetItemColor.Black, new UserInfoAvatarSheetListener(this))
                .show();
    }

    void uploadAvatar(File file) {
        // Loading stays visible until a failure callback or the upload callback clears it; the
        // nickname field's current text is sent along with the file.
        showLoading(getString(R.string.uploading));
        userAgent.uploadAvatar(file, nicknameEdit.getContent(), new AvatarUploadCallback(this));
    }


    /**
     * Dispatches on the request type. 2105 toasts, asks the observable to refresh the user and
     * redraws. 3204 toasts, clears the token and cached data, opens login and finishes. Other
     * types are ignored.
     */
    @Override
    public void OnFetchDataSuccess(int type, int result, String response) {
        switch (type) {
            case 2105:
                showToast(R.string.user_upload_avatar_ok);
                observable.refreshUser();
                refreshUserInfo();
                break;
            case 3204:
                showToast(getString(R.string.to_unbind_success_text));
                Configuration.setToken(null);
                // Token and shared data are cleared before LoginActivity_ starts, so the login
                // screen finds no signed-in user.
                DataObservable.getInstance(Configuration.getContext()).clear();
                LoginActivity_.intent(this).start();
                finish();
                break;

        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {
        // Every failed request lands here: the dialog is hidden and the server message parsed from
        // the response body is toasted.
        hideLoading();
        showToast(ResponseUtil.getMessage(response));
    }


    /**
     * Copies the observable's user into the avatar and text fields. For example, an empty nickname
     * with user_name "abc" shows "abc", and both empty clear the field.
     */
    final void refreshUserInfo() {
        if (observable.hasUser()) {
            User user = observable.getUser();
            user.log();

            if (!TextUtils.isEmpty(user.getAvatar())) {
                // Glide loads the avatar URL into the circular view; with no avatar the bundled
                // default header drawable is used instead.
                Glide.with(context).load(user.getAvatar()).into(headerImage);
            } else {
                Glide.with(context).load(R.drawable.icon_header_def).into(headerImage);
            }
            if (!TextUtils.isEmpty(user.getUser_nickname())) {
                // 优先将昵称显示为昵称
                nicknameEdit.setContent(user.getUser_nickname());
            } else {
                // 当昵称为空时，则显示为user_name
                if (!TextUtils.isEmpty(user.getUser_name())) {
                    nicknameEdit.setContent(user.getUser_name());
                } else {
                    nicknameEdit.setContent("");
                }
            }
            // The phone field is written only when a mobile number exists, so an empty number
            // leaves whatever the field already shows.
            if (!StringUtil.isEmpty(user.getUser_mobile())) {
                phoneEdit.setContent(user.getUser_mobile());
            }
        } else {
            // With no user there is nothing to display, so the screen closes; this also runs on
            // every resume.
            finish();
        }
    }

    /**
     * Holds the dialog from the latest showUnbindWechatDialog call; each call replaces it.
     */
    com.talvefen.sdk.ui.widget.CustomDialog unbindDialog;

    void showUnbindWechatDialog() {
        // Confirmation dialog with the unbind-WeChat text, whose button handling lives in
        // UserInfoUnbindDialogListener bound to this activity.
        unbindDialog = DialogUtil.createHtmlDialog(this, getString(R.string.sure_unbind_wechat),
                new UserInfoUnbindDialogListener(this))
                .build();
        unbindDialog.show();
    }


    /**
     * Set only when a permission check returns WAIT; onRequestPermissionsResult passes it back to
     * PermissionManager.
     */
    private InvokeParam invokeParam;
    private final int takePhotoRequestCode = 1000;
    private final int galleryRequestCode = 1001;

    /**
     * 以下代码为处理动态权限所需
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called before each TakePhoto operation to check the permissions its method needs. WAIT
        // means a request is pending, so the call is parked in invokeParam until the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        try {
            // Any exception, such as a result with no image or no compressed path, is only logged,
            // and nothing is uploaded.
            Logger.debug(result.getImage().getCompressPath());
            File f = new File(result.getImage().getCompressPath());
            uploadAvatar(f);
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures and cancels are only logged; the user gets no message and no upload starts.
        Logger.debug(msg);
    }

    @Override
    public void takeCancel() {
        Logger.debug("takeCancel");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system's answer into a permission type and hands it, with the parked
        // invokeParam, back to PermissionManager so TakePhoto can continue or report the denial.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
