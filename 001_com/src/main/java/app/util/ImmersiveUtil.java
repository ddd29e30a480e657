/*
 * Puts a window into sticky immersive mode by hiding the navigation bar; keepImmersive re-applies
 * those flags whenever the system reports visibility 0, so the bar hides again after it reappears.
 */
package app.util;

import android.view.View;

public class ImmersiveUtil {
    public static void hideSystemUi(View decorView) {
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide the nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // keep it hidden after a swipe
    }

    public static void keepImmersive(final View decorView) {
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == 0) hideSystemUi(decorView);
            }
        });
    }
}
