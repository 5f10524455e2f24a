/*
 * Drives AddCoinActivity's Pay0 deposit steps, chosen by mode. Mode 1 posts a create-order form
 * and, on success, hands the returned payment URL to OpenPaymentTask. Mode 0 posts a status check
 * and routes the outcome to a mode-2 task, OrderStatusRunnable or PaymentErrorRunnable. Mode 2
 * calls onPaymentSuccess, and any other mode parses the amount and starts OrderSubmitTask on a new
 * thread. Modes 0 and 1 make blocking HTTP requests, so they must run off the main thread, and
 * they post results back with runOnUiThread.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import com.matkaplay.app.activityclass.AddCoinActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public final class PaymentTask implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final String amount;
    public final String orderId;

    public PaymentTask(AddCoinActivity activity, String amount, String orderId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.amount = amount;
        this.orderId = orderId;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                //--------- Payment success status check ---------
                try {
                    // In this mode the amount field is what gets sent as order_id. The mode-2 task
                    // below is built with the two values swapped, so onPaymentSuccess receives
                    // this task's orderId as its amount and this task's amount as its order id.
                    String urlStr = "https://pay0.shop/api/check-order-status";
                    String postData = "user_token=" + URLEncoder.encode(activity.userToken, "UTF-8")
                                    + "&order_id=" + URLEncoder.encode(amount, "UTF-8");

                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                    OutputStream os = conn.getOutputStream();
                    os.write(postData.getBytes());
                    os.flush();
                    os.close();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) response.append(line);
                    reader.close();

                    JSONObject json = new JSONObject(response.toString());
                    // optBoolean yields false for a missing status, which leads to
                    // OrderStatusRunnable mode 1. A true status without a result object throws and
                    // lands in the catch.
                    if (json.optBoolean("status")) {
                        JSONObject result = json.getJSONObject("result");
                        String status = result.optString("txnStatus");
                        // Only SUCCESS, ignoring case, counts as paid; any other txnStatus goes to
                        // OrderStatusRunnable mode 0.
                        if (status.equalsIgnoreCase("SUCCESS")) {
                            activity.runOnUiThread(new PaymentTask(activity, orderId, amount, 2));
                        } else
                            activity.runOnUiThread(new OrderStatusRunnable(activity, 0));
                    } else {
                        activity.runOnUiThread(new OrderStatusRunnable(activity, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network, HTTP and JSON errors all surface as a Pay0 Error toast.
                    activity.runOnUiThread(new PaymentErrorRunnable(activity, e, 0));
                }
            }
            case 1 -> {
                //---------- Get payment URL -----------
                try {
                    // Both values come from the appName preferences. If either is missing,
                    // URLEncoder.encode receives null and throws, and the catch shows a Pay0 Error
                    // toast.
                    String customerNumber = activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("phoneNumber", null);
                    String customerName = activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("userName", null);
                    String redirectUrl = "https://pay0.shop";
                    String remark1 = "app";
                    String remark2 = "deposit";

                    String postData = "customer_mobile=" + URLEncoder.encode(customerNumber, "UTF-8") +
                            "&customer_name=" + URLEncoder.encode(customerName, "UTF-8") +
                            "&user_token=" + URLEncoder.encode(activity.userToken, "UTF-8") +
                            "&amount=" + URLEncoder.encode(amount, "UTF-8") +
                            "&order_id=" + URLEncoder.encode(orderId, "UTF-8") +
                            "&redirect_url=" + URLEncoder.encode(redirectUrl, "UTF-8") +
                            "&remark1=" + URLEncoder.encode(remark1, "UTF-8") +
                            "&remark2=" + URLEncoder.encode(remark2, "UTF-8");

                    URL url = new URL("https://pay0.shop/api/create-order");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                    OutputStream os = conn.getOutputStream();
                    // The form body is written as UTF-8 bytes, matching the encoding used for each
                    // value.
                    os.write(postData.getBytes("UTF-8"));
                    os.flush();
                    os.close();

                    // getInputStream throws for an HTTP error status, so such responses also go to
                    // the catch.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) response.append(line);
                    reader.close();

                    JSONObject json = new JSONObject(response.toString());

                    // A false or missing status passes the whole response to
                    // PaymentFailureRunnable mode 0, which toasts its message field.
                    if (json.optBoolean("status")) {
                        JSONObject result = json.getJSONObject("result");
                        String paymentUrl = result.getString("payment_url");
                        activity.runOnUiThread(new OpenPaymentTask(activity, paymentUrl, amount, orderId));
                    } else {
                        activity.runOnUiThread(new PaymentFailureRunnable(activity, json, 0));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new PaymentErrorRunnable(activity, e ,0));
                }
            }
            case 2 -> {
                activity.onPaymentSuccess(activity, amount, orderId);
            }
            default -> {
                activity.progressBar.setVisibility(View.GONE);
                // A non-integer amount such as 100.5 makes parseInt throw NumberFormatException
                // before any thread starts.
                int intAmount = Integer.parseInt(amount);
                // The progress bar is shown again while OrderSubmitTask runs on its own thread.
                activity.progressBar.setVisibility(View.VISIBLE);
                new Thread(new OrderSubmitTask(activity,orderId, intAmount)).start();
            }
        }
    }
}
