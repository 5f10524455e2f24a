/*
 * Shows the payment page in a WebView with JavaScript enabled and turns navigation back to the
 * gateway host's root into a successful result. The order id and amount arrive as intent extras
 * and are echoed back in the result, so the caller can tell which order was paid. A back press
 * opens a cancel dialog whose no and yes buttons go to PayDialogClickListener with modes 0 and 1.
 */
package com.matkaplay.app.activityclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.matkaplay.app.R;

import app.tasks.PayDialogClickListener;

public class Pay0WebView extends Activity {
    /**
     * Set while the cancel dialog is up, so further back presses return early.
     */
    public boolean dialogShowing;
    public String orderId, amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("order_id");
        amount = getIntent().getStringExtra("amount");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Only the gateway host with an empty or one-character path counts as finished.
                // For example, the path /pay/ORD1 has length 9, so returning false lets the
                // WebView load that page normally.
                if (!"pay0.shop".equals(uri.getHost()) || uri.getPath().length() > 1) return false;
                setResult(RESULT_OK, new Intent().putExtra("success", true)
                        .putExtra("order_id", orderId).putExtra("amount", amount));
                finish();
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("payment_url"));
    }

    @Override
    public void onBackPressed() {
        if (dialogShowing) return;
        View view = getLayoutInflater().inflate(R.layout.dialog_cancel_payment, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        view.findViewById(R.id.noBtn).setOnClickListener(new PayDialogClickListener(this, dialog, 0));
        view.findViewById(R.id.yesBtn).setOnClickListener(new PayDialogClickListener(this, dialog, 1));
        dialogShowing = true;
        dialog.show();
    }
}
