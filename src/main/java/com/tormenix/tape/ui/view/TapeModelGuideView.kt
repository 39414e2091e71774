/*
 * Draws a body-model image scaled to fit and centered in the view, then overlays a mark for a body
 * part: a solid segment between two points given as fractions of the image, a dashed elbow
 * connector from a view edge to one end of that segment, and a ringed dot at that end.
 * setTapeModelInfo decodes the image from the model's resource id, mirrors it horizontally under
 * RTL, and redraws. setCurrentBodyPart only writes into the held model info and redraws. onDraw
 * recomputes scale and offsets on every pass, and applyLinePath rebuilds the one shared linePath
 * before each drawPath.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module.BodyParts
import com.tormenix.module.base.isRtl
import kotlin.math.abs

class TapeModelGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept after the bitmap is recycled, so onAttachedToWindow can decode the image again from it.
     */
    private var currentTapeModelInfo: TapeModelInfo? = null
    /**
     * onDraw overwrites it with setScale and postTranslate on every pass, so its earlier state
     * never carries over.
     */
    private var bitmapMatrix: Matrix? = null
    private var bitmap: Bitmap? = null
    /**
     * Radius of the white shadowed disc; the blue dot drawn inside it uses half this radius.
     */
    private val whiteRadius = ConvertUtils.dp2px(5f).toFloat()
    /**
     * Upper bound for the rounded elbow size in applyLinePath; smaller vertical gaps shrink the
     * elbow below it.
     */
    private val cornerRadius = ConvertUtils.dp2px(10f).toFloat()
    private val markWidth = ConvertUtils.dp2px(5f).toFloat()
    private val lineWidth = ConvertUtils.dp2px(2f).toFloat()
    private val dashWidth = ConvertUtils.dp2px(5f).toFloat()

    private val markPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#0091FF")
            strokeWidth = markWidth
            isAntiAlias = true
        }
    }

    private val roundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
            // The shadow falls 4 px downward, which sets the white disc apart from the image
            // beneath it.
            setShadowLayer(3f, 0f, 4f, Color.parseColor("#13000000"))
        }
    }

    private val linePath by lazy {
        Path()
    }

    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#0091FF")
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
            // Equal dash and gap lengths give an even dashed connector.
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashWidth), 0f)
        }
    }

    fun setTapeModelInfo(tapeModelInfo: TapeModelInfo) {
        // The previous bitmap is recycled before the new one is decoded, so a model change never
        // holds two decoded images.
        recycleResource()
        this.currentTapeModelInfo = tapeModelInfo
        bitmap = BitmapFactory.decodeResource(resources, tapeModelInfo.modelViewResourceId)
        // rtl翻转
        bitmap?.run {
            if (isRtl()) {
                val matrix = Matrix().apply {
                    // A scale of -1 on x around the bitmap's center mirrors it in place at the
                    // same size; onDraw mirrors the mark x fractions with 1 - x to match.
                    setScale(-1f, 1f, width / 2f, height / 2f)
                }
                bitmap =
                    Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
            }
        }
        bitmapMatrix = Matrix()
        invalidate()
    }

    /**
     * 设置当前体状描点位置
     */
    fun setCurrentBodyPart(bodyPart: BodyParts?) {
        // Does nothing before setTapeModelInfo has set model info, apart from the redraw.
        currentTapeModelInfo?.currentBodyPart = bodyPart
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { bitmap ->
            var bitMapWidth = bitmap.width.toFloat()
            var bitMapHeight = bitmap.height.toFloat()
            // Avoids dividing by zero when the scale is computed.
            if (bitMapWidth <= 0 || bitMapHeight <= 0) {
                return
            }
            var viewWidth = width.toFloat()
            var viewHeight = height.toFloat()
            // 图片按比例缩放
            val scale = minOf(viewWidth / bitMapWidth, viewHeight / bitMapHeight)
            bitMapWidth *= scale
            bitMapHeight *= scale
            // 图片居中位置
            val dx = (viewWidth - bitMapWidth) / 2
            val dy = (viewHeight - bitMapHeight) / 2
            bitmapMatrix?.let {
                it.setScale(scale, scale)
                it.postTranslate(dx, dy)
                canvas.drawBitmap(bitmap, it, null)
            }
            currentTapeModelInfo?.let { info ->
                info.bodyPartsValue?.let {
                    if (isRtl()) {
                        // Under RTL the x fraction is mirrored: 0.2 becomes 0.8 of the scaled
                        // width, so the mark stays on the same feature of the flipped image.
                        val leftCx = dx + (1 - it.leftX) * bitMapWidth
                        val leftCy = dy + it.leftY * bitMapHeight
                        val rightCx = dx + (1 - it.rightX) * bitMapWidth
                        val rightCy = dy + it.rightY * bitMapHeight
                        canvas.drawLine(leftCx, leftCy, rightCx, rightCy, markPaint)
                        // The connector's edge end is placed against the full view height, not the
                        // scaled image height.
                        val startY = height * info.getStartPointRatio() / info.totalHeight
                        // 左边
                        if (it.inLeft) {
                            // Arguments are passed with the smaller x first in every branch,
                            // because applyLinePath draws its elbow assuming the start lies left
                            // of the midpoint.
                            applyLinePath(leftCx, leftCy, width.toFloat(), startY)
                            canvas.drawPath(linePath, linePaint)
                            // The disc is drawn after the path so it covers the connector's end;
                            // the inner dot then goes on top.
                            canvas.drawCircle(leftCx, leftCy, whiteRadius, roundPaint)
                            canvas.drawCircle(leftCx, leftCy, whiteRadius / 2, markPaint)
                        } else {
                            applyLinePath(0f, startY, rightCx, rightCy)
                            canvas.drawPath(linePath, linePaint)
                            canvas.drawCircle(rightCx, rightCy, whiteRadius, roundPaint)
                            canvas.drawCircle(rightCx, rightCy, whiteRadius / 2, markPaint)
                        }
                    } else {
                        val leftCx = dx + it.leftX * bitMapWidth
                        val leftCy = dy + it.leftY * bitMapHeight
                        val rightCx = dx + it.rightX * bitMapWidth
                        val rightCy = dy + it.rightY * bitMapHeight
                        canvas.drawLine(leftCx, leftCy, rightCx, rightCy, markPaint)
                        val startY = height * info.getStartPointRatio() / info.totalHeight
                        // 左边
                        if (it.inLeft) {
                            applyLinePath(0f, startY, leftCx, leftCy)
                            canvas.drawPath(linePath, linePaint)
                            canvas.drawCircle(leftCx, leftCy, whiteRadius, roundPaint)
                            canvas.drawCircle(leftCx, leftCy, whiteRadius / 2, markPaint)
                        } else {
                            applyLinePath(rightCx, rightCy, width.toFloat(), startY)
                            canvas.drawPath(linePath, linePaint)
                            canvas.drawCircle(rightCx, rightCy, whiteRadius, roundPaint)
                            canvas.drawCircle(rightCx, rightCy, whiteRadius / 2, markPaint)
                        }
                    }
                }
            }

        }
    }

    // 应用线path
    private fun applyLinePath(startX: Float, startY: Float, endX: Float, endY: Float) {
        linePath.run {
            reset()
            val middleX = (startX + endX) / 2
            moveTo(startX, startY)
            //偏移量
            val offSet = cornerRadius.coerceAtMost(abs(startY - endY) / 2)
            lineTo(middleX - offSet, startY)
            if (startY < endY) {
                // 从点向下的转角
                quadTo(middleX, startY, middleX, startY + offSet)
                // Exact float equality holds because coerceAtMost returns cornerRadius itself when
                // it is the smaller value.
                if (offSet == cornerRadius) {
                    // 如果没到动上下区域，就不画这条线
                    lineTo(middleX, endY - offSet)
                }
            } else {
                // 从点向上的转角
                quadTo(middleX, startY, middleX, startY - offSet)
                if (offSet == cornerRadius) {
                    lineTo(middleX, endY + offSet)
                }
            }
            // When startY equals endY, offSet is 0 and the whole path becomes one straight
            // horizontal line.
            quadTo(middleX, endY, middleX + offSet, endY)
            lineTo(endX, endY)
        }
    }

    private fun recycleResource() {
        // Clearing both fields lets onAttachedToWindow see a null bitmap and decode it again,
        // while the model info stays set.
        bitmap?.recycle()
        bitmap = null
        bitmapMatrix = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bitmap is recycled on detach, so it is decoded again from the kept model info.
        if (bitmap == null) currentTapeModelInfo?.let { setTapeModelInfo(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Frees the bitmap memory while the view is off screen.
        recycleResource()
    }
}
