/*
 * Shows a full-screen overlay for editing a keyboard button's shadow size and alpha. show()
 * ignores a call while already open or with a null button, stores the size callback, adds the
 * inflated view to the window manager and then calls bind(). bind() loads the button's stored
 * shadow or a default. Two seek bars with plus and minus buttons update IntRef holders, and each
 * change reports the pixel size and alpha to the callback. Tapping the background or the
 * coordinate label removes the window and passes control to the caller.
 */
package com.weltalia.module_configshare.shadowkey

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.weltalia.library_base.common.GameState
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.databinding.ConfigShadowKeyEditBinding
import app.keyboard.KeyboardBtn
import kotlin.jvm.internal.Ref
import app.overlay.DisplayCutoutHelper

class ShadowKeyEditor(val context: Context) {
    private var currentKey: ShadowKey<CircleShadow>? = null
    private var showing = false
    private val windowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    /**
     * Inflated once and reused by every show(), so bind() must replace the listeners an earlier
     * showing left on these views.
     */
    private val binding by lazy {
        ConfigShadowKeyEditBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Set by show() and read by notifySizeChanged(); it receives the size in pixels and the alpha
     * percentage.
     */
    private var sizeCallback: ((size: Int, alpha: Int) -> Unit)? = null

    private var mode = 1

    private fun setSeekBarRange(seekBar: AppCompatSeekBar, min: Int, max: Int) {
        seekBar.min = min
        seekBar.max = max
    }

    fun show(
        keyBean: KeyboardBtn?,
        setSize1: (size: Int, alpha: Int) -> Unit,
        setCoordinate: () -> Unit,
        dismissX: () -> Unit,
    ) {
        if (showing) return
        if (keyBean == null) return
        sizeCallback = setSize1
        showing = true
        val wmParams = WindowManager.LayoutParams()
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(
                wmParams,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            )
        }
        wmParams.format = PixelFormat.RGBA_8888
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT
        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT
        wmParams.gravity = Gravity.CENTER
        wmParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        windowManager.addView(binding.root, wmParams)
        bind(keyBean, setCoordinate, dismissX)
    }

    fun dismiss() {
        showing = false
        // removeView throws when the view is not attached; the catch lets dismiss() run when the
        // window is already gone.
        try {
            windowManager.removeView(binding.root)
        } catch (e: Exception) {
        }
    }

    private fun notifySizeChanged(sizeRef: Ref.IntRef, alphaRef: Ref.IntRef) {
        sizeCallback?.invoke(sizeRef.element, alphaRef.element)
    }

    fun bind(
        keyBean: KeyboardBtn,
        setCoordinate: () -> Unit,
        dismissX: () -> Unit,
    ) {
        // Reference size for the percentage shown on the size controls, at least 100
        val baseSize = GameState.dpToPx(32f).let {
            if (it < 100) 100 else it
        }
        // When the button's stored JSON is empty, decoding gives null and a default key is built
        // from the button's icon name and its X and Y.
        currentKey = ShadowKeyCodec.fromJson2(keyBean.shadowKey)
            ?: ShadowKey(
                keyBean.keyNameIcon, 0, 0,
                0, CircleShadow(keyBean.X, keyBean.Y, 0, baseSize * 2),
                SkAction(keyBean.X, keyBean.Y, 1)
            )
        // Gson can leave shadow null when the JSON lacks it; size then falls back to baseSize and
        // alpha to 0. The IntRef holders are shared by the listener closures below.
        val sizeRef = Ref.IntRef()
        val shadow = currentKey?.shadow
        if (shadow == null) {
            sizeRef.element = baseSize
        } else {
            sizeRef.element = shadow.radius
        }
        val alphaRef = Ref.IntRef()
        val shadow1 = currentKey?.shadow
        if (shadow1 == null) {
            alphaRef.element = 0
        } else {
            alphaRef.element = shadow1.alpha
        }
        val title = GameState.getString(R.string.c_touch)
        val titleSuffix = GameState.getString(R.string.c_edit)
        // drop(1) removes the first character of the icon name; a null name adds nothing.
        binding.tvTitle.text = title + (keyBean.keyNameIcon?.drop(1) ?: "") + titleSuffix

        // Listeners are cleared before the range and progress are set, so filling in the values
        // does not call old listeners whose holders and callback belong to an earlier bind().
        binding.sizeSeekbar.setOnSeekBarChangeListener(null)
        binding.alphaSeekbar.setOnSeekBarChangeListener(null)
        // Size is a percentage of baseSize from 100 to 500; alpha runs from 0 to 100.
        setSeekBarRange(binding.sizeSeekbar, 100, 500)
        setSeekBarRange(binding.alphaSeekbar, 0, 100)

        // Integer division: with baseSize 112 and a stored radius of 200, progress is 178, and
        // leaving the bar at 178 gives 112 * 178 / 100 = 199 pixels.
        binding.sizeSeekbar.progress = sizeRef.element * 100 / baseSize
        binding.alphaSeekbar.progress = alphaRef.element
        binding.tvKeySize.text = (sizeRef.element * 100 / baseSize).toString()
        binding.tvKeyAlpha.text = alphaRef.element.toString()

        binding.sizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                sizeRef.element = baseSize * progress / 100
                binding.tvKeySize.text = progress.toString()
                notifySizeChanged(sizeRef, alphaRef)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Setting progress fires onProgressChanged, which updates sizeRef and notifies the
        // callback; these bounds match the range set above.
        binding.ivSizeRangeAdd.setOnClickListener {
            if (binding.sizeSeekbar.progress < 500) {
                binding.sizeSeekbar.progress = binding.sizeSeekbar.progress + 1
                binding.tvKeySize.text = binding.sizeSeekbar.progress.toString()
            }
        }

        binding.ivSizeRangeSub.setOnClickListener {
            if (binding.sizeSeekbar.progress > 100) {
                binding.sizeSeekbar.progress = binding.sizeSeekbar.progress - 1
                binding.tvKeySize.text = binding.sizeSeekbar.progress.toString()
            }
        }

        binding.alphaSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                alphaRef.element = progress
                binding.tvKeyAlpha.text = alphaRef.element.toString()
                notifySizeChanged(sizeRef, alphaRef)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // alphaRef changes first, then setting progress fires the listener, which stores the same
        // value and notifies the callback.
        binding.ivAlphaRangeAdd.setOnClickListener {
            if (alphaRef.element < 100) {
                alphaRef.element++
                binding.alphaSeekbar.progress = alphaRef.element
                binding.tvKeyAlpha.text = alphaRef.element.toString()
            }
        }

        binding.ivAlphaRangeSub.setOnClickListener {
            if (alphaRef.element > 0) {
                alphaRef.element--
                binding.alphaSeekbar.progress = alphaRef.element
                binding.tvKeyAlpha.text = alphaRef.element.toString()
            }
        }

        // Closes the editor and runs dismissX; the toast only warns when alpha is under 10 and
        // does not stop the close.
        binding.llRoot.setOnClickListener {
            dismiss()
            dismissX()
            if (binding.alphaSeekbar.progress < 10) {
                GameState.showToast(GameState.getString(R.string.c_alpha_too_low))
            }
        }

        // This path calls setCoordinate instead of dismissX.
        binding.tvCoordinate.setOnClickListener {
            dismiss()
            setCoordinate()
        }
    }

}
