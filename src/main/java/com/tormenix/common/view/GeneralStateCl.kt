/*
 * A ConstraintLayout whose background is a state-dependent drawable built once, at construction.
 * The init block sets default colours and corner size, then lets any GeneralStateButton XML
 * attribute override them. setBackGround then chooses a left-to-right gradient or a solid fill.
 * Either way it installs a StateListDrawable with pressed, disabled and default layers.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.utils.ColorUtils
import com.tormenix.module.utils.DpUtils

class GeneralStateCl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Start and end colours of the gradient style; the pressed layer uses a translucent version of
     * each.
     */
    private var startGradientColor: Int
    private var endGradientColor: Int
    /**
     * Selects the background style: 0 means gradient, and any other value, such as 1, means solid
     * colour.
     */
    private var backgroundType: Int = 0

    private var backgroundColor: Int

    /**
     * Corner radius in dp, converted to pixels only when the drawables are built.
     */
    private var corners: Float
    /**
     * Alpha factor for the pressed layer; no attribute sets it, so it stays 0.6.
     */
    private var alphaPercentage: Float

    init {
        startGradientColor = ContextCompat.getColor(context, R.color.color_0A79C3)
        endGradientColor = ContextCompat.getColor(context, R.color.color_3ea9d7)
        backgroundColor = ContextCompat.getColor(context, R.color.color_3ea9d7)
        corners = 12f
        alphaPercentage = 0.6f

        // Only attributes actually present are visited through indexCount and getIndex, so the
        // defaults above survive for any attribute left out of XML.
        context.obtainStyledAttributes(attrs, R.styleable.GeneralStateButton).apply {
            for (i in 0..<indexCount) {
                when (val index = getIndex(i)) {
                    R.styleable.GeneralStateButton_backgroundStyle -> {
                        backgroundType = getInt(index, 0)
                    }

                    R.styleable.GeneralStateButton_stateBtnStartGradientColor -> {
                        startGradientColor = getColor(
                            index,
                            ContextCompat.getColor(context, R.color.color_0A79C3)
                        )
                    }

                    R.styleable.GeneralStateButton_stateBtnEndGradientColor -> {
                        endGradientColor = getColor(
                            index,
                            ContextCompat.getColor(context, R.color.color_3ea9d7)
                        )
                    }

                    R.styleable.GeneralStateButton_stateBtnBackgroundColor -> {
                        backgroundColor = getColor(
                            index,
                            ContextCompat.getColor(context, R.color.color_3ea9d7)
                        )
                    }

                    R.styleable.GeneralStateButton_stateBtnCorners -> {
                        corners = getFloat(index, 12f)
                    }

                }
            }
        }.recycle()
        // The background is built only here, so the style, colours and corners are fixed after
        // construction.
        setBackGround()
        // Setting a click listener makes the view clickable, which lets it enter the pressed state
        // that the selector reacts to.
        setOnClickListener{

        }

    }

    private fun setBackGround(){
        background = if (backgroundType == 0){
            getBtnGradientBackgroundSelector()
        }else{
            getBtnBackgroundSelector()
        }
    }

    /**
     * Builds the solid-colour selector; StateListDrawable returns the first layer whose state set
     * matches, so order matters.
     */
    private fun getBtnBackgroundSelector(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        val cornerRadius = DpUtils.dip2px(corners).toFloat()
        // 1. 按下状态
        val pressed = GradientDrawable().apply {
            setColor(getColorByAlpha(backgroundColor))
            setCornerRadius(cornerRadius)
        }
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)

        // 2. 禁用状态
        val disabled = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_f3))  // 使用灰色表示禁用
            setCornerRadius(cornerRadius)
        }
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabled)

        // 3. 默认状态
        val default = GradientDrawable().apply {
            setColor(backgroundColor)
            setCornerRadius(cornerRadius)
        }
        // The empty state set matches every state, so this layer must be added last or it would
        // hide the pressed and disabled layers.
        stateListDrawable.addState(intArrayOf(), default)

        return stateListDrawable
    }

    /**
     * Same layering as getBtnBackgroundSelector, but the pressed and default layers are two-colour
     * gradients running from start on the left to end on the right.
     */
    private fun getBtnGradientBackgroundSelector(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        val cornerRadius = DpUtils.dip2px(corners).toFloat()
        // 1. 按下状态
        val pressed = GradientDrawable().apply {
            colors = intArrayOf(getColorByAlpha(startGradientColor), getColorByAlpha(endGradientColor)) // 按下时颜色变浅
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            setCornerRadius(cornerRadius)
        }
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)

        // 2. 禁用状态
        val disabled = GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(ContextCompat.getColor(context, R.color.color_f3))  // 使用灰色表示禁用
        }
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabled)

        // 3. 默认状态
        val default = GradientDrawable().apply {
            colors = intArrayOf(startGradientColor, endGradientColor)  // 正常状态下的渐变色
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            setCornerRadius(cornerRadius)
        }
        stateListDrawable.addState(intArrayOf(), default)

        return stateListDrawable
    }

    /**
     * Passes the colour and alphaPercentage to ColorUtils.getColorByAlpha to get the lighter
     * pressed-state colour.
     */
    private fun getColorByAlpha(color: Int): Int {
        return ColorUtils.getColorByAlpha(color, alphaPercentage)
    }


}
