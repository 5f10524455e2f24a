/*
 * Registers the inherited receiver and filter through ReceiverRegistrar whenever this screen
 * starts.
 */
package com.matkaplay.app.activityclass;

public class NewPassActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerNewPassReceiver(this, receiver, filter);
    }
}
