/*
 * Draws a weight-target chart: a start weight label at top left, a curve from below it to the
 * bottom-right corner with a gradient-filled area under it, dots at both ends, and a target label
 * at bottom right. onDraw paints this chart through drawBaseContent, then lays a
 * viewBackgroundColor cover over it whose left width * progress pixels are erased, so raising
 * progress from 0 to 1 reveals the chart left to right. startAnimator drives progress with a
 * ValueAnimator or sets it to 1, and stopAnimator halts it.
 */
package com.tormenix.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

class WeightTargetGuideAnimatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    // 动画进度
    var progress = 0f
    /**
     * Holds the run that moves progress, the revealed fraction of the width, from 0 to 1; at 0
     * only viewBackgroundColor shows.
     */
    var animator: ValueAnimator? = null

    // 绘制的颜色与大小
    var guideAnimatorViewTextColor: Int = Color.parseColor("#666666")
    var guideAnimatorViewLineStartColor: Int = Color.parseColor("#15BEF9")
    var guideAnimatorViewLineEndColor: Int = Color.parseColor("#0E46B0")
    var guideAnimatorViewMaskStartColor: Int = Color.parseColor("#CEE7F9")
    var guideAnimatorViewMaskEndColor: Int = Color.parseColor("#ffffff")
    /**
     * drawBaseContent copies this into textPaint on every draw, so the sp size set in init holds
     * only until the first draw.
     */
    var guideAnimatorViewTextSize = ConvertUtils.dp2px(16f)
    /**
     * Also sets the dot radii and the insets that keep the curve inside the view, e.g. 6 px gives
     * a start dot of radius 6 and an end dot of radius 9.
     */
    var strokeWidth = ConvertUtils.dp2px(2f).toFloat()
    var viewBackgroundColor = Color.WHITE
    private lateinit var fillPaint: Paint
    private lateinit var strokePaint: Paint
    private lateinit var dotPaint: Paint
    private lateinit var endDotPaint: Paint
    private lateinit var textPaint: TextPaint
    private lateinit var xfermodePaint: Paint
    val path: Path = Path()

    init {
        // PorterDuff.Mode.DST_IN 需要使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Each attribute falls back to the field's current value, so attributes left out of the
        // XML keep the defaults above; sizes are rounded to whole pixels.
        context.obtainStyledAttributes(attrs, R.styleable.WeightTargetGuideAnimatorView, 0, 0)
            .let {
                viewBackgroundColor = it.getColor(
                    R.styleable.WeightTargetGuideAnimatorView_viewBackgroundColor,
                    viewBackgroundColor
                )
                guideAnimatorViewTextColor = it.getColor(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorViewTextColor,
                    guideAnimatorViewTextColor
                )
                guideAnimatorViewLineStartColor = it.getColor(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorViewLineStartColor,
                    guideAnimatorViewLineStartColor
                )
                guideAnimatorViewLineEndColor = it.getColor(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorViewLineEndColor,
                    guideAnimatorViewLineEndColor
                )
                guideAnimatorViewMaskStartColor = it.getColor(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorViewMaskStartColor,
                    guideAnimatorViewMaskStartColor
                )
                guideAnimatorViewMaskEndColor = it.getColor(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorViewMaskEndColor,
                    guideAnimatorViewMaskEndColor
                )
                guideAnimatorViewTextSize = it.getDimensionPixelSize(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorViewTextSize,
                    guideAnimatorViewTextSize
                )
                strokeWidth = it.getDimensionPixelSize(
                    R.styleable.WeightTargetGuideAnimatorView_guideAnimatorStrokeWidth,
                    strokeWidth.toInt()
                ).toFloat()
                it.recycle()
            }

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }
        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        endDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = strokeWidth
            textSize = ConvertUtils.sp2px(18f).toFloat()
        }
        xfermodePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            // DST_IN keeps the destination only where the source has alpha, so drawing with a
            // transparent color clears the layer under the shape.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1. 绘制基本内容：路径、渐变填充、描边及起点终点标记
        drawBaseContent(canvas)

        // 2. 利用 saveLayer 将绘制结果与蒙版相结合
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        // The layer starts fully covered; the rect then erases its left part, e.g. width 300 and
        // progress 0.5 clear x 0..150, and restore() composites the rest over the chart.
        canvas.drawColor(viewBackgroundColor)
        canvas.drawRect(
            0f,
            0f,
            width * progress,
            height.toFloat(),
            xfermodePaint
        )
        canvas.restore()
    }

    /**
     * Works in view pixels and ignores progress; distance, the label's line height, pushes the
     * curve start below the top label.
     */
    private fun drawBaseContent(canvas: Canvas) {
        // 绘制“66.00kg”文本，位置固定在左上角
        textPaint.color = guideAnimatorViewTextColor
        textPaint.textSize = guideAnimatorViewTextSize.toFloat()
        val fontMetrics = textPaint.fontMetrics
        val distance = (fontMetrics.descent - fontMetrics.ascent)
        val weightLossStr = "66.00kg"
        canvas.drawText(weightLossStr, 0f, -fontMetrics.ascent, textPaint)

        // 绘制填充
        val width = this.width.toFloat()
        val height = this.height.toFloat()
        path.reset()
        // 构造填充区域路径（用于绘制渐变填充背景）
        path.moveTo(strokeWidth / 2, distance + strokeWidth / 2)
        // The path follows the curve to the bottom-right corner, then runs back along the bottom
        // edge, so the area under the curve gets the vertical mask gradient.
        path.cubicTo(
            width * 0.25f,
            height * 0.1f,
            width * 0.6f,
            height * 1f,
            width,
            height
        )
        path.lineTo(width, height - strokeWidth / 2)
        path.lineTo(strokeWidth / 2, height - strokeWidth / 2)
        path.close()
        fillPaint.shader = LinearGradient(
            0f, 0f, 0f, height,
            guideAnimatorViewMaskStartColor,
            guideAnimatorViewMaskEndColor,
            Shader.TileMode.CLAMP
        )
        canvas.drawPath(path, fillPaint)
        // 绘制描边
        val strokePath = Path().apply {
            // Uses the fill's control points but insets the ends by strokeWidth so line and end
            // dot stay inside, e.g. strokeWidth 6 on 300x200 ends at (294, 191).
            moveTo(strokeWidth, strokeWidth + distance)
            cubicTo(
                width * 0.25f,
                height * 0.1f,
                width * 0.6f,
                height * 1f,
                this@WeightTargetGuideAnimatorView.width - strokeWidth,
                this@WeightTargetGuideAnimatorView.height - strokeWidth * 1.5f
            )
        }

        strokePaint.shader = LinearGradient(
            0f, 0f, width, height,
            guideAnimatorViewLineStartColor,
            guideAnimatorViewLineEndColor,
            Shader.TileMode.CLAMP
        )
        strokePaint.strokeWidth = strokeWidth
        canvas.drawPath(strokePath, strokePaint)

        // 绘制起点小圆点（使用 lineStartColor）
        dotPaint.color = guideAnimatorViewLineStartColor
        dotPaint.strokeWidth = strokeWidth
        canvas.drawCircle(strokeWidth, strokeWidth + distance, strokeWidth, dotPaint)
        // 绘制终点小圆点（使用 lineEndColor，中间叠加白色圆点）
        endDotPaint.color = guideAnimatorViewLineEndColor
        endDotPaint.strokeWidth = strokeWidth
        // The end marker is a line-end disc of radius 1.5 × strokeWidth with a white disc of
        // radius strokeWidth / 2 drawn over it.
        canvas.drawCircle(this@WeightTargetGuideAnimatorView.width - strokeWidth * 1.5f, this@WeightTargetGuideAnimatorView.height - strokeWidth * 1.5f, strokeWidth * 1.5f, endDotPaint)
        endDotPaint.strokeWidth = strokeWidth
        endDotPaint.color = Color.WHITE
        canvas.drawCircle(this@WeightTargetGuideAnimatorView.width - strokeWidth * 1.5f, this@WeightTargetGuideAnimatorView.height - 1.5f * strokeWidth, strokeWidth / 2, endDotPaint)

        // 绘制“62.00kg”文本，位置固定在右下角
        val targetWeight = "62.00kg"
        val textWidth = textPaint.measureText(targetWeight)

        // Right-aligned to the view edge, baseline one text line height above the bottom.
        canvas.drawText(
            targetWeight,
            this.width - textWidth,
            this.height - distance,
            textPaint
        )
    }


    /**
     * Cancels any earlier run so two never write progress; true animates 0 to 1 over 1000 ms with
     * a redraw per frame, false shows the full chart at once.
     */
    fun startAnimator(anim: Boolean) {
        animator?.cancel()
        if (anim) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator?.duration = 1000
            animator?.addUpdateListener {
                progress = it.animatedValue as Float
                postInvalidate()
            }
            animator?.start()
        } else {
            progress = 1f
            postInvalidate()
        }

    }

    fun stopAnimator() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
    }
}
