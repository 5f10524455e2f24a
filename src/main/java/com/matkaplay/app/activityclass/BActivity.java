/*
 * On each start, hands the inherited receiver and filter to ReceiverRegistrar.
 */
package com.matkaplay.app.activityclass;

public class BActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerBReceiver(this, receiver, filter);
    }
}
