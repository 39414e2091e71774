/*
 * Draws a rounded horizontal track with a gradient fill that ends under a rounded, shadowed thumb
 * showing either the percentage or a fixed text. The init block reads styled attributes into
 * colors, sizes and paints. onMeasure lays out the track and thumb rectangles and then calls
 * updateRectByProgress, which places the thumb and fill from progressValue scaled by
 * animatedProgress and mirrors them for RTL. onDraw paints the shapes in order, and startAnimation
 * runs a ValueAnimator that moves animatedProgress from 0 to 1, recomputing the rectangles each
 * frame. The public setters store their value and post requestLayout, so changes take effect on
 * the next measure pass.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import com.tormenix.common.utils.boldTypeFace
import com.tormenix.module.base.isRtl

import kotlin.jvm.JvmStatic

class HorizontalProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val adaptationDP = ConvertUtils.dp2px(1f)
    private val adaptationSP = ConvertUtils.sp2px(1f)


    //bar默认颜色
    private var barBackgroundColor: Int = Color.parseColor("#0f1052C7")
    private var barForegroundStartColor: Int = Color.parseColor("#14C7FF")
    private var barForegroundEndColor: Int = Color.parseColor("#1052C7")

    private var thumbTextColor: Int = Color.parseColor("#0A79C3")
    private var thumbTextSize: Int = 11 * adaptationSP
    private var thumbTextBold: Boolean = true
    private var thumbHeight: Int = 24 * adaptationDP
    private var thumbPaddingHorizontal: Int = (8.5f * adaptationDP).toInt()
    private var barHeight: Int = 12 * adaptationDP
    private var thumbBackgroundColor: Int = Color.WHITE

    private var thumbShadowColor: Int = Color.parseColor("#2014C7FF")

    private val barBgRec = RectF()
    private val barRec = RectF()
    private val thumbRec = RectF()
    private var thumbText = ""

    private var progressValue = 0f

    /**
     * 20 dp of extra height added in onMeasure; onDraw shifts everything down by half of it, which
     * leaves room above and below for the thumb shadow.
     */
    private val dp8 = (20 * adaptationDP).toFloat()
    /**
     * Used both as the horizontal inset of the track and as the blur radius of the thumb shadow.
     */
    private val shadowWidth = (10 * adaptationDP).toFloat()
    private var rBar = 0f
    private var rThumb = 0f

    private val textPaint: Paint

    private val thumbRectPaint: Paint
    private val backgroundPaint: Paint
    private val foregroundPaint: Paint

    private var valueAnimator: ValueAnimator? = null
    /**
     * Multiplier on progressValue: 1 shows the full progress, and startAnimation sweeps it from 0.
     */
    private var animatedProgress = 1f

    /**
     * When this is non-empty it replaces the percentage text; a null from getString falls back to
     * the percentage just as an empty string does.
     */
    private var thumbFixText: String? = ""

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar)
        barBackgroundColor =
            array.getColor(R.styleable.HorizontalProgressBar_barBackgroundColor, barBackgroundColor)
        barForegroundStartColor = array.getColor(
            R.styleable.HorizontalProgressBar_barForegroundStartColor, barForegroundStartColor
        )
        barForegroundEndColor = array.getColor(
            R.styleable.HorizontalProgressBar_barForegroundEndColor, barForegroundEndColor
        )
        thumbTextColor =
            array.getColor(R.styleable.HorizontalProgressBar_thumbTextColor, thumbTextColor)
        thumbTextSize =
            array.getDimensionPixelSize(R.styleable.HorizontalProgressBar_thumbTextSize, thumbTextSize)
        thumbTextBold =
            array.getBoolean(R.styleable.HorizontalProgressBar_thumbTextBold, thumbTextBold)
        thumbPaddingHorizontal =
            array.getDimensionPixelSize(R.styleable.HorizontalProgressBar_thumbPaddingHorizontal, thumbPaddingHorizontal)
        thumbHeight = array.getDimensionPixelSize(R.styleable.HorizontalProgressBar_thumbHeight, thumbHeight)

        thumbShadowColor =
            array.getColor(R.styleable.HorizontalProgressBar_thumbShadowColor, thumbShadowColor)
        thumbBackgroundColor = array.getColor(
            R.styleable.HorizontalProgressBar_thumbBackgroundColor, thumbBackgroundColor
        )
        barHeight = array.getDimensionPixelSize(R.styleable.HorizontalProgressBar_barHeight, barHeight)

        // Values above 100 are clamped in updateRectByProgress.
        progressValue = array.getFloat(R.styleable.HorizontalProgressBar_progressValue, progressValue)
        thumbFixText = array.getString(R.styleable.HorizontalProgressBar_thumbText)

        array.recycle()
        textPaint = Paint().apply {
            isAntiAlias = true
            color = thumbTextColor
            textSize = thumbTextSize.toFloat()
            if (thumbTextBold) {
                typeface = boldTypeFace
            }
            textAlign = Paint.Align.CENTER
        }
        thumbRectPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = thumbBackgroundColor
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = barBackgroundColor
        }
        // No color is set here because updateRectByProgress gives this paint a gradient shader
        // spanning the current fill.
        foregroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null)// software layer so the thumb's shadow layer is drawn
        animatedProgress = 1f
    }

    /**
     * Null data is ignored. The new gradient and shadow colors only reach the paints in onMeasure
     * and updateRectByProgress, which is why a layout pass is posted.
     */
    fun setColorStyle(data:HorizontalProgressBarStyleData?){
        if (data!=null){
            barForegroundStartColor = data.barForegroundStartColor
            barForegroundEndColor = data.barForegroundEndColor
            thumbShadowColor = data.thumbShadowColor
            thumbTextColor = data.thumbTextColor
            textPaint.color = thumbTextColor
            post {
                requestLayout()
            }
        }
    }

    fun setThumbFixText(text: String?) {
        thumbFixText = text.orEmpty()
        post {
            requestLayout()
        }
    }

    /**
     * Null becomes 0. Nothing is animated here; the value is applied on the posted layout pass.
     */
    fun setProgressValue(progress: Float?) {
        progressValue = progress ?: 0f
        post {
            requestLayout()
        }
    }

    fun setProgressValueNoAnim(progress: Float?) {
        progressValue = progress ?: 0f
        post {
            requestLayout()
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With the default 12 dp bar and 24 dp thumb, h is 24 dp and the measured height is 44 dp.
        val h = maxOf(barHeight, thumbHeight)
        setMeasuredDimension(widthMeasureSpec, h + dp8.toInt())
        // With the defaults, delt is 12 dp and barOffsetH is 6 dp, so the track spans 6–18 dp and
        // the thumb spans 0–24 dp.
        val delt = thumbHeight - barHeight
        val barOffsetH = delt / 2f
        if (delt > 0) {
            barBgRec.set(shadowWidth, barOffsetH, measuredWidth - shadowWidth, h - barOffsetH)
            barRec.set(barBgRec)
            thumbRec.top = 0f
            thumbRec.bottom = thumbHeight.toFloat()
        } else {//滑块高度小于进度条
            barBgRec.set(shadowWidth, 0f, measuredWidth - shadowWidth, h.toFloat())
            barRec.set(barBgRec)
            // barOffsetH is zero or negative here, so the thumb is inset inside the bar: a 24 dp
            // bar with a 12 dp thumb gives a thumb from 6 to 18.
            thumbRec.top = barRec.top - barOffsetH
            thumbRec.bottom = barRec.bottom + barOffsetH
        }

        // A radius of half the height gives fully rounded ends.
        rBar = barRec.height() / 2f
        rThumb = thumbRec.height() / 2f
        // The shadow blurs by shadowWidth and is offset 2 dp downward; it only renders because of
        // the software layer set in init.
        thumbRectPaint.setShadowLayer(shadowWidth, 0f, 2 * adaptationDP.toFloat(), thumbShadowColor)
        updateRectByProgress()
    }

    private fun updateRectByProgress() {
        if (progressValue > 100f) progressValue = 100f
        // For example, 45.0 gives "45.0 %", which becomes "45 %", while 45.5 stays "45.5 %".
        thumbText = if (thumbFixText.isNullOrEmpty()) {
            "$progressValue %".replace(".0 %", " %")
        } else {
            thumbFixText.orEmpty()
        }
        // The thumb width follows the text, so longer labels make a wider thumb.
        val thumbWidth = textPaint.measureText(thumbText) + 2 * thumbPaddingHorizontal
        // For example, progress 50 at the end of the animation gives a rate of 0.5.
        val rate = animatedProgress * progressValue / 100f
        if (isRtl()) {
            // Mirrored layout: the thumb moves left from the track's right edge, the fill runs
            // from the thumb center to the right edge, and the gradient colors are swapped so the
            // start color stays at the fill's outer edge.
            thumbRec.right = barBgRec.right - (barBgRec.width() - thumbWidth) * rate
            thumbRec.left = thumbRec.right - thumbWidth
            barRec.left = thumbRec.centerX()
            barRec.right = barBgRec.right
            foregroundPaint.shader = LinearGradient(
                barRec.left, 0f, barRec.right, 0f,
                barForegroundEndColor, barForegroundStartColor, Shader.TileMode.REPEAT
            )
        } else {
            // The thumb travels only (track width − thumb width), so it stays inside the track:
            // with a 300 px track, a 60 px thumb and rate 0.5, left is shadowWidth + 120 and the
            // fill ends 30 px further at the thumb center.
            thumbRec.left = shadowWidth + (barBgRec.width() - thumbWidth) * rate
            thumbRec.right = thumbRec.left + thumbWidth
            barRec.right = thumbRec.centerX()
            // The gradient is rebuilt on every update to span only the current fill, so the full
            // color range is always visible whatever the progress.
            foregroundPaint.shader = LinearGradient(
                barRec.left, 0f, barRec.right, 0f,
                barForegroundStartColor, barForegroundEndColor, Shader.TileMode.REPEAT
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(0f, dp8 / 2)
        canvas.drawRoundRect(barBgRec, rBar, rBar, backgroundPaint)

        // The fill is drawn after the track and before the thumb, so the thumb covers the fill's
        // end.
        canvas.drawRoundRect(barRec, rBar, rBar, foregroundPaint)

        canvas.drawRoundRect(
            thumbRec, rThumb, rThumb, thumbRectPaint
        )

        // Subtracting the average of descent and the negative ascent centers the glyphs vertically
        // on the thumb.
        canvas.drawText(
            thumbText, thumbRec.centerX(),
            thumbRec.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint
        )
        canvas.restore()
    }

    fun startAnimation() {
        // Cancelling fires the cancel and end listeners, which set animatedProgress to 1; the next
        // line overrides that value.
        endAnim()
        animatedProgress = 0f
        // Recomputing at 0 puts the thumb at the track start before the first frame.
        updateRectByProgress()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Longer for higher progress: 0 gives 300 ms and 100 gives 550 ms.
            duration = (300 + 5 * progressValue / 2).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                val v = (it.animatedValue as? Float)
                if (v != null) {
                    animatedProgress = v
                    updateRectByProgress()
                    invalidate()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                // Both end and cancel restore the full progress, so the view never stays at a
                // partial position.
                override fun onAnimationEnd(animation: Animator) {
                    animatedProgress = 1f
                    updateRectByProgress()
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    animatedProgress = 1f
                    updateRectByProgress()
                    invalidate()
                }
            })
        }
        animator.start()
        valueAnimator = animator
    }

    private fun endAnim() {
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
    }

    companion object {

        /**
         * Lets layouts bind style data through this attribute; null is passed on and ignored by
         * setColorStyle.
         */
        @BindingAdapter("setHorizontalProgressBarColorStyle")
        @JvmStatic
        fun setHorizontalProgressBarColorStyle(
            view: HorizontalProgressBar,
            data: HorizontalProgressBarStyleData?
        ) {
            view.setColorStyle(data)
        }
    }
}
