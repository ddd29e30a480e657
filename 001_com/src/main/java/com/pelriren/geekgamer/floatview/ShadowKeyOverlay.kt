/*
 * Shows a small draggable window over other apps that holds a shadow-key switch, and the switch's
 * visibility stands for its on or off state. show adds the inflated view to the WindowManager
 * once, with a touch listener that moves the window and saves its position, and a click listener
 * where two quick clicks flip the switch and report the new state to the caller's callback.
 * dismiss removes the view, and show can add it again.
 */
package com.pelriren.geekgamer.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.dpToPx
import com.weltalia.module_configshare.databinding.ConfigShadowKeySwitchBinding
import app.keyboard.AppConfig
import app.overlay.DisplayCutoutHelper
import recordscreen.SharedRecordScreenData

/**
 * 悬浮窗式：影子键专用开关
 */
class ShadowKeyOverlay(context: Context) {
    var context: Context = context
        private set
    /**
     * Inflated once on first use, so the same root view is added and removed across every show and
     * dismiss.
     */
    private val binding by lazy {
        ConfigShadowKeySwitchBinding.inflate(LayoutInflater.from(context))
    }
    private val windowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    /**
     * Built on first access, so the saved position is read only then; drags later change x and y
     * on this same object.
     */
    private val layoutParams by lazy {
        val x = SharedRecordScreenData.getShadowKeySwitchPositionX()
        val y = SharedRecordScreenData.getShadowKeySwitchPositionY()
        WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            // 当系统版本 >= P
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutoutHelper.setLayoutInDisplayCutoutMode(
                    this,
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                )
            }
            format = PixelFormat.RGBA_8888
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            alpha = 0.8f
            gravity = Gravity.TOP or Gravity.LEFT
            // A saved coordinate of 0 counts as unset. Example: a 2400 by 1080 screen where 94 dp
            // is 282 px gives x = (2400 - 282) / 2 = 1059 and, below, y = 1080 / 20 = 54.
            this.x =
                if (x == 0) (AppConfig.screenWidth.coerceAtLeast(AppConfig.screenHeight) - context.dpToPx(94)) / 2 else x
            this.y =
                if (y == 0) AppConfig.screenWidth.coerceAtMost(AppConfig.screenHeight) / 20 else y
            flags =
                (WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
    private var visible = false
    private val clickIntervalMs = 500
    /**
     * Time of the previous click in ms, or 0 once a double click has been used.
     */
    private var lastClickTime: Long = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun bindDragListener() {
        var lastX: Int = 0
        var lastY: Int = 0
        var paramsX = 0
        var paramsY = 0
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                // Records where the finger and the window were when the gesture began, so each
                // move is measured from this start and not added up step by step.
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    paramsX = layoutParams.x
                    paramsY = layoutParams.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX.toInt() - lastX
                    val deltaY = event.rawY.toInt() - lastY
                    layoutParams.x = paramsX + deltaX
                    layoutParams.y = paramsY + deltaY
                    // The position is saved on every move event, not only when the finger lifts.
                    SharedRecordScreenData.setShadowKeySwitchPositionX(layoutParams.x)
                    SharedRecordScreenData.setShadowKeySwitchPositionY(layoutParams.y)
                    windowManager.updateViewLayout(binding.root, layoutParams)
                }
            }
            // Returning false leaves the event to the view, so the click listener still runs when
            // the finger lifts.
            false
        }
    }

    fun restoreSwitchVisibility() {
        // Only shows a hidden switch again and does not call the switch callback, so the state
        // reported to the caller is unchanged.
        if (AppConfig.currentMode == 90 && binding.llShadowSwitch.visibility == View.INVISIBLE) {
            binding.llShadowSwitch.visibility = View.VISIBLE
        }
    }

    fun setSwitchListener(switch: (Boolean) -> Unit) {
        binding.root.setOnClickListener {
            var now = System.currentTimeMillis()
            // Two clicks less than 500 ms apart make a double click; a single click only records
            // its time.
            if (now - lastClickTime < clickIntervalMs) {
                toggleSwitchVisibility(switch)
                // 双击触发后重置，下一次点击不会再与本次组成双击
                now = 0L
            }
            lastClickTime = now
        }
    }

    private fun toggleSwitchVisibility(switchListener: (Boolean) -> Unit) {
        val switchLayout = binding.llShadowSwitch
        // The callback runs before the new visibility is set; GONE is handled like INVISIBLE and
        // turns the switch on.
        switchLayout.visibility = when (switchLayout.visibility) {
            View.VISIBLE -> {
                switchListener(false)
                View.INVISIBLE
            }

            else -> {
                switchListener(true)
                View.VISIBLE
            }
        }
    }

    fun show(
        initState: Boolean,
        switch: (Boolean) -> Unit
    ) {
        LogUtil.log("ShadowKey", "show0")
        // A repeated show while the window is shown returns here, so addView never gets the same
        // view twice.
        if (visible) return
        LogUtil.log("ShadowKey", "show1")
        visible = true
        bindDragListener()
        setSwitchListener(switch)
        // The caller is told the initial state, and the switch visibility is set to match it,
        // before the window is added.
        switch(initState)
        binding.llShadowSwitch.visibility = if (initState) View.VISIBLE else View.INVISIBLE
        windowManager.addView(binding.root, layoutParams)
    }

    fun dismiss() {
        LogUtil.log("ShadowKey", "dismiss")
        visible = false
        // Any exception from removeView, such as when the view was never added, is ignored, so
        // dismiss can be called at any time.
        try {
            windowManager.removeView(binding.root)
        } catch (_: Exception) {
        }
    }
}
