package account

import android.app.Activity
import com.weltalia.module_login.LoginActivity
import com.weltalia.module_login.setting.UserSettingActivity

/**
 * The Me tab's account entry: signed out it opens the login screen; signed in it opens the account
 * settings, where the user logs out.
 */
object AccountActions {
    fun login(activity: Activity) = LoginActivity.start(activity)

    fun logout(activity: Activity) = UserSettingActivity.start(activity)
}
