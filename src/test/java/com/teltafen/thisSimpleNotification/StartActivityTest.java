/*
 * Drives StartActivity through its life cycle with Robolectric's ActivityController and checks
 * each callback's log line, all naming the managed type ThisSimpleNotification.MainActivity. The
 * steps build on one activity in a fixed order: setup and a looper drain, a configuration change,
 * a delivered result, back, then pause, stop and destroy. A last check builds one more instance
 * with the int constructor.
 */
package com.teltafen.thisSimpleNotification;

import static com.teltafen.thisSimpleNotification.MonodroidLog.assertLogged;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final String MANAGED = "ThisSimpleNotification.MainActivity, ThisSimpleNotification";

    @Test
    public void eachCallbackReachesItsHandler() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup();
        // Runs anything posted to the main looper during setup before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity activity = controller.get();
        // The options-menu line is matched without its argument list, since it would hold the
        // menu's toString.
        assertLogged("Activate " + MANAGED + " () []", MANAGED + " GetOnCreate_Landroid_os_Bundle_Handler [null]",
                MANAGED + " GetOnResumeHandler []", MANAGED + " GetOnCreateOptionsMenu_Landroid_view_Menu_Handler");

        // The current configuration is copied and only the orientation is changed, so the change
        // passed to the controller is a real orientation change.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertLogged(MANAGED + " GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler [" + landscape + "]");

        Intent request = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(request, 7);
        Intent data = new Intent("picked");
        // receiveResult matches the result to the request by the same Intent, which recovers
        // request code 7; RESULT_OK is -1, hence the -1 in the expected line.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        assertLogged(MANAGED + " GetOnActivityResult_IILandroid_content_Intent_Handler [7, -1, " + data + "]");

        activity.onBackPressed();
        // Back may already start finishing the activity; the controller still drives pause, stop
        // and destroy so that each handler is reached.
        controller.pause().stop().destroy();
        assertLogged(MANAGED + " GetOnBackPressedHandler []", MANAGED + " GetOnPauseHandler []", MANAGED + " GetOnDestroyHandler []");

        // Built outside Robolectric's controller, only the constructor runs, and it logs the
        // managed constructor signature System.Int32, mscorlib with the argument 5.
        new StartActivity(5);
        assertLogged("Activate " + MANAGED + " (System.Int32, mscorlib) [5]");
    }
}
