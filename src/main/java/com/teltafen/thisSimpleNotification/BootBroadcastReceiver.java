/*
 * Forwards each broadcast this receiver gets to a native method implemented by a managed type in
 * the mono.android runtime. The static block registers the class with its method table before any
 * instance exists, the constructor then binds each new instance to its managed peer, and refList
 * keeps objects reachable for that peer.
 */
package com.teltafen.thisSimpleNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BootBroadcastReceiver extends BroadcastReceiver implements IGCUserPeer {
    /**
     * Entries are newline-terminated and read name, JNI signature, then managed handler getter.
     */
    public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
    private ArrayList refList;

    private native void n_onReceive(Context context, Intent intent);

    static {
        mono.android.Runtime.register("ThisSimpleNotification.BootBroadcastReceiver, ThisSimpleNotification", BootBroadcastReceiver.class, __md_methods);
    }

    public BootBroadcastReceiver() {
        // Subclasses skip this so they can activate their own type.
        if (getClass() == BootBroadcastReceiver.class) {
            TypeManager.Activate("ThisSimpleNotification.BootBroadcastReceiver, ThisSimpleNotification", "", this, new Object[0]);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object obj) {
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(obj);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}
