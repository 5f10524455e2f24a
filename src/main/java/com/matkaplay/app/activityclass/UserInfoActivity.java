/*
 * Adds only a start hook registering the inherited receiver through ReceiverRegistrar.
 */
package com.matkaplay.app.activityclass;

public class UserInfoActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerUserInfoReceiver(this, receiver, filter);
    }
}
