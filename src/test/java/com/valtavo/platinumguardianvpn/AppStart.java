/*
 * Robolectric smoke run that creates SplashActivity and lets the main looper run for a second. It
 * then builds whichever activity the splash started, using the same intent so its extras arrive,
 * and dumps that screen's view tree.
 */
package com.valtavo.platinumguardianvpn;

import android.app.Activity;
import android.content.Intent;

import com.valtavo.platinumguardianvpn.view.activities.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the app under Robolectric and prints the screen that comes up. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // Runs main-thread work posted within the next second, so a delayed start of the next
        // screen takes place before it is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Null if the splash started nothing, and then the next line throws NullPointerException.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowView.dump(screen.findViewById(android.R.id.content));
    }
}
