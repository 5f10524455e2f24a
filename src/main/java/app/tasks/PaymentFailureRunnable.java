/*
 * Shows a server-side rejection for AddCoinActivity on the UI thread. It hides the progress bar
 * and toasts a message read from the response, with the key and fallback text picked by mode.
 */
package app.tasks;

import android.view.View;
import android.widget.Toast;

import com.matkaplay.app.activityclass.AddCoinActivity;

import org.json.JSONObject;

public final class PaymentFailureRunnable implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final JSONObject response;

    public PaymentFailureRunnable(AddCoinActivity activity, JSONObject response, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                activity.progressBar.setVisibility(View.GONE);
                // optString returns the fallback when the key is absent, so a response without
                // message shows Pay0 order failed.
                Toast.makeText(activity, response.optString("message", "Pay0 order failed"), Toast.LENGTH_LONG).show();
            }
            case 1 -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, response.optString("message", "Txn failed"), Toast.LENGTH_LONG).show();
            }
            // Modes other than 0 and 1 read the msg key instead of message, falling back to Order
            // failed.
            default -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, response.optString("msg", "Order failed"), Toast.LENGTH_LONG).show();
            }
        }
    }
}
