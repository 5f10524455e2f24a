/*
 * On start, registers the inherited connectivity receiver through ReceiverRegistrar.
 */
package com.matkaplay.app.activityclass;

public class OTPActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerOtpReceiver(this, receiver, filter);
    }
}
