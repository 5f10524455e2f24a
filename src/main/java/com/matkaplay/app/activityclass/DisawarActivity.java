/*
 * Registers its connectivity receiver on start, matching the unregister in
 * ReceiverActivity.onStop.
 */
package com.matkaplay.app.activityclass;

public class DisawarActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerDisawarReceiver(this, receiver, filter);
    }
}
