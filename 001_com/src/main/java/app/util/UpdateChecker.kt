package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard.AppConfig
import com.pelriren.geekgamer.R
import di.provider.ApiConfig
import kotlinx.coroutines.launch

/**
 * The app's own update check (About's update button): reads the app-upgrade list from the
 * object store, as the device page's view model does, and opens the download page of a newer
 * version of this package, or says the app is up to date.
 */
class UpdateChecker {
    private val api by lazy {
        val client = ApiConfig.okHttpClient(ApiConfig.loggingInterceptor())
        ApiConfig.thirdService(ApiConfig.downloadRetrofit(client))
    }

    fun checkUpdate(activity: Activity) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            val response = runCatching { api.getAppUpgrade() }.getOrNull()
                ?.takeIf { it.code == 0 }
            if (response == null) {
                Toast.makeText(activity, R.string.getupdateerror, Toast.LENGTH_SHORT).show()
                return@launch
            }
            val info = response.data?.singleOrNull { it.pkg == activity.packageName }
            if (info != null && info.versionCode > AppConfig.versionCode) {
                AppConfig.newVersionCode = info.versionCode
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
            } else {
                Toast.makeText(activity, R.string.latest_version, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
