/*
 * Click handler for a dialog shown over Pay0WebView. Mode 0 only closes the dialog; any other mode
 * also abandons the payment and returns to the caller.
 */
package app.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.matkaplay.app.activityclass.Pay0WebView;

public final class PayDialogClickListener implements View.OnClickListener{
    public final int mode;
    public final Pay0WebView webView;
    public final AlertDialog dialog;

    public PayDialogClickListener(Pay0WebView webView, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // dialogShowing is cleared before dismissing, in both branches, so the web view's
                // flag matches the dialog state.
                webView.dialogShowing = false;
                dialog.dismiss();
                break;
            default:
                webView.dialogShowing = false;
                dialog.dismiss();
                // The canceled result carries success=false plus the web view's order id and
                // amount, so the caller can tell which payment was abandoned.
                Intent intent = new Intent();
                intent.putExtra("success", false);
                intent.putExtra("order_id", webView.orderId);
                intent.putExtra("amount", webView.amount);
                webView.setResult(Activity.RESULT_CANCELED, intent);
                webView.finish();
                break;
        }
    }
}
