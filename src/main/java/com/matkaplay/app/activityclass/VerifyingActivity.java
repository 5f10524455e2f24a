/*
 * Registers its connectivity receiver on start, paired with ReceiverActivity's unregister on stop.
 */
package com.matkaplay.app.activityclass;

public class VerifyingActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerVerifyingReceiver(this, receiver, filter);
    }
}
