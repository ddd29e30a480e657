/*
 * Shows a short text in a floating overlay window near the bottom of the screen, acting as a
 * toast. The companion gives one shared instance, built from the first Context passed to
 * getInstance. show updates the text, schedules hideRunnable on a main-thread handler, and adds
 * the view only when it is not already on screen. hide clears the flag and removes the view. Both
 * methods swallow any exception.
 */
package com.weltalia.library_base.toast

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import app.keyboard.AppConfig
import com.weltalia.library_base.databinding.FloatViewToastBinding

class ToastManager(val context: Context) {
    private var isShowing = false

    private val binding: FloatViewToastBinding by lazy {
        FloatViewToastBinding.inflate(LayoutInflater.from(context))
    }

    companion object : SingletonHolder<ToastManager, Context>(::ToastManager)


    private val windowManager: WindowManager by lazy {
        context.getSystemService("window") as WindowManager
    }


    private val layoutParams: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            // An application overlay window, which the system only allows when the app holds the
            // overlay permission.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Lifted from the bottom by a fifth of AppConfig.screenHeight, e.g. 2000 gives 400.
            y = AppConfig.screenHeight / 5
            // Touches outside the toast pass through to the windows behind it, and the toast never
            // takes input focus.
            flags =
                FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE or FLAG_HARDWARE_ACCELERATED
        }
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val hideRunnable: Runnable by lazy {
        Runnable {
           hide()
        }
    }

     fun hide(){
        try {
            isShowing = false
            windowManager.removeView(binding.root)

        } catch (_: Exception) {

        }
    }


    fun show(s: String?) {
        try {
            // Cancelling the pending hide first lets repeated calls replace the text and restart
            // the 1500 ms timer. For example, two calls 1000 ms apart keep the toast visible for
            // 2500 ms.
            handler.removeCallbacks(hideRunnable)
            binding.tvContent.text = s ?: ""
            handler.postDelayed(hideRunnable, 1500)
            // The view is already attached, and adding it again would throw, so only the text and
            // the timer change.
            if (isShowing) {
                return
            }
            isShowing = true

            windowManager.addView(binding.root, layoutParams)
        } catch (_: Exception) {

        }

    }

}
