/*
 * Routes a click on PlayingActivity to proceedBtn for mode 0 and to onBackPressed for any other
 * mode.
 */
package app.tasks;

import android.view.View;

import com.matkaplay.app.activityclass.PlayingActivity;

public final class PlayingClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayingActivity activity;

    public PlayingClickListener(PlayingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> activity.proceedBtn(view);
            default -> activity.onBackPressed();
        }
    }
}
