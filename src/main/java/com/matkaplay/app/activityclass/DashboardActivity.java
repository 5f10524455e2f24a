/*
 * Registers the inherited connectivity receiver through ReceiverRegistrar each time this screen
 * starts.
 */
package com.matkaplay.app.activityclass;

public class DashboardActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerDashboardReceiver(this, receiver, filter);
    }
}
