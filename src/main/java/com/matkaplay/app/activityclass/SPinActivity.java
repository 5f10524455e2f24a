/*
 * Each time it starts, this screen registers its inherited connectivity receiver.
 */
package com.matkaplay.app.activityclass;

public class SPinActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerSPinReceiver(this, receiver, filter);
    }
}
