/*
 * Backs an AppCompat activity whose lifecycle, configuration, result, back-press and options-menu
 * callbacks are all handled by managed code via mono.android. When the class loads,
 * Runtime.register binds the eight native methods named in __md_methods, and each constructor then
 * activates the managed peer with a signature matching its own parameters. Every override is a
 * one-line forward to its native method, so behavior and any super calls live on the managed side,
 * while refList holds Java objects the peer needs kept alive.
 */
package com.teltafen.thisSimpleNotification;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class StartActivity extends AppCompatActivity implements IGCUserPeer {
    /**
     * The Z in the options-menu entry marks its boolean return, matching n_onCreateOptionsMenu.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onBackPressed:()V:GetOnBackPressedHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n";
    private ArrayList refList;

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    private native void n_onBackPressed();

    private native void n_onConfigurationChanged(Configuration configuration);

    private native void n_onCreate(Bundle bundle);

    private native boolean n_onCreateOptionsMenu(Menu menu);

    private native void n_onDestroy();

    private native void n_onPause();

    private native void n_onResume();

    static {
        mono.android.Runtime.register("ThisSimpleNotification.MainActivity, ThisSimpleNotification", StartActivity.class, __md_methods);
    }

    public StartActivity() {
        if (getClass() == StartActivity.class) {
            TypeManager.Activate("ThisSimpleNotification.MainActivity, ThisSimpleNotification", "", this, new Object[0]);
        }
    }

    public StartActivity(int contentLayoutId) {
        // AppCompatActivity takes this layout resource ID as the content view it inflates during
        // creation.
        super(contentLayoutId);
        if (getClass() == StartActivity.class) {
            // The managed signature System.Int32 must line up with the one-element argument array.
            TypeManager.Activate("ThisSimpleNotification.MainActivity, ThisSimpleNotification", "System.Int32, mscorlib", this, new Object[]{contentLayoutId});
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        n_onConfigurationChanged(configuration);
    }

    @Override // android.app.Activity
    public void onPause() {
        n_onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        n_onResume();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        n_onDestroy();
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes pass through unchanged, so the managed handler matches them
        // against its own requests.
        n_onActivityResult(requestCode, resultCode, data);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        n_onBackPressed();
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu show; false hides it.
        return n_onCreateOptionsMenu(menu);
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
        // Clearing empties the list without dropping it.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}
