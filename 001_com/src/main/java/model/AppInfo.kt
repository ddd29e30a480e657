package model

import android.graphics.drawable.Drawable

/**
 * One app of the game lists. isAdd marks an app on the added-games list; selected marks the
 * current game of the config-share game list; id is the package name,
 * which the list adapters key their rows by.
 */
data class AppInfo(
    val name: String = "",
    val packageName: String = "",
    val icon: Drawable? = null,
    val label: String = "",
    val isAdd: Boolean = false,
    val activityName: String = "",
    val isInstalled: Boolean = true,
    val selected: Boolean = false,
) {
    val id: String
        get() = packageName
}
