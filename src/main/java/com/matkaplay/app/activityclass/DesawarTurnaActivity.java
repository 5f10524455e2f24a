/*
 * Each start registers the inherited receiver and filter, and ReceiverActivity.onStop undoes this.
 */
package com.matkaplay.app.activityclass;

public class DesawarTurnaActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerDesawarTurnaReceiver(this, receiver, filter);
    }
}
