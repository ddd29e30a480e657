/*
 * Custom view that draws one filled dot per ViewPager2 page and highlights the current page. Size,
 * spacing and colours are read from XML attributes at construction. setUpWithViewPager sets the
 * dot count from the adapter and triggers a relayout. onMeasure then sizes the view and places dot
 * centres. A page-change callback updates selectedIndex and redraws without a new layout.
 */
package com.weltalia.library_base.ui.weidget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager2.widget.ViewPager2
import com.weltalia.library_base.R

/**
 * 圆点轮播指示器
 */
class CircleIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Centre point of one dot in view coordinates.
     */
    inner class Dot {
        var x = 0f
        var y = 0f
    }

    /**
     * Filled by layoutIndicators, one entry per page, in page order.
     */
    var mIndicators: MutableList<Dot> = mutableListOf()

    /**
     * 半径
     */
    private var indicatorRadius = 0

    /**
     * 边框宽度
     */
    private var indicatorBorderWidth = 0

    /**
     * indicator之间的间距
     */
    private var indicatorSpace = 0

    /**
     * Number of dots; set only through setCount.
     */
    private var count = 0

    /**
     * 当前选中的页面
     */
    private var selectedIndex = 0

    /**
     * 当前选中页面的颜色
     */
    @ColorInt
    private var selectedColor = 0

    @ColorInt
    private var indicatorColor = 0
    private var viewPager: ViewPager2? = null
    private val paint = Paint()

    /**
     * The paint gets the zero defaults here because readAttributes runs after it; onDraw sets the
     * colour again before every circle.
     */
    init {
        paint.apply {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = indicatorColor
            strokeWidth = indicatorBorderWidth.toFloat()
        }
        // The non-null assertion means the view must be inflated from XML or built with an
        // AttributeSet, or construction throws.
        readAttributes(context, attrs!!)
    }

    /**
     * Uses the system display metrics, not the view's context.
     */
    private fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    /**
     * Defaults when an attribute is absent: 6dp radius, 2dp border, 5dp spacing, black dots and a
     * white selected dot.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorView)
            .apply {
                indicatorRadius =
                    getDimensionPixelSize(R.styleable.CircleIndicatorView_indicatorRadius, dpToPx(6))
                indicatorBorderWidth =
                    getDimensionPixelSize(
                        R.styleable.CircleIndicatorView_indicatorBorderWidth,
                        dpToPx(2)
                    )
                indicatorSpace =
                    getDimensionPixelSize(R.styleable.CircleIndicatorView_indicatorSpace, dpToPx(5))
                indicatorColor =
                    getColor(R.styleable.CircleIndicatorView_indicatorColor, Color.BLACK)
                selectedColor =
                    getColor(R.styleable.CircleIndicatorView_indicatorSelectedColor, Color.WHITE)
            }
    }


    /**
     * Each dot takes radius plus border on either side, followed by the spacing. Example with
     * radius 6, border 2, spacing 5: centres at x = 8, 29 and 50. Every dot sits at half the
     * measured height, so this must run after the measured size is set.
     */
    private fun layoutIndicators() {
        mIndicators.clear()
        var cx = 0f
        for (i in 0 until count) {
            val dot = Dot()
            if (i == 0) {
                cx = (cx + indicatorRadius + indicatorBorderWidth).toFloat()
            } else {
                cx =
                    (cx + ((indicatorBorderWidth + indicatorRadius) * 2) + indicatorSpace).toFloat()
            }
            dot.x = cx
            dot.y = measuredHeight / 2f
            mIndicators.add(dot)
        }
    }

    /**
     * Dot positions are rebuilt only in onMeasure, so a new count asks for a new layout.
     */
    private fun setCount(count: Int) {
        this.count = count
        requestLayout()
        invalidate()
    }

    /**
     * Only the fill is drawn, with indicatorRadius; the selected index picks selectedColor and
     * every other dot indicatorColor.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mIndicators.size.let {
            for (i in 0 until it) {
                val dot = mIndicators[i]
                val cx = dot.x
                val cy = dot.y
                if (selectedIndex == i) {
                    paint.apply {
                        style = Paint.Style.FILL
                        color = selectedColor
                    }
                } else {
                    paint.apply {
                        color = indicatorColor
                        style = Paint.Style.FILL
                    }
                }
                canvas?.drawCircle(cx, cy, indicatorRadius.toFloat(), paint)
            }
        }

    }

    /**
     * Width is computed from the dot count alone and ignores the incoming width spec. Example:
     * radius 6, border 2, spacing 5, three dots gives 16 * 3 + 5 * 2 = 58.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val unitWidth = (indicatorBorderWidth + indicatorRadius) * 2
        val totalWidth = unitWidth * count + indicatorSpace * (count - 1)
        if (heightMeasureSpec < indicatorRadius * 2) {
            setMeasuredDimension(totalWidth, indicatorRadius * 2)
        } else {
            setMeasuredDimension(totalWidth, heightMeasureSpec)
        }
        // Placed after setMeasuredDimension because dot y reads measuredHeight.
        layoutIndicators()
    }

    /**
     * The item count is read once here, so the pager's adapter must be set before this call; later
     * adapter changes do not update the dot count.
     */
    fun setUpWithViewPager(viewPager: ViewPager2) {
        if (this.viewPager != null) {
            this.viewPager = null
        }
        this.viewPager = viewPager
        this.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Selection only changes colours, so invalidate is enough and no layout is requested.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedIndex = position
                invalidate()
            }
        })
        setCount(viewPager.adapter?.itemCount ?: 0)
    }
}
