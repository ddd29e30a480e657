/*
 * Holds process-wide settings in one singleton: a landscape screen size, an app Context, a game
 * package tag, a version number, and switches for debug and file logging. init stores the context
 * and version, sets the size so that width is the longer side, and only then runs
 * StartupInitializer. init2 sets the size alone. saveLog builds its log directory from the stored
 * context, so it only sets up a directory after init; once unInit clears the context, later
 * saveLog(true) calls enable the logger without setting a directory.
 */
package com.dorvanor.library_ai.helper

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.ai.vision.AiLog
import app.ai.vision.FileLogger
import startup.StartupInitializer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@Keep
object VariableHelper {
    /**
     * Landscape defaults that stay in use until init or init2 runs.
     */
    var screenWidth = 2400
    var screenHeight = 1080
    var context: Context? = null
    var gamePkg = "pubg"
    var zkmVersion = 50

    @JvmStatic
    fun init(context: Context, zkmVersion: Int, screenWidth: Int, screenHeight: Int) {
        Log.e(
            "VariableHelper",
            "init " + zkmVersion + " " + screenWidth + " x " + screenHeight
        )
        this.context = context
        VariableHelper.zkmVersion = zkmVersion
        // Width always takes the longer side; for example, 1080 and 2400 go to the else branch and
        // become width 2400 and height 1080. Equal values also take the swap branch, which gives
        // the same result.
        if (screenWidth > screenHeight) {
            VariableHelper.screenWidth = screenWidth
            VariableHelper.screenHeight = screenHeight
        } else {
            VariableHelper.screenWidth = screenHeight
            VariableHelper.screenHeight = screenWidth
        }
        // Runs only after the context and sizes are stored, so anything it reads from this object
        // sees the new values.
        StartupInitializer().initialize()
    }

    @JvmStatic
    fun init2(screenWidth: Int, screenHeight: Int) {
        Log.e("VariableHelper", "init2  " + screenWidth + " x " + screenHeight)
        if (screenWidth > screenHeight) {
            VariableHelper.screenWidth = screenWidth
            VariableHelper.screenHeight = screenHeight
        } else {
            VariableHelper.screenWidth = screenHeight
            VariableHelper.screenHeight = screenWidth
        }
    }

    @JvmStatic
    fun openLog(enable: Boolean) {
        AiLog.debugEnabled = enable
    }

    /**
     * Enabling points the logger at an "ai_log" folder under the app's external files directory
     * and writes a timestamped start line. Disabling clears the current log file.
     */
    @JvmStatic
    fun saveLog(enable: Boolean) {
        val fileLogger = FileLogger.getInstance()
        fileLogger.enabled = enable
        if (enable) {
            if (context != null) {
                try {
                    fileLogger.logDir = context?.getExternalFilesDir(null)?.getAbsolutePath() + File.separator + "ai_log"
                    val file = File(fileLogger.logDir)
                    if (!file.exists()) {
                        // mkdir creates only the last folder, so the external files directory
                        // itself must already exist.
                        file.mkdir()
                    }

                    val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = mSimpleDateFormat.format(Calendar.getInstance().time)
                    fileLogger.append(date, "-------------------- 开始记录日志samplelog ---------------------------")
                } catch (e: java.lang.Exception) {
                    // Any failure while setting up the directory or writing the first line clears
                    // logDir, but the logger stays enabled.
                    fileLogger.logDir = null
                }
            }
        } else {
            fileLogger.logFile = null
        }
    }

    @JvmStatic
    fun unInit() {
        context = null
    }

    /**
     * True only when gamePkg is exactly "pubgmhd", so the default "pubg" gives false.
     */
    val isPubgmdh: Boolean
        get() =  gamePkg=="pubgmhd"
}
