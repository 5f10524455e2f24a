/*
 * Robolectric tests of the coin purchase flow across AddCoinActivity and Pay0WebView; each test
 * stores a phone number and user name before building the screen. The main test follows one order
 * from the add tap, through the payment page, to the returned result: first before the order is
 * paid, then in a freshly built activity, then after a stub endpoint marks it paid. Other tests
 * cover an empty amount, a refused amount and the cancel dialog.
 */
package com.matkaplay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.matkaplay.app.activityclass.AddCoinActivity;
import com.matkaplay.app.activityclass.Pay0WebView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCoinTest {
    private AddCoinActivity activity;

    @Before
    public void signIn() {
        // commit writes synchronously, so the screen built next can read the number.
        RuntimeEnvironment.getApplication().getSharedPreferences("appName", 0).edit()
                .putString("phoneNumber", "9000000001").putString("userName", "Test User").commit();
        activity = Robolectric.buildActivity(AddCoinActivity.class).setup().get();
    }

    private void add(String amount) {
        ((EditText) activity.findViewById(R.id.amount)).setText(amount);
        activity.findViewById(R.id.addBtn).performClick();
    }

    /**
     * Background work may show its toast later, so the latest toast text is polled through
     * AppStart.waitFor.
     */
    private static boolean toastIs(String text) throws InterruptedException {
        return AppStart.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void orderIsPaidAndCredited() throws Exception {
        add("50");
        assertTrue(AppStart.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        String orderId = page.intent.getStringExtra("order_id");
        // The entered 50 is expected to reach the payment page as 50.0.
        assertEquals("50.0", page.intent.getStringExtra("amount"));
        assertEquals("https://pay0.shop/pay/" + orderId, page.intent.getStringExtra("payment_url"));

        Pay0WebView payment = Robolectric.buildActivity(Pay0WebView.class, page.intent).setup().get();
        WebView web = (WebView) ((ViewGroup) payment.findViewById(android.R.id.content)).getChildAt(0);
        // Loading the gateway root must be intercepted, which finishes the page with the success
        // result.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pay0.shop"));
        assertTrue(payment.isFinishing());
        Intent result = shadowOf(payment).getResultIntent();
        shadowOf(activity).receiveResult(page.intent, shadowOf(payment).getResultCode(), result);
        // The order is not yet marked paid, so the expected toast is Payment not completed.
        assertTrue(toastIs("Payment not completed"));
        AddCoinActivity remade = Robolectric.buildActivity(AddCoinActivity.class).setup().get();
        shadowOf(remade).receiveResult(page.intent, Activity.RESULT_OK, result); // made anew, it has lost the order
        // For the rebuilt screen, the test checks only that the progress bar ends up hidden.
        assertTrue(AppStart.waitFor(() -> !remade.progressBar.isShown()));

        // Marks the order paid on the stub endpoint; a 200 reply is required before the retry.
        HttpURLConnection paid = (HttpURLConnection) new URL("https://pay0.shop/stub/paid").openConnection();
        paid.setDoOutput(true);
        paid.getOutputStream().write(("order_id=" + orderId).getBytes());
        assertEquals(200, paid.getResponseCode());
        // The same result, delivered to the first activity that still holds its order id, should
        // now credit the coins and close the screen.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, result);
        assertTrue(toastIs("Coins added"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAmountAsksForOne() {
        add("");
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedOrderShowsGatewayMessage() throws Exception {
        // Zero is expected to be refused, with the gateway's message shown as a toast.
        add("0");
        assertTrue(toastIs("Amount must be a whole number of at least 1"));
    }

    @Test
    public void cancelDialogNoStaysYesCancels() {
        // Built without a payment URL, since only the back-button dialog is tested.
        Pay0WebView payment = Robolectric.buildActivity(Pay0WebView.class, new Intent()
                .putExtra("order_id", "ORD1").putExtra("amount", "5.0")).setup().get();
        payment.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.noBtn).performClick();
        // No must close the dialog and leave the page open.
        assertFalse(dialog.isShowing() || payment.isFinishing());

        payment.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yesBtn).performClick();
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        // A default of true makes this pass only if the result carries success set to false.
        assertFalse(shadowOf(payment).getResultIntent().getBooleanExtra("success", true));
    }
}
