/*
 * Robolectric test that resolves the package's launcher intent, builds whatever activity that
 * intent names, and checks through MonodroidLog that activation, resume, the create overload with
 * persistable state and back each reached a managed handler, with back also finishing the
 * activity.
 */
package com.teltafen.thisSimpleNotification;

import static com.teltafen.thisSimpleNotification.MonodroidLog.assertLogged;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does; README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherActivityRunsItsHandlersAndFinishesOnBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Going through the package manager, rather than naming the class, exercises the
        // manifest's launcher entry; if none is declared the intent is null and the next line
        // fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create through resume, which is what produces the Activate and
        // GetOnResumeHandler lines checked next.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertLogged("Activate ThisSimpleNotification.SplashActivity, ThisSimpleNotification () []",
                "SplashActivity, ThisSimpleNotification GetOnResumeHandler []");

        Bundle bundle = new Bundle();
        PersistableBundle state = new PersistableBundle();
        // A second onCreate through the two-argument overload, which the launch path never calls;
        // the expected line embeds both bundles' toString output.
        InstrumentationRegistry.getInstrumentation().callActivityOnCreate(activity, bundle, state);
        assertLogged("GetOnCreate_Landroid_os_Bundle_Landroid_os_PersistableBundle_Handler [" + bundle + ", " + state + "]");

        activity.onBackPressed();
        assertLogged("SplashActivity, ThisSimpleNotification GetOnBackPressedHandler []");
        // This holds only because dispatch runs the base onBackPressed after logging the handler
        // call.
        assertTrue(activity.isFinishing());
    }
}
