/*
 * Runs on the UI thread after an order is created: it hides AddCoinActivity's progress bar and
 * opens Pay0WebView for a result, passing the payment URL, amount and order id.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.matkaplay.app.activityclass.AddCoinActivity;
import com.matkaplay.app.activityclass.Pay0WebView;

public final class OpenPaymentTask implements Runnable {
    public final AddCoinActivity activity;
    public final String paymentUrl;
    public final String amount;
    public final String orderId;

    public OpenPaymentTask(AddCoinActivity activity, String paymentUrl, String amount, String orderId) {
        this.activity = activity;
        this.paymentUrl = paymentUrl;
        this.amount = amount;
        this.orderId = orderId;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
        Intent in = new Intent(activity, Pay0WebView.class);
        in.putExtra("payment_url", paymentUrl);
        // The amount gains a .0 suffix, so 100 is passed as 100.0.
        in.putExtra("amount", amount + ".0");
        in.putExtra("order_id", orderId);
        // The result comes back to AddCoinActivity under request code 888.
        activity.startActivityForResult(in, 888);
    }
}
