/*
 * Fetches the WhatsApp contact number for RegistrationActivity. Mode 0 performs a blocking GET and
 * parses the JSON body, so it must run on a background thread. It then posts MultiTaskRunnable
 * mode 0 with the status and JSON to the UI thread. On any exception it instead posts this class
 * in mode 1, which hides the progress bar and shows a Failed to load number toast.
 */
package app.tasks;

import android.view.View;
import android.widget.Toast;

import com.matkaplay.app.activityclass.RegistrationActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class WhatsappFetchTask implements Runnable {
    public final int mode;
    public final RegistrationActivity activity;

    public WhatsappFetchTask(RegistrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                try {
                    URL url = new URL("https://backend.example/api/whatsappget.php");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.connect();

                    // getInputStream throws for an HTTP error status, so such responses take the
                    // mode-1 failure path.
                    InputStream inputStream = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    reader.close();

                    JSONObject jsonObject = new JSONObject(result.toString());
                    // getString throws if status is missing, which also sends control to the
                    // mode-1 failure task instead of MultiTaskRunnable.
                    final String status = jsonObject.getString("status");

                    // MultiTaskRunnable mode 0 opens WhatsApp only when this status equals
                    // success, ignoring case.
                    activity.runOnUiThread(new MultiTaskRunnable(activity, status, jsonObject, 0));

                } catch (Exception e) {
                    activity.runOnUiThread(new WhatsappFetchTask(activity,1));
                    e.printStackTrace();
                }
            }
            default -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Failed to load number", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
