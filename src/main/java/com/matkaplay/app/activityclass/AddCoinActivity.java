/*
 * Coin purchase screen. A tap on the add button with a non-empty amount stores that amount, makes
 * an order id from the current time, shows the progress bar and starts a PaymentTask on a new
 * thread. The payment page answers through onActivityResult with request code 888: a success flag
 * starts a second PaymentTask with mode 0, and anything else shows a cancel toast. The amount and
 * order id live only in this instance's fields.
 */
package com.matkaplay.app.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.matkaplay.app.R;

import app.tasks.PaymentTask;
import app.tasks.ReceiverRegistrar;

public class AddCoinActivity extends ReceiverActivity {
    public ProgressBar progressBar;
    public String userToken;
    private String amount;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coin);
        progressBar = findViewById(R.id.progressBar);
        userToken = getString(R.string.pay0_user_token);
        EditText amountField = findViewById(R.id.amount);
        findViewById(R.id.addBtn).setOnClickListener(v -> {
            String entered = amountField.getText().toString().trim();
            if (entered.isEmpty()) {
                Toast.makeText(this, "Enter amount", Toast.LENGTH_SHORT).show();
                return;
            }
            amount = entered;
            // Example: a tap when the clock reads 123456 gives the id ORD123456.
            orderId = "ORD" + System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
            new Thread(new PaymentTask(this, amount, orderId, 1)).start();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on every start because ReceiverActivity unregisters on every stop.
        ReceiverRegistrar.registerAddCoinReceiver(this, receiver, filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 888) return;
        if (data != null && data.getBooleanExtra("success", false)) {
            progressBar.setVisibility(View.VISIBLE);
            // PaymentTask's status check reads the order id from its amount slot
            new Thread(new PaymentTask(this, orderId, amount, 0)).start();
        } else {
            Toast.makeText(this, "Payment cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs PaymentTask mode 3 on the UI thread of the activity passed in, which need not be this
     * one.
     */
    public void onPaymentSuccess(AddCoinActivity activity, String amount, String orderId) {
        activity.runOnUiThread(new PaymentTask(activity, amount, orderId, 3));
    }
}
