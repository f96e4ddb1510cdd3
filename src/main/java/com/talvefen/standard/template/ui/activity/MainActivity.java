/*
 * Main screen with a bottom tab bar that switches between a device list fragment and a "mine"
 * fragment inside R.id.content. onAfterInit registers the observer and tab listener, shows the
 * devices tab and starts an app update check. onDestroy detaches the main screen and removes the
 * observer. showFragment keeps each fragment in the manager once it has been added and afterwards
 * only hides and shows it. After the activity is recreated it finds the fragments again by their
 * tags.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.talvefen.sdk.api.v2.agent.UpdateAgent;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.standard.template.ui.fragment.AnnotatedDeviceListFragment;
import com.talvefen.standard.template.ui.fragment.DeviceListFragment;
import com.talvefen.standard.template.ui.fragment.MineFragment;
import com.talvefen.standard.template.ui.fragment.MineFragment_;
import com.talvefen.standard.template.ui.widget.BottomBar;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.Observer;

@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity implements BottomBar.OnTabChangeListener {

    private DeviceListFragment devicesFragment;
    MineFragment mineFragment;

    private Fragment currentFragment;

    @ViewById(R.id.bottom_bar)
    BottomBar bottomBar;

    /**
     * Added to observable in onAfterInit and removed in onDestroy, so it gets notifications only
     * while the activity is alive.
     */
    Observer observer = new MainActivityObserver(this);

    @Override
    protected void onAfterInit() {
        super.onAfterInit();
        observable.addObserver(observer);
        bottomBar.setOnTabChangeListener(this);
        showFragment(R.id.devices);

        new UpdateAgent(this).appUpdate();

        AppUtil.initMainScreen(this);
        AppUtil.attachMainScreen(this);
    }

    @Override
    protected void onDestroy() {
        AppUtil.detachMainScreen(this);
        observable.deleteObserver(observer);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the devices fragment receives forwarded results. The field stays null until the
        // devices tab has been shown at least once.
        if (devicesFragment != null) {
            devicesFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean hasSubtitleBar() {
        return false;
    }

    @Override
    public void onTabChanged(ViewGroup group, @IdRes int id, int index) {
        showFragment(id);
    }

    @Override
    public void onTabToggled(View v, boolean isChecked) {
    }

    /**
     * An id other than the two tab ids matches no case. currentFragment then keeps its old value,
     * and that fragment is shown again right after being hidden.
     */
    public void showFragment(int id) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        } else {
            // After recreation the restored tabs are hidden, and the one asked for is shown below.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragmentTransaction.hide(fragment);
            }
        }
        switch (id) {
            case R.id.devices:
                if (devicesFragment == null) {
                    // A fragment restored after recreation is reused.
                    devicesFragment = (DeviceListFragment) getSupportFragmentManager().findFragmentByTag("mDevicesFragment");
                }
                if (devicesFragment == null) {
                    devicesFragment = AnnotatedDeviceListFragment.newBuilder().build();
                }
                // A fragment is added only when the manager holds no fragment under that tag, so
                // later visits just show it. Example: the first devices call adds the fragment.
                // Switching to mine hides it and adds the mine fragment. Switching back only shows
                // devices again.
                if (getSupportFragmentManager().findFragmentByTag("mDevicesFragment") == null) {
                    fragmentTransaction.add(R.id.content, devicesFragment, "mDevicesFragment");
                }
                currentFragment = devicesFragment;
                break;
            case R.id.mine:
                if (mineFragment == null) {
                    mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mMineFragment");
                }
                if (mineFragment == null) {
                    mineFragment = MineFragment_.builder().build();
                }
                if (getSupportFragmentManager().findFragmentByTag("mMineFragment") == null) {
                    fragmentTransaction.add(R.id.content, mineFragment, "mMineFragment");
                }
                currentFragment = mineFragment;
                break;
        }
        fragmentTransaction.show(currentFragment);
        // Allowing state loss lets a tab switch commit even after the activity state was saved.
        // Such a change can be lost on restore, which the tag lookups above cope with.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
