/*
 * One Robolectric test walks the app's start as a launcher would. It resolves the MAIN/LAUNCHER
 * activity through the package manager and builds it with setup. It checks the versionName text
 * and that nothing starts before the delay. It then advances the main looper by 2 s, expects
 * LoginActivity_ as the next screen, and builds that screen to print its header title.
 */
package com.talvefen.standard.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.talvefen.standard.template.ui.activity.LoginActivity_;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start: resolves the MAIN/LAUNCHER activity the manifest declares, starts it, follows
 * it to the first screen it opens and prints both: the splash shows the version and, after its delay, opens
 * Login when nobody is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
        // Makes the intent explicit, naming the resolved class as the system would when launching
        // it.
        main.setClassName(app, launcher.activityInfo.name);
        // setup runs the activity through create, start and resume.
        Activity first = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        TextView version = (TextView) first.findViewById(R.id.versionName);
        System.out.println("Launcher activity: " + first.getClass().getName()
                + (version == null ? "" : " (\"" + version.getText() + "\")"));
        assertEquals("Version 1.0.0", version.getText().toString());
        // Right after setup nothing has started yet, because the splash opens its next screen only
        // after a delay.
        assertNull(shadowOf(first).getNextStartedActivity());
        // Runs the tasks posted on the paused main looper that fall due within 2 s, so the
        // splash's delay must be no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs what the Login screen posted during setup before its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) screen.findViewById(R.id.header_title);
        System.out.println("First screen: " + screen.getClass().getName()
                + (title == null ? "" : " (title \"" + title.getText() + "\")"));
    }
}
