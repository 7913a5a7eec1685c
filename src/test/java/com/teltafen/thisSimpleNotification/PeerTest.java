/*
 * Tests the IGCUserPeer side of four peer classes, using reflection on each one's private refList
 * to check reference bookkeeping, and checks that anonymous subclasses of the peers log no
 * activation of a managed type.
 */
package com.teltafen.thisSimpleNotification;

import static com.teltafen.thisSimpleNotification.MonodroidLog.assertNotLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PeerTest {
    @Test
    public void referencesAreHeldUntilClearedAndClearingFirstDoesNothing() throws Exception {
        // The first clear comes before any add, and the test expects refList to stay null then
        // rather than a list being created or an exception being thrown.
        for (IGCUserPeer peer : new IGCUserPeer[]{new MainActivity(), new StartActivity(), new BootBroadcastReceiver(), new PackageReplacedReceiver()}) {
            Field refList = peer.getClass().getDeclaredField("refList");
            refList.setAccessible(true);
            peer.monodroidClearReferences();
            assertNull(refList.get(peer));
            Object held = new Object();
            peer.monodroidAddReference(held);
            assertEquals(List.of(held), refList.get(peer));
            peer.monodroidClearReferences();
            // After an add, clearing empties the list instead of dropping it, so it equals an
            // empty list, not null.
            assertEquals(List.of(), refList.get(peer));
        }
    }

    @Test
    public void subclassesOfPeersDoNotActivateTheManagedType() {
        // Clearing first keeps Activate lines logged by earlier tests in this run from failing the
        // check.
        ShadowLog.clear();
        new MainActivity() {};
        new StartActivity() {};
        new StartActivity(5) {};
        new BootBroadcastReceiver() {};
        new PackageReplacedReceiver() {};
        // The bare word matches any activation line, whatever the type, signature or arguments, so
        // the int constructor of StartActivity is covered too.
        assertNotLogged("Activate");
    }
}
