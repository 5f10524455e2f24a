/*
 * Hooks the inherited receiver into ReceiverRegistrar on start; the base class removes it on stop.
 */
package com.matkaplay.app.activityclass;

public class ForPassActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerForPassReceiver(this, receiver, filter);
    }
}
