/*
 * Draws a circular gauge: a filled inner disc inside an outer ring, rendered differently for each
 * CircleState chosen through the public state methods. onMeasure sizes the view from three pixel
 * dimensions read in init. onSizeChanged derives the centre, the ring's centre-line rectangle, two
 * linear gradients and a PathMeasure over that centre line, and onDraw dispatches on circleState
 * using those cached values. Two ValueAnimators drive redraws: one spins mAngle for the rotating
 * arcs, the other ramps targetAnimatorProcess from 0 to 1 for the goal arc. One stroke paint,
 * outerRingGradientPaint, is shared by the draw routines, which reassign its shader and colour
 * before stroking.
 */
package com.tormenix.module.view.measureView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module_base.R

/**
 * Public methods only change circleState, stored values and animators; what appears is decided in
 * onDraw from those fields.
 */
class MeasureAnimationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : View(context, attributeSet, def) {
    ///1dp对应的px
    private val adaptationDP = ConvertUtils.dp2px(1f)

    ///内圈半径(px)
    private var innerRingRadius: Int = 91

    ///外圈宽度(px)
    private var outerRingWidth: Int = 16

    ///当前绘制的角度
    private var mAngle = 0f
    /**
     * Set in onSizeChanged; every canvas rotation in this class pivots on this point.
     */
    private var centerX = 0f
    private var centerY = 0f

    ///目标线圈的半径(px)
    private var targetRingRadius: Int = 14
    /**
     * mPath is the ring's centre-line circle, mPathMeasure walks it to place the target icon, and
     * mRectF bounds that centre line so stroked arcs cover the ring. All three stay null until the
     * first onSizeChanged, which is why the draw code guards them.
     */
    private var mPath: Path? = null
    private var mPathMeasure: PathMeasure? = null
    private var mRectF: RectF? = null
    /**
     * Fraction of a full turn the goal arc reaches; 0.5 gives 180° once targetAnimatorProcess is
     * 1.
     */
    private var targetPercentage: Float = 0f
    /**
     * Ramped 0→1 by targetRotateAnimator, or set straight to 1 when no animation is wanted; it
     * scales the goal arc angle.
     */
    private var targetAnimatorProcess: Float = 0f
    private var targetSweepGradient: SweepGradient? = null
    /**
     * Reused on every drawTargetIcon call; if mPathMeasure is null these keep their previous
     * values, starting at (0, 0).
     */
    private var pos = FloatArray(2) // 当前点的实际位置
    private var tan = FloatArray(2) // 当前点的tangent值

    /** 内部圆圈*/
    private val innerRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_white)
            style = Paint.Style.FILL
        }
    }

    /** 外部圆圈*/
    private val outerRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The paint is built lazily on first draw, after init, so the stroke width is the
            // outerRingWidth read from XML rather than the 16 px default.
            strokeWidth = outerRingWidth.toFloat()
            color = ContextCompat.getColor(context, R.color.color_0a1052C7)
        }
    }

    ///外部小圆圈渐变
    private val outerRingGradientPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = outerRingWidth.toFloat()
            // Round caps extend each arc end by half the stroke; the start cap falls just before
            // the sweep gradient's 0° seam, so the start is repainted in a solid colour (the 0.1°
            // arc, drawHalfCircle).
            strokeCap = Paint.Cap.ROUND
        }
    }

    ///目标位置
    private val targetRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_white)
            // The shadow gives the target circle a soft halo; it relies on the software layer set
            // in init.
            setShadowLayer(
                20f,
                2f,
                2f,
                ContextCompat.getColor(context, R.color.color_14000000)
            )
            style = Paint.Style.FILL
        }
    }

    /**
     * The software layer lets setShadowLayer render around a filled circle; hardware-accelerated
     * canvases support shadows on shapes only on newer API levels.
     */
    init {
        /// 使用软件绘制图层
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Each attribute falls back to the field's current default when absent; the TypedArray
        // must be recycled once read.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.MeasureAnimationView)
        innerRingRadius = typedArray.getDimensionPixelSize(
            R.styleable.MeasureAnimationView_innerRingCircleRadiusByMeasureView,
            innerRingRadius
        )
        outerRingWidth = typedArray.getDimensionPixelSize(
            R.styleable.MeasureAnimationView_outRingCircleWidthByMeasureView,
            outerRingWidth
        )
        targetRingRadius = typedArray.getDimensionPixelSize(
            R.styleable.MeasureAnimationView_targetRingCircleWidthByMeasureView,
            targetRingRadius
        )
        typedArray.recycle()
    }


    private var leftLinearGradient: LinearGradient? = null
    private var rightLinearGradient: LinearGradient? = null
    /**
     * WeightCirque selects targetColors and the weight flag icon; any other type selects the
     * body-fat colours and icon.
     */
    private var curCirqueType = CirqueType.WeightCirque
    private val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.color_0014C7FF),
        ContextCompat.getColor(context, R.color.color_1052C7)
    )
    private val targetColors = intArrayOf(
        ContextCompat.getColor(context, R.color.color_14C7FF),
        ContextCompat.getColor(context, R.color.color_1052C7)

    )

    private val bodyFatTargetColors = intArrayOf(
        ContextCompat.getColor(context, R.color.color_ffc259),
        ContextCompat.getColor(context, R.color.color_ff7329)
    )

    /**
     * first picks the indicator placement; second is used only for KeepWeight, where 0 maps to
     * −110°, 0.5 to 0° and 1 to +110°.
     */
    private var keepWeightBean: Pair<KeepWeightStatus, Float> =
        Pair(KeepWeightStatus.NoneWeight, 0f)

    /**
     * 每个上偏多(固定数值)=122°
     * 每个上超标空间(固定数值)=110°
     */
    private val perKeepWeightOverAreaAngle = 122f
    /**
     * Half of the gradient span on each side of the top, so the gradient covers 220° in total.
     */
    private val perKeepWeightAreaAngle = 110f
    /**
     * Angular width in degrees of each solid marker arc.
     */
    private val perKeepWeightIconWidth = 10f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        /** 控件宽高 = 内圈直径 + 外圈宽度 + 目标圆圈超出外圈的部分*/
        val width =
            2 * innerRingRadius + outerRingWidth * 2 + 2 * (targetRingRadius - outerRingWidth / 2)
        // Both sides use the computed size, so the view is square whatever the parent's measure
        // specs allow.
        setMeasuredDimension(width, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // With w = 226 and the defaults, the rect spans 113 ± 99 = 14..212, so arcs stroked along
        // it fill the outer ring exactly.
        mRectF = RectF(
            centerX - innerRingRadius - outerRingWidth / 2,
            centerY - innerRingRadius - outerRingWidth / 2,
            centerX + innerRingRadius + outerRingWidth / 2,
            centerY + innerRingRadius + outerRingWidth / 2
        )

        // Runs from left-middle to top-middle, matching the 180°–270° arc in drawGradientRing; the
        // right gradient runs from right-middle to bottom-middle for the 0°–90° arc. Both are in
        // canvas coordinates, so they rotate with the canvas.
        leftLinearGradient = LinearGradient(
            0f,
            centerY,
            centerX,
            0f,
            colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

        rightLinearGradient = LinearGradient(
            w.toFloat(),
            centerY,
            centerX,
            h.toFloat(),
            colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

        mPath = Path().apply {
            /** Path为外圈的中心线圆*/
            addCircle(
                centerX,
                centerY,
                (innerRingRadius + outerRingWidth / 2).toFloat(),
                Path.Direction.CW
            )
        }
        // With forceClosed false on a closed circle, length is the circumference, which
        // drawTargetIcon scales by angle / 360.
        mPathMeasure = PathMeasure().apply {
            mPath?.let { path ->
                setPath(path, false)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (circleState) {
            CircleState.Common -> drawCommonRing(canvas)//常规大圆圈
            CircleState.Connected, CircleState.Measuring -> drawGradientRing(canvas)//常规大圆圈+旋转圆圈
            CircleState.GoalProgress -> drawGoalProgressCircle(canvas)//进度圆圈
            CircleState.KeepWeightProgress -> drawKeepWeightCircle(canvas)//保持体重圆圈
        }
    }

    /**保持体重*/
    private fun drawKeepWeightCircle(canvas: Canvas) {
        ///内圈圆圈
        canvas.drawCircle(centerX, centerY, innerRingRadius.toFloat(), innerRingPaint)
        // Worked angles: top marker starts at 122 − 90 = 32°, standard area is 360 − (244 + 20) =
        // 96°, bottom marker starts at 32 + 10 + 96 = 138°, gradient span is 220°.
        mRectF?.let { rectF ->
            ///上方标物起始角度 = 上偏多空间 - 90°
            val topIconStartAngle = perKeepWeightOverAreaAngle - 90f
            val topIconEveryAngle = perKeepWeightIconWidth
            ///标准区域 = 360° - 2 * 上偏多空间 - 2 * 标物(10°)
            val standardAreaAngle =
                360f - (2 * perKeepWeightOverAreaAngle + 2 * perKeepWeightIconWidth)
            val bottomIconStartAngle = topIconStartAngle + topIconEveryAngle + standardAreaAngle
            ///渐变区域角度
            val keepWeightAreaAngle = 2 * perKeepWeightAreaAngle

            ///旋转画布后绘制渐变区域
            canvas.save()
            // In this rotated frame the 0°→220° arc lands at 160°→20° on screen, centred on the
            // top (270°) with 110° either side.
            canvas.rotate(-200f, centerX, centerY)
            // Stops at 0 and 220 / 360 ≈ 0.61; beyond the second stop the sweep keeps the last
            // colour. A new gradient is built on every draw.
            targetSweepGradient = SweepGradient(
                centerX,
                centerY,
                targetColors,
                floatArrayOf(
                    0f,
                    (keepWeightAreaAngle / 360f)
                )
            )
            outerRingGradientPaint.apply {
                shader = targetSweepGradient
            }.let {
                canvas.drawArc(rectF, 0f, keepWeightAreaAngle, false, it)
            }

            // Clearing the shader makes this 0.1° arc, and the marker arcs after it, solid
            // colours; it stays cleared until another routine sets one. The tiny arc paints the
            // round start cap in the first colour.
            outerRingGradientPaint.apply {
                color = ContextCompat.getColor(context, R.color.color_14C7FF)
                if (targetSweepGradient != null) {
                    shader = null
                }
            }.let {
                ///起始处单独绘制一小段纯色
                canvas.drawArc(rectF, 0f, 0.1f, false, it)
            }
            canvas.restore()

            outerRingGradientPaint.apply {
                color = targetColors[1]
            }.let {
                // Top marker spans 32°–42°; the bottom marker at 138°–148° mirrors it about the
                // bottom of the ring (90°).
                canvas.drawArc(rectF, topIconStartAngle, topIconEveryAngle, false, it)
            }



            outerRingGradientPaint.apply {
                color = targetColors[0]
            }.let {
                canvas.drawArc(rectF, bottomIconStartAngle, topIconEveryAngle, false, it)
            }

        }
        // This save is balanced by the restore at the end, or by the NoneWeight branch, which
        // restores and returns without drawing the indicator.
        canvas.save()
        when (keepWeightBean.first) {
            // One formula either side of 0.5: 220 * (p − 0.5), e.g. p = 0.75 rotates 55° clockwise
            // and p = 0 rotates −110°, reaching the gradient's start.
            KeepWeightStatus.KeepWeight -> {
                //旋转角度(画布属性,所以单独保存状态)
                if (keepWeightBean.second >= 0.5f) {
                    //向右旋转
                    val rotateDegree = perKeepWeightAreaAngle * (keepWeightBean.second - 0.5f) * 2
                    canvas.rotate(rotateDegree, centerX, centerY)
                } else {
                    //向左旋转
                    val rotateDegree =
                        perKeepWeightAreaAngle * (0.5f - keepWeightBean.second) * -2
                    canvas.rotate(rotateDegree, centerX, centerY)
                }
            }
            // 122 + 5 = 127°, so the upward indicator lands at 270 + 127 = 397 → 37°, the centre
            // of the 32°–42° marker.
            KeepWeightStatus.OverWeight -> {
                //旋转角度(画布属性,所以单独保存状态)
                canvas.rotate(
                    perKeepWeightOverAreaAngle + perKeepWeightIconWidth / 2,
                    centerX,
                    centerY
                )
            }
            // 360 − 127 = 233°, so the indicator lands at 270 + 233 − 360 = 143°, the centre of
            // the 138°–148° marker.
            KeepWeightStatus.UnderWeight -> {
                //旋转角度(画布属性,所以单独保存状态)
                canvas.rotate(
                    360 - perKeepWeightOverAreaAngle - perKeepWeightIconWidth / 2,
                    centerX,
                    centerY
                )
            }
            KeepWeightStatus.NoneWeight -> {
                canvas.restore()
                return
            }
        }
        ///体重值指示图标
        val bitmap = BitmapFactory.decodeResource(
            resources,
            R.mipmap.icon_red_indicator
        )
        // Before rotation the bitmap is centred horizontally and sits 4 dp inside the top of the
        // inner disc; the rotation then swings it around the centre. It is decoded again on every
        // draw.
        val left =
            centerX - bitmap.width / 2
        val top =
            centerY - innerRingRadius + adaptationDP * 4
        canvas.drawBitmap(
            bitmap,
            left,
            top,
            Paint().apply {
                isAntiAlias = true
            })
        canvas.restore()
    }

    private fun drawGoalProgressCircle(canvas: Canvas) {
        ///正常大圆圈
        drawCommonRing(canvas)
        ///进度圆圈
        canvas.save()
        /// 将起始点旋转至正上方
        canvas.rotate(-90f, centerX, centerY)
        // e.g. targetPercentage 0.5 at half-finished animation gives 0.5 * 360 * 0.5 = 90°.
        val angle = targetPercentage * 360 * targetAnimatorProcess
        mRectF?.let { rectF ->
            outerRingGradientPaint.apply {
                // The second stop is angle / 360, so the full colour ramp ends exactly at the
                // arc's current end as it grows.
                targetSweepGradient = SweepGradient(
                    centerX, centerY,
                    if (curCirqueType == CirqueType.WeightCirque) targetColors else bodyFatTargetColors,
                    floatArrayOf(0f, angle / 360)
                )
                shader = targetSweepGradient
            }.let { paint ->
                canvas.drawArc(
                    rectF, 0f,
                    angle, false, paint
                )
            }
        }
        // drawHalfCircle and drawTargetIcon compute in the unrotated frame, so the −90° rotation
        // must be undone first.
        canvas.restore()
        //起始点的半圆
        drawHalfCircle(canvas)
        ///画结束的高光点
        drawTargetIcon(canvas, angle)
    }

    /**
     * 起始点的半圆
     */
    private fun drawHalfCircle(canvas: Canvas) {
        // A square with side outerRingWidth, centred on the ring's centre line at the top of the
        // circle, where the rotated progress arc begins.
        val rect = RectF(
            centerX - outerRingWidth / 2,
            centerY - innerRingRadius - outerRingWidth,
            centerX - outerRingWidth / 2 + outerRingWidth,
            centerY - innerRingRadius - outerRingWidth + outerRingWidth
        )

        val path1 = Path()
        // Starting at 90° and sweeping 180° traces the left half; close adds the diameter, giving
        // a filled half disc the size of the round start cap.
        path1.arcTo(rect, 90f, 180f)
        path1.close()
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color =
            ContextCompat.getColor(
                context,
                if (curCirqueType == CirqueType.WeightCirque)
                    R.color.color_14C7FF
                else R.color.color_ffc259
            )
        // Painted after the arc in the gradient's first colour, so the start cap matches the start
        // colour.
        canvas.drawPath(path1, paint)
    }

    private fun drawTargetIcon(canvas: Canvas, endAngle: Float) {
        canvas.save()
        // Same −90° rotation as the progress arc, so the path point at endAngle lines up with the
        // arc's end.
        canvas.rotate(-90f, centerX, centerY)
        mPathMeasure?.let { pathMeasure ->
            //利用path得到当前点的实际坐标和tangent值
            pathMeasure.getPosTan(pathMeasure.length * endAngle / 360, pos, tan)
        }
        val cx = pos[0]
        val cy = pos[1]
        // One pixel under targetRingRadius; the white disc is the backdrop for the flag bitmap.
        val bgRadius = (targetRingRadius - 1).toFloat()
        targetRingPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_white)
        }.let { paint ->
            canvas.drawCircle(cx, cy, bgRadius, paint)
        }

        // Rotating +90° about the point cancels the −90° rotation there, so the flag is drawn
        // upright while centred on pos.
        canvas.rotate(90f, pos[0], pos[1])
        val bitmap = BitmapFactory.decodeResource(
            resources,
            if (curCirqueType == CirqueType.WeightCirque)
                R.mipmap.icon_target_flag
            else R.mipmap.icon_bodyfat_target_flag
        )
        bitmap?.let { b ->
            val left = pos[0] - b.width / 2
            val top = pos[1] - b.height / 2
            canvas.drawBitmap(b, left, top, Paint().apply {
                isAntiAlias = true
            })
        }
        canvas.restore()
    }

    /**
     * 画常规大圆圈
     */
    private fun drawCommonRing(canvas: Canvas) {
        /** 绘制内部圆圈*/
        canvas.drawCircle(centerX, centerY, innerRingRadius.toFloat(), innerRingPaint)
        /**绘制外部圆圈,圆心不变,半径为内圆半径+外圈宽度的一半*/
        canvas.drawCircle(
            centerX,
            centerY,
            (innerRingRadius + outerRingWidth / 2).toFloat(),
            outerRingPaint
        )
    }

    /**
     * 绘制渐变色圆圈
     */
    private fun drawGradientRing(canvas: Canvas) {
        ///画完大圆圈在画渐变色小圆圈
        drawCommonRing(canvas)
        canvas.save()
        // The two quarter arcs and their gradients turn together by mAngle; at 0 they sit at
        // 0°–90° and 180°–270°.
        canvas.rotate(mAngle, centerX, centerY)

        mRectF?.let { rectF ->
            //绘制右侧渐变弧
            outerRingGradientPaint.apply {
                rightLinearGradient?.let {
                    shader = it
                }
            }.let { paint ->
                canvas.drawArc(
                    rectF,
                    0f,
                    90f,
                    false,
                    paint
                )
            }
            //绘制左侧渐变弧
            outerRingGradientPaint.apply {
                leftLinearGradient?.let {
                    shader = it
                }
            }.let { paint ->
                canvas.drawArc(
                    rectF,
                    180f,
                    90f,
                    false,
                    paint
                )
            }
        }
        canvas.restore()
    }

    /**
     * Read only by onDraw; changed through the state methods below.
     */
    private var circleState = CircleState.Common

    /***
     * 常规状态
     */
    fun commonState() {
        circleState = CircleState.Common
        // Resets the spin so the next measureState starts the arcs from 0°.
        mAngle = 0f
        stopRotate()
        postInvalidate()
    }

    /***
     * 连接呈现
     */
    fun connectedState() {
        // mAngle is kept, so the rotating arcs freeze where the spin stopped.
        circleState = CircleState.Connected
        stopRotate()
        postInvalidate()
    }

    /**
     * 测量公状态
     */
    fun measureState() {
        circleState = CircleState.Measuring
        // The rotation animator invalidates on each frame, so no separate redraw request is made
        // here.
        startRotate()
        stopTargetRotate()
    }

    /**
     * 目标状态
     */
    private fun goalGoalProgressStateCircle(scaleTargetAnimStatus: Pair<Float, Boolean>?) {
        circleState = CircleState.GoalProgress
        stopRotate()
        // With a null pair only the state changes and the spin stops; no redraw is requested.
        scaleTargetAnimStatus?.let {
            targetPercentage = it.first
            if (it.second) {
                startTargetRotate()
            } else {
                // Jumping straight to 1 shows the full goal arc at once.
                targetAnimatorProcess = 1f
                stopTargetRotate()
                postInvalidate()
            }
        }
    }

    /**
     * 保持体重状态
     */
    private fun keepWeightStateCircle(circleGoalProgressBean: CircleGoalProgressBean) {
        circleState = CircleState.KeepWeightProgress
        // Null fields fall back to NoneWeight and 0, which draws the ring without an indicator.
        val first = circleGoalProgressBean.keepWeightStatus ?: KeepWeightStatus.NoneWeight
        val second = circleGoalProgressBean.percentage ?: 0f
        keepWeightBean = Pair(first, second)
        stopRotate()
        // drawKeepWeightCircle does not read targetAnimatorProcess; here the animator only
        // requests redraws for one second.
        startTargetRotate()
        postInvalidate()
    }

    /**
     * 3种圆圈状态及目标
     */
    fun setMeasureViewStateByGoalState(circleGoalProgressBean: CircleGoalProgressBean?) {
        if (circleGoalProgressBean == null) return
        // Connected and Measuring fall to else and change nothing; they are reached only through
        // connectedState and measureState.
        when (circleGoalProgressBean.circleState) {
            CircleState.Common -> commonState()
            CircleState.GoalProgress -> goalGoalProgressStateCircle(
                Pair(
                    circleGoalProgressBean.percentage ?: 0f,
                    circleGoalProgressBean.isNeedAnimation
                )
            )
            CircleState.KeepWeightProgress -> keepWeightStateCircle(circleGoalProgressBean)
            else -> Unit
        }
    }


    /**
     * 设置当前圆圈类型
     */
    fun setCirqueType(cirqueType: CirqueType) {
        // No redraw is requested; the new colours and icon show on the next draw.
        curCirqueType = cirqueType
    }

    private var targetRotateAnimator: ValueAnimator? = null

    /**
     * 开启目标小圈圈动画
     */
    private fun startTargetRotate() {
        // A running animation is left alone, so repeated calls do not restart the ramp.
        if (targetRotateAnimator?.isRunning == true) {
            return
        }
        targetRotateAnimator?.cancel()
        targetRotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // One second with deceleration: the goal arc grows fast, then eases to its final
            // angle.
            duration = 1000L
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                targetAnimatorProcess = animation.animatedValue as Float
                postInvalidate()
            }
        }
        targetRotateAnimator?.start()
    }

    /**
     * 关闭目标小圆圈动画
     */
    private fun stopTargetRotate() {
        if (targetRotateAnimator?.isRunning == true) {
            targetRotateAnimator?.cancel()
        }
    }

    private var rotateAnimator: ValueAnimator? = null

    /**
     * 开始旋转动画
     */
    private fun startRotate() {
        if (rotateAnimator?.isRunning == true) {
            return
        }
        rotateAnimator?.cancel()
        // Keeps the angle bounded across restarts, e.g. 725 becomes 5, and the new turn starts
        // from there without a jump.
        mAngle %= 360
        rotateAnimator = ValueAnimator.ofFloat(mAngle, mAngle + 360).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            // One revolution per second at constant speed, repeating until stopRotate cancels it.
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                mAngle = animation.animatedValue as Float
                invalidate()
            }
        }
        rotateAnimator?.start()
    }

    /**
     * 关闭旋转动画
     */
    private fun stopRotate() {
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        // Only the spin is cancelled here; targetRotateAnimator can still run its remaining time.
        stopRotate()
        super.onDetachedFromWindow()
    }

    ///状态
    enum class CircleState {
        /**
         * Common draws the plain ring; Connected and Measuring add the two quarter arcs, which
         * turn only while rotateAnimator runs.
         */
        Common, //常规状态
        Connected,//连接
        Measuring,//测量
        GoalProgress,//目标进度
        KeepWeightProgress,//保持体重进度
    }

    ///保持体重时的状态
    enum class KeepWeightStatus {
        /**
         * KeepWeight places the indicator by percentage; OverWeight and UnderWeight fix it on a
         * marker; NoneWeight hides it.
         */
        KeepWeight, //保持体重(旋转)
        OverWeight,//超标
        UnderWeight,//不够
        NoneWeight,//暂无任何状态
    }
}
