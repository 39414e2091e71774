/*
 * Draws three translucent filled circles that slide around a circular track inside the view,
 * driven by a looping animation. onSizeChanged builds the track as a clockwise circle whose radius
 * is the outer ring radius minus the circle radius, so each moving circle reaches out to the outer
 * ring; a PathMeasure turns a fraction of the track length into a point. startAnimator moves
 * mValue from 0 to 12 every four seconds and invalidates, and drawInnerRing maps that value to
 * three positions. Detaching pauses the animator and reattaching resumes it.
 */
package com.tormenix.module.view.measureView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_base.R
import kotlin.math.min

/**
 * @description :imp模式下view
 */
class PhantomRotateView
@JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : View(context, attributeSet, def) {

    private val adaptationDP = ConvertUtils.dp2px(1f)
    private var outRingRadius = 0f
    private var innerRingRadius = 107f

    private var mViewCenterX = 0f
    private var mViewCenterY = 0f
    // Scratch arrays reused by every getPosTan call in drawInnerRing, so drawing allocates
    // nothing; only pos is read.
    private var pos = FloatArray(2)
    private var tan = FloatArray(2)
    private var mPathMeasure: PathMeasure? = null

    private val outCirclePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = adaptationDP.toFloat()
            color = Color.BLUE
        }
    }
    private val innerCirclePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#0A1052C7")
        }
    }

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.PhantomRotateView)
        // getDimension returns pixels, and the fallback 107f is also taken as pixels, not dp.
        innerRingRadius =
            array.getDimension(R.styleable.PhantomRotateView_innerRingCircleRadiusByPhantom, 107f)
        array.recycle()
    }

    private var radiusOffset = 0f
    private var mPath: Path? = null
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewCenterX = (w / 2).toFloat()
        mViewCenterY = (h / 2).toFloat()
        // Keeps one dp of margin inside the shorter side; e.g. a 300x200 px view at 3 px per dp
        // gives 100 - 3 = 97 px.
        outRingRadius = min(mViewCenterX, mViewCenterY) - adaptationDP

        // Circle centers travel on this radius, so a circle of innerRingRadius reaches
        // outRingRadius; e.g. 97 - 40 = 57 px.
        radiusOffset = outRingRadius - innerRingRadius

        mPath = Path().apply {
            addCircle(mViewCenterX, mViewCenterY, radiusOffset, Path.Direction.CW)
        }
        mPathMeasure = PathMeasure().apply {
            setPath(mPath, false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawInnerRing(canvas)
    }

    private var mValue = 0f
    private fun drawInnerRing(canvas: Canvas) {
        val MAX_VALUE = 12f
        // With mValue in 0..12, the first circle goes once round per cycle, the second at the same
        // speed the other way, and the third twice round; at mValue 3 the fractions are 0.25, 0.75
        // and 0.5.
        val mAnimatorValue = mValue / MAX_VALUE
        mPathMeasure?.getPosTan(mPathMeasure!!.length * mAnimatorValue, pos, tan)
        canvas.drawCircle(pos[0], pos[1], innerRingRadius, innerCirclePaint)
        mPathMeasure?.getPosTan(mPathMeasure!!.length * (1 - mAnimatorValue), pos, tan)
        canvas.drawCircle(pos[0], pos[1], innerRingRadius, innerCirclePaint)
        mPathMeasure?.getPosTan(mPathMeasure!!.length * ((mValue % 6) / 6f), pos, tan)
        canvas.drawCircle(pos[0], pos[1], innerRingRadius, innerCirclePaint)
    }

    private fun drawOutRing(canvas: Canvas) {
        canvas.drawCircle(mViewCenterX, mViewCenterY, outRingRadius, outCirclePaint)
    }

    private var mValueAnimator: ValueAnimator? = null
    fun startAnimator() {
        // A running animator is kept; a cancelled one is dropped and replaced, so each start
        // begins again from 0.
        if (mValueAnimator != null && mValueAnimator!!.isRunning) return

        mValueAnimator?.cancel().also { mValueAnimator = null }

        mValueAnimator = ValueAnimator.ofFloat(0f, 12f).apply {
            duration = 4000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                mValue = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnimator() {
        if (mValueAnimator == null || !mValueAnimator!!.isRunning) return
        mValueAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only what onDetachedFromWindow paused.
        if (mValueAnimator?.isPaused == true) mValueAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        mValueAnimator?.pause()
        super.onDetachedFromWindow()
    }

}
