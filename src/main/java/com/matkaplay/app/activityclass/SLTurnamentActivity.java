/*
 * Only adds an onStart that passes its receiver and filter to ReceiverRegistrar.
 */
package com.matkaplay.app.activityclass;

public class SLTurnamentActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerSLTurnamentReceiver(this, receiver, filter);
    }
}
