/*
 * Draws a filled, anti-aliased circle whose color comes from the bgColor XML attribute, with a
 * fixed purple as the default. Measuring resolves each dimension against a 200 px default and then
 * forces a square using the smaller side. onDraw then centers the circle in that square.
 */
package com.cloud.oa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.cloud.oa.R
import kotlin.math.min

class CustomCircleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val defaultSize = 200
    private val paint by lazy { Paint() }
    private var bgColor: Int = 0
    private var defaultBgColor: Int = Color.parseColor("#8f89fc")
    private var viewWidth = 0
    private var viewHeight = 0
    init {
        bgColor = defaultBgColor
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleView)
        bgColor = typedArray.getColor(R.styleable.CustomCircleView_bgColor, defaultBgColor)
        typedArray.recycle()
        paint.apply {
            color = bgColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = getViewSize(widthMeasureSpec)
        viewHeight = getViewSize(heightMeasureSpec)

        // Squaring the view keeps viewWidth / 2 a radius that fits both axes; for example, 300 by
        // 120 gives 120 by 120.
        val viewSize = min(viewHeight, viewWidth)
        viewWidth = viewSize
        viewHeight = viewSize
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * AT_MOST caps the size at 200 (a limit of 500 yields 200, and 150 yields 150), EXACTLY keeps
     * the given size, and UNSPECIFIED falls back to 200.
     */
    private fun getViewSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        when (mode) {
            MeasureSpec.AT_MOST -> {
                size = min(defaultSize, size)
            }
            MeasureSpec.EXACTLY -> {
            }
            else -> {
                size = defaultSize
            }
        }

        return size

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawCircle(viewWidth / 2F, viewHeight / 2F, viewWidth / 2F, paint)
    }
}
