/*
 * On start, registers its inherited receiver, which the base class unregisters on stop.
 */
package com.matkaplay.app.activityclass;

public class TakeOutActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerTakeOutReceiver(this, receiver, filter);
    }
}
