/*
 * Draws a circular measuring widget in one of two states: a white disc with a plain ring, or a
 * rotating disc whose edge ring and 48 tick marks are filled with a linear gradient. The view
 * always measures itself as a square twice the 107dp outer radius, and onSizeChanged derives the
 * center, the first tick rectangle and the gradient from the real size. commonState and
 * connectedState switch the flag that onDraw checks, while startRotate and stopRotate drive mAngle
 * through a looping animator that turns the whole connected drawing. The software layer set in
 * init lets the XOR and DST_OVER paints combine inside the view's own bitmap.
 */
package com.tormenix.module.view.measureView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_base.R

/**
 * @description :称重过程中的view
 */
class ScaleMeasureView
@JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : View(context, attributeSet, def) {

    private val adaptationSP = ConvertUtils.sp2px(1f)
    private val adaptationDP = ConvertUtils.dp2px(1f)

    //外圆实际半径为107dp
    private val innerRingRadius = 91f * adaptationDP
    // Inner 91dp plus the 16dp ring width equals this 107dp outer radius.
    private val outerRingRadius = 107f * adaptationDP

    //外圆环宽度为16dp
    private val outerRingWidth = 16f * adaptationDP

    //普通状态
    //xy坐标-centerX   centerY
    private var centerX = 0f
    private var centerY = 0f
    private val innerRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_white)
            style = Paint.Style.FILL
        }
    }
    private val outerRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = outerRingWidth
            color = ContextCompat.getColor(context, R.color.color_0a1052C7)
        }
    }


//连接状态

    //实线矩形-外圆旋转实线随之旋转
    private var rectF: RectF? = null
    private var linearGradient: LinearGradient? = null
    private var mAngle = 0f

    private val colors = intArrayOf(
        ContextCompat.getColor(
            context, R.color.color_1052C7
        ), ContextCompat.getColor(
            context, R.color.color_14C7FF
        )
    )
    private val sweepGradient: SweepGradient = SweepGradient(0f, 0f, colors, null)

    //矩形(白色空心) 宽度3dp  高度 9dp
    private val rectWidth = 3 * adaptationDP
    private val rectHeight = 9 * adaptationDP
    private val rectCornelRadius = 25f
    private val rectDistanceTop = 4f * adaptationDP
    private var rectFScaleNum: Int = 48

    // Reads linearGradient when first used, which is the first connected-state draw after
    // onSizeChanged; a gradient rebuilt by a later size change is not picked up by this paint.
    // DST_OVER paints only where the layer is still transparent, so the ring shows outside the
    // white disc and through the tick holes.
    private val outerRingGradientPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = linearGradient
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        }
    }

    // The default opaque color under XOR clears pixels where it overlaps the opaque white disc,
    // which cuts the tick holes.
    private val rectFPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }
    }

    /**
     * 使用软件绘制图层
     * */
    init {
        // Gives the view its own bitmap that starts transparent, so XOR and DST_OVER act only on
        // this view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val length = (outerRingRadius * 2).toInt()
        // Ignores the parent's measure specs; e.g. at 3 px per dp both sides are 642 px.
        setMeasuredDimension(length, length)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w.toFloat() / 2f
        centerY = h.toFloat() / 2f

        // 矩形的初始位置
        val rectFStartX = centerY - innerRingRadius + rectDistanceTop
        // rectFStartX is really the top y, 4dp inside the top of the inner disc; the rect is 9dp
        // tall and 3dp wide around centerX. In a 642 px view at 3 px per dp the top is 321 - 273 +
        // 12 = 60 px and the bottom 87 px.
        val rectFStartY = rectFStartX + rectHeight
        rectF = RectF(
            centerX - rectWidth / 2, rectFStartX, centerX + rectWidth / 2, rectFStartY
        )

        //线性渐变
        linearGradient = LinearGradient(
            w.toFloat(),
            0f,
            0f,
            h.toFloat(),
            colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // isCommonState starts true, so the plain ring shows until connectedState is called.
        if (isCommonState) drawCommonRing(canvas)
        else drawGradientRing(canvas)
    }

    private fun drawCommonRing(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, innerRingRadius, innerRingPaint)

        //外圆实际半径为107dp 减去实际圆环宽度 再除以2则为圆环的中心
        canvas.drawCircle(
            centerX, centerY, innerRingRadius + outerRingWidth / 2, outerRingPaint
        )
    }

    /**
     * 绘制顺序：circle1(内圆绘制) -> rect（白色空心矩形） -> circle2（实边外圆）
     * */
    private fun drawGradientRing(canvas: Canvas) {

        //保存画布 旋转外圆获取实边效果（白色空心矩形 随之旋转）
        canvas.save()
        // Disc, ticks and ring rotate together, including the linear gradient, so the color sweep
        // turns with mAngle.
        canvas.rotate(mAngle, centerX, centerY)

        //绘制内圆
        canvas.drawCircle(centerX, centerY, innerRingRadius, innerRingPaint)


        rectF?.let {
            //绘制一圈白色空心矩形
            val rectAngle = 360.0f / rectFScaleNum
            for (i in 0 until rectFScaleNum) {
                canvas.save()
                // Each tick is the top rect turned by i steps of 360 / 48 = 7.5 degrees; save and
                // restore per tick keep the angles from adding up.
                canvas.rotate(rectAngle * i, centerX, centerY)
                canvas.drawRoundRect(
                    it, rectCornelRadius, rectCornelRadius, rectFPaint
                )
                canvas.restore()
            }
        }
        //绘制外圆
        canvas.drawCircle(centerX, centerY, outerRingRadius, outerRingGradientPaint)



        //画布保存需要回退  不影响其他绘制
        canvas.restore()
    }

    // Draws the gradient ring first, then clips the tick shapes out and paints the white disc over
    // the rest, so the ring stays visible through the clipped ticks.
    private fun drawGradientRing2(canvas: Canvas) {
        canvas.save()


        //保存画布 旋转外圆获取实边效果（白色空心矩形 随之旋转）
        canvas.rotate(mAngle, centerX, centerY)
        //先绘制外圆
        canvas.drawCircle(centerX, centerY, outerRingRadius, outerRingGradientPaint)
        //裁剪出一圈白色空心矩形
        rectF?.let {
            val rectAngle = 360.0f / rectFScaleNum
            canvas.save()

            clipPath.reset()
            for (i in 0 until rectFScaleNum) {

                // These rotations are not restored per step, so they add up; the save before the
                // loop and the restore after the disc undo them together.
                canvas.rotate(rectAngle, centerX, centerY)
                clipPath.addRoundRect(
                    it,
                    rectCornelRadius,
                    rectCornelRadius,
                    Path.Direction.CW
                )
                canvas.clipPath(
                    clipPath,
                    Region.Op.DIFFERENCE
                )
            }
            //绘制内圆
            canvas.drawCircle(centerX, centerY, innerRingRadius, innerRingPaint)


            canvas.restore()
        }
        canvas.restore()


    }

    // Reused by drawGradientRing2 and reset on each call, so drawing does not allocate a new Path.
    private val clipPath = Path()


    /*-----状态设置-----*/
    /**
     * 普通状态
     * */
    private var isCommonState = true
    // Returns to the plain look: the angle resets to 0 and rotation stops; postInvalidate allows
    // calling this off the UI thread.
    fun commonState() {
        isCommonState = true
        mAngle = 0f
        stopRotate()
        postInvalidate()
    }

    /**
     * 连接状态
     * */
    fun connectedState() {
        // Only switches the look; rotation starts separately through startRotate.
        isCommonState = false
        postInvalidate()
    }

    /*-----动画设置-----*/
    private var rotateAnimator: ValueAnimator? = null
    fun startRotate() {
        // A running animator is left alone; a cancelled one is dropped and replaced.
        if (rotateAnimator != null && rotateAnimator!!.isRunning) return

        rotateAnimator?.cancel().also { rotateAnimator = null }

        // Restarts from the current angle folded into one turn; e.g. 450 becomes 90, and the
        // animator then sweeps 90 to 450 degrees every 2 seconds.
        val value = mAngle % 360f
        mAngle = value
        rotateAnimator = ValueAnimator.ofFloat(value, 360f + value).apply {
            interpolator = LinearInterpolator()
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                mAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRotate() {
        if (rotateAnimator == null || !rotateAnimator!!.isRunning) return
        // Cancelling leaves mAngle at its last value, so a later startRotate continues from that
        // angle.
        rotateAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        // Rotation is stopped rather than paused, and nothing restarts it on reattach; startRotate
        // must be called again.
        stopRotate()
        super.onDetachedFromWindow()
    }
}
