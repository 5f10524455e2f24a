// Stand-in for the push SDK's (com.onesignal, not to be had here) permission prompt.
package com.onesignal.core.activities;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.tasks.MultiTaskRunnable;

public class PermissionsActivity extends Activity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(this, permissions, grantResults, 3));
    }

    /** Ends the prompt. */
    public static void a(PermissionsActivity activity, String[] permissions, int[] grantResults) {
        activity.finish();
    }
}
