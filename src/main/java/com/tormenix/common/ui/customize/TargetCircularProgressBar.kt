/*
 * Shows a circular target-progress ring with an icon, current value and target text on top. The
 * ring and its completion ripple are drawn by the inner back view, added underneath an inflated
 * content layout. setCurrentProgressConfig fills the texts and icon states, then posts the
 * progress to the back view. When that view's ring animation ends at exactly full progress, the
 * outer class plays a swap from the unfinished icon to the finished icon. The draw config picked
 * from XML supplies the colors and icon resources.
 */
package com.tormenix.common.ui.customize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import com.tormenix.module.utils.BigDecimalUtil

import java.math.BigDecimal

import kotlin.math.min

class TargetCircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Ring stroke width in pixels; onSizeChanged also uses it to inset both drawing rectangles.
     */
    private val _progressWidth = ConvertUtils.dp2px(16F).toFloat()

    private val backView = TargetCircularProgressBackView(context)

    /**
     * Called when the back view's ring animation ends, or when an animated update repeats the
     * current value. The icon swap runs only if the current config's progress is exactly 1.
     */
    private val onProgressAnimStateChangeListener = object : OnProgressAnimStateChangeListener {
        override fun onEnd() {
            if (_currentProgressConfig?.progress == 1F) {
                startUnFinishToFinished()
            }
        }
    }

    /**
     * Chosen once from the XML attribute. If the attribute is absent this stays null, and onDraw
     * then draws nothing.
     */
    private var _currentDrawConfig: TargetCircularDrawConfig? = null

    private val unFinishView: AppCompatImageView

    private val finishedView: AppCompatImageView

    private val currentView: AutofitTextView

    private val targetView: AppCompatTextView

    private val flagView: AppCompatImageView

    private val enterView: AppCompatImageView

    private val targetContentView: View

    init {
        val ts = context.obtainStyledAttributes(attrs, R.styleable.TargetCircularProgressBar)

        for (i in 0 until ts.indexCount) {
            when (ts.getIndex(i)) {
                R.styleable.TargetCircularProgressBar_target_circular_config -> {
                    // Attribute value 2 selects steps, 3 selects distance, and any other value
                    // selects calories.
                    when (ts.getInt(i, 1)) {
                        2 -> _currentDrawConfig = StepTargetConfig()
                        3 -> _currentDrawConfig = DistanceTargetConfig()
                        else -> _currentDrawConfig = CaloriesTargetConfig()
                    }
                }
            }
        }

        ts.recycle()

        // Added before the inflated content so the ring is drawn beneath it. Width and height of 0
        // with all four edges constrained to the parent make it fill the layout.
        addView(
            backView,
            LayoutParams(
                0,
                0
            ).apply {
                topToTop = 0
                bottomToBottom = 0
                startToStart = 0
                endToEnd = 0
            }
        )

        inflate(context, R.layout.view_target_circular_content, this)

        unFinishView = findViewById(R.id.iv_view_unfinish)
        finishedView = findViewById(R.id.iv_view_finish)
        currentView = findViewById(R.id.tv_view_content)
        targetView = findViewById(R.id.tv_view_target)
        flagView = findViewById(R.id.iv_view_flag)
        enterView = findViewById(R.id.iv_view_enter)

        targetContentView = findViewById(R.id.cl_view_target_content)

        // A missing config gives resource id 0, which leaves these views without a background.
        unFinishView.setBackgroundResource(_currentDrawConfig?.getUnFinishImg() ?: 0)
        finishedView.setBackgroundResource(_currentDrawConfig?.getFinishedImg() ?: 0)
        flagView.setBackgroundResource(_currentDrawConfig?.getTargetFlag() ?: 0)
        enterView.setBackgroundResource(_currentDrawConfig?.getTargetEnd() ?: 0)

        backView.onProgressAnimStateChangeListener = onProgressAnimStateChangeListener
    }

    private var unFinishAnimatorSet: AnimatorSet? = null

    private var finishedAnimatorSet: AnimatorSet? = null

    /**
     * Cancels both halves of the icon swap so a new config or a detach never leaves them running.
     */
    private fun endAnimFinishAnim() {
        unFinishAnimatorSet?.cancel()
        unFinishAnimatorSet = null

        finishedAnimatorSet?.cancel()
        finishedAnimatorSet = null
    }

    override fun onDetachedFromWindow() {
        endAnimFinishAnim()
        super.onDetachedFromWindow()
    }

    /**
     * Checks progress again because the config may have changed since the ring animation ended.
     * The unfinished icon shrinks and fades over 200 ms. The finished icon starts at 150 ms and
     * lasts 50 ms, so both sets end together at 200 ms and overlap in the last 50 ms.
     */
    private fun startUnFinishToFinished() {
        endAnimFinishAnim()

        if (_currentProgressConfig?.progress == 1F) {
            unFinishAnimatorSet = AnimatorSet().apply {
                duration = 200
                playTogether(
                    ObjectAnimator.ofFloat(unFinishView, "alpha", 1F, 0F),
                    ObjectAnimator.ofFloat(unFinishView, "scaleX", 1F, 0F),
                    ObjectAnimator.ofFloat(unFinishView, "scaleY", 1F, 0F)
                )
                start()
            }

            finishedAnimatorSet = AnimatorSet().apply {
                duration = 50
                startDelay = 150
                playTogether(
                    ObjectAnimator.ofFloat(finishedView, "alpha", 0F, 1F),
                    ObjectAnimator.ofFloat(finishedView, "scaleX", 0F, 1F),
                    ObjectAnimator.ofFloat(finishedView, "scaleY", 0F, 1F)
                )
                start()
            }
        }
    }

    inner class TargetCircularProgressBackView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) :
        View(context, attrs, defStyleAttr) {

        /**
         * Set by the outer init; receives the end of each ring animation that was not interrupted
         * by endAnim.
         */
        var onProgressAnimStateChangeListener: OnProgressAnimStateChangeListener? = null

        private val _progressPaint by lazy {
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = _progressWidth
                strokeCap = Paint.Cap.ROUND
            }
        }

        private val ripplesPaint by lazy {
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
            }
        }

        /**
         * _drawRect is the stroke's centre line; _centerRect is the white inner disc.
         */
        private val _drawRect = RectF()
        private val _centerRect = RectF()

        private val _centerPaint by lazy {
            Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                setShadowLayer(
                    ConvertUtils.dp2px(20F).toFloat(), 0F,
                    ConvertUtils.dp2px(1F).toFloat(), Color.parseColor("#0F000000")
                )
                style = Paint.Style.FILL
            }
        }

        /**
         * Values 0 to 1 are the arc sweep fraction. Values above 1 exist only during the
         * completion animation and drive the ripple.
         */
        private var _circularProgress: Float = 0F

        /**
         * A null progress is treated as 0 for the target value, and any running animation is
         * cancelled first. An animated update to the same value still reports onEnd, so the icon
         * swap can run again.
         */
        fun setNewProgress(newProgress: Float?, useAnim: Boolean?) {
            val newProgressTemp = newProgress ?: 0F
            endAnim()
            if (newProgress == _circularProgress) {
                if (useAnim == true) {
                    onProgressAnimStateChangeListener?.onEnd()
                }
                return
            }

            if (useAnim != true) {
                _circularProgress = newProgressTemp
                postInvalidate()
                return
            }

            // The start value depends on the case. From 1.5 to a new value of 1, the animation
            // runs 0 to 1.5 and replays the full sweep and ripple. From 0.4 to 1.2 it runs 0.4 to
            // 1.5. From 0.8 to 0.3 it runs 0.8 to 0.3.
            val fromProgress = when {
                newProgressTemp >= 1F && _circularProgress >= 1F -> 0F
                newProgressTemp >= 1F -> _circularProgress
                else -> _circularProgress.coerceAtMost(1F)
            }
            // Values above 1 drive the ripple effect drawn in onDraw
            val toProgress = if (newProgressTemp >= 1F) 1.5F else newProgressTemp
            circularAnimator = ValueAnimator.ofFloat(fromProgress, toProgress).apply {
                // Duration is 1000 ms per 1.5 units of change, capped at 1000 ms. For example, 0.4
                // to 1.5 gives 1.1 / 1.5 × 1000 = 733 ms.
                duration =
                    (Math.abs(fromProgress - toProgress) / 1.5F * 1000).toLong().coerceAtMost(1000)
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    if (it.animatedValue is Float) {
                        _circularProgress = it.animatedValue as Float
                        invalidate()
                    }
                }
                // The adapter relays the animation end to the outer listener, which may start the
                // icon swap.
                addListener(animatorListenerAdapter)
                start()
            }
        }

        /**
         * Listeners are removed before cancel because cancel also reports an animation end.
         * Without this, an interrupted animation would trigger the finish swap.
         */
        private fun endAnim() {
            circularAnimator?.apply {
                if (isRunning) {
                    removeAllListeners()
                    cancel()
                }
            }
            circularAnimator = null
        }

        override fun onDetachedFromWindow() {
            endAnim()
            super.onDetachedFromWindow()
        }

        private var circularAnimator: ValueAnimator? = null

        private val animatorListenerAdapter: AnimatorListenerAdapter =
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onProgressAnimStateChangeListener?.onEnd()
                }
            }

        /**
         * r is half the shorter side. _drawRect is inset by half the stroke so the stroke stays
         * inside the view. _centerRect is inset by the full stroke less 1 px, so the disc slightly
         * overlaps the ring's inner edge. With w = h = 200 and a 40 px stroke, _drawRect spans 20
         * to 180 and _centerRect spans 39 to 161.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)

            val r = min(w, h) / 2F
            _drawRect.left = w / 2F - r + _progressWidth / 2F
            _drawRect.top = h / 2F - r + _progressWidth / 2F
            _drawRect.right = w / 2F + r - _progressWidth / 2F
            _drawRect.bottom = h / 2F + r - _progressWidth / 2F

            _centerRect.left = w / 2F - r + _progressWidth - 1
            _centerRect.top = h / 2F - r + _progressWidth - 1
            _centerRect.right = w / 2F + r - _progressWidth + 1
            _centerRect.bottom = h / 2F + r - _progressWidth + 1
        }

        /**
         * Draw order is the full track in the default color, then the white shadowed disc, then
         * the ripple if active, then the themed arc on top.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val config = _currentDrawConfig ?: return

            _progressPaint.shader = null
            _progressPaint.color = config.getDefaultColor()
            canvas.drawOval(_drawRect, _progressPaint)

            canvas.drawOval(_centerRect, _centerPaint)

            val startX: Float = width / 2F
            val startY: Float = height / 2F

            // Animations stop at 1.5, so progress here runs from 0 to 0.5. The themed ripple grows
            // to full disc size by 0.4. A white disc follows from 0.1 and covers it at 0.5. At
            // 0.25 the ripple radius factor is 0.625 and the white factor is 0.375.
            if (_circularProgress > 1F && _circularProgress < 2F) {
                val progress = _circularProgress - 1F
                ripplesPaint.color = config.getThemeColor()

                val centerR = _centerRect.width() / 2F
                val rippleR = (progress / 0.4F).coerceAtMost(1F)
                val centerSmallerR = ((progress - 0.1F) / 0.4F).coerceAtLeast(0F).coerceAtMost(1F)

                canvas.drawOval(
                    startX - rippleR * centerR,
                    startY - rippleR * centerR,
                    startX + rippleR * centerR,
                    startY + rippleR * centerR, ripplesPaint
                )

                if (centerSmallerR > 0F) {
                    canvas.drawOval(
                        startX - centerSmallerR * centerR,
                        startY - centerSmallerR * centerR,
                        startX + centerSmallerR * centerR,
                        startY + centerSmallerR * centerR, _centerPaint
                    )
                }
            }

            // The canvas is rotated −90° so the sweep starts at 12 o'clock. The sweep is clamped
            // to 1, so values past 1 still draw a full circle.
            _progressPaint.color = config.getThemeColor()
            val realProgress = _circularProgress.coerceAtMost(1F)
            canvas.save()
            canvas.rotate(-90F, startX, startY)
            canvas.drawArc(_drawRect, 0F, realProgress * 360, false, _progressPaint)
            canvas.restore()
        }
    }

    /**
     * Clicks go to the target area only; setCurrentProgressConfig enables that area only for an
     * editable config.
     */
    fun setTargetClickListener(listener: OnClickListener?) {
        targetContentView.setOnClickListener(listener)
    }

    /**
     * Read by the back view's end listener and by startUnFinishToFinished, so it must be set
     * before the progress is posted.
     */
    private var _currentProgressConfig: CurrentProgressConfig<*>? = null

    fun setCurrentProgressConfig(conf: CurrentProgressConfig<*>?) {
        _currentProgressConfig = conf

        // The whole view is enabled only for a non-null config with canEdit set.
        isEnabled = conf != null && conf.canEdit

        endAnimFinishAnim()

        // An Int or Float of zero or more is formatted; BigDecimal(toString()) formats the float's
        // shortest decimal form. Negative values and other types show "- -", and null shows an
        // empty string.
        _currentProgressConfig?.currentValue.apply {
            currentView.text = when {
                this == null -> ""
                this is Int && this >= 0 -> BigDecimalUtil.getIntegerFormat().format(this)
                this is Float && this >= 0F -> BigDecimalUtil.getTwoDecimalPlacesFormat()
                    .format(BigDecimal(this.toString()))
                else -> "- -"
            }
        }

        // Unlike the current value, the target must be strictly positive. The unit is appended
        // even to the "- -" placeholder.
        _currentProgressConfig?.targetValue.apply {
            targetView.text = when {
                this == null -> ""
                this is Int && this > 0 -> "${BigDecimalUtil.getIntegerFormat()
                    .format(this)}${_currentProgressConfig?.unit ?: ""}"
                this is Float && this > 0 -> "${BigDecimalUtil.getTwoDecimalPlacesFormat()
                    .format(BigDecimal(this.toString()))}${_currentProgressConfig?.unit ?: ""}"
                else -> "- -${_currentProgressConfig?.unit ?: ""}"
            }
        }

        when {
            conf == null -> {
                unFinishView.alpha = 0F
                finishedView.alpha = 0F
                flagView.visibility = View.INVISIBLE
                enterView.visibility = View.GONE
                targetContentView.isEnabled = false
            }
            else -> {
                // When animated, the unfinished icon is shown first so the swap can play after the
                // ring finishes. Otherwise the final icon state is set at once, and shows as
                // finished only when progress is exactly 1.
                if (conf.useAnim) {
                    resetFinishViewState(false)
                } else {
                    resetFinishViewState(conf.progress == 1F)
                }

                flagView.visibility = View.VISIBLE
                targetContentView.isEnabled = conf.canEdit
                if (conf.canEdit) {
                    enterView.visibility = View.VISIBLE
                } else {
                    enterView.visibility = View.GONE
                }
            }
        }

        // Deferred to the main-thread queue, and it reads the config field at run time, so a newer
        // config set before then is the one applied.
        post {
            backView.setNewProgress(_currentProgressConfig?.progress, _currentProgressConfig?.useAnim)
        }
    }

    /**
     * Sets both icons directly, with no animation, to one of two opposite states: fully shown or
     * fully hidden and scaled to 0.
     */
    private fun resetFinishViewState(showFinish: Boolean) {
        val unFinishAlpha = if (showFinish) 0F else 1F
        val unFinishScaleXY = if (showFinish) 0F else 1F
        val finishedAlpha = if (showFinish) 1F else 0F
        val finishedScaleXY = if (showFinish) 1F else 0F

        unFinishView.alpha = unFinishAlpha
        unFinishView.scaleX = unFinishScaleXY
        unFinishView.scaleY = unFinishScaleXY

        finishedView.alpha = finishedAlpha
        finishedView.scaleX = finishedScaleXY
        finishedView.scaleY = finishedScaleXY
    }

    /**
     * Lets the back view report the end of its ring animation to the outer layout.
     */
    interface OnProgressAnimStateChangeListener {
        fun onEnd()
    }
}
