/*
 * Handles the result of the getAppDetails Retrofit call for a RegistrationActivity. A transport
 * failure or a non-2xx response hides the progress bar and shows a toast. A body with code 505
 * wipes SharedPrefs and restarts at AuthActivity. A body whose status matches a string resource
 * caches banner text, contact details and three banner image URLs in SharedPrefs.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.matkaplay.app.SharedPrefs;
import com.matkaplay.app.activityclass.AuthActivity;
import com.matkaplay.app.activityclass.RegistrationActivity;
import com.matkaplay.app.responseclass.DataApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppDetailsCallback implements Callback {
    /**
     * Both fields hold a RegistrationActivity: mainActivity supplies the progress bar, string
     * resources and navigation, while context is what Toast and SharedPrefs receive.
     */
    public final RegistrationActivity mainActivity;
    public final RegistrationActivity context;

    public AppDetailsCallback(RegistrationActivity mainActivity, RegistrationActivity context) {
        this.mainActivity = mainActivity;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        mainActivity.progressBar.setVisibility(View.GONE);

        System.out.println("getAppDetails error "+t);
        Toast.makeText(context, mainActivity.getString(2131886403), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            DataApp dataApp = (DataApp) response.body();
            // Code 505 is checked before status and ends the session. Preferences are cleared
            // before AuthActivity starts, and the early return skips hiding the progress bar
            // because this activity is finishing.
            if (dataApp.getCode().equalsIgnoreCase("505")) {
                SharedPrefs.clear(context);
                Toast.makeText(context, dataApp.getMessage(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, AuthActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.finish();
                return;
            }

            // Data is stored only when the status equals the string resource, ignoring case; any
            // other status shows the server's message and leaves stored values untouched.
            if (dataApp.getStatus().equalsIgnoreCase(mainActivity.getString(2131886484))) {
                SharedPrefs.putString(context, "marTxt", dataApp.getData().getBanner_marquee());
                // The mobile and WhatsApp numbers get a +91 prefix, so 9876543210 is stored as
                // +919876543210; the phoneNumber2 key holds the Telegram channel link, not a
                // number.
                SharedPrefs.putString(context, "phoneNumber1", "+91" + dataApp.getData().getContact_details().getMobile_no_1());
                SharedPrefs.putString(context, "phoneNumber2", dataApp.getData().getContact_details().getTelegram_channel_link());
                SharedPrefs.putString(context, "whtappNumber", "+91" + dataApp.getData().getContact_details().getWhatsapp_no());
                SharedPrefs.putString(context, "reachusEmail", dataApp.getData().getContact_details().getEmail_1());
                SharedPrefs.putString(context, "posterImages1", dataApp.getData().getBanner_image().getBanner_img_1());
                SharedPrefs.putString(context, "posterImages2", dataApp.getData().getBanner_image().getBanner_img_2());
                SharedPrefs.putString(context, "posterImages3", dataApp.getData().getBanner_image().getBanner_img_3());
            } else
                Toast.makeText(context, dataApp.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, mainActivity.getString(2131886463), Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch except the 505 one.
        mainActivity.progressBar.setVisibility(View.GONE);
    }
}
