/*
 * Drives the app's activities under Robolectric and checks what they write to the "appName"
 * preferences, the toasts they show and the activities they start. Expected values match what
 * StubServer answers: 9000000001 is its one registered number, 9876543210 is its WhatsApp number,
 * and the banner URLs are its banner images. start seeds the signed-in number before an activity
 * is created, then waits for the app-details load to end. AppStart.waitFor runs the main looper
 * while calls made off the main thread deliver their results.
 */
package com.matkaplay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.matkaplay.app.activityclass.AuthActivity;
import com.matkaplay.app.activityclass.BActivity;
import com.matkaplay.app.activityclass.GameValuesActivity;
import com.matkaplay.app.activityclass.PlayingActivity;
import com.matkaplay.app.activityclass.RegistrationActivity;
import com.matkaplay.app.activityclass.SignInActivity;
import com.matkaplay.app.apiclass.ApiInterface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.tasks.AppDetailsCallback;
import retrofit2.Call;
import retrofit2.Response;
import support.CallbackRelay;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit creates a new instance for each test, so each test reads the preferences of its own
     * Robolectric application; mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appName", 0);

    /**
     * The number must be stored before buildActivity, because setup() runs onCreate at once;
     * commit writes synchronously.
     */
    private RegistrationActivity start(String phoneNumber) throws InterruptedException {
        prefs.edit().putString("phoneNumber", phoneNumber).commit();
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // The progress bar being GONE marks the end of the load. The waitFor result is not
        // checked, so a load that never ends returns after about five seconds and the test's own
        // assertions then fail.
        AppStart.waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void appDetailsReachPreferences() throws Exception {
        RegistrationActivity activity = start("9000000001");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The stored number carries +91 ahead of the 9876543210 that the server sends, while the
        // chat link in the WhatsApp test uses the bare number.
        assertEquals("+919876543210", prefs.getString("whtappNumber", null));
        assertEquals("https://backend.example/3.png", prefs.getString("posterImages3", null));
    }

    @Test
    public void unknownNumberSignsOut() throws Exception {
        // StubServer does not know 5550000000 and answers appdetails with code 505. The test
        // expects the app to clear phoneNumber, open AuthActivity and finish.
        RegistrationActivity activity = start("5550000000");
        assertFalse(prefs.contains("phoneNumber"));
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whatsAppOpensBackendNumberOnEachScreen() throws Exception {
        prefs.edit().putString("phoneNumber", "9000000001").commit();
        for (Class<? extends Activity> screen : List.of(RegistrationActivity.class, SignInActivity.class)) {
            // No start() is used here, so the click may happen before the load ends, and the
            // waitFor below covers that.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.whatsappBtn).performClick();
            // Asserting the result makes a missing chat intent fail here instead of giving a null
            // intent on the next line.
            assertTrue(AppStart.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, chat.getAction());
            assertEquals("https://api.whatsapp.com/send?phone=9876543210", chat.getDataString());
        }
    }

    @Test
    public void canceledCallReportsFailure() throws Exception {
        RegistrationActivity activity = start("9000000001");
        // The call is only created and canceled. It is never enqueued, so no request is sent.
        Call call = ApiInterface.API.getAppDetails("9000000001");
        call.cancel();
        // A success response with a null body is passed in by hand. The canceled call must still
        // end in the failure toast.
        new CallbackRelay(call, new AppDetailsCallback(activity, activity)).onResponse(call, Response.success(null));
        AppStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectivityLossShowsNoInternet() {
        BActivity activity = Robolectric.buildActivity(BActivity.class).setup().get();
        // With no active network info set, the activity sees no connection when the broadcast
        // arrives.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast to the receiver, which shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playingProceedsAndGoesBack() {
        // No network wait is needed because this test checks only the proceed and back buttons.
        PlayingActivity activity = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        activity.findViewById(R.id.proceedBtn).performClick();
        assertEquals(GameValuesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
