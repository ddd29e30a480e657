package launcher

import android.app.Activity
import com.weltalia.module_configshare.MyConfigActivity

/**
 * Opens the user's own key configs (module_configshare) from the Me tab.
 */
object AppLauncher {
    fun launch(activity: Activity) = MyConfigActivity.start(activity)
}
