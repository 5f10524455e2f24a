/*
 * Posts a paid order to the backend from a worker thread, then reports back on the UI thread. The
 * stored phone number, order id and amount go as a URL-encoded form body. A JSON reply whose
 * status is success in any letter case leads to OrderStatusRunnable mode 2, any other reply to
 * PaymentFailureRunnable, and any thrown exception to PaymentErrorRunnable.
 */
package app.tasks;

import android.content.Context;

import com.matkaplay.app.activityclass.AddCoinActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;

public final class OrderSubmitTask implements Runnable {
    public final AddCoinActivity activity;
    public final String orderId;
    public final int amount;

    public OrderSubmitTask(AddCoinActivity activity, String orderId, int amount) {
        this.activity = activity;
        this.orderId = orderId;
        this.amount = amount;
    }

    @Override
    public final void run() {
        try {
            String mobile = activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("phoneNumber", null);
            // The int amount needs no encoding, but a missing phone number makes encode throw,
            // which ends in the error branch.
            String postData = "mobile=" + URLEncoder.encode(mobile, "UTF-8")
                    + "&order_id=" + URLEncoder.encode(orderId, "UTF-8")
                    + "&amount=" + amount;

            HttpURLConnection conn = (HttpURLConnection) new URL("https://backend.example/api/addcoin.php").openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(postData.getBytes("UTF-8"));
            }
            JSONObject json;
            try (Scanner scanner = new Scanner(conn.getInputStream())) {
                // The \\A delimiter makes next() return the whole body as one token.
                json = new JSONObject(scanner.useDelimiter("\\A").next());
            }
            if (json.optString("status").equalsIgnoreCase("success")) {
                activity.runOnUiThread(new OrderStatusRunnable(activity, 2));
            } else {
                activity.runOnUiThread(new PaymentFailureRunnable(activity, json, 1));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new PaymentErrorRunnable(activity, e, 1));
        }
    }
}
