/*
 * Stacks a SelectLengthView inside a FrameLayout and draws the goal line over it in dispatchDraw.
 * The ruler's value changes go out through valueChange, and its scroll changes trigger a redraw so
 * the line moves with the ticks. The config is handed to the ruler as an anonymous SelectConfig
 * and also kept here, because touch handling reads canScroll and drawing reads goal and min.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils

/**
 * Length ruler with a goal mark: a SelectLengthView driven by a SelectLengthWithGoalConfig, with
 * the goal step marked on the ruler. With canScroll false the ruler does not move and a touch
 * only reports a click.
 */
class SelectLengthWithGoalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attributeSet, def) {

    private val selectLengthView = SelectLengthView(context)
    private var config: SelectLengthWithGoalConfig? = null
    private var valueChange: ((Float) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null

    // SelectLengthView's tick gap
    private val scaleGapWidth = ConvertUtils.dp2px(12f).toFloat()

    private val goalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FA6400")
        strokeWidth = ConvertUtils.dp2px(2f).toFloat()
    }

    init {
        setWillNotDraw(false)
        addView(selectLengthView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Reads the field on each change, so a listener set later still receives values.
        selectLengthView.setValueChange { valueChange?.invoke(it) }
        // Without this redraw the goal line would stay put while the ticks scroll under it.
        selectLengthView.setOnScrollChangeListener { _, _, _, _, _ -> invalidate() }
    }

    fun setSelectLengthWithGoalConfig(config: SelectLengthWithGoalConfig?) {
        this.config = config
        // Scale count and labels are delegated to the goal config; a null config passes null to
        // the ruler.
        selectLengthView.setSelectConfig(config?.let { c ->
            object : SelectConfig(c.unit, c.current, c.min, c.max, c.valueUnit, c.getIsInit()) {
                override fun getIsInit(): Boolean = isInit
                override fun getScaleCount(): Int = c.getScaleCount()
                override fun getRealValue(scaleNum: Float): String = c.getRealValueStr(scaleNum)
                override fun getScaleValue(scaleNum: Int): String = c.getScaleValue(scaleNum)
            }
        })
        invalidate()
    }

    fun setValueChange(valueChange: ((Float) -> Unit)?) {
        this.valueChange = valueChange
    }

    fun setClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Each ACTION_DOWN reports a click whether or not scrolling is allowed. Returning true
        // when canScroll is false takes the gesture from the ruler, while a null config leaves it
        // scrolling.
        if (ev.action == MotionEvent.ACTION_DOWN) clickListener?.invoke()
        return config?.canScroll == false
    }

    /**
     * Consumes the stream it intercepted when canScroll is false; a null config gives false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = config?.canScroll == false

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val c = config ?: return
        // A goal of zero or below draws no mark.
        if (c.goal <= 0f) return
        // Tick i sits at (i - min) * gap + width in the ruler's scrolled content.
        val x = (c.goal - c.min) * scaleGapWidth + selectLengthView.width - selectLengthView.scrollX
        // Off-screen goals are skipped rather than drawn outside the view.
        if (x < 0 || x > width) return
        canvas.drawLine(x, 0f, x, selectLengthView.height.toFloat(), goalPaint)
    }
}
