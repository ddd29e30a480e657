/*
 * Shows a full-screen overlay guide that walks the user through four steps, laid on top of other
 * apps from a Service. Construction gets the WindowManager, inflates the layout, builds the window
 * parameters and wires the click listeners; initData must then be called to pick between a
 * four-step carousel and a single final-step image, based on DEVICE_TYPE. The left and right
 * arrows move the banner one step and update the title and controls. Either closing control saves
 * the "remind again" choice, removes the overlay, schedules the root float menu and sends a
 * use-config write to any connected BLE or USB device.
 */
package com.pelriren.geekgamer.FloatView

import android.app.Service
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.application.GeekGamer.instance as Instance
import com.pelriren.geekgamer.application.GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout
import app.util.BannerImageLoader
import com.pelriren.geekgamer.widget.banner.Banner
import app.keyboard.PrefsHelper
import app.keyboard.AppConfig.isBleConnected as Ble_connected
import app.keyboard.AppConfig.deviceType as DEVICE_TYPE
import app.keyboard.AppConfig.usbConnected as USB_Connect

class FloatViewBannerGuideManager(//上下文
    var service: Service
) {
    /**
     * Obtained in init from the Service's window service and used by show and dismiss to add and
     * remove rootView.
     */
    private var windowManager: WindowManager
    /**
     * Set by initLayout, which init runs first, so every later method can read it.
     */
    private lateinit var rootView: RelativeLayout
    private lateinit var layoutParams: LayoutParams

    /**
     * Four carousel titles handed to the banner in initData, in the same order as imageArray.
     */
    private var titleArray: ArrayList<String> = ArrayList<String>().apply {
        this.add("one")
        this.add("two")
        this.add("three")
        this.add("four")
    }

    /**
     * Step images one to four, in the same order as the banner_step_* title strings that the arrow
     * listeners pick by position.
     */
    private var imageArray =
        ArrayList<Int>().apply {
            this.add(R.mipmap.banner_step_one)
            this.add(R.mipmap.banner_step_two)
            this.add(R.mipmap.banner_step_three)
            this.add(R.mipmap.banner_step_four)
        }

    private fun initLayout() {
        // Inflated with a null parent because it becomes the root of its own overlay window rather
        // than a child of an existing view.
        rootView = LayoutInflater.from(service).inflate(R.layout.fragment_banner, null) as RelativeLayout
        layoutParams = LayoutParams()
        // Called before the API check below, so on P and later the short-edges cutout mode set
        // next replaces whatever cutout mode this helper set.
        setHUAWEIFullScreenWindowLayoutInDisplayCutout(layoutParams)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // From O onward, overlays from outside an app must use TYPE_APPLICATION_OVERLAY, so the
        // older system type is used only below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = LayoutParams.TYPE_SYSTEM_ERROR
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.LEFT or Gravity.TOP
        // Not focusable, so key input stays with the window underneath; the window still takes
        // touches anywhere in its area, and with MATCH_PARENT below that area is the whole screen.
        layoutParams.flags = (LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL
                or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_INSET_DECOR
                or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or LayoutParams.FLAG_HARDWARE_ACCELERATED)
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.MATCH_PARENT
    }

    /**
     * Requires initLayout to have run. It is not called from init, so the caller must call it once
     * after construction and before show, or the overlay shows the layout as inflated.
     */
    fun initData() {
        // Device types 0, 1 and 2 get the paged four-step guide; any other value, including unset
        // ones, gets only the fourth step as a static image with the close button.
        if (DEVICE_TYPE == 1 || DEVICE_TYPE == 0 || DEVICE_TYPE == 2) {
            // Starts the pager at position 1, which the arrow listeners treat as step one.
            rootView.findViewById<Banner>(R.id.banner).viewPager.currentItem = 1
            rootView.findViewById<ImageView>(R.id.banner_image_single).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
            rootView.findViewById<Button>(R.id.banner_boot).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.banner_break).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_one)
            rootView.findViewById<Banner>(R.id.banner).apply {
                visibility = View.VISIBLE
                setBannerTitles(titleArray)
                // Swiping is turned off and auto-play stopped, so the arrow buttons are the only
                // way to change steps.
                setViewPagerIsScroll(false)
                setImages(imageArray).setImageLoader(BannerImageLoader()).start()
                stopAutoPlay()
            }
        } else {
            rootView.findViewById<Banner>(R.id.banner).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.banner_image_single).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.banner_boot).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.banner_break).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_four)
            rootView.findViewById<ImageView>(R.id.banner_image_single).setImageDrawable(ContextCompat.getDrawable(service, R.mipmap.banner_step_four))
        }
    }

    fun initListener() {
        rootView.findViewById<ImageView>(R.id.banner_left)
            .setOnClickListener {
                // Going back always leaves a next step, so the right arrow and skip text are shown
                // again and the finish button is hidden.
                rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.VISIBLE
                rootView.findViewById<Button>(R.id.banner_boot).visibility = View.GONE
                rootView.findViewById<TextView>(R.id.banner_break).visibility = View.VISIBLE
                rootView.findViewById<Banner>(R.id.banner).apply {
                    // Steps the banner's own position back by one and copies it to the pager. For
                    // example, from 2 it becomes 1, so the left arrow is hidden and the title
                    // shows step one. No lower bound is checked here, because the left arrow is
                    // hidden at step one.
                    currentItem = currentItem - 1
                    viewPager.currentItem = currentItem
                    when (currentItem) {
                        1 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_one)
                        }
                        2 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_two)
                        }
                        3 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_three)
                        }
                        4 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_four)
                        }
                    }
                }
            }
        rootView.findViewById<ImageView>(R.id.banner_right)
            .setOnClickListener {
                rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.VISIBLE
                rootView.findViewById<Banner>(R.id.banner).apply {
                    // For example, from 3 the position becomes 4. That is the last step, so the
                    // right arrow and skip text are hidden and the finish button is shown. Values
                    // outside 1 to 4 change neither title nor controls.
                    currentItem = currentItem + 1
                    viewPager.currentItem = currentItem
                    when (currentItem) {
                        1 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_one)
                        }
                        2 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_two)
                        }
                        3 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_three)
                        }
                        4 -> {
                            this@FloatViewBannerGuideManager.rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.GONE
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_break).visibility = View.GONE
                            this@FloatViewBannerGuideManager.rootView.findViewById<Button>(R.id.banner_boot).visibility = View.VISIBLE
                            this@FloatViewBannerGuideManager.rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(R.string.banner_step_four)
                        }
                    }
                }
            }
        rootView.findViewById<Button>(R.id.banner_boot)
            .setOnClickListener {
                // The key ends in the device type, so with DEVICE_TYPE 2 it is
                // "banner_first_boot2". A checked remind box stores false, and an unchecked one
                // stores true.
                PrefsHelper.getNamed("ini", service).putBoolean2("banner_first_boot".plus(DEVICE_TYPE), !rootView.findViewById<AppCompatCheckBox>(R.id.banner_remind).isChecked)
                dismiss()
                Instance.floatViewManagerService.mFloatMenuManager.scheduleRootMenuShow(0)
                // The BLE and USB checks are independent, so with both links up both managers
                // receive the write, each with the float view service and 0.
                if (Ble_connected) {
                    Instance.blueToothManagerService.writeUseConfig(
                        Instance.floatViewManagerService,
                        0
                    )
                }
                if (USB_Connect) {
                    Instance.getUSBManagerService().writeUseConfig(
                        Instance.floatViewManagerService,
                        0
                    )
                }
            }
        rootView.findViewById<TextView>(R.id.banner_break)
            .setOnClickListener {
                // Identical to the finish handler, so skipping the guide early has the same saved
                // result and side effects as completing it.
                PrefsHelper.getNamed("ini", service).putBoolean2("banner_first_boot".plus(DEVICE_TYPE), !rootView.findViewById<AppCompatCheckBox>(R.id.banner_remind).isChecked)
                dismiss()
                Instance.floatViewManagerService.mFloatMenuManager.scheduleRootMenuShow(0)
                if (Ble_connected) {
                    Instance.blueToothManagerService.writeUseConfig(
                        Instance.floatViewManagerService,
                        0
                    )
                }
                if (USB_Connect) {
                    Instance.getUSBManagerService().writeUseConfig(
                        Instance.floatViewManagerService,
                        0
                    )
                }
            }
    }

    /**
     * Puts the pager and controls back into the first-step layout of initData's carousel branch.
     * It leaves the title text and the banner's own currentItem unchanged.
     */
    fun recoverThroneCurrentItem() {
        rootView.findViewById<Banner>(R.id.banner).viewPager.currentItem = 1
        rootView.findViewById<Button>(R.id.banner_boot).visibility = View.GONE
        rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
        rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.banner_break).visibility = View.VISIBLE
    }

    fun show() {
        // The add runs on the main looper one second after the call, whatever thread called show.
        // A dismiss issued inside that second has nothing to remove, and the view is still added
        // afterwards.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Adding a view that is already attached throws. That is caught here and only
                // printed, so calling show twice before dismiss leaves a single overlay.
                windowManager.addView(rootView, layoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    fun dismiss() {
        try {
            // Removing a view that is not attached throws. The empty catch lets both close
            // handlers call this even when the overlay is not showing.
            windowManager.removeView(rootView)
        } catch (e: Exception) {

        }
    }

    /**
     * Runs initLayout before initListener, because the listeners look up views inside rootView.
     */
    init {
        //初始化WindowManager
        windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initLayout()
        initListener()
    }
}
