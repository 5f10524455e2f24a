/*
 * Registers the inherited receiver via ReceiverRegistrar when the screen starts; onStop
 * unregisters it.
 */
package com.matkaplay.app.activityclass;

public class SLBPActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerSLBPReceiver(this, receiver, filter);
    }
}
