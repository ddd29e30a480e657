/*
 * Shows a full-screen system overlay with one draggable marker at an SkAction's point and returns
 * the chosen point. show rejects re-entry and null, attaches the lazily inflated root, and then
 * bindViews places the marker and wires the buttons. Drag callbacks update the local x and y. Save
 * passes them on as a Point, while cancel only calls its own callback. Both then dismiss, which
 * clears the running flag and detaches the view.
 */
package com.weltalia.module_configshare.shadowkey

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.weltalia.library_base.common.GameState
import com.weltalia.module_configshare.combo.KeyInfo
import com.weltalia.module_configshare.databinding.ConfigShadowKeyCoordinateBinding

class ShadowKeyOverlay(var context: Context) {
    private val binding: ConfigShadowKeyCoordinateBinding by lazy {
        ConfigShadowKeyCoordinateBinding.inflate(LayoutInflater.from(context))
    }
    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * show sets this flag and dismiss clears it, so a second show while the view is attached
     * returns early instead of adding the same root view twice.
     */
    private var running: Boolean = false

    fun dismiss() {
        running = false
        try {
            windowManager.removeView(binding.root)
        } catch (e: Exception) {
            // the view may not be attached
        }
    }

    fun bindViews(skAction: SkAction, cancel: () -> Unit, save: (Point) -> Unit) {
        val size = GameState.dpToPx(32f)

        val keys = listOf(
            KeyInfo(skAction.x, skAction.y, size, size, 0, "", "")
        )
        // Starts from the action's point, so saving without dragging returns the original
        // coordinates.
        var x = skAction.x
        var y = skAction.y
        binding.rootView.showKeys(keys, 0) { tx, ty ->
            x = tx
            y = ty
        }
        binding.tvCancel.setOnClickListener {
            cancel.invoke()
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            save.invoke(Point(x, y))
            dismiss()
        }
    }

    fun show(skAction: SkAction?, cancel: () -> Unit, save: (Point) -> Unit) {
        if (running) return
        if (skAction == null) return
        running = true
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        layoutParams.format = PixelFormat.RGBA_8888
        // -1 is MATCH_PARENT, so the overlay covers the whole screen.
        layoutParams.width = -1
        layoutParams.height = -1
        layoutParams.gravity = Gravity.CENTER
        // NOT_TOUCH_MODAL lets touches outside the window reach windows behind it, and
        // NOT_FOCUSABLE keeps key input away from the overlay.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        windowManager.addView(binding.root, layoutParams)
        bindViews(skAction, cancel, save)
    }
}
