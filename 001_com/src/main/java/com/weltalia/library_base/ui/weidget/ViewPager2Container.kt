/*
 * RelativeLayout that hosts a ViewPager2 and decides, during a drag, whether its own parent may
 * take the touch stream. It never intercepts touches itself; it only calls
 * requestDisallowInterceptTouchEvent on the parent. The first ViewPager2 child is found after
 * inflation. Each move is measured against the down point and routed to a handler for the pager's
 * orientation. The parent keeps the gesture when it runs across the pager's axis, or past the
 * first or last page.
 */
package com.weltalia.library_base.ui.weidget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set in onFinishInflate; the intercept logic asserts it is non-null.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Touch-down coordinates, shared with the move handlers to compute direction.
     */
    private var downX = 0
    private var downY = 0
    private var allowParentIntercept = true

    /**
     * Only direct children are searched, and the first ViewPager2 wins; without one, inflation
     * fails with IllegalStateException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val viewPager = this.viewPager!!
        val adapter = viewPager.adapter
        // Paging is skipped when input is disabled or there are at most one item. A null adapter
        // still goes through the logic below.
        if (!viewPager.isUserInputEnabled || adapter != null && adapter.itemCount <= 1) { //不处理，不设置父布局不拦截
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            // The down point is the reference for every later move in this gesture.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                if (allowParentIntercept) {
                    parent.requestDisallowInterceptTouchEvent(false) //默认设置false
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Distances are absolute offsets from the down point, not from the previous move.
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dx = abs(moveX - downX)
                val dy = abs(moveY - downY)
                if (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalMove(moveY, dx, dy)
                } else if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalMove(moveX, dx, dy)
                }
            }
            // Cancel and up both hand control back to the parent for the next gesture.
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * When the drag is mostly horizontal, the pager keeps it unless it is at an edge and the drag
     * points outward. Example: on item 0 a rightward drag (moveX - downX > 0) goes to the parent,
     * while a leftward one stays with the pager. On the last item the directions swap. When the
     * drag is mostly vertical the parent may take it; with dx equal to dy nothing changes. With a
     * single item, 0 is also count - 1, so only the first-item branch is reached.
     */
    private fun handleHorizontalMove(moveX: Int, dx: Int, dy: Int) {
        val adapter = viewPager?.adapter ?: return
        val currentItem = viewPager?.currentItem
        val count = adapter.itemCount
        if (dx > dy) {
            if (currentItem != null) {
                if (currentItem == 0) { //第一项，允许父布局拦截
                    if (moveX - downX > 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (currentItem == count - 1) { //最后一项，允许父布局拦截
                    if (moveX - downX < 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        } else if (dy > dx) { //竖直滑动，允许父布局拦截
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Mirror of the horizontal case on the y axis. Example: on item 0 a downward drag (moveY -
     * downY > 0) goes to the parent, while an upward one stays with the pager. A mostly horizontal
     * drag is released to the parent.
     */
    private fun handleVerticalMove(moveY: Int, dx: Int, dy: Int) {
        val adapter = viewPager?.adapter ?: return
        val currentItem = viewPager?.currentItem
        val count = adapter.itemCount
        if (dy > dx) {
            if (currentItem != null) {
                if (currentItem == 0) { //第一项，允许父布局拦截
                    if (moveY - downY > 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (currentItem == count - 1) { //最后一项，允许父布局拦截
                    if (moveY - downY < 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        } else if (dx > dy) { //水平滑动，允许父布局拦截
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
