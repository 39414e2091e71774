/*
 * Styles a text view as a button with rounded, state-dependent background and text colours. The
 * constructor reads the GeneralStateButton attributes over built-in defaults. It then builds a
 * ColorStateList for the text and a StateListDrawable for the background: a left-to-right gradient
 * when backgroundStyle is 0, otherwise one solid colour. Pressed colours are the normal ones
 * passed through ColorUtils.getColorByAlpha with alphaPercentage, and disabled uses fixed colour
 * resources.
 */
package com.tormenix.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.utils.ColorUtils
import com.tormenix.module.utils.DpUtils

/**
 * @Description 渐变背景圆角组件
 */
class GeneralStateButton@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 0 picks the gradient background; any other value picks the solid one.
     */
    private var backgroundType = 0

    private var startGradientColor :Int
    private var endGradientColor :Int
    private var backgroundColor :Int

    /**
     * Corner radius read as a plain float with getFloat, then passed through DpUtils.dip2px when
     * the drawables are built.
     */
    private var corners :Float
    /**
     * Factor handed to ColorUtils.getColorByAlpha for every pressed colour; no attribute changes
     * it.
     */
    private var alphaPercentage :Float

    init {
        startGradientColor = ContextCompat.getColor(context,R.color.color_0A79C3)
        endGradientColor = ContextCompat.getColor(context,R.color.color_3ea9d7)
        backgroundColor = ContextCompat.getColor(context,R.color.color_3ea9d7)
        corners = 12f
        alphaPercentage = 0.6f

        val array = context.obtainStyledAttributes(attrs, R.styleable.GeneralStateButton)
        val count = array.indexCount
        // Only attributes that have a value are visited, so unset ones keep the defaults above.
        for (i in 0 until count) {
            when (val index = array.getIndex(i)) {
                R.styleable.GeneralStateButton_backgroundStyle -> {
                    backgroundType = array.getInt(index, 0)
                }
                R.styleable.GeneralStateButton_stateBtnStartGradientColor -> {
                    startGradientColor = array.getColor(index, ContextCompat.getColor(context,R.color.color_0A79C3))
                }
                R.styleable.GeneralStateButton_stateBtnEndGradientColor -> {
                    endGradientColor = array.getColor(index, ContextCompat.getColor(context,R.color.color_3ea9d7))
                }
                R.styleable.GeneralStateButton_stateBtnBackgroundColor -> {
                    backgroundColor = array.getColor(index, ContextCompat.getColor(context,R.color.color_3ea9d7))
                }
                R.styleable.GeneralStateButton_stateBtnCorners -> {
                    corners = array.getFloat(index, 12f)
                }
            }
        }
        array.recycle()

        // Must run after the superclass constructor, because setTextColor builds on
        // currentTextColor as that constructor left it.
        setTextColor()
        setBackGround()
        // Setting any click listener makes the view clickable, so it takes the pressed state and
        // the pressed colours show.
        setOnClickListener {

        }
    }

    private fun setTextColor() {
        // Lists are matched in order and the first match wins, so the empty default set must stay
        // last or it would hide the pressed and disabled entries. Pressed is checked before
        // disabled.
        val textColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled),
                IntArray(0) //默认状态
            ),
            intArrayOf(
                getColorByAlpha(currentTextColor),
                ContextCompat.getColor(context,R.color.color_c1c1c1),
                currentTextColor
            )
        )
        setTextColor(textColorList)
    }

    private fun setBackGround() {

        val stateListDrawable =
            if (backgroundType == 0) getBtnGradientBackgroundSelector() else getBtnBackgroundSelector()

        background = stateListDrawable
    }

    private fun getBtnBackgroundSelector(): StateListDrawable {
        val bg = StateListDrawable()
        val corner = DpUtils.dip2px(corners).toFloat()

        //pressed state
        val pressedState = intArrayOf(android.R.attr.state_pressed)
        val pressedDrawable = GradientDrawable()
        pressedDrawable.setColor(getColorByAlpha(backgroundColor))
        pressedDrawable.cornerRadius = corner
        bg.addState(pressedState, pressedDrawable)

        //disable state
        val disabledState = intArrayOf(-android.R.attr.state_enabled)
        val disableDrawable = GradientDrawable()
        disableDrawable.setColor(ContextCompat.getColor(context,R.color.color_f3))
        disableDrawable.cornerRadius = corner
        bg.addState(disabledState, disableDrawable)

        //default state
        val normalState = intArrayOf()

        val normalDrawable = GradientDrawable()
        normalDrawable.setColor(backgroundColor)
        normalDrawable.cornerRadius = corner
        // Added last because StateListDrawable returns the first matching state and an empty set
        // matches every state.
        bg.addState(normalState, normalDrawable)
        return bg
    }

    //此处为 渐变色drawable
    private fun getBtnGradientBackgroundSelector(): StateListDrawable {
        val bg = StateListDrawable()
        val corner = DpUtils.dip2px(corners).toFloat()
        //pressed state
        val pressedState = intArrayOf(android.R.attr.state_pressed)
        val pressedDrawable = GradientDrawable()
        pressedDrawable.colors =
            intArrayOf(getColorByAlpha(startGradientColor), getColorByAlpha(endGradientColor))
        pressedDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        pressedDrawable.cornerRadius = corner
        bg.addState(pressedState, pressedDrawable)

        //disable state
        val disabledState = intArrayOf(-android.R.attr.state_enabled)
        // Unlike the pressed and normal states, the disabled state is a solid colour in both
        // background styles.
        val disableDrawable = GradientDrawable()
        disableDrawable.cornerRadius = corner
        disableDrawable.setColor(ContextCompat.getColor(context,R.color.color_f3))
        bg.addState(disabledState, disableDrawable)

        //default state
        val normalState = intArrayOf()

        val normalDrawable = GradientDrawable()
        normalDrawable.colors = intArrayOf(startGradientColor, endGradientColor)
        normalDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        normalDrawable.cornerRadius = corner
        bg.addState(normalState, normalDrawable)
        return bg
    }

    private fun getColorByAlpha(color: Int): Int {
        // Every pressed colour, for text and background alike, comes from this one call with
        // alphaPercentage.
        return ColorUtils.getColorByAlpha(color, alphaPercentage)
    }
}
