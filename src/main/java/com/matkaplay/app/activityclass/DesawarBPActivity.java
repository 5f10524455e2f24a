/*
 * Adds only an onStart, which registers the inherited receiver through ReceiverRegistrar.
 */
package com.matkaplay.app.activityclass;

public class DesawarBPActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerDesawarBPReceiver(this, receiver, filter);
    }
}
