/*
 * Adds to ReceiverActivity a start step that registers its receiver and filter.
 */
package com.matkaplay.app.activityclass;

public class TableActivity extends ReceiverActivity {
    @Override
    protected void onStart() {
        super.onStart();
        app.tasks.ReceiverRegistrar.registerTableReceiver(this, receiver, filter);
    }
}
