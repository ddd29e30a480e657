/*
 * Shows a full-screen overlay in which the user places and resizes named screen regions, then
 * stores them as JSON and tells the capture services to reload them. The default layouts hold
 * eight regions: two gun slots, sight, squat, lie, mirror and two probe boxes. show() first reads
 * the stored toggles and size level, then loadBoxes() either restores the saved boxes or builds a
 * default layout chosen by game mode, a tablet check and the shorter screen side. The base-size
 * fields are shared by the layout builders and scaleBoxes(), so the size slider always scales from
 * a base size and repeated changes never compound. Every layout build, and every save, also
 * derives a global scale from the width of the gun2 box.
 */
package com.weltalia.module_recordscreen.ui.ai

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import java.util.Locale
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar

import app.keyboard.AppConfig
import app.settings.ControlConfig
import recordscreen.SharedRecordScreenData
import menustate.MenuStateController
import com.google.gson.reflect.TypeToken

import com.dorvanor.library_ai.helper.RecordScreenHelper
import com.google.gson.Gson
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.common.anyToJson
import com.weltalia.library_base.ext.pulse
import com.weltalia.module_recordscreen.CaptureSocketService
import com.weltalia.module_recordscreen.R
import com.weltalia.module_recordscreen.RecordScreenService
import com.weltalia.module_recordscreen.SocketService
import com.weltalia.module_recordscreen.databinding.ScreenBoxSetBinding
import com.weltalia.module_recordscreen.ui.BoxInfo

import kotlin.math.abs

/**
 * Keeps the overlay's state across show()/hide() cycles, so one instance can be shown again later;
 * each show() reloads the boxes from storage.
 */
class BoxSettingOverlay(private var context: Context) {
    companion object {
        private val TAG = "FloatViewBoxSetting"
    }

    /**
     * Resolved lazily, so nothing touches the window service until the overlay is first shown or
     * hidden.
     */
    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Inflated once and reused, so listeners attached in an earlier show() stay attached to the
     * same views when the overlay is shown again.
     */
    private val binding: ScreenBoxSetBinding by lazy {
        ScreenBoxSetBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Guards show() against adding the same root view twice; hide() clears it.
     */
    private var showing = false
    private var sightChecked = false
    private var backpackChecked = false
    private var probeChecked = false
    /**
     * Size level for the selected box group, where 50 means base size: scaleBoxes() multiplies by
     * sizeProgress / 50.0, so 25 gives half size and 100 gives double.
     */
    private var sizeProgress = 50
    /**
     * Name of the box picked in layoutBox, set through its callback; while it is empty no group
     * matches in scaleBoxes().
     */
    private var selectedBox = ""

    private var screenWidth = 0
    private var screenHeight = 0
    private var tipDialog: TipDialogWindow? = null
    private var resetDialog: SelectDialogWindow? = null

    /**
     * Null until loadBoxes() runs; it is replaced by the saved list or by a freshly built default
     * list.
     */
    private var boxes: MutableList<BoxInfo>? = null

    /**
     * Base sizes in pixels, written by setBoxSizes() or by a layout builder and read by
     * scaleBoxes() as the value for size level 50.
     */
    private var squatSize = 120
    private var sightSize = 120
    private var gunWidth = 255
    private var gunHeight = 85
    private var mirrorSize = 80
    private var probeSize = 90

    /**
     * Lets the user slide the control panel sideways by changing its left margin; the position is
     * stored on every move.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDrag() {

        var lastX = 0
        var curX=0

        // A stored value of 0 is treated as "never moved", so the margin from the layout file is
        // kept.
        val left= SharedRecordScreenData.getFvBoxPositionX()
        val params = binding.layoutRoot.layoutParams as FrameLayout.LayoutParams
        if (left!=0){
            params.leftMargin=left
            binding.layoutRoot.layoutParams=  params
        }

        binding.layoutRoot.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            when(motionEvent.action){
                // Records the finger's raw X and the margin at touch-down, so each move is applied
                // relative to the start of the drag and errors do not pile up.
                MotionEvent.ACTION_DOWN->{
                    lastX=motionEvent.rawX.toInt()
                    curX=params.leftMargin

                }
                MotionEvent.ACTION_MOVE->{
                    // Example: start margin 100 and the finger moves 250 px right, giving 350,
                    // which is applied because |350| < 700; a result of 750 or -750 is ignored and
                    // the panel stays where it last was.
                    var  w= motionEvent.rawX.toInt()-lastX;
                    if (abs(curX+w) < 700){
                    params.leftMargin= curX+w
                    SharedRecordScreenData.setFvBoxPositionX( params.leftMargin)
                        binding.layoutRoot.layoutParams=  params
                    }
                }

            }
            // Consumes every touch event so the panel keeps receiving the move events of a drag.
            true
        }


    }
    /**
     * loadBoxes() runs first so the box view is filled before the controls are wired; the checkbox
     * and seekbar values come from loadPreferences(), which show() calls just before this.
     */
    private fun bindViews() {
        loadBoxes()

        binding.cbSight.isChecked = sightChecked
        binding.cbBackpack.isChecked = backpackChecked
        binding.cbProbe.isChecked = probeChecked
        binding.sizeSeekbar.setProgress(sizeProgress)
        // The touch-box entry and its divider appear only when AppConfig.touchMode is non-zero.
        binding.touchBox.visibility = if (AppConfig.touchMode != 0) View.VISIBLE else View.GONE
        binding.touchBoxLine.visibility = if (AppConfig.touchMode != 0) View.VISIBLE else View.GONE

        // Each toggle updates both the in-memory flag and the shared store right away, unlike box
        // edits, which persist only on save.
        binding.cbSight.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.pulse()
            sightChecked = isChecked
            SharedRecordScreenData.setMirrorChecked(isChecked)
        }
        binding.cbBackpack.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.pulse()
            backpackChecked = isChecked
            SharedRecordScreenData.setBackpackChecked(isChecked)
        }
        binding.cbProbe.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.pulse()
            probeChecked = isChecked
            SharedRecordScreenData.setProbeChecked(isChecked)
        }

        // The minus button stops at 25, so button presses alone never shrink a box below half its
        // base size.
        binding.sizeSub.setOnClickListener({ view ->
            if (sizeProgress > 25) {
                sizeProgress--
                binding.sizeSeekbar.setProgress(sizeProgress)
            }
            view.pulse()
            // Runs even when the value is already at its limit, so a press still redraws the
            // boxes.
            scaleBoxes()
        })
        binding.sizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every progress change, from the user or from setProgress(), resizes the selected
            // group at once.
            override fun onProgressChanged(param1SeekBar: SeekBar?, param1Int: Int, param1Boolean: Boolean)
            {
                sizeProgress = param1Int
                scaleBoxes()
            }

            override fun onStartTrackingTouch(param1SeekBar: SeekBar?) {}

            override fun onStopTrackingTouch(param1SeekBar: SeekBar?) {}
        })
        // The plus button stops at 100, so buttons alone never grow a box beyond twice its base
        // size.
        binding.sizeAdd.setOnClickListener({ view ->
            if (sizeProgress < 100) {
                sizeProgress++
                binding.sizeSeekbar.setProgress(sizeProgress)
            }
            view.pulse()
            scaleBoxes()
        })
    }

    /**
     * Reports a tablet when the configuration's screen-size class is large or above (value 3 or
     * more); any failure counts as a phone.
     */
    private fun isPad(): Boolean {
        return try {
            val screenLayout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            screenLayout >= 3
        } catch (e: Exception) {
            false
        }
    }
    /**
     * The dialog is created once; dismissing it before showing stops a second copy from stacking
     * on top of one already open.
     */
    private fun showResetDialog() {
        if(resetDialog==null){
            resetDialog= SelectDialogWindow(context)
        }
        resetDialog?.dismiss()
        // resetToDefault() is passed as the second callback, and the first callback does nothing.
        resetDialog?.show(        "resetBox", {},   {resetToDefault()})
    }
    /**
     * Clearing the stored coordinates means loadBoxes() finds no usable saved list and rebuilds a
     * default layout, which is written back to storage; the size level returns to 50, the base
     * value.
     */
    private fun resetToDefault() {
        ControlConfig.saveBoxCoordinate("")
        sizeProgress = 50
        SharedRecordScreenData.setBoxSetProgress(50)
        binding.sizeSeekbar.setProgress(sizeProgress)
        boxes?.clear()
        loadBoxes()
    }
    /**
     * Hides the overlay, stores the size level and the boxes, then tells the three services to
     * reload; storage is written before they are notified, so they read the new values.
     */
    private fun saveBoxes() {
        hide()
        SharedRecordScreenData.setBoxSetProgress(sizeProgress)    // 将设置大小等级存入到共享数据中
        val list = boxes
        if (list != null) {
            ControlConfig.saveBoxCoordinate(list.anyToJson())
            // Recomputes the global scale from the edited gun2 width, so resizing the guns changes
            // the scale published to the game state and the helper.
            updateScale(list)
        }
        RecordScreenService.getInstance()?.loadBoxes()
        SocketService.getInstance()?.sendDeviceInfo()
        CaptureSocketService.getInstance()?.loadBoxes()
        MenuStateController.setVisible(true)
    }

    /**
     * Picks a default layout: outside the HD game mode only the tablet check matters; in HD mode a
     * width of 1080 or 1600 uses a fixed layout and any other width uses proportional placement.
     */
    private fun setBoxLayout(width: Int, height: Int) {

        LogUtil.log(TAG, "setBox px1:" + width + " px1:" + height)

         if (!GameState.isPubgHdCurrent()) {
            if (isPad()) {
                layoutPhoneLow()
            } else {
                layoutPhoneDefault()
            }
            return
        }
        when (width) {
            1080 -> {
                layout1080()
            }
            1600 -> {
                layout1600()
            }
            else -> {
                // 其他分辨率 - 自动缩放
                val scale = width / 1080.0f
                LogUtil.log(TAG, "scale " + scale)

                // 根据设备类型调整基础尺寸
                if (isPad()) {
                    LogUtil.log(TAG, "isPad")
                    squatSize = 145
                    sightSize = 145
                    gunWidth = 320
                    gunHeight = 105
                    mirrorSize = 100
                    probeSize = 115
                } else {
                    LogUtil.log(TAG, "isPhone")
                    // 手机版使用缩放比例
                    squatSize = (120 * scale).toInt()
                    sightSize = (120 * scale).toInt()
                    gunWidth = (255 * scale).toInt()
                    gunHeight = (85 * scale).toInt()
                    mirrorSize = (80 * scale).toInt()
                    probeSize = (90 * scale).toInt()
                }

                layoutScaled()
            }
        }
    }

    /**
     * Fixed layout used when the width argument is 1080 in HD mode; each box is anchored to the
     * bottom, right, middle or left edge of the landscape screen by pixel offsets.
     */
    private fun layout1080() {
        LogUtil.log(TAG, "setBox1")

        squatSize = 120
        sightSize = 120
        gunWidth = 255
        gunHeight = 85
        mirrorSize = 80
        probeSize = 90

        val list = listOf(
            BoxInfo("gun1", screenWidth / 2 - 255 - 2, screenHeight - 85 - 85, 255, 85, R.id.box_gun1, "枪1"),
            BoxInfo("gun2", screenWidth / 2 + 2, screenHeight - gunHeight - 85, gunWidth, gunHeight, R.id.box_gun2, "枪2"),
            BoxInfo("sight", screenWidth - sightSize - 22, screenHeight / 2 - 40, sightSize, sightSize, R.id.box_sight, "开镜"),
            BoxInfo("squat", screenWidth - squatSize - 240, screenHeight - squatSize - 20, squatSize, squatSize, R.id.box_squat, "蹲"),
            BoxInfo("lie", screenWidth - squatSize - 53, screenHeight - squatSize - 53, squatSize, squatSize, R.id.box_lie, "趴"),
            BoxInfo("mirror", screenWidth - mirrorSize - 18, screenHeight / 2 - mirrorSize - 53, mirrorSize, mirrorSize, R.id.box_mirror, "准镜"),
            BoxInfo("lprobe", 222, screenHeight / 2 - probeSize - 102, probeSize, probeSize, R.id.box_lprobe, "左探头"),
            BoxInfo("rprobe", 378, screenHeight / 2 - probeSize - 102, probeSize, probeSize, R.id.box_rprobe, "右探头")
        ).toMutableList()

        // The new list replaces any loaded one and is saved immediately, so building a default
        // layout overwrites the stored coordinates.
        boxes = list
        ControlConfig.saveBoxCoordinate(list.anyToJson())
        updateScale(list)
    }

    /**
     * Default for phones outside the HD mode; same base sizes as layout1080() but with different
     * vertical offsets for the gun and lie rows.
     */
    private fun layoutPhoneDefault() {
        LogUtil.log(TAG, "setBox11")

        squatSize = 120
        sightSize = 120
        gunWidth = 255
        gunHeight = 85
        mirrorSize = 80
        probeSize = 90

        val list = listOf(
            BoxInfo("gun1", screenWidth / 2 - 255 - 2, screenHeight - 85 - 65, 255, 85, R.id.box_gun1, "枪1"),
            BoxInfo("gun2", screenWidth / 2 + 2, screenHeight - gunHeight - 65, gunWidth, gunHeight, R.id.box_gun2, "枪2"),
            BoxInfo("sight", screenWidth - sightSize - 22, screenHeight / 2 - 40, sightSize, sightSize, R.id.box_sight, "开镜"),
            BoxInfo("squat", screenWidth - squatSize - 240, screenHeight - squatSize - 20, squatSize, squatSize, R.id.box_squat, "蹲"),
            BoxInfo("lie", screenWidth - squatSize - 53, screenHeight - squatSize - 18, squatSize, squatSize, R.id.box_lie, "趴"),
            BoxInfo("mirror", screenWidth - mirrorSize - 18, screenHeight / 2 - mirrorSize - 53, mirrorSize, mirrorSize, R.id.box_mirror, "准镜"),
            BoxInfo("lprobe", 222, screenHeight / 2 - probeSize - 102, probeSize, probeSize, R.id.box_lprobe, "左探头"),
            BoxInfo("rprobe", 378, screenHeight / 2 - probeSize - 102, probeSize, probeSize, R.id.box_rprobe, "右探头")
        ).toMutableList()

        boxes = list
        ControlConfig.saveBoxCoordinate(list.anyToJson())
        updateScale(list)
    }

    /**
     * Used outside the HD mode when isPad() is true; sight, mirror and probes sit much further
     * from the vertical centre than in the phone layout.
     */
    private fun layoutPhoneLow() {
        LogUtil.log(TAG, "setBox111")

        squatSize = 120
        sightSize = 120
        gunWidth = 255
        gunHeight = 85
        mirrorSize = 80
        probeSize = 90

        val list = listOf(
            BoxInfo("gun1", screenWidth / 2 - 255 - 2, screenHeight - 85 - 62, 255, 85, R.id.box_gun1, "枪1"),
            BoxInfo("gun2", screenWidth / 2 + 2, screenHeight - gunHeight - 62, gunWidth, gunHeight, R.id.box_gun2, "枪2"),
            BoxInfo("sight", screenWidth - sightSize - 22, screenHeight / 2 + 226, sightSize, sightSize, R.id.box_sight, "开镜"),
            BoxInfo("squat", screenWidth - squatSize - 240, screenHeight - squatSize - 18, squatSize, squatSize, R.id.box_squat, "蹲"),
            BoxInfo("lie", screenWidth - squatSize - 53, screenHeight - squatSize - 16, squatSize, squatSize, R.id.box_lie, "趴"),
            BoxInfo("mirror", screenWidth - mirrorSize - 18, screenHeight / 2 - mirrorSize - 320, mirrorSize, mirrorSize, R.id.box_mirror, "准镜"),
            BoxInfo("lprobe", 222, screenHeight / 2 - probeSize + 75, probeSize, probeSize, R.id.box_lprobe, "左探头"),
            BoxInfo("rprobe", 378, screenHeight / 2 - probeSize + 75, probeSize, probeSize, R.id.box_rprobe, "右探头")
        ).toMutableList()

        boxes = list
        ControlConfig.saveBoxCoordinate(list.anyToJson())
        updateScale(list)
    }

    /**
     * Fixed layout for width 1600 in HD mode; its gun2 width of 320 gives updateScale() 320 / 255
     * = 1.2549, stored as 1.25.
     */
    private fun layout1600() {
        LogUtil.log(TAG, "setBox2")

        squatSize = 145
        sightSize = 145
        gunWidth = 320
        gunHeight = 105
        mirrorSize = 100
        probeSize = 115

        val list = listOf(
            BoxInfo("gun1", screenWidth / 2 - 320, screenHeight - 105 - 105, 320, 105, R.id.box_gun1, "枪1"),
            BoxInfo("gun2", screenWidth / 2, screenHeight - gunHeight - 105, gunWidth, gunHeight, R.id.box_gun2, "枪2"),
            BoxInfo("sight", screenWidth - sightSize - 25, screenHeight / 2 + 76, sightSize, sightSize, R.id.box_sight, "开镜"),
            BoxInfo("squat", screenWidth - squatSize - 300, screenHeight - squatSize - 25, squatSize, squatSize, R.id.box_squat, "蹲"),
            BoxInfo("lie", screenWidth - squatSize - 68, screenHeight - squatSize - 68, squatSize, squatSize, R.id.box_lie, "趴"),
            BoxInfo("mirror", screenWidth - mirrorSize - 24, screenHeight / 2 - mirrorSize - 190, mirrorSize, mirrorSize, R.id.box_mirror, "准镜"),
            BoxInfo("lprobe", 280, screenHeight / 2 - probeSize - 6, probeSize, probeSize, R.id.box_lprobe, "左探头"),
            BoxInfo("rprobe", 475, screenHeight / 2 - probeSize - 6, probeSize, probeSize, R.id.box_rprobe, "右探头")
        ).toMutableList()

        boxes = list
        ControlConfig.saveBoxCoordinate(list.anyToJson())
        updateScale(list)
    }

    /**
     * Places boxes at fractions of the screen, using whatever base sizes setBoxLayout() has just
     * set. Example: screenHeight 720 puts both gun rows at y = 604 (720 × 0.84 = 604.8,
     * truncated).
     */
    private fun layoutScaled() {
        LogUtil.log(TAG, "setBox3")

        val list = listOf(
            BoxInfo("gun1", screenWidth / 2 - gunWidth - 2, (screenHeight * 0.84).toInt(), gunWidth, gunHeight, R.id.box_gun1, "枪1"),
            BoxInfo("gun2", screenWidth / 2 + 2, (screenHeight * 0.84).toInt(), gunWidth, gunHeight, R.id.box_gun2, "枪2"),
            BoxInfo("sight", screenWidth  - (squatSize * 1.2).toInt(), (screenHeight * 0.46).toInt(), sightSize, sightSize, R.id.box_sight, "开镜"),
            BoxInfo("squat", screenWidth - squatSize * 3, (screenHeight * 0.87).toInt(), squatSize, squatSize, R.id.box_squat, "蹲"),
            BoxInfo("lie", screenWidth - (squatSize * 1.5).toInt(), (screenHeight * 0.85).toInt(), squatSize, squatSize, R.id.box_lie, "趴"),
            BoxInfo("mirror", screenWidth - (mirrorSize * 1.1).toInt(), (screenHeight * 0.37).toInt(), mirrorSize, mirrorSize, R.id.box_mirror, "准镜"),
            BoxInfo("lprobe", (screenWidth * 0.1).toInt(), (screenHeight * 0.32).toInt(), probeSize, probeSize, R.id.box_lprobe, "左探头"),
            BoxInfo("rprobe", (screenWidth * 0.17).toInt(), (screenHeight * 0.32).toInt(), probeSize, probeSize, R.id.box_rprobe, "右探头")
        ).toMutableList()

        boxes = list
        ControlConfig.saveBoxCoordinate(list.anyToJson())
        updateScale(list)
    }

    /**
     * Sets only the base sizes, with the same rules as setBoxLayout(), so saved box positions can
     * be scaled correctly without building a new layout; outside the HD mode both branches give
     * the same values.
     */
    private fun setBoxSizes(width: Int, height: Int) {
        LogUtil.log(TAG, "setBox px1:" + width + " px1:" + height)

        if (!GameState.isPubgHdCurrent()) {
            if (isPad()) {
                squatSize = 120
                sightSize = 120
                gunWidth = 255
                gunHeight = 85
                mirrorSize = 80
                probeSize = 90
            } else {
                squatSize = 120
                sightSize = 120
                gunWidth = 255
                gunHeight = 85
                mirrorSize = 80
                probeSize = 90
            }
            return
        }

        // The branch is chosen from the width argument, which loadBoxes() fills with the shorter
        // screen side.
        when (width) {
            1080 -> {
                squatSize = 120
                sightSize = 120
                gunWidth = 255
                gunHeight = 85
                mirrorSize = 80
                probeSize = 90
            }
            1600 -> {
                squatSize = 145
                sightSize = 145
                gunWidth = 320
                gunHeight = 105
                mirrorSize = 100
                probeSize = 115
            }
            else -> {
                // 其他分辨率 - 自动缩放
                val scale = width / 1080.0f
                LogUtil.log(TAG, "scale " + scale)

                if (isPad()) {
                    LogUtil.log(TAG, "isPad")
                    squatSize = 145
                    sightSize = 145
                    gunWidth = 320
                    gunHeight = 105
                    mirrorSize = 100
                    probeSize = 115
                } else {
                    LogUtil.log(TAG, "isPhone")
                    squatSize = (120 * scale).toInt()
                    sightSize = (120 * scale).toInt()
                    gunWidth = (255 * scale).toInt()
                    gunHeight = (85 * scale).toInt()
                    mirrorSize = (80 * scale).toInt()
                    probeSize = (90 * scale).toInt()
                }
            }
        }
    }
    /**
     * Hides the menu and this overlay before opening the backpack editor, so only one editing
     * overlay is on screen.
     */
    private fun openBackpackEditor() {
        MenuStateController.setVisible(false)
        hide()
        BackpackEditor(context).show()
    }
    /**
     * Created once and reused; dismissed first so repeated taps never leave two tip windows open.
     */
    private fun openTipDialog() {
        if(tipDialog==null){
            tipDialog= TipDialogWindow(context)
        }
        tipDialog?.dismiss()
        tipDialog?.show("boxSet")
    }
    /**
     * Same hand-off as the backpack editor, but opens the touch overlay.
     */
    private fun openTouchBox() {
        MenuStateController.setVisible(false)
        hide()
        AiTouchOverlay(context).show()
    }
    /**
     * Closes without saving; in-memory edits are dropped on the next show(), because loadBoxes()
     * reloads the boxes from storage.
     */
    private fun restoreFloat() {
        hide()
        MenuStateController.setVisible(true)
    }

    /**
     * Resizes only the boxes in the same group as selectedBox, always from the base size. Example:
     * with gun selected and sizeProgress 60, both gun boxes become 255 × 60 / 50 = 306 wide and
     * 102 high.
     */
    private fun scaleBoxes() {
        boxes?.forEach { box ->

            when {
                selectedBox.contains("gun") && box.name.contains("gun") -> {
                    box.w = (gunWidth * sizeProgress / 50.0).toInt()
                    box.h = (gunHeight * sizeProgress / 50.0).toInt()
                }

                selectedBox.contains("mirror") && box.name.contains("mirror") -> {
                    box.w = (mirrorSize * sizeProgress / 50.0).toInt()
                    box.h = (mirrorSize * sizeProgress / 50.0).toInt()
                }

                // Compares the box name exactly, so the sight size applies only to the box named
                // "sight" and never to another name that happens to contain that text.
                selectedBox.contains("sight") && box.name == "sight" -> {
                    box.w = (sightSize * sizeProgress / 50.0).toInt()
                    box.h = (sightSize * sizeProgress / 50.0).toInt()
                }

                // The shared "robe" fragment matches both lprobe and rprobe, so the two probe
                // boxes always resize together.
                selectedBox.contains("robe") && box.name.contains("robe") -> {
                    box.w = (probeSize * sizeProgress / 50.0).toInt()
                    box.h = (probeSize * sizeProgress / 50.0).toInt()
                }

                selectedBox.contains("squat") && box.name.contains("squat") -> {
                    box.w = (squatSize * sizeProgress / 50.0).toInt()
                    box.h = (squatSize * sizeProgress / 50.0).toInt()
                }

                // The lie box reuses squatSize as its base, so squat and lie share a base size but
                // are resized separately.
                selectedBox.contains("lie") && box.name.contains("lie") -> {
                    box.w = (squatSize * sizeProgress / 50.0).toInt()
                    box.h = (squatSize * sizeProgress / 50.0).toInt()
                }
            }
        }
        // Redraws the boxes with the selection flag set and keeps the selection callback, so the
        // user can pick another box afterwards.
        binding.layoutBox.setData(
            boxes,
            true,
            selectedBox
        ) { selectedBox = it }
    }


    fun hide() {
        // Cleared before removal is tried, so even if removal fails, a later show() can run again.
        showing = false
        try {
            tipDialog?.dismiss()
            windowManager.removeView(binding.root)
        } catch (e: Exception) {
            // 窗口可能未添加
        }
    }
    /**
     * Must run before bindViews(), which copies these fields into the checkboxes and the seekbar.
     */
    private fun loadPreferences() {
        sightChecked = SharedRecordScreenData.isMirrorChecked()
        backpackChecked = SharedRecordScreenData.isBackpackChecked()
        probeChecked = SharedRecordScreenData.isProbeChecked()
        sizeProgress = SharedRecordScreenData.getBoxSetProgress()
    }

    /**
     * Publishes a scale of gun2 width / 255, rounded to two decimals. singleOrNull() skips the
     * update when no gun2 box exists or when more than one does.
     */
    private fun updateScale(list: List<BoxInfo>) {
        val firstOrNull = list.singleOrNull  { it.name == "gun2"}
        if (firstOrNull != null) {

            val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

            try {
                GameState.setScale(decimalFormat.format(firstOrNull.w / 255.0).toDouble())
            } catch (e: Exception) {
                LogUtil.log("computeScale", e.message.toString())
            }

            // Reads the value back from GameState, so if formatting failed, the scale already held
            // there is passed on unchanged.
            SharedRecordScreenData.setBoxScale(GameState.getScale())
            RecordScreenHelper.setScale(GameState.getScale())

        }
    }

    /**
     * Fills boxes from storage, falling back to a default layout. The base sizes are always set
     * first, so scaleBoxes() works on loaded boxes too.
     */
    private fun loadBoxes() {
        // Forces landscape orientation: screenWidth takes the longer side and screenHeight the
        // shorter one, whatever the device orientation in AppConfig.
        screenWidth = AppConfig.screenWidth.coerceAtLeast(AppConfig.screenHeight)
        screenHeight = AppConfig.screenWidth.coerceAtMost(AppConfig.screenHeight)

        // 1. 先设置默认的框选尺寸
        setBoxSizes(screenHeight, screenWidth)

        try {
            // 2. 尝试从配置文件加载框选坐标
            val gson = Gson()
            val jsonString = ControlConfig.getBoxCoordinate()
            // Parses the stored JSON into a typed list; the TypeToken keeps BoxInfo as the element
            // type instead of a generic map.
            val savedBoxes = gson.fromJson<ArrayList<BoxInfo>>(jsonString, object : TypeToken<ArrayList<BoxInfo>>() {}.type)

            if (savedBoxes != null) {
                boxes = savedBoxes.toMutableList()
                // 3. 存在背包框选时重新加载默认布局
                val backpackBox = savedBoxes.firstOrNull { it.name == "backpack" }
                // A saved list that contains a "backpack" entry is thrown away and replaced by the
                // default layout for this screen.
                if (backpackBox != null) {
                    setBoxLayout(screenHeight, screenWidth)
                }
            } else {
                // 如果json为空，也加载默认布局
                setBoxLayout(screenHeight, screenWidth)
            }
        } catch (e: java.lang.Exception) {
            // A parse failure never stops the overlay: the default layout is built and saved
            // instead.
            e.printStackTrace()
            // 如果加载出错，也加载默认布局
            setBoxLayout(screenHeight, screenWidth)
        }

        // Fills the box view without the flag used in scaleBoxes(); the callback tracks which box
        // the user selects.
        binding.layoutBox.setData(boxes)  { selectedBox = it }
    }

    fun isShowing(): Boolean {
        return showing
    }

    /**
     * Adds the overlay window once per visible period. Every show() re-wires the buttons, restores
     * the drag position, reloads the preferences and the boxes, and only then attaches the view.
     */
    fun show() {
        if (showing) return
        showing = true

        val layoutParams = WindowManager.LayoutParams()
        // From Android P, lets the overlay extend into the display cutout, so box coordinates
        // match the full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        layoutParams.apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            // Not focusable and not touch-modal: the overlay takes no key focus, and touches
            // outside its views pass through to the windows below.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        }

        binding.boxTip.setOnClickListener { openTipDialog() }
        binding.backpackBox.setOnClickListener { openBackpackEditor() }
        binding.touchBox.setOnClickListener { openTouchBox() }
        binding.cancel.setOnClickListener { restoreFloat() }
        binding.reset.setOnClickListener {showResetDialog() }
        binding.save.setOnClickListener { saveBoxes() }

        // The drag handler reads the root's layout params, so it is set up before the view is
        // attached; the stored margin is then already in place for the first layout pass.
        setupDrag()
        loadPreferences()
        bindViews()
        // Attached last, after all state and listeners are ready, so the first frame already shows
        // the loaded boxes.
        windowManager.addView(binding.root, layoutParams)




    }

    fun getContext(): Context = context

}
