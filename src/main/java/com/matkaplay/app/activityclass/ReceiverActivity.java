/*
 * Base for screens that watch connectivity. Each instance owns one receiver and a
 * CONNECTIVITY_ACTION filter; subclasses register them in onStart through ReceiverRegistrar, and
 * this class unregisters them in onStop.
 */
package com.matkaplay.app.activityclass;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import receivers.AppBroadcastReceiver;

public abstract class ReceiverActivity extends Activity {
    public final AppBroadcastReceiver receiver = new AppBroadcastReceiver();
    public final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    @Override
    protected void onStop() {
        unregisterReceiver(receiver);
        super.onStop();
    }
}
