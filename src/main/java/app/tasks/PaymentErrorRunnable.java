/*
 * Reports an exception for AddCoinActivity on the UI thread. It hides the progress bar and shows a
 * long toast whose prefix is chosen by mode: 0 for Pay0, 1 for the backend, anything else EKQR.
 */
package app.tasks;

import android.view.View;
import android.widget.Toast;

import com.matkaplay.app.activityclass.AddCoinActivity;

public final class PaymentErrorRunnable implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final Exception error;

    public PaymentErrorRunnable(AddCoinActivity activity, Exception error, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                activity.progressBar.setVisibility(View.GONE);
                // An exception with no message shows as Pay0 Error: null, because string
                // concatenation turns a null message into the text null.
                Toast.makeText(activity, "Pay0 Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
            case 1 -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Backend Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
            default -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "EKQR Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
