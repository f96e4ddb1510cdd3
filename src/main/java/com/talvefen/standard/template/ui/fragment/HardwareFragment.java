/*
 * Base fragment that receives hardware commands from two sources and can play an alert. setupViews
 * registers it with a DataAgent, a DeviceAgent and the shared HardwareManager, binds the push
 * service, and prepares a sound and the vibrator; onDestroy undoes those registrations. Command
 * text from HardwareManager data events and from PushCallback both go through handleCommand, which
 * parses it and passes each non-null result to onHardwareCmd. setupViews must run before
 * onDestroy, since onDestroy dereferences the agents and manager that setupViews creates.
 */
package com.talvefen.standard.template.ui.fragment;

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
import com.talvefen.sdk.service.IPushCallback;
import com.talvefen.sdk.service.PushBinder;
import com.talvefen.sdk.service.PushService;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.hardware.HardwareManager;
import com.talvefen.standard.template.util.SharedPrefsUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

@EFragment
public class HardwareFragment extends BaseFragment implements ApiListener, HardwareManager.HardwareListener {

    DataAgent dataAgent;

    DeviceAgent deviceAgent2;

    /**
     * Set and cleared by PushServiceConnection, so it is non-null only between onServiceConnected
     * and onServiceDisconnected.
     */
    PushBinder pushBinder;

    HardwareManager hardwareManager;

    DeviceCommander deviceCommander;

    MediaPlayer player;

    Vibrator vibrator;

    /**
     * Given to the push service when the connection is made; its onMessage feeds handleCommand.
     */
    IPushCallback pushCallback = new PushCallback(this);

    /**
     * Kept as a field because unbindService in onDestroy must receive the same connection object
     * that bindService was given.
     */
    ServiceConnection serviceConnection = new PushServiceConnection(this);

    @Override
    protected void setupViews() {
        dataAgent = new DataAgent(context);
        dataAgent.registerAPIListener(this);

        deviceAgent2 = new DeviceAgent(context);
        deviceAgent2.registerAPIListener(this);

        hardwareManager = HardwareManager.getInstance(context);
        hardwareManager.addListener(this);

        Intent pushIntent = new Intent(context, PushService.class);
        pushIntent.setAction("com.talvefen.sdk.push.listen");
        // Binding is asynchronous. pushBinder stays null until PushServiceConnection receives the
        // binder.
        context.bindService(pushIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        deviceCommander = DeviceCommander.getInstance(context);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // playAlert and onDestroy check player for null.
        player = MediaPlayer.create(context, R.raw.ding);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Removing the listeners stops the agents and the HardwareManager instance from calling
        // back into this destroyed fragment.
        dataAgent.unRegisterAPIListener(this);
        deviceAgent2.unRegisterAPIListener(this);
        hardwareManager.removeListener(this);
        // The callback is unregistered only while a binder is held; the service is always unbound.
        if (pushBinder != null) {
            try {
                pushBinder.unregisterCallback(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        context.unbindService(serviceConnection);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void OnFetchDataSuccess(int id, int code, String response) {

    }

    @Override
    public void OnFetchDataFailed(int id, Throwable throwable, String msg) {
    }

    /**
     * Hook that handleCommand calls only with a command that parsed to a non-null value; the body
     * here is empty.
     */
    public void onHardwareCmd(HardwareCmd cmd) {

    }

    @Override
    public void onDataEvent(int optionCode, int type, String message) {
        // Only command events are handled. The message is passed on as the command text.
        if (type == HardwareManager.TYPE_COMMAND) {
            handleCommand(message);
        }
    }

    @UiThread
    void handleCommand(String message) {
        HardwareCmd cmd = HardwareCmd.parse(message);
        if (cmd != null) {
            onHardwareCmd(cmd);
        }
    }

    @Override
    public void onDeviceEvent(int optionCode, int type, String message) {
    }

    /**
     * The ding plays only when the music switch is on and it is not already playing, so repeated
     * alerts do not restart it. A 30 ms vibration fires when the vibration switch is on. The two
     * switches are independent, so either, both or neither may fire. Any exception is caught and
     * printed, so the caller never sees it.
     */
    public void playAlert() {
        try {
            if (SharedPrefsUtil.isMusicSwitchOn(context) && player != null && !player.isPlaying()) {
                player.start();
            }
            if (SharedPrefsUtil.isVibrationSwitchOn(context))
                vibrator.vibrate(30);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
