/*
 * Context helpers for permission and battery checks, dp-to-pixel conversion, locale and device
 * details, installed-app lookup and launch, and toasts. Most helpers stand alone. getDeviceInfo
 * builds on getScreenSize, which reads the size stored in AppConfig rather than asking the
 * display. isChinese and isChinaMainland build on the default-locale getters.
 */
package com.weltalia.library_base.ext

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Size
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.keyboard.AppConfig
import model.AppInfo
import java.util.Locale

fun Context.canDrawOverlays() = Settings. canDrawOverlays(this)
/**
 * Returns false when the power service cannot be obtained; a null packageName falls back to an
 * empty string.
 */
fun Context.isIgnoringBatteryOptimizations(): Boolean = (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(packageName?:"") ?: false
fun Context.hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
fun Context.isSupported(): Boolean = true

fun getDefaultTimeout() = 120

/**
 * Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10dp at density
 * 2.75 gives 27.5 + 0.5 = 28.
 */
fun Context.dpToPx(dpValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Integer overload with the same rounding, e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
fun Context.dpToPx(dpValue: Int): Int {
    val scale = this.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Returns null when the package is not installed or the icon fails to load, since every exception
 * is swallowed.
 */
fun Context.getAppIcon(packageName: String): Drawable? {
    var icon: Drawable? = null
    val pm = this.packageManager
    try {
        val info: ApplicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        icon = info.loadIcon(pm)
    } catch (ignore: Exception) {
    }
    return icon
}

fun getCountry2(): String = Locale.getDefault().country

/**
 * The receiver is unused; width and height come from AppConfig.
 */
fun Context.getScreenSize(): Size = Size(AppConfig.screenWidth, AppConfig.screenHeight)

fun getLanguage2(): String = Locale.getDefault().language

/**
 * Produces "<model> ; <width>x<height>", e.g. "<model> ; 1080x2400".
 */
fun Context.getDeviceInfo(): String {
    val screenSize = this.getScreenSize()
    return "${getDeviceModel()} ; ${screenSize.width}x${screenSize.height}"
}

fun getDeviceModel(): String = Build.MODEL.toString()

/**
 * Below API 28 only the int versionCode exists; from API 28 on, longVersionCode is read. Returns 0
 * when the lookup throws.
 */
fun Context.getVersionCode(): Long{
    try {
        return if (Build.VERSION.SDK_INT< Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        }else{
            packageManager.getPackageInfo(packageName, 0).longVersionCode
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}
fun isChinese(): Boolean{
    return getLanguage2() == "zh"
}

/**
 * Needs both language "zh" and country "CN", so a zh_TW locale gives false here but true for
 * isChinese.
 */
fun isChinaMainland(): Boolean{
    return getLanguage2() == "zh" && getCountry2() == "CN"
}

/**
 * Lists activities resolving MAIN with LAUNCHER and builds one AppInfo per activity, so a package
 * with two launcher activities appears twice.
 */
fun Context.getLaunchableApps(): List<AppInfo> {
    val pm = this.packageManager
    val intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
    }
    val resolveInfos = pm.queryIntentActivities(intent, 0)

    // Keep only non-system apps other than this one; apps that cannot be inspected are skipped
    val filteredResolveInfos = resolveInfos.filter {
        val isExcluded = try {
            val packageInfo = pm.getPackageInfo(it.activityInfo.packageName, 0)
            (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM > 0) or (it.activityInfo.packageName == packageName)
        } catch (e: Exception) {
            true
        }
        !isExcluded
    }

    return filteredResolveInfos.map {
        val activityInfo = it.activityInfo
        val name = it.loadLabel(pm).toString()
        val pk = it.activityInfo.packageName
        val icon = it.loadIcon(pm)
        // The last AppInfo field is the package name with a trailing dot, e.g. "com.example.app.".
        val label  = it.activityInfo.packageName+"."
        AppInfo(name, pk, icon, label)
    }
}


fun Context.launchApp(packageName: String){
    startActivity(packageManager.getLaunchIntentForPackage(packageName))
}

/**
 * 显示吐司消息。
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
