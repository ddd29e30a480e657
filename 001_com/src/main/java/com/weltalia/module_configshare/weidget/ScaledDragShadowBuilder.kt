package com.weltalia.module_configshare.weidget

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * @Title: ScaledDragShadowBuilder
 * @Description: 文字拖拽 控制缩放比
 **/
class ScaledDragShadowBuilder(view: View) : View.DragShadowBuilder(view) {
    /**
     * Set by onProvideShadowMetrics, which the framework calls before onDrawShadow, so the !!
     * below holds.
     */
    private var shadowSize: Point? = null

    override fun onDrawShadow(canvas: Canvas) {
        // Scale the canvas up to the shadow size
        val scaleX = shadowSize!!.x.toFloat() / view.width
        val scaleY = shadowSize!!.y.toFloat() / view.height
        canvas.scale(scaleX, scaleY)

        // Draw the view on the canvas
        view.draw(canvas)
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        // Enlarge the shadow to 1.8 times the view size
        val width = (view.width * 1.8).toInt()
        val height = (view.height * 1.8).toInt()
        shadowSize.set(width, height)
        // Puts the finger at the centre of the enlarged shadow.
        shadowTouchPoint.set(width / 2, height / 2)

        // Store the adjusted shadow size
        this.shadowSize = shadowSize
    }
}
