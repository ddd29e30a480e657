/*
 * Shows a diagnostics page about the phone, the connected input device and the app's permissions,
 * and can copy it as text. onCreate reveals the HarmonyOS version row only on HarmonyOS. onResume
 * refills every row each time the screen comes back, so permission changes made in system settings
 * show up, and it attaches the copy button listener again. The copy handler rebuilds the report
 * from Build constants, AppConfig and the text already written into the rows, so it reflects
 * whatever executeMobileInfo, executeDevicesInfo and executePermissionInfo last set. The device
 * rows come from connection flags and values kept in AppConfig.
 */
package com.pelriren.geekgamer.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pelriren.geekgamer.R
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import app.util.BaseTools
import app.util.ClipboardHelper
import app.util.DeveloperSettingsChecker
import app.util.TitleBarUtil
import app.keyboard.AppConfig
import files.FileLineReader
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

class MobileInfoActivity : AppCompatActivity() {
    var content: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492922)
        TitleBarUtil.setupTitleBar(this, getString(2131887336), true)
        // On other systems the row stays hidden, but tv_harmony_ver keeps its layout text, and the
        // copy report still includes that text.
        if (BaseTools.isHarmonyOs()) {
            val rv_harmony_system =
                findViewById<View?>(R.id.rv_harmony_system) as RelativeLayout
            rv_harmony_system.setVisibility(View.VISIBLE)
            val tv_harmony_ver = findViewById<View?>(R.id.tv_harmony_ver) as TextView
            tv_harmony_ver.setText(BaseTools.getPlatformVersion())
        }
    }

    override fun onResume() {
        super.onResume()
        // These three calls fill the rows that the copy listener reads back when tapped.
        executeMobileInfo()
        executeDevicesInfo()
        executePermissionInfo()

        // setOnClickListener replaces the previous listener, so each resume leaves exactly one
        // listener attached.
        val btn: Button = findViewById(R.id.mobile_info_copy)
        // Each report line has the form "label : value ; \n", for example a system line such as
        // "<label> : Android 13 ; \n".
        btn.setOnClickListener(View.OnClickListener {
            // This copied brand line uses Build.MANUFACTURER, while executeMobileInfo displays
            // Build.BRAND, so the copied value and the shown value can differ.
            val deviceBrandInfo = applicationContext.getString(2131887329) + " : " + Build.MANUFACTURER + " ; \n"
            val deviceModelInfo = applicationContext.getString(2131887337) + " : " + Build.MODEL + " ; \n"
            val deviceAndroidSystem =
                applicationContext.getString(2131887340) + " : " + "Android " + Build.VERSION.RELEASE + " ; \n"
            val tv_harmony_ver = findViewById<TextView>(R.id.tv_harmony_ver)
            val deviceHarmonyWare =
                applicationContext.getString(2131886926) + " : " + tv_harmony_ver.getText() + " ; \n"
            // getCpuInfo runs again on each tap, so on Huawei phones each copy also starts a
            // getprop process.
            val deviceChipInfo = applicationContext.getString(2131887330) + " : " + getCpuInfo() + " ; \n"
            val deviceDisplayInfo =
                applicationContext.getString(2131887332) + " : " + AppConfig.screenWidth + " * " + AppConfig.screenHeight + " ; \n"
            // The device rows are read back from the TextViews rather than from AppConfig, so the
            // copied values match the screen, including any text left from an earlier resume.
            val deviceGameModelInfo = applicationContext.getString(2131886801) + " : " +
                    (findViewById<View?>(R.id.devices_model_content) as TextView).getText() + " ; \n"
            val deviceGameNameInfo = applicationContext.getString(2131886802) + " : " +
                    (findViewById<View?>(R.id.devies_name_content) as TextView).getText() + " ; \n"
            val deviceGameFirmwareInfo = applicationContext.getString(2131886798) + " : " +
                    (findViewById<View?>(R.id.devies_firmware_content) as TextView).getText() + " ; \n"
            val deviceGameModeInfo = applicationContext.getString(2131886800) + " : " +
                    (findViewById<View?>(R.id.devies_mode_content) as TextView).getText() + " ; \n"
            val deviceGameActivationInfo =
                applicationContext.getString(2131886797) + " : " +
                        (findViewById<View?>(R.id.devies_activation_content) as TextView).getText() + " ; \n"
            val appVerInfo = applicationContext.getString(2131886320) + " : " +
                    (findViewById<View?>(R.id.app_version_content) as TextView).getText() + " ; \n"
            val deviceDeveloperOptionInfo = applicationContext.getString(2131887331) + " : " +
                    (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).getText() + " ; \n"
            val deviceUSBDebuggingInfo = applicationContext.getString(2131887342) + " : " +
                    (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).getText() + " ; \n"
            val deviceUSBDebuggingSecureInfo = applicationContext.getString(2131887343) + " : " +
                    (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView).getText() + " ; \n"
            val deviceFloatingWindowInfo = applicationContext.getString(2131887333) + " : " +
                    (findViewById<View?>(R.id.mobile_floatview_content) as TextView).getText() + " ; \n"
            val AppUsage = applicationContext.getString(2131887341) + " : " +
                    (findViewById<View?>(R.id.mobile_usage_stats) as TextView).getText() + " ; \n"
            val BatteryOptimization = applicationContext.getString(2131887328) + " : " +
                    (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).getText() + " ; \n"
            // The lines are joined in screen order: phone details, connected device details, app
            // version, then the permission and setting rows.
            ClipboardHelper.copyText(
                this@MobileInfoActivity,
                deviceBrandInfo +
                        deviceModelInfo +
                        deviceAndroidSystem +
                        deviceHarmonyWare +
                        deviceChipInfo +
                        deviceDisplayInfo +

                        deviceGameModelInfo +
                        deviceGameNameInfo +
                        deviceGameFirmwareInfo +
                        deviceGameModeInfo +
                        deviceGameActivationInfo +

                        appVerInfo +

                        deviceDeveloperOptionInfo +
                        deviceUSBDebuggingInfo +
                        deviceUSBDebuggingSecureInfo +
                        deviceFloatingWindowInfo +
                        AppUsage +
                        BatteryOptimization
            )
            // The confirmation toast is shown after the text has been handed to ClipboardHelper.
            Toast.makeText(this, getString(2131886766), Toast.LENGTH_LONG).show()
        })
    }

    /**
     * 执行设备信息
     */
    private fun executeDevicesInfo() {
        // The primary device wins. Otherwise the secondary values are shown when the secondary or
        // the other device is connected. If nothing is connected, the row is untouched and keeps
        // its layout text or the text from an earlier resume.
        if (AppConfig.primaryDeviceConnected) {
            (findViewById<View?>(R.id.devices_model_content) as TextView).setText(
                AppConfig.primaryDeviceModel
            )
        } else if (AppConfig.secondaryDeviceConnected || AppConfig.otherDeviceConnected) {
            (findViewById<View?>(R.id.devices_model_content) as TextView).setText(
                AppConfig.secondaryDeviceModel
            )
        }
        if (AppConfig.primaryDeviceConnected) {
            (findViewById<View?>(R.id.devies_name_content) as TextView).setText(
                AppConfig.primaryDeviceName
            )
        } else if (AppConfig.secondaryDeviceConnected || AppConfig.otherDeviceConnected) {
            (findViewById<View?>(R.id.devies_name_content) as TextView).setText(
                AppConfig.secondaryDeviceName
            )
        }
        if (AppConfig.primaryDeviceConnected) {
            (findViewById<View?>(R.id.devies_firmware_content) as TextView).setText(
                AppConfig.primaryFirmwareVersion
            )
        } else if (AppConfig.secondaryDeviceConnected || AppConfig.otherDeviceConnected) {
            (findViewById<View?>(R.id.devies_firmware_content) as TextView).setText(
                AppConfig.secondaryFirmwareVersion
            )
        }
        // Types 0 and 2 choose the mode text from deviceMode, and only type 0 handles the MCU MT
        // mode. Types 1 and 3 show one fixed mode text whatever the mode. Any other type or mode
        // leaves the mode row unchanged.
        when (AppConfig.deviceType) {
            0 -> when (AppConfig.deviceMode) {
                JavaParserBLEData.ANDROID_MT_MODE -> {
                    (findViewById<View?>(R.id.devies_mode_content) as TextView)
                        .setText(2131886830)
                }

                // The activation row and its line are shown only in mapping mode or for types 1
                // and 3. This method never hides them again, so once shown they stay visible for
                // the life of the activity.
                JavaParserBLEData.ANDROID_MAPPING_MODE -> {
                    (findViewById<View?>(R.id.devies_mode_content) as TextView)
                        .setText(2131887300)
                    (findViewById<View?>(R.id.devices_activation_container) as RelativeLayout)
                        .setVisibility(View.VISIBLE)
                    findViewById<View>(R.id.devices_activation_line).setVisibility(View.VISIBLE)
                }

                JavaParserBLEData.ANDROID_MCU_MT_MODE -> {
                    (findViewById<View?>(R.id.devies_mode_content) as TextView)
                        .setText(2131886342)
                }
            }

            1, 3 -> {
                (findViewById<View?>(R.id.devies_mode_content) as TextView)
                    .setText(2131887400)
                (findViewById<View?>(R.id.devices_activation_container) as RelativeLayout)
                    .setVisibility(View.VISIBLE)
                findViewById<View>(R.id.devices_activation_line).setVisibility(View.VISIBLE)
            }

            2 -> when (AppConfig.deviceMode){
                JavaParserBLEData.ANDROID_MT_MODE -> {
                    (findViewById<View?>(R.id.devies_mode_content) as TextView)
                        .setText(2131886830)
                }

                JavaParserBLEData.ANDROID_MAPPING_MODE -> {
                    (findViewById<View?>(R.id.devies_mode_content) as TextView)
                        .setText(2131887300)
                    (findViewById<View?>(R.id.devices_activation_container) as RelativeLayout)
                        .setVisibility(View.VISIBLE)
                    findViewById<View>(R.id.devices_activation_line).setVisibility(View.VISIBLE)
                }
            }
        }
        // When only the secondary device is connected, the mode text is overwritten with one fixed
        // string. Once the secondary disconnects, the else branch swaps that exact string for
        // another, so the value from an earlier resume does not linger.
        if (!AppConfig.primaryDeviceConnected && AppConfig.secondaryDeviceConnected) {
            (findViewById<View?>(R.id.devies_mode_content) as TextView).setText(2131887866)
        } else if (!AppConfig.secondaryDeviceConnected && TextUtils.equals(
                (findViewById<View?>(R.id.devies_mode_content) as TextView)
                    .getText().toString(),
                getString(2131887866)
            )
        ) {
            (findViewById<View?>(R.id.devies_mode_content) as TextView)
                .setText(2131887865)
        }
        // The not-activated text is also coloured red. The activated text is coloured black.
        if (AppConfig.isActivated) {
            (findViewById<View?>(R.id.devies_activation_content) as TextView).setText(
                getString(2131886228)
            )
            (findViewById<View?>(R.id.devies_activation_content) as TextView).setTextColor(
                ContextCompat.getColor(this@MobileInfoActivity, android.R.color.black)
            )
        } else {
            (findViewById<View?>(R.id.devies_activation_content) as TextView).setText(
                getString(2131886971)
            )
            (findViewById<View?>(R.id.devies_activation_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.holo_red_light
                )
            )
        }
        (findViewById<View?>(R.id.app_version_content) as TextView).setText(AppConfig.appVersion)
    }

    /**
     * Fills the phone rows from Build constants and the AppConfig screen size; for example, a
     * width of 2400 and a height of 1080 show as "2400 * 1080". The lint suppression covers these
     * concatenated strings.
     */
    @SuppressLint("SetTextI18n")
    private fun executeMobileInfo() {
        (findViewById<View?>(R.id.mobile_brands_content) as TextView).setText(android.os.Build.BRAND)
        (findViewById<View?>(R.id.mobile_model_content) as TextView).setText(Build.MODEL)
        (findViewById<View?>(R.id.mobile_system_content) as TextView).setText("Android " + Build.VERSION.RELEASE)
        (findViewById<View?>(R.id.mobile_cpu_content) as TextView).setText(getCpuInfo())
        (findViewById<View?>(R.id.mobile_display_content) as TextView).setText(AppConfig.screenWidth.toString() + " * " + AppConfig.screenHeight)
    }

    private fun executePermissionInfo() {
        // Each check follows the same pattern: true paints the row black with one string, and
        // false paints it red with another. Developer options and USB debugging share the same
        // pair of strings.
        if (DeveloperSettingsChecker.getInstance(this).isDeveloperOptionsEnabled()) {
            (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.black
                )
            )
            (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).context.getString(
                    2131887839
                )
            )
        } else {
            (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.holo_red_light
                )
            )
            (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_developer_option_content) as TextView).context.getString(
                    2131887838
                )
            )
        }
        if (DeveloperSettingsChecker.getInstance(this).isUsbDebuggingEnabled()) {
            (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).setTextColor(
                ContextCompat.getColor(this@MobileInfoActivity, android.R.color.black)
            )
            (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).context.getString(
                    2131887839
                )
            )
        } else {
            (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.holo_red_light
                )
            )
            (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_usb_debugging_content) as TextView).context.getString(
                    2131887838
                )
            )
        }

        val manufacturer: String = Build.MANUFACTURER
        // Lowercasing makes "Xiaomi" and "XIAOMI" both match. Only the xiaomi and blackshark
        // manufacturers show the USB debugging security row; on other phones the row and its
        // divider are set to GONE.
        val lowerCaseMan = manufacturer.lowercase(Locale.getDefault())
        if ("xiaomi" == lowerCaseMan
            || "blackshark" == lowerCaseMan
        ) {
            (findViewById<View?>(R.id.mobile_usb_debugging_secure_layout) as RelativeLayout).setVisibility(
                View.VISIBLE
            )
            findViewById<View?>(R.id.mobile_usb_debugging_secure_dividing_line).setVisibility(
                View.VISIBLE
            )

            // This setting is queried only on the two manufacturers above, so other phones never
            // call isUsbDebuggingSecurityEnabled.
            if (DeveloperSettingsChecker.getInstance(this).isUsbDebuggingSecurityEnabled()) {
                (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView).setTextColor(
                    ContextCompat.getColor(this@MobileInfoActivity, android.R.color.black)
                )
                (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView)
                    .setText(
                        (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView)
                            .context.getString(2131887839)
                    )
            } else {
                (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView)
                    .setTextColor(
                        ContextCompat.getColor(this@MobileInfoActivity, android.R.color.holo_red_light)
                    )
                (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView)
                    .setText(
                        (findViewById<View?>(R.id.mobile_usb_debugging_secure_content) as TextView)
                            .context.getString(2131887838)
                    )
            }
        } else {
            (findViewById<View?>(R.id.mobile_usb_debugging_secure_layout) as RelativeLayout)
                .setVisibility(View.GONE)
            findViewById<View?>(R.id.mobile_usb_debugging_secure_dividing_line)
                .setVisibility(View.GONE)
        }

        // The overlay row and the usage-access row share one pair of strings, while the battery
        // row below uses its own pair.
        if (hasFloatViewPermission()) {
            (findViewById<View?>(R.id.mobile_floatview_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.black
                )
            )
            (findViewById<View?>(R.id.mobile_floatview_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_floatview_content) as TextView).context.getString(
                    2131886298
                )
            )
        } else {
            (findViewById<View?>(R.id.mobile_floatview_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.holo_red_light
                )
            )
            (findViewById<View?>(R.id.mobile_floatview_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_floatview_content) as TextView).context.getString(
                    2131887432
                )
            )
        }

        if (BaseTools.hasUsageAccess(this)) {
            (findViewById<View?>(R.id.mobile_usage_stats) as TextView).setTextColor(
                ContextCompat.getColor(this@MobileInfoActivity, android.R.color.black)
            )
            (findViewById<View?>(R.id.mobile_usage_stats) as TextView).setText(
                (findViewById<View?>(R.id.mobile_usage_stats) as TextView).context.getString(
                    2131886298
                )
            )
        } else {
            (findViewById<View?>(R.id.mobile_usage_stats) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.holo_red_light
                )
            )
            (findViewById<View?>(R.id.mobile_usage_stats) as TextView).setText(
                (findViewById<View?>(R.id.mobile_usage_stats) as TextView).context.getString(
                    2131887432
                )
            )
        }

        // True means the app is exempt from battery optimization, which is shown in black;
        // otherwise the row is red.
        if (BaseTools.isIgnoringBatteryOptimizations2(this)) {
            (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).setTextColor(
                ContextCompat.getColor(this@MobileInfoActivity, android.R.color.black)
            )
            (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).context
                    .getString(2131887431)
            )
        } else {
            (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).setTextColor(
                ContextCompat.getColor(
                    this@MobileInfoActivity,
                    android.R.color.holo_red_light
                )
            )
            (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).setText(
                (findViewById<View?>(R.id.mobile_attery_optimization_content) as TextView).context
                    .getString(2131887470)
            )
        }
    }

    /**
     * Returns a chip description whose source depends on the manufacturer: a system property on
     * Huawei, and the last line of /proc/cpuinfo everywhere else.
     */
    private fun getCpuInfo(): String {
        val manufacturer: String = Build.MANUFACTURER
        val lowerCaseMan = manufacturer.lowercase(Locale.getDefault())
        val command = "ro.product.vendor.brand"
        val cpuinfoPath = "/proc/cpuinfo"
        val chip: String
        if ("huawei" == lowerCaseMan) {
            // Runs "getprop ro.product.vendor.brand" and takes the first line of its output as the
            // result.
            val process = Runtime.getRuntime().exec("getprop $command")
            val reader = BufferedReader(
                InputStreamReader(process.getInputStream())
            )
            // The finally block closes the reader and destroys the process even when readLine
            // throws.
            chip = try {
                reader.readLine()
            } finally {
                reader.close()
                process.destroy()
            }
        } else {
            val cpuLines = FileLineReader.readFileByLine(cpuinfoPath)
            // Keeps the text after the last colon, including its leading space; for example,
            // "Hardware\t: Qualcomm Technologies, Inc SM8250" gives " Qualcomm Technologies, Inc
            // SM8250". A line with no colon is returned whole, and an empty file makes last()
            // throw NoSuchElementException.
            chip = cpuLines.last().split(":").last()
        }
        return chip
    }

    private fun hasFloatViewPermission(): Boolean {
        // Settings.canDrawOverlays reports whether the app may draw over other apps, which is the
        // floating-window row's state.
        return Settings.canDrawOverlays(this)
    }
}
