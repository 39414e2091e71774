/*
 * Draws a row of rounded pill indicators for a looping pager: the pill at the current position
 * uses the selected size and color, and all others use the unselected ones. The host forwards
 * ViewPager2 callbacks to onPageScrolled and onPageScrollStateChanged. onPageScrolled stores a
 * wrapped position and a negative progress, and onDraw reads both. While progress is below zero,
 * the current pill shrinks and fades toward unselected. The next pill, wrapping from last to
 * first, grows by the same amount, so the row keeps its measured width. Layout is mirrored from
 * the right edge when isRtl() is true and RTL support is on.
 */
package com.tormenix.common.ui.customize

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.common.R
import com.tormenix.module.base.isRtl
import kotlin.math.abs
import kotlin.math.max

class LoopIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Holds the count, sizes and colors; init fills it from XML attributes. Changing it through
     * getIndicatorOptions does not by itself trigger a measure or a redraw.
     */
    private val _indicatorOptions = IndicatorOptions()
    private var _currentPosition = 0
    /**
     * Zero or negative: minus the pager's position offset, so -0.25 means a quarter of the way to
     * the next page.
     */
    private var _currentProgress = 0f
    private val _indicatorRectF = RectF()
    private val _indicatorPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Snapshot of _currentPosition taken by onPageScrollStateChanged.
     */
    private var _lastPosition = 0
    /**
     * Reused on every draw to blend the selected and unselected colors by the scroll fraction.
     */
    private val argbEvaluator = ArgbEvaluator()
    /**
     * When false, pills are laid out left to right even if isRtl() is true.
     */
    private var enableRtlSupport = true

    init {
        val loop = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LoopIndicatorView
        )
        loop.apply {
            _indicatorOptions.selectedColor = getColor(R.styleable.LoopIndicatorView_loop_selected_color,Color.RED)
            _indicatorOptions.unselectColor = getColor(R.styleable.LoopIndicatorView_loop_unselect_color,Color.BLUE)
            _indicatorOptions.selectedWidth = getDimension(R.styleable.LoopIndicatorView_loop_selected_width,20f)
            _indicatorOptions.selectedHeight = getDimension(R.styleable.LoopIndicatorView_loop_selected_height,10f)
            _indicatorOptions.unselectWidth = getDimension(R.styleable.LoopIndicatorView_loop_unselect_width,10f)
            _indicatorOptions.unselectHeight = getDimension(R.styleable.LoopIndicatorView_loop_unselect_height,10f)
            _indicatorOptions.indicatorGap = getDimension(R.styleable.LoopIndicatorView_loop_indicator_gap,20f)
            _indicatorOptions.indicatorCount = getInteger(R.styleable.LoopIndicatorView_loop_indicator_count,3)
            // Comes after every get call, because the TypedArray is released for reuse here.
            recycle()
        }
    }

    fun getIndicatorOptions(): IndicatorOptions = _indicatorOptions
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width fits count-1 unselected pills with their gaps, plus one selected pill. For
        // example, count 3, unselected 10, gap 20 and selected 20 give 2*30+20 = 80. A count of 0
        // would give -10, so the width is clamped to 0. Height is the taller of the two pill
        // heights.
        setMeasuredDimension(
            (1f * (_indicatorOptions.indicatorCount - 1)
                    * (_indicatorOptions.unselectWidth + _indicatorOptions.indicatorGap)
                    + _indicatorOptions.selectedWidth).toInt().coerceAtLeast(0),
            max(_indicatorOptions.selectedHeight, _indicatorOptions.unselectHeight).toInt()
        )
    }

    /**
     * Sets the count and starting position without wrapping the position into range. Layout and
     * redraw are requested only once the view has a parent; before that, the next measure picks up
     * the new count.
     */
    fun setIndicatorCount(count: Int, position: Int = 0, enableRtlSupport: Boolean = true) {
        _indicatorOptions.indicatorCount = count
        _currentPosition = position
        this.enableRtlSupport = enableRtlSupport
        if (parent != null) {
            requestLayout()
            invalidate()
        }
    }

    /**
     * Called on each scroll step. A zero offset yields -0f, which is not less than 0, so onDraw
     * takes the static branch.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        setNewPosition(position)
        _currentProgress = -positionOffset
        invalidate()
    }

    /**
     * Records the position when a drag begins or scrolling settles, and leaves it unchanged while
     * the pager is settling.
     */
    fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_IDLE) _lastPosition =
            _currentPosition
    }

    /**
     * Wraps by one step only: -1 becomes count-1, and any value at or past count becomes 0, so 5
     * with count 3 gives 0.
     */
    private fun setNewPosition(position: Int) {
        _currentPosition = position
        if (_currentPosition < 0) _currentPosition = _indicatorOptions.indicatorCount - 1
        if (_currentPosition >= _indicatorOptions.indicatorCount) _currentPosition = 0
    }

    /**
     * Index before the current one, wrapping 0 to count-1.
     */
    private fun getLastPosition(): Int {
        val index = _currentPosition - 1
        return if (index < 0) _indicatorOptions.indicatorCount - 1
        else index
    }

    /**
     * Index after the current one, wrapping count-1 to 0. onDraw treats it as the pill that grows
     * during a scroll.
     */
    private fun getNextPosition(): Int {
        val index = _currentPosition + 1
        return if (index >= _indicatorOptions.indicatorCount) 0
        else index
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one pill, nothing is drawn.
        if (_indicatorOptions.indicatorCount <= 1) return
        // Centers each pill vertically: a 10-high pill in a 30-high view gets top 10 and bottom
        // 20.
        val unselectRectTop = abs(
            height - _indicatorOptions.unselectHeight//高的差值
        )/2f
        val unselectRectBottom = _indicatorOptions.unselectHeight + unselectRectTop
        val selectRectTop = abs(
            height - _indicatorOptions.selectedHeight //高的差值
        )/2f
        val selectRectBottom = _indicatorOptions.selectedHeight + selectRectTop
        // Half the view height, used as both corner radii of every pill.
        val half = height / 2f
        // Scales with the negative progress, so it is zero or negative. With selected 20,
        // unselected 10 and progress -0.5, mMoveLen is -5: the current pill becomes 15 wide and
        // the next becomes 10+5 = 15 wide.
        val mMoveLen = abs(_indicatorOptions.selectedWidth - _indicatorOptions.unselectWidth) * _currentProgress
        // Also zero or negative. Subtracting half of it from the current pill's top and adding
        // half to its bottom shrinks that pill, while the next pill grows by the mirrored amount.
        val differHeight = abs(_indicatorOptions.selectedHeight - _indicatorOptions.unselectHeight) * _currentProgress
        // start edge of the indicator being drawn, measured from the leading side
        var rectStart = 0f
        // Scrolling branch: the current and next pills are interpolated, and the rest are drawn
        // unselected.
        if (_currentProgress < 0) {
            var mNextPos = getNextPosition()
            for (i in 0 until _indicatorOptions.indicatorCount) {
                // In RTL, the same running offsets are measured from the right edge by subtracting
                // them from width.
                if (isRtl() && enableRtlSupport) {
                    // A gap precedes every pill except the first.
                    if ( i > 0)  rectStart += _indicatorOptions.indicatorGap
                    val rectEnd: Float
                    // Color blends from selected toward unselected by the scroll fraction; a
                    // fraction of 0.5 gives the halfway color.
                    if (i == _currentPosition) {
                        (argbEvaluator.evaluate(
                            -_currentProgress,
                            _indicatorOptions.selectedColor,
                            _indicatorOptions.unselectColor
                        ) as? Int)?.let { _indicatorPaint.color = it }
                        rectEnd = _indicatorOptions.selectedWidth + rectStart + mMoveLen
                        _indicatorRectF.set(
                            width - rectStart,
                            selectRectTop - differHeight / 2,
                            width - rectEnd,
                            differHeight / 2 + selectRectBottom
                        )
                    } else if (i == mNextPos) {
                        (argbEvaluator.evaluate(
                            -_currentProgress,
                            _indicatorOptions.unselectColor,
                            _indicatorOptions.selectedColor
                        ) as? Int)?.let { _indicatorPaint.color = it }
                        // The next pill starts at unselected size and gains exactly what the
                        // current pill loses, while its color blends from unselected toward
                        // selected.
                        rectEnd = _indicatorOptions.unselectWidth + rectStart - mMoveLen
                        _indicatorRectF.set(
                            width - rectStart,
                            unselectRectTop + differHeight / 2,
                            width - rectEnd,
                            unselectRectBottom - differHeight / 2
                        )
                    } else {
                        // Every other pill keeps the static unselected size and color.
                        _indicatorPaint.color= _indicatorOptions.unselectColor
                        rectEnd = rectStart + _indicatorOptions.unselectWidth
                        _indicatorRectF.set(
                            width - rectStart,
                            unselectRectTop,
                            width - rectEnd,
                            unselectRectBottom
                        )
                    }
                    canvas.drawRoundRect(
                        _indicatorRectF,
                        half,
                        half,
                        _indicatorPaint
                    )
                    // The next pill starts where this one ends, so size changes shift every later
                    // pill.
                    rectStart = rectEnd
                }else{
                    // Left-to-right layout uses the running offsets directly as the left and right
                    // edges.
                    if (i > 0) {
                        rectStart += _indicatorOptions.indicatorGap
                    }
                    val rectEnd: Float
                    if (i == _currentPosition) {
                        (argbEvaluator.evaluate(
                            -_currentProgress,
                            _indicatorOptions.selectedColor,
                            _indicatorOptions.unselectColor
                        ) as? Int)?.let { _indicatorPaint.color = it }
                        rectEnd = _indicatorOptions.selectedWidth + rectStart + mMoveLen
                        _indicatorRectF.set(
                            rectStart,
                            selectRectTop - differHeight / 2,
                            rectEnd,
                            differHeight / 2 + selectRectBottom
                        )
                    } else if (i == mNextPos) {
                        (argbEvaluator.evaluate(
                            -_currentProgress,
                            _indicatorOptions.unselectColor,
                            _indicatorOptions.selectedColor
                        ) as? Int)?.let { _indicatorPaint.color = it }
                        // Same growth as the mirrored branch, so the total row width is unchanged
                        // mid-scroll.
                        rectEnd = _indicatorOptions.unselectWidth + rectStart - mMoveLen
                        _indicatorRectF.set(
                            rectStart,
                            unselectRectTop + differHeight / 2,
                            rectEnd,
                            unselectRectBottom - differHeight / 2
                        )
                    } else {
                        _indicatorPaint.color= _indicatorOptions.unselectColor
                        rectEnd = _indicatorOptions.unselectWidth + rectStart
                        _indicatorRectF.set(
                            rectStart,
                            unselectRectTop,
                            rectEnd,
                            unselectRectBottom
                        )
                    }
                    canvas.drawRoundRect(
                        _indicatorRectF,
                        half,
                        half,
                        _indicatorPaint
                    )
                    rectStart = rectEnd
                }
            }
        } else { //开始位置
            // Static branch for zero progress: only the current pill is drawn selected, with no
            // interpolation.
            for (i in 0 until _indicatorOptions.indicatorCount){
                if (isRtl() && enableRtlSupport) {
                    if (i > 0) rectStart += _indicatorOptions.indicatorGap
                    val rectEnd: Float
                    if (i == _currentPosition) {
                        // Current pill at full selected size and color.
                        _indicatorPaint.color = _indicatorOptions.selectedColor
                        rectEnd = _indicatorOptions.selectedWidth + rectStart
                        _indicatorRectF.set(
                            width - rectStart,
                            selectRectTop,
                            width - rectEnd,
                            selectRectBottom
                        )
                    } else {
                        _indicatorPaint.color = _indicatorOptions.unselectColor
                        rectEnd = _indicatorOptions.unselectWidth + rectStart
                        _indicatorRectF.set(
                            width - rectStart,
                            unselectRectTop,
                            width - rectEnd,
                            unselectRectBottom
                        )
                    }
                    canvas.drawRoundRect(
                        _indicatorRectF,
                        half,
                        half,
                        _indicatorPaint
                    )
                    rectStart = rectEnd
                }else{
                    if (i > 0) {
                        rectStart += _indicatorOptions.indicatorGap
                    }
                    val rectEnd: Float
                    if (i == _currentPosition) {
                        _indicatorPaint.color = _indicatorOptions.selectedColor
                        rectEnd = _indicatorOptions.selectedWidth + rectStart
                        _indicatorRectF.set(
                            rectStart,
                            selectRectTop,
                            rectEnd,
                            selectRectBottom
                        )
                    } else {
                        _indicatorPaint.color = _indicatorOptions.unselectColor
                        rectEnd = _indicatorOptions.unselectWidth + rectStart
                        _indicatorRectF.set(
                            rectStart,
                            unselectRectTop,
                            rectEnd,
                            unselectRectBottom
                        )
                    }
                    canvas.drawRoundRect(
                        _indicatorRectF,
                        half,
                        half,
                        _indicatorPaint
                    )
                    // Advances the running offset for the next pill, as in the other three loops.
                    rectStart = rectEnd
                }

            }

        }
    }

    /**
     * These defaults are overwritten in init by the attribute defaults, so unselectHeight 5
     * becomes 10 unless it is set in XML.
     */
    inner class IndicatorOptions{
         var indicatorCount = 0
         var selectedColor = Color.RED
         var unselectColor = Color.BLUE
         var selectedWidth = 20f
         var selectedHeight = 10f
         var unselectWidth = 10f
         var unselectHeight = 5f
         var indicatorGap = 20f
    }
}
