/*
 * Registers the inherited connectivity receiver through ReceiverRegistrar at every start.
 */
package com.matkaplay.app.activityclass;

public class TCoinActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerTCoinReceiver(this, receiver, filter);
    }
}
