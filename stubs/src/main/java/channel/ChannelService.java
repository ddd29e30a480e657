package channel;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the distribution-channel (push) SDK the Application holds as channelService (an
 * outside service, not in the repository; the older home screen attaches to it except in the
 * overseas package): attaching is written to the log and sent nowhere.
 */
public class ChannelService {
    public void attach(Activity activity) {
        Log.d("ChannelService", "attach " + activity.getClass().getSimpleName());
    }
}
