/*
 * Text view whose background is a StateListDrawable of rounded rectangles built from XML
 * attributes. It has optional pressed, selected and disabled variants plus a default one, and
 * optionally a text color that switches when the view is selected. The constructor reads every
 * attribute and then calls drawShape once. The public fields can be changed afterwards, but
 * changes take effect only when drawShape is called again. Each state's drawable gets its corners
 * from getGradientDrawable.
 */
package com.cloud.oa.widget.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.cloud.oa.R

class CustomTextView : AppCompatTextView {
    var radius = 0F
    var leftTopRadius = 0F
    var rightTopRadius = 0F
    var rightBottomRadius = 0F
    var leftBottomRadius = 0F
    var strokeColor = 0
    var strokeSelectColor = 0
    /**
     * Read with getInteger, so setStroke uses it as raw pixels, unlike the dimension-converted
     * dash sizes.
     */
    var strokeWidth = 0
    var strokeDashWidth = 0F
    var strokeDashGap = 0F
    var textSelectColor = 0
    var bgDefaultColor = 0
    var bgPressedColor = 0//按下
    var bgSelectedColor = 0//选择
    var bgNoEnableColor = 0//无效

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView)
        radius = typedArray.getDimension(R.styleable.CustomTextView_radius, 0F)
        leftTopRadius = typedArray.getDimension(R.styleable.CustomTextView_left_top_radius, 0F)
        rightTopRadius = typedArray.getDimension(R.styleable.CustomTextView_right_top_radius, 0F)
        rightBottomRadius = typedArray.getDimension(R.styleable.CustomTextView_right_bottom_radius,  0F)
        leftBottomRadius = typedArray.getDimension(R.styleable.CustomTextView_left_bottom_radius,  0F)
        strokeColor = typedArray.getColor(R.styleable.CustomTextView_stroke_color,  0)
        strokeSelectColor = typedArray.getColor(R.styleable.CustomTextView_stroke_select_color, 0)
        strokeWidth =  typedArray.getInteger(R.styleable.CustomTextView_stroke_width, 0)
        strokeDashWidth = typedArray.getDimension(R.styleable.CustomTextView_stroke_dash_width,0F)
        strokeDashGap = typedArray.getDimension(R.styleable.CustomTextView_stroke_dash_gap, 0F)
        textSelectColor = typedArray.getColor(R.styleable.CustomTextView_text_select_color, 0)
        bgDefaultColor = typedArray.getColor(R.styleable.CustomTextView_bg_default_color, 0)
        bgPressedColor = typedArray.getColor(R.styleable.CustomTextView_bg_pressed_color,  0)
        bgSelectedColor = typedArray.getColor(R.styleable.CustomTextView_bg_select_color,  0)
        bgNoEnableColor = typedArray.getColor(R.styleable.CustomTextView_bg_no_enable_color, 0)
        typedArray.recycle()
        drawShape()
    }

    /**
     * A color of 0 means unset, so a fully transparent color given in XML is treated as absent.
     * StateListDrawable uses the first entry that matches, so pressed wins over selected, which
     * wins over disabled.
     */
    fun drawShape() {
        val stateListDrawable = StateListDrawable()
        val states: MutableList<Int> = ArrayList()
        if (bgPressedColor != 0) {
            val gradientDrawable = getGradientDrawable()
            gradientDrawable.setColor(bgPressedColor)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), gradientDrawable)
            // Each added state contributes its negation to the default entry, so the default
            // matches only when none of the added states is active.
            states.add(-android.R.attr.state_pressed)
        }

        // One drawable serves both the selected fill and the selected stroke; if only the stroke
        // color is set, its fill color is never set.
        if (bgSelectedColor != 0 || strokeSelectColor != 0) {
            val gradientDrawable = getGradientDrawable()
            if (bgSelectedColor != 0) {
                gradientDrawable.setColor(bgSelectedColor)
            }

            if (strokeSelectColor != 0) {
                gradientDrawable.setStroke(
                    strokeWidth,
                    strokeSelectColor,
                    strokeDashWidth,
                    strokeDashGap
                )
            }

            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), gradientDrawable)
            states.add(-android.R.attr.state_selected)
        }


        if (bgNoEnableColor != 0) {
            val gradientDrawable = getGradientDrawable()
            gradientDrawable.setColor(bgNoEnableColor)
            // A negative attribute means not enabled, so the default entry correspondingly
            // requires state_enabled.
            stateListDrawable.addState(intArrayOf(- android.R.attr.state_enabled), gradientDrawable)
            states.add(android.R.attr.state_enabled)
        }

        val gradientDrawable = getGradientDrawable()
        gradientDrawable.setColor(bgDefaultColor)
        if (strokeColor != 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
        }

        // For example, with pressed and disabled colors set, the default entry requires not
        // pressed and enabled. With no optional colors, states is empty and the default matches
        // every state.
        stateListDrawable.addState(states.toIntArray(), gradientDrawable)
        background = stateListDrawable

        // Unselected text keeps the view's current default text color; only the selected state
        // gets textSelectColor.
        if (textSelectColor != 0) {
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        -android.R.attr.state_selected
                    ),
                    intArrayOf(android.R.attr.state_selected)
                ),
                intArrayOf(
                    textColors.defaultColor,
                    textSelectColor
                )
            )
            setTextColor(colorStateList)
        }


    }

    /**
     * A nonzero radius rounds all four corners equally and overrides the per-corner values.
     * Otherwise cornerRadii takes an x/y pair for each corner, clockwise from top-left.
     */
    private fun getGradientDrawable(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        if (radius != 0F) {
            gradientDrawable.cornerRadius = radius

        } else {
            gradientDrawable.cornerRadii = floatArrayOf(
                leftTopRadius,
                leftTopRadius,
                rightTopRadius,
                rightTopRadius,
                rightBottomRadius,
                rightBottomRadius,
                leftBottomRadius,
                leftBottomRadius
            )
        }
        return gradientDrawable
    }
}
