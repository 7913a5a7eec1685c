/*
 * Sends each of the two system broadcasts through the application's base context, drains the main
 * looper so delivery takes place, and checks that only the receiver for that action logged a
 * GetOnReceive handler call.
 */
package com.teltafen.thisSimpleNotification;

import static com.teltafen.thisSimpleNotification.MonodroidLog.assertLogged;
import static com.teltafen.thisSimpleNotification.MonodroidLog.assertNotLogged;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
    /**
     * The argument suffix is left to send, since it holds the toString of the context and intent
     * of that one call.
     */
    private static final String BOOT = "ThisSimpleNotification.BootBroadcastReceiver, ThisSimpleNotification GetOnReceive";
    private static final String REPLACED = "ThisSimpleNotification.PackageReplacedReceiver, ThisSimpleNotification GetOnReceive";

    private static String send(String action) {
        Context context = RuntimeEnvironment.getApplication().getBaseContext();
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
        // Robolectric delivers broadcasts through the main looper, so without idle onReceive has
        // not run when the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected tail of the OnReceive line: the JNI-style handler name, then both arguments
        // in brackets, the same format Arrays.toString gives in dispatch.
        return "_Landroid_content_Context_Landroid_content_Intent_Handler [" + context + ", " + intent + "]";
    }

    @Test
    public void bootCompletedReachesTheBootReceiverOnly() {
        String handler = send(Intent.ACTION_BOOT_COMPLETED);
        assertLogged(BOOT + handler);
        // Only the prefix is checked here, so any call to the other receiver fails the test,
        // whatever its arguments.
        assertNotLogged(REPLACED);
    }

    @Test
    public void packageReplacedReachesThePackageReplacedReceiverOnly() {
        String handler = send(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertLogged(REPLACED + handler);
        assertNotLogged(BOOT);
    }
}
