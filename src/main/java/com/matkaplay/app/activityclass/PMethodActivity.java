/*
 * Adds one step to ReceiverActivity: registering its receiver through ReceiverRegistrar on start.
 */
package com.matkaplay.app.activityclass;

public class PMethodActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerPMethodReceiver(this, receiver, filter);
    }
}
