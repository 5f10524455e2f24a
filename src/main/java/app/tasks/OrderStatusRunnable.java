/*
 * Ends a coin payment attempt on the UI thread. It hides the activity's progress bar, then shows a
 * toast chosen by mode; modes other than 0 and 1 also close the activity.
 */
package app.tasks;

import android.view.View;
import android.widget.Toast;

import com.matkaplay.app.activityclass.AddCoinActivity;

public final class OrderStatusRunnable implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;

    public OrderStatusRunnable(AddCoinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
        // Mode 2, which OrderSubmitTask sends on success, falls to the default branch.
        switch (mode) {
            case 0 -> Toast.makeText(activity, "Payment not completed", Toast.LENGTH_LONG).show();
            case 1 -> Toast.makeText(activity, "Could not check payment status", Toast.LENGTH_LONG).show();
            default -> {
                Toast.makeText(activity, "Coins added", Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }
    }
}
