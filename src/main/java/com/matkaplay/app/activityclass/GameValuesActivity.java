/*
 * Screen whose only code registers the inherited connectivity receiver when it starts.
 */
package com.matkaplay.app.activityclass;

public class GameValuesActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerGameValuesReceiver(this, receiver, filter);
    }
}
