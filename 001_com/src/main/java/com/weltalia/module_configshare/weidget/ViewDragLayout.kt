/*
 * A FrameLayout base class that lets a child be dragged by touch through ViewDragHelper, keeps the
 * child inside an inset of bound pixels, and draws dashed white crosshair lines through the
 * child's centre while it moves. Touch events pass to the helper, and the helper's callback
 * records the captured child, half its size in w and h, and its latest left and top, then redraws.
 * Subclasses follow the gesture through onCoordinateCallback type codes: 0 on capture, 1 on each
 * position change, -1 on release after a move, and 2 on release without one. Capture sets the
 * shared fields, movement updates them and release clears them.
 */
package com.weltalia.module_configshare.weidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.keyboard.AppConfig

abstract class ViewDragLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Inset in pixels from every edge, used by both clamp methods; 0 lets the child touch the
     * layout's edges.
     */
    protected var bound = 0
    protected var dragLeft = 0
    protected var dragTop = 0
    protected var w = 0
    protected var h = 0
    protected var move = false
    protected var curView: View? = null
    private var canvasWidth = AppConfig.screenWidth
    private var canvasHeight = AppConfig.screenHeight
    abstract fun onCoordinateCallback(type: Int, width: Int, height: Int, topV: Int = 0)

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFFFF")
            pathEffect = DashPathEffect(floatArrayOf(5.0f, 5.0f), 0.0f)
            strokeWidth = 3f
        }
    }
    private var dragHelper: ViewDragHelper

    init {
        // canvasWidth always takes the larger of AppConfig.screenWidth and AppConfig.screenHeight and canvasHeight the
        // smaller, so the crosshair lengths assume a landscape area.
        canvasWidth = AppConfig.screenWidth.coerceAtLeast(AppConfig.screenHeight)
        canvasHeight = AppConfig.screenWidth.coerceAtMost(AppConfig.screenHeight)
        // A sensitivity of 10000 divides ViewDragHelper's touch slop down to almost nothing, so a
        // drag starts on nearly any finger movement.
        dragHelper =
            ViewDragHelper.create(this, 10000.0f, object : ViewDragHelper.Callback() {

                //触摸View 判断是哪个View被触摸
                override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                    onCoordinateCallback(0, 0, 0)
                    curView = child
                    // Integer halves of the child's size, so left + w is its centre x; a child 101
                    // wide gives w = 50.
                    w = child.width / 2
                    h = child.height / 2
                    return true
                }//拖拽消息回调，谁进行了拖拽

                override fun onViewPositionChanged(
                    changedView: View, left: Int, top: Int,
                    dx: Int, dy: Int
                ) {
                    super.onViewPositionChanged(changedView, left, top, dx, dy)
                    if (curView == changedView) {
                        // Reports the child's centre and its raw top; a 100x60 child at left 20,
                        // top 30 gives (70, 60, 30).
                        onCoordinateCallback(1, left + w, top + h, top)
                        move = true
                        dragLeft = left
                        dragTop = top
                        invalidate()
                    }
                }

                override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                    super.onViewReleased(releasedChild, xvel, yvel)
                    // A touch that captured the child but never moved it takes the else branch,
                    // which reports type 2 with zero coordinates.
                    if (curView == releasedChild && move) {
                        onCoordinateCallback(-1, dragLeft + w, dragTop + h)
                        move = false
                        curView = null
                        invalidate()
                    } else {
                        onCoordinateCallback(2, 0, 0)
                        move = false
                        curView = null
                        invalidate()
                    }
                }

                //在边界拖动时回调
                override fun clampViewPositionHorizontal(
                    child: View,
                    left: Int,
                    dx: Int
                ): Int {
                    // With layout width 500, child width 100 and bound 10, left is kept within
                    // 10..390, so 450 becomes 390.
                    if (left > width - child.measuredWidth - bound) {
                        return width - child.measuredWidth - bound
                    } else if (left < bound) {
                        return bound
                    }
                    return left
                }

                override fun clampViewPositionVertical(
                    child: View,
                    top: Int,
                    dy: Int
                ): Int {
                    if (top > height - child.measuredHeight - bound) {
                        return height - child.measuredHeight - bound
                    } else if (top < bound) {
                        return bound
                    }
                    return top
                }

                // A positive range lets the helper treat sideways movement as a drag; it is 0 when
                // the child is as wide as the layout.
                override fun getViewHorizontalDragRange(child: View): Int {
                    return measuredWidth - child.measuredWidth
                }

                override fun getViewVerticalDragRange(child: View): Int {
                    return measuredHeight - child.measuredHeight
                }
            })
        // A ViewGroup skips onDraw by default, so without this the crosshair would never be
        // painted.
        setWillNotDraw(false)
    }


    override fun computeScroll() {
        super.computeScroll()
        //持续平滑动画 高频调用
        if (dragHelper != null && dragHelper?.continueSettling(true) == true) {
            //关联重绘
            invalidate()
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Lines are drawn only while a captured child is moving; release clears move and curView,
        // so the next redraw erases them.
        if (move && curView != null && canvas != null) {
            canvas.drawLine(
                0f,
                (dragTop + h).toFloat(),
                canvasWidth.toFloat(),
                (dragTop + h).toFloat(),
                paint
            )
            canvas.drawLine(
                (dragLeft + w).toFloat(),
                0f,
                (dragLeft + w).toFloat(),
                canvasHeight.toFloat(),
                paint
            )
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(event)
    }


    /**
     * Returning true keeps later events of the gesture coming here, so the helper sees every move
     * and the release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        //记得return true 表示自己处理,否则拿不到手势了
        return true
    }

}
