/*
 * Registration screen. On creation it shows the progress bar and asks the backend for app details
 * using the stored phone number, handing the answer to AppDetailsCallback through CallbackRelay.
 * The WhatsApp button shows the progress bar and runs WhatsappFetchTask on a new thread, and
 * openWhatsApp builds the chat link from a number.
 */
package com.matkaplay.app.activityclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.matkaplay.app.R;
import com.matkaplay.app.apiclass.ApiInterface;
import com.matkaplay.app.responseclass.DataApp;

import app.tasks.AppDetailsCallback;
import app.tasks.ReceiverRegistrar;
import app.tasks.WhatsappFetchTask;
import retrofit2.Call;
import support.CallbackRelay;

public class RegistrationActivity extends ReceiverActivity {
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.whatsappBtn).setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            new Thread(new WhatsappFetchTask(this, 0)).start();
        });

        progressBar.setVisibility(View.VISIBLE);
        String mobile = getSharedPreferences("appName", MODE_PRIVATE).getString("phoneNumber", null);
        Call<DataApp> call = ApiInterface.API.getAppDetails(mobile);
        // CallbackRelay posts the answer to the main looper before AppDetailsCallback receives it.
        call.enqueue(new CallbackRelay(call, new AppDetailsCallback(this, this)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ReceiverRegistrar.registerRegistrationReceiver(this, receiver, filter);
    }

    public void openWhatsApp(String number) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
    }
}
