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
    public final RegistrationActivity mainActivity;
    public final RegistrationActivity toastActivity;

    public AppDetailsCallback(RegistrationActivity mainActivity, RegistrationActivity toastActivity) {
        this.mainActivity = mainActivity;
        this.toastActivity = toastActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        RegistrationActivity main = this.mainActivity;
        main.progressBar.setVisibility(View.GONE);

        System.out.println("getAppDetails error "+t);
        String bText = main.getString(2131886403);
        Toast.makeText(toastActivity, bText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        RegistrationActivity main = this.mainActivity;
        RegistrationActivity target = this.toastActivity;
        if (response.isSuccessful()) {
            DataApp dataApp = (DataApp) response.body();
            if (dataApp.getCode().equalsIgnoreCase("505")) {
                SharedPrefs.clear(target);
                Toast.makeText(target, dataApp.getMessage(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(target, AuthActivity.class);
                main.startActivity(intent);
                main.finish();
                return;
            }

            if (dataApp.getStatus().equalsIgnoreCase(main.getString(2131886484))) {
                SharedPrefs.putString(target, "marTxt", dataApp.getData().getBanner_marquee());
                SharedPrefs.putString(target, "phoneNumber1", "+91" + dataApp.getData().getContact_details().getMobile_no_1());
                SharedPrefs.putString(target, "phoneNumber2", dataApp.getData().getContact_details().getTelegram_channel_link());
                SharedPrefs.putString(target, "whtappNumber", "+91" + dataApp.getData().getContact_details().getWhatsapp_no());
                SharedPrefs.putString(target, "reachusEmail", dataApp.getData().getContact_details().getEmail_1());
                SharedPrefs.putString(target, "posterImages1", dataApp.getData().getBanner_image().getBanner_img_1());
                SharedPrefs.putString(target, "posterImages2", dataApp.getData().getBanner_image().getBanner_img_2());
                SharedPrefs.putString(target, "posterImages3", dataApp.getData().getBanner_image().getBanner_img_3());
            } else
                Toast.makeText(target, dataApp.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            String mText = main.getString(2131886463);
            Toast.makeText(target, mText, Toast.LENGTH_SHORT).show();
        }
        main.progressBar.setVisibility(View.GONE);
    }
}
