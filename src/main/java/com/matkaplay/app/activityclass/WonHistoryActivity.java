/*
 * Registers the inherited connectivity receiver via ReceiverRegistrar whenever this screen starts.
 */
package com.matkaplay.app.activityclass;

public class WonHistoryActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerWonHistoryReceiver(this, receiver, filter);
    }
}
