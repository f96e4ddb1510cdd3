/*
 * Base for device-control screens. onInitData, called from the parent's initialize, creates the
 * data and device agents and the hardware manager with this activity as their listener, binds the
 * push service, and loads the alert sound and the vibrator. onDestroy undoes the same steps before
 * the parent teardown. Hardware command events are moved to the UI thread, and alertUser gives
 * only the sound and vibration feedback that the user's settings allow.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.os.Vibrator;

import com.talvefen.sdk.api.v2.agent.DataAgent;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.device.command.DeviceCommander;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.service.PushBinder;
import com.talvefen.sdk.service.PushCallback;
import com.talvefen.sdk.service.PushService;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.hardware.HardwareManager;
import com.talvefen.standard.template.util.SharedPrefsUtil;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 当前工程中控制类功能的Activity需要继承本类，用于完成基本的设备操作。
 */
@EActivity
public class BaseControlActivity extends BaseActivity implements ApiListener, HardwareManager.HardwareListener {

    DataAgent dataAgent;
    DeviceAgent deviceAgent;

    HardwareManager hardwareManager;

    DeviceCommander deviceCommander;

    /**
     * Filled from the "mSocketDevice" intent extra.
     */
    @Extra("mSocketDevice")
    SocketDevice socketDevice;

    MediaPlayer dingPlayer;
    Vibrator vibrator;
    PushBinder pushBinder;

    PushCallback pushCallback = new ControlActivityCallback(this);

    ServiceConnection serviceConnection = new ControlActivityServiceConnection(this);

    @Override
    protected void onInitData() {
        dataAgent = new DataAgent(this);
        dataAgent.registerAPIListener(this);

        deviceAgent = new DeviceAgent(this);
        deviceAgent.registerAPIListener(this);

        hardwareManager = HardwareManager.getInstance(this);
        hardwareManager.addListener(this);

        // Binds with this action; BIND_AUTO_CREATE creates the service if it is needed for the
        // binding.
        Intent pushIntent = new Intent(this, PushService.class);
        pushIntent.setAction("com.talvefen.sdk.push.listen");

        bindService(pushIntent, serviceConnection, BIND_AUTO_CREATE);

        deviceCommander = DeviceCommander.getInstance(this);
        dingPlayer = MediaPlayer.create(this, com.talvefen.yazhi.airpurifying.R.raw.ding);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    protected void onDestroy() {
        dataAgent.unRegisterAPIListener(this);
        deviceAgent.unRegisterAPIListener(this);

        hardwareManager.removeListener(this);

        // The callback is unregistered only when pushBinder is set, and its key is tag, the
        // runtime class name from logInjected.
        if (pushBinder != null) {
            try {
                pushBinder.unregisterCallback(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Balances the bindService call in onInitData.
        unbindService(serviceConnection);

        // Frees the player's native resources; the null check covers MediaPlayer.create having
        // returned null.
        if (dingPlayer != null) {
            dingPlayer.release();
        }

        super.onDestroy();
    }

    @Override
    public void OnFetchDataSuccess(int flag, int resultCode, String originData) {

    }

    @Override
    public void OnFetchDataFailed(int flag, Throwable e, String originData) {

    }

    public void onCmdReceived(HardwareCmd cmd) {
    }

    @Override
    public void onDataEvent(int optionCode, int type, String message) {
        // Only command events reach the UI thread, through CommandRunnable with the raw message;
        // all other types are dropped.
        if (type == HardwareManager.TYPE_COMMAND) {
            runOnUiThread(new CommandRunnable(this, message));
        }
    }

    @Override
    public void onDeviceEvent(int optionCode, int type, String message) {

    }


    public void alertUser() {
        try {
            // Skipping the start while the sound is playing keeps a burst of alerts from
            // restarting it, and each vibration lasts 30 ms. Any exception is printed and
            // swallowed, so an alert never breaks the caller.
            if (SharedPrefsUtil.isMusicSwitchOn(this) && dingPlayer != null && !dingPlayer.isPlaying())
                dingPlayer.start();

            if (SharedPrefsUtil.isVibrationSwitchOn(this))
                vibrator.vibrate(30);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
