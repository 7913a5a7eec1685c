/*
 * Passes every broadcast it receives straight to native code run by its managed peer, with the
 * same layout as the boot receiver: the single onReceive entry is registered at class load, each
 * instance is activated, and the runtime fills and empties a reference list.
 */
package com.teltafen.thisSimpleNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PackageReplacedReceiver extends BroadcastReceiver implements IGCUserPeer {
    public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
    private ArrayList refList;

    private native void n_onReceive(Context context, Intent intent);

    static {
        mono.android.Runtime.register("ThisSimpleNotification.PackageReplacedReceiver, ThisSimpleNotification", PackageReplacedReceiver.class, __md_methods);
    }

    public PackageReplacedReceiver() {
        // Activation with an empty signature string and no arguments matches the no-argument
        // constructor.
        if (getClass() == PackageReplacedReceiver.class) {
            TypeManager.Activate("ThisSimpleNotification.PackageReplacedReceiver, ThisSimpleNotification", "", this, new Object[0]);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object obj) {
        // The list is created on first use and survives clears, so later adds reuse it.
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
