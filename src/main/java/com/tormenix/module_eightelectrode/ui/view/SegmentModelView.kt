/*
 * Draws a body-model picture, scaled to fit and centred in the view, and overlays grey marker
 * polylines for the trunk and the four limbs. setMeasureData stores the model info, decodes that
 * info's image resource into a bitmap and asks for a redraw. onDraw scales the bitmap by the
 * smaller of the width and height ratios, then draws the trunk line before the limb lines. Each
 * line is a two-segment path whose coordinates are fractions of the view size. The bitmap is
 * recycled on detach and rebuilt from the stored info, so that info is the state that lasts.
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
import android.util.AttributeSet
import android.view.View

import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModel
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelPointValue

import me.jessyan.autosize.utils.AutoSizeUtils

class SegmentModelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Start from the dp defaults set in init and are replaced by the real size once onSizeChanged
     * runs.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    //图片加载
    private var bitmap: Bitmap? = null
    private var bitmapMatrix: Matrix? = null
    /**
     * Kept after the bitmap is recycled, so the image can be decoded again on reattach or on the
     * next draw.
     */
    private var currentTapeModelInfo: SegmentAnalysisModelInfo? = null

    private val markWidth = AutoSizeUtils.dp2px(context, 0.5f).toFloat()
    private val markPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#999999")
            strokeWidth = markWidth
            style = android.graphics.Paint.Style.STROKE
            // Rounds the corner where the two segments of each marker path meet, with a 20 px
            // radius.
            pathEffect = CornerPathEffect(20.0f)
        }
    }

    init {
        viewWidth = AutoSizeUtils.dp2px(context, 84.0f)
        viewHeight = AutoSizeUtils.dp2px(context, 224.0f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Covers a draw after recycleResource has cleared the bitmap but left the model info in
        // place.
        if (bitmap == null) {
            currentTapeModelInfo?.let {
                bitmap = BitmapFactory.decodeResource(resources, it.getModelViewResourceId())
            }
        }
        if (bitmapMatrix == null) {
            bitmapMatrix = Matrix()
        }

        bitmap?.let {
            val width = it.width.toFloat()
            val height = it.height.toFloat()
            // Stops a zero-sized bitmap from reaching the scale division below.
            if (width <= 0 || height <= 0) return

            bitmapMatrix?.reset()

            // Taking the smaller ratio fits the whole image inside the view; for example, a
            // 100x400 bitmap in a 200x400 view gives min(2, 1) = 1, so dx = (200 - 100) / 2 = 50
            // and dy = 0.
            val scale = (viewWidth / width).coerceAtMost(viewHeight / height)
            val dx = (getWidth() - width * scale) / 2
            val dy = (getHeight() - height * scale) / 2

            bitmapMatrix?.let { matrix ->
                matrix.setScale(scale, scale)
                matrix.postTranslate(dx, dy)
                canvas.drawBitmap(it, matrix, null)
            }

            drawTrunkLine(canvas, currentTapeModelInfo?.getSegmentAnalysisModel())
            drawLimbsLine(canvas, currentTapeModelInfo?.getSegmentAnalysisModel())
        }
    }

    /**
     * 画四肢（左手，左腿，右手，右腿）
     */
    private fun drawLimbsLine(canvas: Canvas, segmentAnalysisModel: SegmentAnalysisModel?) {
        val points = mutableListOf<SegmentAnalysisModelPointValue>()
        segmentAnalysisModel?.let {
            points.add(it.leftArmPoint)
            points.add(it.leftLegPoint)
            points.add(it.rightArmPoint)
            points.add(it.rightLegPoint)
        }

        points.forEach { drawLine(canvas, it) }
    }

    /**
     * 画躯干
     */
    private fun drawTrunkLine(canvas: Canvas, segmentAnalysisModel: SegmentAnalysisModel?) {
        val points = mutableListOf<SegmentAnalysisModelPointValue?>()
        segmentAnalysisModel?.let {
            points.add(it.trunkPoint)
        }

        points.forEach { it?.let { drawLine(canvas, it) } }
    }

    private fun drawLine(canvas: Canvas, pointValue: SegmentAnalysisModelPointValue) {
        // Point fractions are scaled by the full view size, not by the drawn image area, so they
        // line up with the image only as far as the letterboxing allows.
        val left_x = (getWidth() * pointValue.leftX)
        var left_y = (getHeight() * pointValue.leftY)

        val right_x = (getWidth() * pointValue.rightX)
        var right_y = (getHeight() * pointValue.rightY)

        val point_x = (getWidth() * pointValue.pointX)
        val point_y = (getHeight() * pointValue.pointY)

        // A stroke is centred on its path, so a y below the stroke width is moved to half the
        // width to keep the whole line inside the view.
        if (left_y < markWidth) {
            left_y = markWidth / 2
        }

        if (right_y < markWidth) {
            right_y = markWidth / 2
        }

        // Both paths share the left-to-right segment; inLeft joins the point to the right end,
        // otherwise the point is joined to the left end.
        if (pointValue.inLeft) {
            val leftPath = Path()
            leftPath.moveTo(left_x, left_y)
            leftPath.lineTo(right_x, right_y)
            leftPath.lineTo(point_x, point_y)

            canvas.drawPath(leftPath, markPaint)
        } else {
            val rightPath = Path()
            rightPath.moveTo(point_x, point_y)
            rightPath.lineTo(left_x, left_y)
            rightPath.lineTo(right_x, right_y)

            canvas.drawPath(rightPath, markPaint)
        }
    }

    /**
     * After this call the bitmap must not be drawn, so the reference is cleared and onDraw or
     * setMeasureData decodes a new one.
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
     * Restores the image freed on detach, using the model info that was kept.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (bitmap == null) {
            currentTapeModelInfo?.let {
                setMeasureData(it)
            }
        }
    }

    fun setMeasureData(modelInfo: SegmentAnalysisModelInfo) {
        // Frees the previous bitmap before the new resource is decoded, so the two images are
        // never held together.
        recycleResource()
        currentTapeModelInfo = modelInfo
        bitmap = BitmapFactory.decodeResource(resources, modelInfo.getModelViewResourceId())
        bitmapMatrix = Matrix()
        invalidate()
    }
}
