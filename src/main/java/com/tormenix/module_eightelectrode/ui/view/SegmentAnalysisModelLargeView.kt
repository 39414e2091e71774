/*
 * Draws a body-model image, scaled to fit a fixed dp box and centred in the view. Over it, each
 * body segment gets a leader line, a segment name, a percentage and a coloured dot, and L/R
 * direction labels are added. setMeasureData is the entry point: it frees the old bitmap, stores
 * the model info, builds five segment entries from the measurement bean, decodes the model image
 * and asks for a redraw. onDraw only reads that shared state. onDetachedFromWindow frees the
 * bitmap, and the next onDraw decodes it again from the stored model info.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelPointValue
import me.jessyan.autosize.utils.AutoSizeUtils

class SegmentAnalysisModelLargeView : View {
    /**
     * These two sizes form the box the image is fitted into; they do not depend on the view's
     * measured size, which is used only for centring and label positions.
     */
    private val viewWidth = AutoSizeUtils.dp2px(context, 112f)
    private val viewHeight = AutoSizeUtils.dp2px(context, 300f)
    private val cornerRadius = AutoSizeUtils.dp2px(context, 1f).toFloat()
    private val dotMarginText = AutoSizeUtils.dp2px(context, 4f).toFloat()
    private val dotSize = AutoSizeUtils.dp2px(context, 4f).toFloat()
    private val markWidth = AutoSizeUtils.dp2px(context, 0.5f).toFloat()
    private val textMargin = AutoSizeUtils.dp2px(context, 3f)
    /**
     * CornerPathEffect rounds each bend of a leader line with a 20 px radius.
     */
    private val markPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            strokeWidth = markWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(20f)
        }
    }
    private val bodyPartPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_333333)
            style = Paint.Style.FILL
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textSize = AutoSizeUtils.dp2px(context, 15f).toFloat()
        }
    }
    private val radioPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_333333)
            style = Paint.Style.FILL
            textSize = AutoSizeUtils.dp2px(context, 14f).toFloat()
        }
    }
    private val dotPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_0a79c3)
        }
    }
    private val bitmapPaint by lazy { Paint().apply { isAntiAlias = true } }
    /**
     * Owned by this view: it is recycled in recycleResource and re-decoded on demand, so it must
     * not be shared with other views.
     */
    private var bitmap: Bitmap? = null
    private var bitmapMatrix: Matrix? = null
    /**
     * Holds one entry per body segment; it stays empty when setMeasureData gets null data.
     */
    private var list = mutableListOf<SegmentAnalysisLargeModel>()
    private val directionPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_66)
            style = Paint.Style.FILL
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textSize = AutoSizeUtils.dp2px(context, 15f).toFloat()
        }
    }
    private var currentTapeModelInfo: SegmentAnalysisModelInfo? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap is null after a detach or a failed decode, so it is decoded lazily from the
        // stored model info; with no model info set, nothing is drawn.
        if (bitmap == null) {
            currentTapeModelInfo?.let {
                BitmapFactory.decodeResource(resources, it.getModelViewResourceId())?.let { bmp ->
                    bitmap = bmp
                }
            }
        }
        if (bitmapMatrix == null) {
            bitmapMatrix = Matrix()
        }
        bitmap?.let { bmp ->
            val bW = bmp.width.toFloat()
            val bH = bmp.height.toFloat()
            // A zero-sized bitmap returns early and skips every label as well, which also avoids
            // dividing by zero when the scale is computed.
            if (bW <= 0 || bH <= 0) {
                return
            }
            val scaleW = viewWidth / bW
            val scaleH = viewHeight / bH
            // Taking the smaller factor keeps the whole image inside the box. For example, with a
            // 336×900 px box and a 200×900 bitmap, scaleW = 1.68 and scaleH = 1.0, so the scale is
            // 1.0.
            val scale = scaleW.coerceAtMost(scaleH)
            // The offsets centre the scaled image in the actual view. For example, a 400 px wide
            // view and a 200 px scaled width give left = 100.
            val left = (this.width - bW * scale) / 2f
            val top = (this.height - bH * scale) / 2f
            bitmapMatrix?.let {
                it.setScale(scale, scale)
                it.postTranslate(left, top)
                canvas.drawBitmap(bmp, it, bitmapPaint)
            }
            list.forEach {
                // Line points are fractions of the view size. For example, leftX = 0.25 on a 400
                // px wide view gives 100 px.
                val bodyPartLeftX = width * it.bodyPartLinePoint.leftX
                val bodyPartLeftY = height * it.bodyPartLinePoint.leftY
                val bodyPartRightX = width * it.bodyPartLinePoint.rightX
                val bodyPartRightY = height * it.bodyPartLinePoint.rightY
                val bodyPartPointX = width * it.bodyPartLinePoint.pointX
                val bodyPartPointY = height * it.bodyPartLinePoint.pointY
                // For a left-side segment the path runs from the left end, across to the right
                // end, then to the body point. The labels are anchored at x = 0.
                if (it.bodyPartLinePoint.inLeft) {
                    Path().apply {
                        moveTo(bodyPartLeftX, bodyPartLeftY)
                        lineTo(bodyPartRightX, bodyPartRightY)
                        lineTo(bodyPartPointX, bodyPartPointY)
                    }.let { p ->
                        markPaint.color = Color.parseColor("#333333")
                        canvas.drawPath(p, markPaint)
                    }
                    val bodyPartText = context.getString(it.bodyPartName)
                    // Subtracting the descent and the margin puts the name's baseline above the
                    // leader line, so its descenders clear the line by textMargin.
                    canvas.drawText(
                        bodyPartText,
                        0f,
                        bodyPartLeftY - bodyPartPaint.fontMetrics.descent - textMargin,
                        bodyPartPaint
                    )
                    // fontMetrics.top is negative, so subtracting it puts the percentage's
                    // baseline about one bodyPartPaint line height below the leader, plus half the
                    // margin.
                    val startOval = bodyPartLeftY - bodyPartPaint.fontMetrics.top + (textMargin / 2)
                    val ff = radioPaint.fontMetrics
                    canvas.drawText(
                        it.bodyPartPercent, dotSize + dotMarginText,
                        startOval,
                        radioPaint
                    )
                    val startX = 0f
                    // (bottom + top) / 2 is the offset from the baseline to the text's vertical
                    // middle. For example, with top = -20, bottom = 5 and a baseline at 100, the
                    // middle is 92.5, and a 4 px dot starts at 90.5.
                    val endY = startOval + (ff.bottom + ff.top) / 2 - dotSize / 2
                    val endX = startX + dotSize
                    canvas.drawRoundRect(
                        startX,
                        endY,
                        endX,
                        endY + dotSize,
                        cornerRadius,
                        cornerRadius,
                        dotPaint
                    )
                } else {
                    // Right-side segments start the path at the body point and end at the right
                    // end, so the labels sit at the outer end of the line.
                    Path().apply {
                        moveTo(bodyPartPointX, bodyPartPointY)
                        lineTo(bodyPartLeftX, bodyPartLeftY)
                        lineTo(bodyPartRightX, bodyPartRightY)
                    }.let { p ->
                        canvas.drawPath(p, markPaint)
                    }
                    val bodyPartText = context.getString(it.bodyPartName)
                    // The name is right-aligned so it ends exactly at the right end of the leader.
                    canvas.drawText(
                        bodyPartText,
                        bodyPartRightX - bodyPartPaint.measureText(bodyPartText),
                        bodyPartRightY - bodyPartPaint.fontMetrics.descent - textMargin,
                        bodyPartPaint
                    )
                    val textWidth = radioPaint.measureText(it.bodyPartPercent)
                    // This baseline is taken from the left end's Y and bodyPartPaint metrics,
                    // while the name above uses the right end's Y.
                    val startY = bodyPartLeftY - bodyPartPaint.fontMetrics.top + (textMargin / 2)
                    val startX = bodyPartRightX - textWidth
                    canvas.drawText(
                        it.bodyPartPercent, startX, startY,
                        radioPaint
                    )
                    val ff = radioPaint.fontMetrics
                    // The dot goes to the left of the right-aligned percentage, with a
                    // dotMarginText gap, so it mirrors the left-side layout.
                    val endX = startX - dotMarginText - dotSize
                    val endY = startY + (ff.bottom + ff.top) / 2 - dotSize / 2
                    canvas.drawRoundRect(
                        endX,
                        endY,
                        endX + dotSize,
                        endY + dotSize,
                        cornerRadius,
                        cornerRadius,
                        dotPaint
                    )
                }
                // Because this sits inside the per-segment loop, direction labels are drawn only
                // when the list has entries, and they are drawn again for each entry.
                currentTapeModelInfo?.getDirectionDesPoint()?.forEach { d ->
                    val dX = d.pointX * width
                    val dY = d.pointY * height
                    val desText = if (d.inLeft) "L" else "R"
                    // Subtracting the negative top places the letter's top edge at the point
                    // rather than its baseline.
                    canvas.drawText(desText, dX, dY - directionPaint.fontMetrics.top,
                        directionPaint)
                }
            }

        }
    }

    /**
     * Clearing the matrix too makes onDraw rebuild both objects from the stored model info.
     */
    private fun recycleResource() {
        bitmap?.recycle()
        bitmap = null
        bitmapMatrix = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleResource()
    }


    /**
     * Call this on the main thread or any thread; postInvalidate only schedules the redraw.
     * Passing null data still loads the image but leaves the segment list empty.
     */
    fun setMeasureData(
        modelInfo: SegmentAnalysisModelInfo,
        data: CompositionScaleBodyBean?
    ) {
        // The previous bitmap is recycled before a new one is decoded, so a model change does not
        // keep both in memory.
        recycleResource()
        currentTapeModelInfo = modelInfo
        list.clear()
        data?.let {
            // Entries are added in a fixed order: left arm, left leg, trunk, right arm, right leg.
            // The ratio is formatted here as, for example, "23.5 %".
            list.add(
                SegmentAnalysisLargeModel(
                    R.string.key_left_arm,
                    "${it.leftArmRatio} %",
                    modelInfo.getSegmentAnalysisLargeModel().leftArmPoint,
                )
            )
            list.add(
                SegmentAnalysisLargeModel(
                    R.string.key_left_leg,
                    "${it.leftLegRatio} %",
                    modelInfo.getSegmentAnalysisLargeModel().leftLegPoint,
                )
            )
            list.add(
                SegmentAnalysisLargeModel(
                    R.string.key_trunk,
                    "${it.trunkRatio} %",
                    modelInfo.getSegmentAnalysisLargeModel().trunkPoint,
                )
            )
            list.add(
                SegmentAnalysisLargeModel(
                    R.string.key_right_arm,
                    "${it.rightArmRatio} %",
                    modelInfo.getSegmentAnalysisLargeModel().rightArmPoint,
                )
            )
            list.add(
                SegmentAnalysisLargeModel(
                    R.string.key_right_leg,
                    "${it.rightLegRatio} %",
                    modelInfo.getSegmentAnalysisLargeModel().rightLegPoint,
                )
            )
        }
        // If decoding fails, bitmap stays null, and onDraw tries once more and then draws nothing.
        BitmapFactory.decodeResource(resources, modelInfo.getModelViewResourceId())?.let {
            bitmap = it
        }
        bitmapMatrix = Matrix()
        postInvalidate()
    }

    /**
     * bodyPartName is a string resource id resolved at draw time. bodyPartLinePoint holds the
     * fractional line coordinates and the side flag.
     */
    data class SegmentAnalysisLargeModel(
        val bodyPartName: Int,
        val bodyPartPercent: String,
        val bodyPartLinePoint: SegmentAnalysisModelPointValue,
    )
}
