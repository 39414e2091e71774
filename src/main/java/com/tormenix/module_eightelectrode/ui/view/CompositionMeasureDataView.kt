/*
 * Draws a body model image, scaled to fit a 92 by 248 dp box and centred in the view, and then one
 * marker for each of five body regions. Each marker is a gradient polyline ending in a dot, an
 * optional description, and body-fat and muscle values with percent signs placed above and below
 * the line. setMeasureData copies the measurement values onto the model's body points, decodes the
 * model bitmap and requests a redraw. onDetachedFromWindow recycles the bitmap, and
 * onAttachedToWindow decodes it again only if model info was already set. Nothing is drawn while
 * the bitmap is null.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_eightelectrode.R

import me.jessyan.autosize.utils.AutoSizeUtils

class CompositionMeasureDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fit box used only to compute the image scale; centring uses the view's real width and
     * height.
     */
    private val viewWidth = AutoSizeUtils.dp2px(context, 92F)
    private val viewHeight = AutoSizeUtils.dp2px(context, 248F)

    /**
     * Also used as the dot radius in onDraw and as the dot paint's stroke width.
     */
    private val cornerRadius = AutoSizeUtils.dp2px(context, 2f).toFloat()

    private val markWidth = AutoSizeUtils.dp2px(context, 0.5f).toFloat()
    /**
     * The left and right branches of onDraw use these two colours in opposite order.
     */
    private val gradientStartColor = Color.parseColor("#20C3FD")
    private val gradientEndColor = Color.parseColor("#75F2AF")

    /**
     * describeMargin is the gap between the horizontal line and the ratio text; textMargin is the
     * gap between a number and its percent sign.
     */
    private val describeMargin = AutoSizeUtils.dp2px(context, 3f)
    private val textMargin = AutoSizeUtils.dp2px(context, 2f)

    /**
     * Supplies the bitmap resource id and the body points; set by setMeasureData and read on
     * attach and in onDraw.
     */
    private var currentTapeModelInfo: CompositionScaleModelInfo? = null
    /**
     * Owned by this view: it is recycled on detach and before new data is loaded.
     */
    private var bitmap: Bitmap? = null
    /**
     * Reused on every draw and reset on each call; while null the image is skipped but markers can
     * still be drawn.
     */
    private var bitmapMatrix: Matrix? = null

    /**
     * Stroke for the marker polylines; onDraw replaces its shader for every point before drawing.
     */
    private val markPaint: Paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.color = Color.parseColor("#0091FF")
            this.strokeWidth = markWidth
            this.style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(20f) //设置拐角弧度
        }
    }

    private val dotPaint: Paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
            this.color = Color.parseColor("#75F2AF")
            this.strokeWidth = cornerRadius
        }
    }

    /**
     * Draws the description text; its font metrics also place the body-fat number, which is drawn
     * with radioPaint at the same 15 dp size.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            this.isAntiAlias = true
            this.color = ContextCompat.getColor(context, R.color.color_66)
            this.style = Paint.Style.FILL
            this.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            this.textSize = AutoSizeUtils.dp2px(context, 15F).toFloat()
        }
    }

    /**
     * Draws the numeric ratio values in the bundled font.
     */
    private val radioPaint: TextPaint by lazy {
        TextPaint().apply {
            this.isAntiAlias = true
            this.color = ContextCompat.getColor(context, R.color.color_333333)
            this.style = Paint.Style.FILL
            this.typeface = ResourcesCompat.getFont(context, com.tormenix.common.R.font.bebas_s)
            this.textSize = AutoSizeUtils.dp2px(context, 15F).toFloat()
        }
    }

    /**
     * Smaller 12 dp paint used only for the percent signs.
     */
    private val percentPaint: TextPaint by lazy {
        TextPaint().apply {
            this.isAntiAlias = true
            this.color = ContextCompat.getColor(context, R.color.color_333333)
            this.style = Paint.Style.FILL
            this.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            this.textSize = AutoSizeUtils.dp2px(context, 12F).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogUtils.d(bitmap, bitmap?.isRecycled)
        bitmap?.let { bmp ->
            val bitmapWidth = bmp.width.toFloat()
            val bitmapHeight = bmp.height.toFloat()
            // Guards the divisions below against a zero-sized bitmap, which would give an infinite
            // scale.
            if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                return
            }
            // Takes the smaller of the two ratios so the whole image fits the box. Example: a 276
            // by 744 px box and a 300 by 600 px bitmap give 0.92 and 1.24, so 0.92 is used and the
            // image becomes 276 by 552.
            var scaleMultiple = viewWidth / bitmapWidth
            if (scaleMultiple > (viewHeight / bitmapHeight)) {
                scaleMultiple = viewHeight / bitmapHeight
            }
            val newWidth = bitmapWidth * scaleMultiple
            val newHeight = bitmapHeight * scaleMultiple
            // 居中绘制：视图尺寸与缩放后图片尺寸之差的一半
            val paddingWidth = (width - newWidth) / 2f
            val paddingHeight = (height - newHeight) / 2f
            bitmapMatrix?.apply {
                // The translation is applied after the scale, so the centring offset is in view
                // pixels and is not scaled.
                this.setScale(scaleMultiple, scaleMultiple)
                this.postTranslate(paddingWidth, paddingHeight)
                canvas.drawBitmap(bmp, this, null)
            }
            currentTapeModelInfo?.apply {
                // Points are drawn in this fixed order, and later markers paint over earlier ones.
                val measurePointList: MutableList<CompositionScalePointValue> = mutableListOf()
                getBodyPartValue().apply {
                    measurePointList.apply {
                        add(leftArmPoint)
                        add(trunkPoint)
                        add(leftLegPoint)
                        add(rightArmPoint)
                        add(rightLegPoint)
                    }
                }
                measurePointList.forEach {
                    // Point coordinates are multiplied by the whole view's width and height, not
                    // by the scaled image rectangle.
                    val leftStartX = width * it.leftX
                    val leftStartY = height * it.leftY

                    val rightEndX = width * it.rightX
                    val rightEndY = height * it.rightY

                    val measurePointX = width * it.pointX
                    val measurePointY = height * it.pointY
                    // For left points the text hangs from the line's left end; for the rest it is
                    // right-aligned to the line's right end.
                    if (it.inLeft) {
                        markPaint.shader = LinearGradient(
                            leftStartX,
                            leftStartY,
                            measurePointX,
                            measurePointY,
                            gradientStartColor,
                            gradientEndColor,
                            Shader.TileMode.CLAMP
                        )
                        // Runs across from the left start to the right end and then to the measure
                        // point; the corner path effect rounds the bend at the right end.
                        val mPathLeft = Path().apply {
                            moveTo(leftStartX, leftStartY)
                            lineTo(rightEndX, rightEndY)
                            lineTo(measurePointX, measurePointY)
                        }
                        canvas.drawPath(mPathLeft, markPaint)
                        //绘制描述文字
                        val text = it.describeText
                        if (!TextUtils.isEmpty(text)) {
                            // x starts at the image's left edge plus marginX in dp. Because
                            // fontMetrics.top is negative, subtracting it makes describeTextY the
                            // top of the glyphs rather than the baseline.
                            val textX =
                                paddingWidth + AutoSizeUtils.dp2px(context, it.marginX).toFloat()
                            val textY =
                                AutoSizeUtils.dp2px(context, it.describeTextY)
                                    .toFloat() - textPaint.fontMetrics.top
                            LogUtils.d(textY)
                            canvas.drawText(text, textX, textY, textPaint)
                        }
                        //绘制体脂
                        var currentWidth: Float = leftStartX
                        it.bodyFatRatio?.apply {
                            val bodyFatPercentage: Float = this.toFloat()
                            val textX: Float = currentWidth
                            // The baseline sits so that the descent ends describeMargin above the
                            // line.
                            val textY: Float =
                                leftStartY - textPaint.fontMetrics.descent - describeMargin
                            canvas.drawText("$bodyFatPercentage", textX, textY, radioPaint)
                            // Moves the pen past the number plus textMargin; for example, 23.5 is
                            // drawn as "23.5" and the percent sign follows it.
                            currentWidth += radioPaint.measureText(this.toString()) + textMargin
                            //绘制百分号
                            val percentX = currentWidth
                            val percentY =
                                leftStartY - percentPaint.fontMetrics.descent - describeMargin
                            canvas.drawText("%", percentX, percentY, percentPaint)
                        }
                        //绘制肌肉
                        currentWidth = leftStartX
                        it.muscleRatio?.apply {
                            val muscleRatio: Float = this.toFloat()
                            val textX: Float = currentWidth
                            // Subtracting the negative ascent puts the top of the digits
                            // describeMargin below the line.
                            val textY: Float =
                                leftStartY - radioPaint.fontMetrics.ascent + describeMargin
                            canvas.drawText("$muscleRatio", textX, textY, radioPaint)
                            currentWidth += radioPaint.measureText(this.toString()) + textMargin
                            //绘制百分号
                            val percentX = currentWidth
                            // Lines up the percent sign's descent with the number's descent, then
                            // moves it 3 dp lower.
                            val percentY =
                                textY + radioPaint.fontMetrics.descent - percentPaint.fontMetrics.descent + AutoSizeUtils.dp2px(
                                    context,
                                    3f
                                )
                            canvas.drawText("%", percentX, percentY, percentPaint)
                        }
                    } else {
                        // The gradient is reversed here, so the end colour sits at the left start
                        // and the start colour at the right end; the path starts at the measure
                        // point and ends at the right end.
                        markPaint.shader =
                            LinearGradient(
                                leftStartX,
                                leftStartY,
                                rightEndX,
                                rightEndY,
                                gradientEndColor,
                                gradientStartColor,
                                Shader.TileMode.CLAMP
                            )
                        val mPathRight = Path().apply {
                            moveTo(measurePointX, measurePointY)
                            lineTo(leftStartX, leftStartY)
                            lineTo(rightEndX, rightEndY)
                        }
                        canvas.drawPath(mPathRight, markPaint)
                        val text = it.describeText
                        if (!TextUtils.isEmpty(text)) {
                            // Right-aligns the description: the image's right edge (paddingWidth +
                            // newWidth), minus marginX in dp, minus the text width.
                            val textX =
                                paddingWidth - AutoSizeUtils.dp2px(context, it.marginX)
                                    .toFloat() + newWidth - textPaint.measureText(text)
                            val textY =
                                AutoSizeUtils.dp2px(context, it.describeTextY)
                                    .toFloat() - textPaint.fontMetrics.top
                            canvas.drawText(text, textX, textY, textPaint)
                        }
                        // Right side is laid out from right to left: the percent sign ends at the
                        // line's right end and the number is drawn to its left.
                        var currentWidth = rightEndX - percentPaint.measureText("%")
                        it.bodyFatRatio?.apply {
                            val bodyFatPercentage: Float = this.toFloat()
                            val percentX = currentWidth
                            val percentY =
                                leftStartY - percentPaint.fontMetrics.descent - describeMargin
                            canvas.drawText("%", percentX, percentY, percentPaint)
                            // Moving left by the number width plus textMargin leaves textMargin
                            // between the number's right edge and the percent sign.
                            currentWidth -= radioPaint.measureText(this.toString()) + textMargin
                            val textX = currentWidth
                            val textY =
                                leftStartY - textPaint.fontMetrics.descent - describeMargin
                            canvas.drawText("$bodyFatPercentage", textX, textY, radioPaint)

                        }
                        //绘制肌肉
                        currentWidth = rightEndX - percentPaint.measureText("%")
                        it.muscleRatio?.apply {
                            val muscleRatio: Float = this.toFloat()
                            // Uses the same vertical rules as the left branch, so muscle values
                            // line up below the line on both sides.
                            val textY: Float =
                                leftStartY - radioPaint.fontMetrics.ascent + describeMargin
                            val percentX = currentWidth
                            canvas.drawText(
                                "%",
                                percentX,
                                radioPaint.fontMetrics.descent + textY - percentPaint.fontMetrics.descent + AutoSizeUtils.dp2px(
                                    context,
                                    3f
                                ),
                                percentPaint
                            )
                            currentWidth -= radioPaint.measureText(this.toString()) + textMargin
                            val textX: Float = currentWidth
                            canvas.drawText("$muscleRatio", textX, textY, radioPaint)
                        }
                    }
                    // Drawn after the path and labels so the dot sits on top of the line end.
                    canvas.drawCircle(
                        measurePointX, measurePointY, cornerRadius, dotPaint
                    )
                }
            }
        }
    }

    /**
     * After this, onDraw draws nothing until a new bitmap is decoded.
     */
    private fun recycleResource() {
        bitmap?.recycle()
        bitmap = null
        bitmapMatrix = null
    }

    /**
     * Frees the bitmap's memory while the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleResource()
    }

    /**
     * Decodes again only if setMeasureData ran earlier; otherwise the bitmap stays null and
     * nothing is drawn.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        currentTapeModelInfo?.also {
            // If decoding returns null, bitmap stays null and onDraw skips all drawing.
            BitmapFactory.decodeResource(this.resources, it.getModelViewResourceId())
                ?.apply { bitmap = this }
            bitmapMatrix = Matrix()
        }
    }

    /**
     * Writes both ratios onto each point returned by getBodyPartValue(), which onDraw reads
     * through the same call. Null data or a null field becomes 0f, so that value is drawn as
     * "0.0".
     */
    fun setMeasureData(
        modelInfo: CompositionScaleModelInfo,
        data: CompositionScaleMeasureData?
    ) {
        // Releases the previous bitmap before a new one is decoded, so two decoded images are not
        // held at once.
        recycleResource()
        currentTapeModelInfo = modelInfo
        currentTapeModelInfo?.apply {
            this.getBodyPartValue().apply {
                leftArmPoint.bodyFatRatio = data?.leftArmBodyfatPercentage ?: 0f
                leftArmPoint.muscleRatio = data?.leftArmMuscle ?: 0f

                trunkPoint.bodyFatRatio = data?.trunkBodyfatPercentage ?: 0f
                trunkPoint.muscleRatio = data?.trunkMuscle ?: 0f

                leftLegPoint.bodyFatRatio = data?.leftLegBodyfatPercentage ?: 0f
                leftLegPoint.muscleRatio = data?.leftLegMuscle ?: 0f

                rightArmPoint.bodyFatRatio = data?.rightArmBodyfatPercentage ?: 0f
                rightArmPoint.muscleRatio = data?.rightArmMuscle ?: 0f

                rightLegPoint.bodyFatRatio = data?.rightLegBodyfatPercentage ?: 0f
                rightLegPoint.muscleRatio = data?.rightLegMuscle ?: 0f
            }
        }
        // Decodes here as well as on attach, so data set on an attached view shows without
        // reattaching; invalidate then schedules onDraw.
        BitmapFactory.decodeResource(this.resources, modelInfo.getModelViewResourceId())
            ?.apply { bitmap = this }
        bitmapMatrix = Matrix()
        invalidate()
    }
}
