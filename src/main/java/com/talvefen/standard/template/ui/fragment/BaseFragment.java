/*
 * Base fragment for the app's screens. Once injection finishes, it records the concrete class name
 * as a log tag. Once views are bound, initAgents creates the user, device, network and
 * data-observable helpers, stores the host activity as context and calls the setupViews hook that
 * subclasses override. It also offers toast shortcuts, a lazily built loading dialog and a
 * runtime-permission request that depends on context having been set by initAgents.
 */
package com.talvefen.standard.template.ui.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.api.v2.network.NetworkHelper;
import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.sdk.util.Logger;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.standard.template.ui.dialog.LoadingDialog;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

@EFragment
public class BaseFragment extends Fragment {

    /**
     * Stays null until initAgents runs, and requestPermission reads it.
     */
    protected Context context;

    UserAgent userAgent;
    NetworkHelper networkHelper;
    DataObservable observable;
    DeviceAgent deviceAgent;

    LoadingDialog loadingDialog;
    String tag;

    @AfterInject
    public void afterInject() {
        // Uses the simple name of the runtime class, so a subclass instance logs under its own
        // name rather than BaseFragment.
        tag = this.getClass().getSimpleName();
        Logger.d(tag + " after inject");
    }

    void showToast(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    void showToastResId(int msgId) {
        ToastUtil.show(getActivity(), msgId);
    }

    @AfterViews
    public void afterViews() {
        Logger.i(tag + " after views");
    }

    protected void setupViews() {

    }

    protected void onPrepared() {

    }

    public void showLoading(String msg) {
        // The dialog is built once with the first message; later calls reuse that instance, so the
        // msg passed on a later call does not reach this constructor.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), msg, R.anim.frame);
        }

        loadingDialog.show();
    }

    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @AfterViews
    public void initAgents() {
        userAgent = new UserAgent(getActivity());
        networkHelper = NetworkHelper.getInstance(getActivity());
        observable = DataObservable.getInstance(getActivity());
        deviceAgent = new DeviceAgent(getActivity());
        context = getActivity();
        // setupViews runs last so that subclass overrides can use the helpers and context assigned
        // above.
        setupViews();
    }

    /**
     * 6.0及以上系统在未授权时申请权限
     *
     * @param permission 要申请的权限
     * @param requestCode 申请权限的标志码
     * @return 是否发起了权限申请
     */
    public boolean requestPermission(@NonNull String permission, int requestCode) {
        // Returns true only on API 23 or later when the permission is not yet granted. On older
        // versions permissions are granted at install, so false means no request was sent. Relies
        // on context, which initAgents assigns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            requestPermissions(new String[]{permission}, requestCode);
            return true;
        } else {
            return false;
        }
    }
}
