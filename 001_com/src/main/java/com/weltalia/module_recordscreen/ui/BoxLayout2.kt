/*
 * Lays out a set of boxes described by BoxInfo entries as absolutely placed children of this
 * FrameLayout, using each entry's x and y as margins and w and h as size. setData inflates one
 * ScreenBoxAdjustBinding per entry and files its binding and layout params by name in bindingMap
 * and paramsMap. Touching a box's clBox drags it and marks it selected. Boxes whose name contains
 * "gun" also get four edge handles that resize them at a fixed 3.175 width-to-height ratio.
 * Gesture state lives in shared fields set on ACTION_DOWN, so each gesture must begin with a down
 * event, and on release the new position (and size after resizing) is written back into the list
 * passed to setData.
 */
package com.weltalia.module_recordscreen.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.keyboard.AppConfig
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.dpToPx
import com.weltalia.library_base.ext.isChinese
import com.weltalia.module_recordscreen.R
import com.weltalia.module_recordscreen.databinding.ScreenBoxAdjustBinding

class BoxLayout2(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Holds the caller's own list, so updateBoxInfo changes the BoxInfo objects the caller holds.
     */
    private var boxInfos: MutableList<BoxInfo>? = null
    private val itemViews = mutableListOf<ConstraintLayout>()
    private var textSize = 12f
    private var scale = 0
    private var normalColor = Color.parseColor("#4DD6FF")
    private var selectedColor = Color.parseColor("#FF7933")
    /**
     * The clBox chosen by the latest touch; the next ACTION_DOWN first returns it to the
     * unselected look.
     */
    private var currentLayout: ConstraintLayout? = null
    private var currentBinding: ScreenBoxAdjustBinding? = null
    private var lastTag: String? = null
    /**
     * Keyed by BoxInfo.name, so a duplicate name overwrites the earlier entry and only the last
     * box with that name can be resized.
     */
    private val paramsMap = hashMapOf<String, ViewGroup.LayoutParams>()
    private val bindingMap = hashMapOf<String, ScreenBoxAdjustBinding>()
    /**
     * Called with the touched box's tag on every ACTION_DOWN in handleBoxTouch.
     */
    private var tagCallback: (String) -> Unit = {}
    /**
     * Name of the box highlighted by setData; handleBoxTouch clears that highlight on each touch
     * down.
     */
    private var initTag: String = ""

    /**
     * Drops all children, lookups and in-progress resize state, so a new setData never mixes with
     * the previous set of boxes.
     */
    private fun reset() {
        removeAllViews()
        itemViews.clear()
        paramsMap.clear()
        bindingMap.clear()
        lastTag = null
        curTag = ""
        curTag2 = ""
        tmpPararm = null
        tmpBinding = null
        tmpPararm2 = null
        tmpBinding2 = null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(
        infos: MutableList<BoxInfo>?,
        isSeleted: Boolean = false,
        curTag: String = "",
        callback2: (tag: String) -> Unit
    ) {
        scale = context.dpToPx(1)
        tagCallback = callback2
        initTag = curTag
        reset()
        boxInfos = infos
        infos?.forEach {

            val itemLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The margins place the box at (x, y) inside this layout; w and h then replace the
            // WRAP_CONTENT size set just above.
            itemLp.leftMargin = it.x
            itemLp.topMargin = it.y
            itemLp.width = it.w
            itemLp.height = it.h

            val container = ScreenBoxAdjustBinding.inflate(LayoutInflater.from(context))
            bindingMap[it.name] = container
            val rootView = container.root as ConstraintLayout
            // Handle tags are "vt-", "vb-", "vl-" or "vr-" plus the box name, which handleViewMove
            // splits to find both the edge and the box.
            if (it.name.contains("gun")){
                container.tvBox.setBackgroundResource(R.drawable.ak)
                container.vt.tag = "vt-${it.name}"
                container.vb.tag = "vb-${it.name}"
                container.vl.tag = "vl-${it.name}"
                container.vr.tag = "vr-${it.name}"

                container.vt.setOnTouchListener { v, event ->
                    handleViewMove(v,event)
                }
                container.vb.setOnTouchListener { v, event ->
                    handleViewMove(v,event)
                }
                container.vl.setOnTouchListener { v, event ->
                    handleViewMove(v,event)
                }
                container.vr.setOnTouchListener { v, event ->
                    handleViewMove(v,event)
                }
            }else {
                container.tvBox.textSize = textSize
                container.tvBox.gravity = Gravity.CENTER
                // The label is desc when isChinese() is true, otherwise name.
                val name = if (isChinese()) it.desc else it.name
                container.tvBox.text = name
                container.tvBox.setTextColor(normalColor)
            }
            // A box starts highlighted only when isSeleted is true and its name equals the curTag
            // argument.
            if (isSeleted && it.name == initTag) {
                container.tvBox.setTextColor(selectedColor)
                container.clBox.setBackgroundResource(R.drawable.bg_box_c)
            } else {
                container.clBox.setBackgroundResource(R.drawable.bg_box)
            }

            // Returning true claims the whole gesture, so clBox keeps receiving MOVE and UP
            // events.
            container.clBox.setOnTouchListener { view, event ->
                handleBoxTouch(view, event)
                true
            }
            // updateBoxInfo and handleBoxTouch use this tag to find the BoxInfo and the binding.
            container.clBox.tag = it.name
            // The same params object is stored in paramsMap and changed in place while resizing.
            container.clBox.layoutParams = itemLp
            paramsMap[it.name] = itemLp
            itemViews.add(rootView)
            addView(rootView)

        }

    }

    /**
     * Copies the view's x and y, plus its layout width and height when resize is true, into the
     * BoxInfo whose name equals the view's tag. view.x is left plus translationX, so a drag that
     * only moved the view is still captured.
     */
    private fun updateBoxInfo(view: View, resize: Boolean = false) {
        boxInfos?.run {
            // only a box whose name matches exactly once is updated
            val cur = this.singleOrNull { it.name == view.tag }
            val targetIndex = cur?.let { boxInfos?.indexOf(it) } ?: -1
            cur?.takeIf { targetIndex >= 0 }?.run {

                x = view.x.toInt()
                y = view.y.toInt()
                if (resize) {
                    w = view.layoutParams.width
                    h = view.layoutParams.height
                }
                LogUtil.log(
                    "updateViewList",
                    "move ${view.tag} x:${x},y:${y} w:${w} h:${h}"
                )
                boxInfos?.set(targetIndex, this)
            }
        }
    }

    /**
     * ev.x is relative to the handle and lastX is not updated during the gesture, so dx and dy are
     * offsets from the down point, not from the previous move.
     */
    var lastX = 0
    var lastY = 0
    var dx = 0
    var dy = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun handleViewMove(view: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x.toInt()
                lastY = ev.y.toInt()
                // For "vl-gun1", substring(0, 2) gives "vl" and substring(3) gives "gun1".
                curTag = "${view.tag.toString().substring(0, 2)}"
                curTag2 = "${view.tag.toString().substring(3)}"
                LogUtil.log("viewMove ACTION_DOWN", "curTag:${curTag},curTag2:${curTag2}")
                tmpPararm = paramsMap[curTag2]
                tmpBinding = bindingMap[curTag2]
                // gun1 and gun2 form a pair, and every resize step applied to one is applied to
                // the other.
                if (curTag2 == "gun1") {
                    tmpPararm2 = paramsMap["gun2"]
                    tmpBinding2 = bindingMap["gun2"]
                } else if (curTag2 == "gun2") {
                    tmpPararm2 = paramsMap["gun1"]
                    tmpBinding2 = bindingMap["gun1"]
                }

                LogUtil.log("viewMove ACTION_DOWN", "lastX:$lastX,lastY:$lastY")
            }

            MotionEvent.ACTION_MOVE -> {
                dx = ev.x.toInt() - lastX
                dy = ev.y.toInt() - lastY
                LogUtil.log("viewMove ACTION_MOVE", "dx:$dx,dy:$dy")

                tmpPararm?.run params@{
                    tmpBinding?.run {
                        LogUtil.log("viewMove", "view.tag:${view.tag}")
                        when (curTag) {
                            "vt" -> {
                                // Dragging the top handle up (negative dy) grows the height, but
                                // only while it stays within 70..200. Width follows at height ×
                                // 3.175, e.g. height 100 gives width 317. Shifting clBox.y by dy
                                // keeps the bottom edge in place.
                                val targetHeight = this@params.height - dy
                                if (targetHeight in 70..200) {
                                    this@params.height -= dy
                                    this@params.width = (this@params.height * 3.175).toInt()
                                    clBox.y += dy

                                    tmpPararm2?.run {
                                        this.height -= dy
                                        // The partner's width is taken from the primary's height,
                                        // so both boxes end up equally wide.
                                        this.width = (tmpPararm!!.height * 3.175).toInt()
                                        tmpBinding2!!.clBox.y += dy
                                    }
                                }
                            }

                            "vb" -> {
                                // The top edge stays fixed here, so no y shift is needed; a
                                // downward drag grows the box.
                                val targetHeight = this@params.height + dy
                                if (targetHeight in 70..200) {
                                    this@params.height += dy
                                    this@params.width = (this@params.height * 3.175).toInt()

                                    tmpPararm2?.run {
                                        this.height += dy
                                        this.width = (tmpPararm!!.height * 3.175).toInt()
                                    }
                                }
                            }

                            "vl" -> {
                                // Width is limited to 220..635 and height follows as width / 3.175
                                // truncated, e.g. width 400 gives height 125. Shifting clBox.x by
                                // dx keeps the right edge in place.
                                val targetWidth = this@params.width - dx
                                if (targetWidth in 220..635) {
                                    this@params.width -= dx
                                    this@params.height = (this@params.width / 3.175).toInt()
                                    clBox.x += dx

                                    tmpPararm2?.run {
                                        this.width -= dx
                                        this.height = (tmpPararm!!.width / 3.175).toInt()
                                        tmpBinding2!!.clBox.x += dx
                                    }
                                }
                            }

                            "vr" -> {
                                val targetWidth = this@params.width + dx
                                if (targetWidth in 220..635) {
                                    this@params.width += dx
                                    this@params.height = (this@params.width / 3.175).toInt()

                                    tmpPararm2?.run {
                                        this.width += dx
                                        this.height = (tmpPararm!!.width / 3.175).toInt()
                                    }
                                }
                            }
                        }

                        // Assigning layoutParams again asks for a new layout, so the size changes
                        // made in place take effect.
                        clBox.layoutParams = tmpPararm
                        tmpPararm2?.run {
                            tmpBinding2?.clBox?.layoutParams = this
                        }
                    }

                }
            }

            // Both boxes of a gun pair store their new position and size.
            MotionEvent.ACTION_UP -> {
                tmpBinding?.clBox?.run {
                    updateBoxInfo(this, true)
                }
                tmpBinding2?.clBox?.run {
                    updateBoxInfo(this, true)
                }
                // After this, a MOVE with no new DOWN does nothing, because tmpPararm is null.
                curTag = ""
                curTag2 = ""
                tmpPararm = null
                tmpBinding = null
                tmpPararm2 = null
                tmpBinding2 = null
            }
        }

        return true
    }

    var curTag = ""
    var curTag2 = ""
    var tmpPararm: ViewGroup.LayoutParams? = null
    var tmpBinding: ScreenBoxAdjustBinding? = null
    var tmpPararm2: ViewGroup.LayoutParams? = null
    var tmpBinding2: ScreenBoxAdjustBinding? = null

    /**
     * The box position and the raw screen touch point at ACTION_DOWN; each MOVE places the box at
     * its start plus the total finger travel.
     */
    @SuppressLint("ClickableViewAccessibility")
    var mViewStartX = 0F
    var mViewStartY = 0F
    var mTouchStartX = 0F
    var mTouchStartY = 0F
    private fun handleBoxTouch(view: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mViewStartX = view.x
                mViewStartY = view.y
                mTouchStartX = ev.rawX
                mTouchStartY = ev.rawY
                // The previously selected box loses its highlight before the touched one gains it.
                currentLayout?.setBackgroundResource(R.drawable.bg_box)

                bindingMap[initTag]?.run {
                    this.clBox.setBackgroundResource(R.drawable.bg_box)

                }
                bindingMap[initTag]?.run {
                    this.tvBox.setTextColor(normalColor)
                }

                // On the first touch currentLayout is null and the template yields "null", which
                // normally finds no binding.
                val preTag = "${currentLayout?.tag}"
                LogUtil.log("viewMove2 ACTION_DOWN", "preTag:$preTag")
                currentBinding = bindingMap[preTag]
                if (preTag.contains("gun")) {
                    currentBinding?.vt?.visibility = GONE
                    currentBinding?.vb?.visibility = GONE
                    currentBinding?.vl?.visibility = GONE
                    currentBinding?.vr?.visibility = GONE
                } else {
                    currentBinding?.tvBox?.setTextColor(normalColor)
                }
                currentLayout = view as? ConstraintLayout
                currentLayout?.setBackgroundResource(R.drawable.bg_box_c)

                val tag = "${currentLayout?.tag}"
                // Fires on every touch down, even when the same box is touched again.
                tagCallback.invoke(tag)
                LogUtil.log("viewMove2 ACTION_DOWN", "preTag:$tag")
                currentBinding = bindingMap[tag]
                if (tag.contains("gun")) {
                    currentBinding?.vt?.visibility = VISIBLE
                    currentBinding?.vb?.visibility = VISIBLE
                    currentBinding?.vl?.visibility = VISIBLE
                    currentBinding?.vr?.visibility = VISIBLE
                } else {
                    currentBinding?.tvBox?.setTextColor(selectedColor)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A step is skipped if it would push the right or bottom edge to AppConfig.screenWidth or
                // AppConfig.screenHeight, or the left or top to 0 or below. The box then stays at the last
                // accepted position.
                if (ev.rawX > mTouchStartX) {
                    // rawX is in screen coordinates, so moving the view does not skew the offset.
                    // Example: start x 100 with the finger moving from 300 to 350 gives 150, which
                    // is kept if 150 plus the width is below screenWidth.
                    val ret = (mViewStartX + (ev.rawX - mTouchStartX)).toInt()
                    if (ret + view.width < AppConfig.screenWidth) {
                        view.x = ret.toFloat()
                    }
                } else {
                    val ret = (mViewStartX - (mTouchStartX - ev.rawX)).toInt()
                    if (ret > 0) {
                        view.x = ret.toFloat()
                    }
                }
                if (ev.rawY > mTouchStartY) {
                    val ret = (mViewStartY + (ev.rawY - mTouchStartY)).toInt()
                    if (ret + view.height < AppConfig.screenHeight) {
                        view.y = ret.toFloat()
                    }
                } else {
                    val ret = (mViewStartY - (mTouchStartY - ev.rawY)).toInt()
                    if (ret > 0) {
                        view.y = ret.toFloat()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // MOVE never sets 0 or less, so this only catches a box that started at or past
                // the left or top edge.
                if (view.x <= 0) {
                    view.x = 1F
                }
                if (view.y <= 0) {
                    view.y = 1F
                }
                // resize is false, so only x and y are stored.
                updateBoxInfo(view)
            }
        }
        return true
    }


}
