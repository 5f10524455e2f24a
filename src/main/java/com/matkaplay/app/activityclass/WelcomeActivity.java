/*
 * Each start registers the inherited receiver through ReceiverRegistrar for this screen.
 */
package com.matkaplay.app.activityclass;

public class WelcomeActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerWelcomeReceiver(this, receiver, filter);
    }
}
