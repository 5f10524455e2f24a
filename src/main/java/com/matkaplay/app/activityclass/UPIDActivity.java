/*
 * Registers the inherited receiver and filter through ReceiverRegistrar each time it starts.
 */
package com.matkaplay.app.activityclass;

public class UPIDActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerUpidReceiver(this, receiver, filter);
    }
}
