/*
 * Displays a full-screen banner as an overlay window owned by a service, showing either a
 * four-page walkthrough or a single image depending on AppConfig.bannerMode. The constructor
 * inflates the layout, builds the window parameters and wires up clicks. Next, show(callback) sets
 * the views for the current mode, and showDelayed attaches the window a second later. The arrow
 * handlers step the banner between pages 1 and 4 and swap the title and buttons. Both finishing
 * controls save a per-mode preference, remove the window and run the stored callback.
 */
package app.overlay

import android.app.Service
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.keyboard.AppConfig
import app.keyboard.PrefsHelper
import app.util.BannerImageLoader
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.widget.banner.Banner

class BannerOverlay(private val service: Service) {
    private val windowManager: WindowManager = service.getSystemService(Service.WINDOW_SERVICE) as WindowManager
    /**
     * Both lateinit fields are assigned in initLayout during init, before any other method runs.
     */
    private lateinit var layoutParams: WindowManager.LayoutParams
    private lateinit var rootView: RelativeLayout

    /**
     * Stored by show and invoked after the window is removed; when it is null, finishing only
     * saves and hides.
     */
    private var onFinished: (() -> Unit)? = null

    /**
     * Each list holds four entries, matching pages 1 to 4 that the arrow handlers step through.
     */
    private val titles: ArrayList<String> = arrayListOf("one", "two", "three", "four")
    private val images: ArrayList<Int> = arrayListOf(2131624021, 2131624023, 2131624022, 2131624020)

    init {
        initLayout()
        bindClickListeners()
    }

    private fun initLayout() {
        val inflater = LayoutInflater.from(service)
        rootView = inflater.inflate(2131493090, null) as RelativeLayout
        layoutParams = WindowManager.LayoutParams().apply {
            // A shared helper fills base parameters first; every assignment after it overrides
            // what it set for type, format, gravity, flags and size.
            GeekGamer.prepareLayoutParams(this)
            // The cutout mode field exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = 1
            }
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            gravity = Gravity.LEFT or Gravity.TOP
            // With NOT_FOCUSABLE the overlay never takes key focus, and NOT_TOUCH_MODAL lets
            // touches outside its bounds reach the windows behind.
            flags =
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    fun bindClickListeners() {
        rootView.findViewById<ImageView>(R.id.banner_left).setOnClickListener(::onLeftClick)
        rootView.findViewById<ImageView>(R.id.banner_right).setOnClickListener(::onRightClick)
        rootView.findViewById<Button>(R.id.banner_boot).setOnClickListener(::onBootClick)
        rootView.findViewById<TextView>(R.id.banner_break).setOnClickListener(::onBreakClick)
    }

    /**
     * Moves back one page, copies the Banner's new index into its view pager and sets that page's
     * title; page 1 also hides the left arrow. Showing right and break and hiding boot undoes page
     * 4's layout. Example: from page 4, one click gives page 3 and its title.
     */
    private fun onLeftClick(view: View) {
        rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.VISIBLE
        rootView.findViewById<Button>(R.id.banner_boot).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.banner_break).visibility = View.VISIBLE
        rootView.findViewById<Banner>(R.id.banner).currentItem = rootView.findViewById<Banner>(R.id.banner).currentItem - 1
        rootView.findViewById<Banner>(R.id.banner).viewPager.currentItem = rootView.findViewById<Banner>(R.id.banner).currentItem
        when (rootView.findViewById<Banner>(R.id.banner).currentItem) {
            1 -> {
                rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
                rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886334)
            }
            2 -> rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886336)
            3 -> rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886335)
            4 -> rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886333)
        }
    }

    /**
     * Moves forward the same way. Page 4 is the last, so it hides the right arrow and the break
     * link and shows the boot button instead. Example: from page 3, one click reaches this layout.
     */
    private fun onRightClick(view: View) {
        rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.VISIBLE
        rootView.findViewById<Banner>(R.id.banner).currentItem = rootView.findViewById<Banner>(R.id.banner).currentItem + 1
        rootView.findViewById<Banner>(R.id.banner).viewPager.currentItem = rootView.findViewById<Banner>(R.id.banner).currentItem
        when (rootView.findViewById<Banner>(R.id.banner).currentItem) {
            1 -> rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886334)
            2 -> rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886336)
            3 -> rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886335)
            4 -> {
                rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.GONE
                rootView.findViewById<TextView>(R.id.banner_break).visibility = View.GONE
                rootView.findViewById<Button>(R.id.banner_boot).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886333)
            }
        }
    }

    private fun onBootClick(view: View) {
        // Mode 2 writes key banner_first_boot2, so each mode keeps its own flag. The stored value
        // is true when the remind box is unchecked and false when it is checked.
        PrefsHelper.getNamed("ini", service).putBoolean2("banner_first_boot" + AppConfig.bannerMode.toInt(), !rootView.findViewById<AppCompatCheckBox>(R.id.banner_remind).isChecked)
        // Hiding comes first, so the callback runs with the overlay already removed.
        this.hide()
        onFinished?.invoke()
    }

    /**
     * Behaves the same as onBootClick.
     */
    private fun onBreakClick(view: View) {
        PrefsHelper.getNamed("ini", service).putBoolean2("banner_first_boot" + AppConfig.bannerMode.toInt(), !rootView.findViewById<AppCompatCheckBox>(R.id.banner_remind).isChecked)
        this.hide()
        onFinished?.invoke()
    }

    private fun addToWindow() {
        // A failure to add is printed and then dropped, and nothing else observes it.
        try {
            windowManager.addView(rootView, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * removeView throws when the view is not attached, for example before the delayed add has run
     * or on a second hide; ignoring that lets hide be called at any time.
     */
    fun hide() {
        try {
            windowManager.removeView(rootView)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Only sets up the views and stores the callback, and nothing appears until showDelayed adds
     * the window. Modes 0 to 2 start the banner with only the right arrow and the break link; any
     * other mode shows the single image with only the boot button.
     */
    fun show(onFinished: (() -> Unit)?) {
        this.onFinished = onFinished
        when (AppConfig.bannerMode.toInt()) {
            0, 1, 2 -> {
                // Only the view pager's index is set here, while the arrow handlers read and step
                // the Banner's own currentItem.
                rootView.findViewById<Banner>(R.id.banner).viewPager.currentItem = 1
                rootView.findViewById<ImageView>(R.id.banner_image_single).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
                rootView.findViewById<Button>(R.id.banner_boot).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.banner_break).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886334)
                rootView.findViewById<Banner>(R.id.banner).visibility = View.VISIBLE
                rootView.findViewById<Banner>(R.id.banner).setBannerTitles(titles)
                rootView.findViewById<Banner>(R.id.banner).setViewPagerIsScroll(false)
                rootView.findViewById<Banner>(R.id.banner)
                        .setImages(images)
                        .setImageLoader(BannerImageLoader())
                        .start()
                rootView.findViewById<Banner>(R.id.banner).stopAutoPlay()
            }
            else -> {
                // Every control except boot is hidden, so in this mode only onBootClick can finish
                // the overlay.
                rootView.findViewById<Banner>(R.id.banner).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.banner_image_single).visibility = View.VISIBLE
                rootView.findViewById<Button>(R.id.banner_boot).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.banner_break).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.banner_right).visibility = View.GONE
                rootView.findViewById<TextView>(R.id.banner_title).text = service.getString(2131886333)
                rootView.findViewById<ImageView>(R.id.banner_image_single).setImageDrawable(ContextCompat.getDrawable(service, 2131624020))
            }
        }
    }

    /**
     * addToWindow runs on the main thread one second later, whichever thread calls this. hide does
     * not cancel the pending post, so hiding within that second still lets the window appear
     * afterwards.
     */
    fun showDelayed() {
        Handler(Looper.getMainLooper()).postDelayed(::addToWindow, 1000)
    }
}
