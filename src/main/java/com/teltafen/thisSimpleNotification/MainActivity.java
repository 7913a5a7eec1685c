/*
 * Hosts an activity whose creation, resume and back-press callbacks run in managed code through
 * mono.android. Runtime.register binds the three native methods listed in __md_methods when the
 * class loads, each override only delegates to its native counterpart, and refList pins Java
 * objects for the managed peer.
 */
package com.teltafen.thisSimpleNotification;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends Activity implements IGCUserPeer {
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;Landroid/os/PersistableBundle;)V:GetOnCreate_Landroid_os_Bundle_Landroid_os_PersistableBundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
    private ArrayList refList;

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle bundle, PersistableBundle persistableBundle);

    private native void n_onResume();

    static {
        mono.android.Runtime.register("ThisSimpleNotification.SplashActivity, ThisSimpleNotification", MainActivity.class, __md_methods);
    }

    public MainActivity() {
        // An exact-type check keeps a subclass from activating this managed type in place of its
        // own.
        if (getClass() == MainActivity.class) {
            TypeManager.Activate("ThisSimpleNotification.SplashActivity, ThisSimpleNotification", "", this, new Object[0]);
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        n_onCreate(bundle, persistableBundle);
    }

    @Override // android.app.Activity
    public void onResume() {
        n_onResume();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        n_onBackPressed();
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
