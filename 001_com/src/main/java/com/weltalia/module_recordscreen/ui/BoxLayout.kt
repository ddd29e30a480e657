/*
 * Shows one TextView per BoxInfo at that box's stored position and size, lets the user drag any of
 * them with a ViewDragHelper, and nudges the selected one step by step in four directions.
 * populate must run first: it clears earlier views and state, keeps the given list by reference
 * and builds the views, each tagged with its box name, which is the key for every later lookup.
 * Dragging a selectable box selects it, and releasing it or calling moveSelected writes the new
 * left/top back into the matching BoxInfo. moveSelected also carries along other boxes, chosen
 * from the selected tag and GameState.isPubgHdCurrent().
 */
package com.weltalia.module_recordscreen.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.ext.dpToPx
import com.weltalia.library_base.ext.isChinese
import com.weltalia.module_recordscreen.R

class BoxLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Held by reference from populate, so drag releases and moveSelected change the caller's
     * BoxInfo entries in place; when null, both write-backs are skipped.
     */
    private var boxes: MutableList<BoxInfo>? = null
    /**
     * Gap in pixels kept between a dragged child and each edge of this layout; populate sets it.
     */
    private var margin = 0
    /**
     * Unselected text colour, used with bg_box; the selected colour below goes with bg_box_c.
     */
    private var normalColor = Color.parseColor("#4DD6FF")
    private var selectedColor = Color.parseColor("#FF7933")

    // 当前选中的view
    private var selectedView: TextView? = null

    // 最后的操作的TextView不等于当前保存的TextView要更新
    private var lastTag: String? = null
    /**
     * Every TextView built by populate, in list order; paired and attached views are filtered from
     * it.
     */
    private var boxViews = mutableListOf<TextView>()
    /**
     * Views moved together with the selection on U and D steps.
     */
    private var attachedViews = mutableListOf<TextView>()
    /**
     * Views moved together with the selection on L and R steps, such as muzzle2 when muzzle1 is
     * selected.
     */
    private var pairedViews = mutableListOf<TextView>()
    private var textSize: Float = 10f

    private val dragHelper =
        ViewDragHelper.create(this, 100f, object : ViewDragHelper.Callback() {
            // 位置横向封闭
            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int
            ): Int {
                var left = left
                // Keeps left within margin..width - childWidth - margin: with width 500, child 100
                // and margin 3, left stays in 3..397.
                if (left > width - child.measuredWidth - margin) {
                    left = width - child.measuredWidth - margin
                } else if (left < margin) {
                    left = margin
                }
                return left
            }

            // 位置垂直方向 封闭
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                var top = top
                // Same rule vertically, using the layout height and the child's measured height.
                if (top > height - child.measuredHeight - margin) {
                    top = height - child.measuredHeight - margin
                } else if (top < margin) {
                    top = margin
                }
                return top
            }

            // Any child may be dragged; whether it becomes selected is decided in onViewCaptured.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return true
            }

            // 拖动开始
            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                // The tag is the box name set in populate; a child without a tag gives "null",
                // which matches no selectable name.
                val childTag = capturedChild.tag.toString()

                val isSelectable = if (GameState.isPubgHdCurrent()) {
                    childTag.contains("muzzle") || childTag.contains("grip") ||
                            childTag.contains("butt") || childTag == "sight1" || childTag == "sight2"
                } else {
                    childTag.contains("accessory") || childTag.contains("sight")
                }

                if (isSelectable) {
                    // Restores the old selection's normal look before switching; dragging a
                    // non-selectable box leaves the current selection as it is.
                    selectedView?.apply {
                        setBackgroundResource(R.drawable.bg_box)
                        setTextColor(normalColor)
                    }
                    selectedView = capturedChild as TextView
                    selectedView?.apply {
                        setBackgroundResource(R.drawable.bg_box_c)
                        setTextColor(selectedColor)
                    }
                }
            }

            // 释放
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                boxes?.let {
                    // singleOrNull gives null when no box or more than one box has this name, so
                    // in both cases nothing is written back.
                    val box = it.singleOrNull { box -> box.name == releasedChild.tag }
                    box?.let {
                        val indexToUpdate = boxes?.indexOf(box) ?: -1
                        if (indexToUpdate >= 0) {
                            // Stores where the drag ended; set at the same index puts the same
                            // object back into the list.
                            box.x = releasedChild.left
                            box.y = releasedChild.top
                            boxes?.set(indexToUpdate, box)
                        }
                    }
                }
            }
        })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Lets the helper take the gesture away from the child views once it detects a drag.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * lastTag becomes null so that moveSelected rebuilds paired and attached views for the next
     * selection.
     */
    private fun reset() {
        this.removeAllViews()
        boxViews.clear()
        attachedViews.clear()
        pairedViews.clear()
        selectedView = null
        lastTag = null
    }

    /**
     * Runs the helper's settling animation one frame at a time; continueSettling(true) returns
     * false when it ends, which stops the re-posting.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Synchronized on this layout. type "U", "D", "L" or "R" moves the selected view by step
     * pixels; any other value only invalidates. Does nothing while nothing is selected.
     */
    @Synchronized
    fun moveSelected(type: String, step: Int, maxX: Int, maxY: Int) {
        selectedView?.let {
            // 最后的操作的TextView不等于当前保存的TextView要更新
            if (lastTag == null || lastTag != it.tag.toString()) {
                lastTag = it.tag.toString()

                val getBoxViews = { tag: String ->
                    boxViews.filter { view -> view.tag == tag }.toMutableList()
                }
                fun getAttachedViews(vararg tags: String) =
                    boxViews.filter { view -> view.tag in tags }.toMutableList()

                val currentTag = it.tag

                // Here boxes with the same number (muzzle1, grip1, butt1) move up and down
                // together, and each moves sideways with the same kind of box with the other
                // number. A tag with no arm keeps the lists of the previous selection.
                if (GameState.isPubgHdCurrent()) {
                    when (currentTag) {
                        "muzzle1" -> {
                            pairedViews = getBoxViews("muzzle2")
                            attachedViews = getAttachedViews("grip1", "butt1")
                        }
                        "grip1" -> {
                            pairedViews = getBoxViews("grip2")
                            attachedViews = getAttachedViews("muzzle1", "butt1")
                        }
                        "butt1" -> {
                            pairedViews = getBoxViews("butt2")
                            attachedViews = getAttachedViews("muzzle1", "grip1")
                        }
                        "muzzle2" -> {
                            pairedViews = getBoxViews("muzzle1")
                            attachedViews = getAttachedViews("grip2", "butt2")
                        }
                        "grip2" -> {
                            pairedViews = getBoxViews("grip1")
                            attachedViews = getAttachedViews("muzzle2", "butt2")
                        }
                        "butt2" -> {
                            pairedViews = getBoxViews("butt1")
                            attachedViews = getAttachedViews("muzzle2", "grip2")
                        }
                        "sight1" -> { pairedViews = getBoxViews("sight2"); attachedViews.clear() }
                        "sight2" -> { pairedViews = getBoxViews("sight1"); attachedViews.clear() }
                    }
                } else {
                    // Otherwise only the counterpart pairs exist, so nothing follows the selection
                    // vertically.
                    when (currentTag) {
                        "accessory1" -> { pairedViews = getBoxViews("accessory2"); attachedViews.clear() }
                        "accessory2" -> { pairedViews = getBoxViews("accessory1"); attachedViews.clear() }
                        "sight1" -> { pairedViews = getBoxViews("sight2"); attachedViews.clear() }
                        "sight2" -> { pairedViews = getBoxViews("sight1"); attachedViews.clear() }
                    }
                }
            }
            boxes?.let { list ->
                val selectedBoxInfo = list.singleOrNull { bx ->
                    bx.name == it.tag.toString()
                }
                selectedBoxInfo?.let { bx ->
                    val indexToUpdate = list.indexOf(bx)
                    // let is inline, so this return leaves moveSelected itself.
                    if (indexToUpdate < 0) return
                    when (type) {
                        "U" -> {
                            // The limit is tested before stepping: with top 5 and step 3, y
                            // becomes 2, and the bottom becomes 2 + h. A top of 0 is not moved.
                            if (it.top >= 1) {
                                // 设置位置
                                bx.y = it.top - step
                                // 移动上面视图控件
                                it.top = bx.y
                                // 移动下面视图高度
                                it.bottom = bx.y + bx.h
                                // Setting top/bottom moves the view without changing its
                                // LayoutParams, so the BoxInfo is where the new position is
                                // stored.
                                list[indexToUpdate] = bx
                                // 连接的视图控件
                                attachedViews.forEach { v ->
                                    val attachBoxInfo =
                                        list.singleOrNull { b -> b.name == v.tag.toString() }
                                    attachBoxInfo?.let { bv ->
                                        bv.y = v.top - step
                                        v.top = bv.y
                                        v.bottom = bv.y + bv.h
                                        list[list.indexOf(bv)] = bv
                                    }
                                }
                                ViewCompat.postInvalidateOnAnimation(this)
                            }
                        }
                        "R" -> {
                            // Tested before stepping: with left 100, step 4 and maxX 100 the box
                            // still moves to 104.
                            if (it.left <= maxX) {
                                it.left += step
                                bx.x = it.left
                                it.right = bx.x + bx.w
                                list[indexToUpdate] = bx
                                pairedViews.forEach { v ->
                                    val attachBoxInfo =
                                        list.singleOrNull { b -> b.name == v.tag.toString() }
                                    attachBoxInfo?.let { bv ->
                                        bv.x = v.left + step
                                        v.left = bv.x
                                        v.right = bv.x + bv.w
                                        list[list.indexOf(bv)] = bv
                                    }
                                }
                                ViewCompat.postInvalidateOnAnimation(this)
                            }
                        }
                        "L" -> {
                            // Same test as U, applied to the left edge; paired views follow by the
                            // same step.
                            if (it.left >= 1) {
                                it.left -= step
                                bx.x = it.left
                                it.right = bx.x + bx.w
                                list[indexToUpdate] = bx
                                pairedViews.forEach { v ->
                                    val attachBoxInfo =
                                        list.singleOrNull { i -> i.name == v.tag.toString() }
                                    attachBoxInfo?.let { bv ->
                                        bv.x = v.left - step
                                        v.left = bv.x
                                        v.right = bv.x + bv.w
                                        list[list.indexOf(bv)] = bv
                                    }
                                }
                                ViewCompat.postInvalidateOnAnimation(this)
                            }
                        }
                        "D" -> {
                            // Mirror of R on the vertical axis; attached views follow by the same
                            // step.
                            if (it.top <= maxY) {
                                it.top += step
                                bx.y = it.top
                                it.bottom = bx.y + bx.h
                                list[indexToUpdate] = bx
                                attachedViews.forEach { v ->
                                    val attachBoxInfo =
                                        list.singleOrNull { i -> i.name == v.tag.toString() }
                                    attachBoxInfo?.let { bv ->
                                        bv.y = v.top + step
                                        v.top = bv.y
                                        v.bottom = bv.y + bv.h
                                        list[list.indexOf(bv)] = bv
                                    }
                                }
                                ViewCompat.postInvalidateOnAnimation(this)
                            }
                        }
                        else -> {
                            ViewCompat.postInvalidateOnAnimation(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all views from the list; margin defaults to 1 dp and textSize to 10, which TextView
     * reads as sp.
     */
    fun populate(
        mutableList: MutableList<BoxInfo>?,
        margin: Int = context.dpToPx(1),
        textSize: Int = 10
    ) {
        // Set before reset, which leaves margin unchanged.
        this@BoxLayout.margin = margin

        reset()

        boxes = mutableList
        this.textSize = textSize.toFloat()
        boxes?.let {
            for (box in it) {
                // WRAP_CONTENT is replaced straight away by the box's w and h; the left and top
                // margins place the box inside the FrameLayout.
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // 设置margin值
                params.leftMargin = box.x
                params.topMargin = box.y
                params.width = box.w
                params.height = box.h

                val textView = TextView(context)
                // The default of 10 is the field's own initial size.
                textView.textSize = this.textSize
                // 判断语言
                textView.text = if (isChinese()) box.desc else box.name
                textView.gravity = Gravity.CENTER
                textView.setBackgroundResource(R.drawable.bg_box)
                textView.setTextColor(normalColor)
                textView.tag = box.name
                textView.layoutParams = params
                boxViews.add(textView)
                addView(textView)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // On ACTION_DOWN it reports a click, then passes every event to the helper; returning
            // true keeps the rest of the gesture coming to this layout.
            performClick()
        }
        dragHelper.processTouchEvent(event)
        return true
    }
}
