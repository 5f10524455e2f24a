/*
 * Screen with proceed and back buttons, each wired to a PlayingClickListener set to mode 0 or 1,
 * which also registers the connectivity receiver on start. proceedBtn opens GameValuesActivity and
 * takes a View, the signature a layout onClick attribute needs.
 */
package com.matkaplay.app.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.matkaplay.app.R;

import app.tasks.PlayingClickListener;
import app.tasks.ReceiverRegistrar;

public class PlayingActivity extends ReceiverActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        findViewById(R.id.proceedBtn).setOnClickListener(new PlayingClickListener(this, 0));
        findViewById(R.id.backBtn).setOnClickListener(new PlayingClickListener(this, 1));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ReceiverRegistrar.registerPlayingReceiver(this, receiver, filter);
    }

    public void proceedBtn(View view) {
        startActivity(new Intent(this, GameValuesActivity.class));
    }
}
