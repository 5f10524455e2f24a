/*
 * Sign-in screen that reuses the registration layout and wires only its WhatsApp button. A tap
 * shows the progress bar and fetches the number on a new thread. A parsed reply goes to
 * MultiTaskRunnable mode 1 on the UI thread, while any failure hides the bar and shows a toast.
 */
package com.matkaplay.app.activityclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.matkaplay.app.R;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

import app.tasks.MultiTaskRunnable;
import app.tasks.ReceiverRegistrar;

public class SignInActivity extends ReceiverActivity {
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_registration, so the progressBar and whatsappBtn ids come from that
        // layout.
        setContentView(R.layout.activity_registration);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.whatsappBtn).setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            new Thread(this::fetchWhatsApp).start();
        });
    }

    private void fetchWhatsApp() {
        try (Scanner scanner = new Scanner(new URL("https://backend.example/api/whatsappget.php").openStream())) {
            JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
            // getString throws when status is absent, which sends such a reply to the failure
            // branch below.
            runOnUiThread(new MultiTaskRunnable(this, json.getString("status"), json, 1));
        } catch (Exception e) {
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "Failed to load number", Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ReceiverRegistrar.registerSignInReceiver(this, receiver, filter);
    }

    public void openWhatsApp(String number) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
    }
}
