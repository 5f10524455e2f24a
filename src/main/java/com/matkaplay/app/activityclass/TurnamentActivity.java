/*
 * Screen whose only code registers its connectivity receiver through ReceiverRegistrar on start.
 */
package com.matkaplay.app.activityclass;

public class TurnamentActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerTurnamentReceiver(this, receiver, filter);
    }
}
