package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The server's notice (IM) to the user: its text under the date it was issued, closed with OK.
 */
public class ImDialog {
    private final Activity activity;

    public ImDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String message, String time) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(time)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
