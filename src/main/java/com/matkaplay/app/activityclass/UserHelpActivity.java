/*
 * On every start, hands its connectivity receiver and filter to ReceiverRegistrar.
 */
package com.matkaplay.app.activityclass;

public class UserHelpActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerUserHelpReceiver(this, receiver, filter);
    }
}
