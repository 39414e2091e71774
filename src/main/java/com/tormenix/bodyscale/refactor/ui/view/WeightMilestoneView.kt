/*
 * Draws a white rounded card that shows weight progress from an initial value to a target as five
 * milestone steps laid out in a staircase. Under the axis it shows the initial and target values,
 * and below them two centered text blocks. onMeasure sizes the view from the fixed graph height
 * plus the text layouts, then calls updateInfoByMeasure to cache the column width, bar gradients,
 * shared label text and text baselines that onDraw reads. Values come from XML attributes at
 * construction or from setMilestoneViewData, which forces a new measure so these caches are
 * rebuilt before the next draw. In right-to-left layouts the columns, gradients, axis lines and
 * the two end values are mirrored.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getBoldTypeFace
import com.tormenix.common.utils.getRealWeight
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.WeightUnit

class WeightMilestoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Number of milestone columns. It sets the staircase height, the column width, the number of
     * drawStep calls and the stage count passed to getWeightStageDiffer.
     */
    private val milestoneN = 5
    /**
     * Pixel size of one dp and one sp; every dimension below is a multiple of these.
     */
    private val adaptationDP = ConvertUtils.dp2px(1f)
    private val adaptationSP = ConvertUtils.sp2px(1f)

    private val dp3 = adaptationDP * 3f
    private val dp6 = adaptationDP * 6f
    private val dp8 = adaptationDP * 8f
    private val dp16 = adaptationDP * 16f
    private val dp20 = adaptationDP * 20f
    private val dp23 = adaptationDP * 23f
    private val dp36 = adaptationDP * 36f
    private val dp66 = adaptationDP * 66f

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    private val initAndTargetTextPaint = Paint().apply {
        isAntiAlias = true
        color = "#666666".toColorInt()
        textSize = adaptationSP * 12f
    }

    private val doneLabelTextPaint = Paint().apply {
        isAntiAlias = true
        color = "#0A79C3".toColorInt()
        textSize = adaptationSP * 11f
        typeface = getBoldTypeFace()
        textAlign = Paint.Align.CENTER
    }

    private val undoneLabelTextPaint = Paint().apply {
        isAntiAlias = true
        color = "#999999".toColorInt()
        textSize = adaptationSP * 11f
        typeface = getBoldTypeFace()
        textAlign = Paint.Align.CENTER
    }

    /**
     * The shaders of this paint and halfDoneBarPaint are assigned in updateInfoByMeasure, because
     * the gradient length depends on the measured column width.
     */
    val doneBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    val halfDoneBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    val undoneBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = "#F0F4FB".toColorInt()
    }

    val doneLabelRectPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        setShadowLayer(adaptationDP * 9f, 0F, adaptationDP * 2f, "#1914C7FF".toColorInt())
    }

    /**
     * Space on each side of the label text inside its pill-shaped background.
     */
    val labelPadding: Float = adaptationDP * 8f

    val barStartColor = "#14C7FF".toColorInt()
    val barEndColor = "#1052C7".toColorInt()

    val undoneLabelRectPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        setShadowLayer(adaptationDP * 9f, 0F, adaptationDP * 2f, "#19999999".toColorInt())
    }

    val solidLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = "#DDDDDD".toColorInt()
        strokeWidth = adaptationDP * 0.5f
    }

    val dashLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = "#DDDDDD".toColorInt()
        strokeWidth = adaptationDP * 0.5f
        pathEffect = DashPathEffect(floatArrayOf(adaptationDP * 2f, adaptationDP * 2f), 0f)
    }

    val milestoneCompletedStepTextPaint = TextPaint().apply {
        isAntiAlias = true
        color = "#333333".toColorInt()
        textSize = adaptationSP * 15f
        // On API 28 and later the medium family is forced to weight 600; older versions use the
        // family's own weight.
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.create("sans-serif-medium", Typeface.NORMAL), 600, false)
        } else {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    val tipTextPaint = TextPaint().apply {
        isAntiAlias = true
        color = "#666666".toColorInt()
        textSize = adaptationSP * 12f
    }

    /**
     * Built in onMeasure and drawn in drawContent. They stay null until a measure pass with a
     * positive text width.
     */
    private var completedTextLayout: StaticLayout? = null
    private var bottomTipLayout: StaticLayout? = null

    private val paddingH = adaptationDP * 19.5f
    private val paddingTop = adaptationDP * 23f
    private val paddingBottom = adaptationDP * 20.5f
    private var graphHeight = 0f // 曲线高度
    /**
     * graphHeight plus a 6dp gap and one line height of the init/target font. The tip text starts
     * 20dp below this.
     */
    private var graphAndLegendH = 0f
    /**
     * Width of one milestone column in pixels, set in updateInfoByMeasure.
     */
    private var innerWidth = 0f

    /**
     * Half of ascent plus descent, which is negative. Subtracting it from a box's center gives a
     * baseline that centers the label text vertically.
     */
    private var labelFontDy = 0f

    /**
     * The height is fixed at 20dp. Its width is recomputed from avgText on each measure, and its
     * position is moved per step with offsetTo. labelR makes the ends fully round.
     */
    private val labelRect = RectF(0f, 0f, 0f, adaptationDP * 20f)
    private val labelR = labelRect.height() / 2f

    /**
     * An 8dp tall bar whose width becomes innerWidth on measure. barProgressRect is reused for the
     * half-filled bar.
     */
    private val barRect = RectF(0f, 0f, 0f, dp8)
    private val barR = barRect.height() / 2f
    private val barProgressRect = RectF(barRect)

    private val smileWidth = ConvertUtils.dp2px(24f).toFloat()
    private val smileRect = RectF(0f, 0f, smileWidth, smileWidth)

    private var avgText = ""

    private var initAndTargetTextY = 0f

    private var initValue = 0f
    private var currentValue = 0f
    private var targetValue = 0f
    private var unit: Int = WeightUnit.Kg.unit
    private var completedTip: String
    private var motivatedTip: String
    /**
     * Number of completed stages. Steps with an index below it are drawn done, the step equal to
     * it is half filled, and the rest are empty. Example: 2 gives steps 0 and 1 full, step 2 half,
     * and steps 3 and 4 empty. A value of 5 or more fills every step.
     */
    private var targetMilestoneStage = 0

    /**
     * Decoded once and scaled into the 24dp smileRect on every draw.
     */
    private val doneSmileBmp = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_smile_done)
    private val undoneSmileBmp = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_smile_undone)

    init {
        // The default completed tip formats its resource with "0". The XML attributes below
        // override values only when present and otherwise keep these defaults.
        completedTip = context.resources.getString(R.string.key_milestones5, "0")
        motivatedTip = context.resources.getString(R.string.key_step_gaon)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.WeightMilestoneView)
        initValue = obtainStyledAttributes.getFloat(R.styleable.WeightMilestoneView_initValue, initValue)
        currentValue = obtainStyledAttributes.getFloat(R.styleable.WeightMilestoneView_currentValue, currentValue)
        targetValue = obtainStyledAttributes.getFloat(R.styleable.WeightMilestoneView_targetValue, targetValue)
        unit = obtainStyledAttributes.getInteger(R.styleable.WeightMilestoneView_weightUnit, unit)
        motivatedTip = obtainStyledAttributes.getString(R.styleable.WeightMilestoneView_motivatedTip) ?: motivatedTip
        obtainStyledAttributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Four 36dp rises plus one 66dp step block: 4 × 36 + 66 = 210dp.
        graphHeight = dp36 * (milestoneN - 1) + dp66
        graphAndLegendH = graphHeight + dp6 + initAndTargetTextPaint.fontMetrics.bottom - initAndTargetTextPaint.fontMetrics.top
        // Leaves 20dp on each side, matching the dp20 x translation in drawContent.
        val textWidth = width - (dp20 * 2).toInt()
        // With no positive width no layouts are built and the text area adds no height.
        val textHeight = if (textWidth > 0) {
            completedTextLayout = StaticLayout.Builder.obtain(completedTip, 0, completedTip.length, milestoneCompletedStepTextPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .setLineSpacing(0f, 1.2f)
                .build()

            bottomTipLayout = StaticLayout.Builder.obtain(motivatedTip, 0, motivatedTip.length, tipTextPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .setLineSpacing(0f, 1.2f)
                .build()
            // Adds a 20dp gap above the completed text and 8dp between the two blocks, the same
            // offsets drawContent uses.
            dp20 + completedTextLayout!!.height + dp8 + bottomTipLayout!!.height
        } else {
            0
        }
        // The height comes only from the content, so heightMeasureSpec has no effect on it.
        val height = (graphAndLegendH + textHeight.toFloat() + paddingTop + paddingBottom).toInt()
        updateInfoByMeasure(width, height)
        setMeasuredDimension(width, height)
    }

    private fun updateInfoByMeasure(w: Int, h: Int) {
        // Example: 360dp wide gives (360 − 2 × 19.5) / 5 = 64.2dp per column.
        innerWidth = (w - paddingH * 2) / milestoneN

        barRect.set(0f, 0f, innerWidth, adaptationDP * 8f)
        // In RTL the gradient runs right to left, so the start color sits on the side where
        // progress begins.
        doneBarPaint.shader = if (isRtl()) {
            LinearGradient(barRect.width(), 0f, 0f, 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        } else {
            LinearGradient(0f, 0f, barRect.width(), 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        }
        // The half bar's gradient spans half the column, so it shows the full color range. In RTL
        // the half bar covers the right half, beyond that span, and REPEAT tiling still runs from
        // the start color at the right edge to the end color near the middle.
        halfDoneBarPaint.shader = if (isRtl()) {
            LinearGradient(barRect.width() / 2, 0f, 0f, 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        } else {
            LinearGradient(0f, 0f, barRect.width() / 2, 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        }
        // Computed once per measure; all five labels show this same text, so value changes appear
        // only after a new measure.
        avgText = formatAvgText()

        labelRect.left = 0f
        // Measured with the done paint. The undone paint has the same size and typeface, so the
        // width fits both.
        labelRect.right = doneLabelTextPaint.measureText(avgText) + labelPadding * 2
        labelRect.top = 0f
        labelRect.bottom = adaptationDP * 20f

        labelFontDy = (doneLabelTextPaint.descent() + doneLabelTextPaint.ascent()) / 2f

        // Vertically centers the init/target text in the row that starts 6dp below the graph.
        initAndTargetTextY = graphHeight + dp6 + (initAndTargetTextPaint.fontMetrics.bottom - initAndTargetTextPaint.fontMetrics.top) / 2f -
                (initAndTargetTextPaint.descent() + initAndTargetTextPaint.ascent()) / 2f

    }

    private fun unitText(): String {
        return WeightUnit.getUnitDisplayStyle(unit)
    }

    private fun formatValueTextWithUnit(value: Float): String {
        return getRealWeight(unit, value) + " " + unitText()
    }

    /**
     * Equal values count as not increasing, which draws the staircase descending from the top.
     */
    private fun isIncrement() = targetValue > initValue

    /**
     * Builds the label from the triple returned for milestoneN stages between initValue and
     * targetValue: a sign chosen from the third part, then the first and second parts separated by
     * a space.
     */
    private fun formatAvgText(): String {
        val (first, second, third) = WeightTransitionByUnit.getWeightStageDiffer(
            targetValue, null, initValue, null, WeightUnit.getWeightUnit(unit), milestoneN
        )
        return "${DataStatus.getSign(third)}$first $second"
    }

    /**
     * In RTL the left end shows the target, because the columns are mirrored and the starting step
     * sits on the right. formatTargetValue swaps the same way.
     */
    private fun formatInitValue(): String {
        return formatValueTextWithUnit(
            if (isRtl()) {
                targetValue
            } else {
                initValue
            }
        )
    }

    private fun formatTargetValue(): String {
        return formatValueTextWithUnit(
            if (isRtl()) {
                initValue
            } else {
                targetValue
            }
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        // The background covers the whole view. Content is then shifted 23dp down, the top
        // padding.
        canvas.drawRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), dp16, dp16, bgPaint)
        canvas.translate(0f, dp23)

        drawContent(canvas)

        canvas.restore()
    }

    private fun drawContent(canvas: Canvas) {
        // The left axis is solid in LTR, where it sits on the starting side. In RTL it is dashed,
        // and step 0 draws the solid line on the right.
        canvas.drawLine(paddingH, 0F, paddingH, graphHeight, if (isRtl()) dashLinePaint else solidLinePaint)
        repeat(milestoneN) {
            drawStep(canvas, it, it == 0)
        }
        // Horizontal baseline at graphHeight, where the bottom of the lowest step's bar lands.
        canvas.drawLine(paddingH, graphHeight, measuredWidth - paddingH, graphHeight, solidLinePaint)
        drawBottomGoalValue(canvas)

        canvas.save()
        canvas.translate(dp20, graphAndLegendH + dp20)
        completedTextLayout?.draw(canvas)
        canvas.translate(0f, dp8 + (completedTextLayout?.height ?: 0))
        bottomTipLayout?.draw(canvas)
        canvas.restore()
    }

    private fun drawBottomGoalValue(canvas: Canvas) {
        canvas.drawText(formatInitValue(), paddingH, initAndTargetTextY, initAndTargetTextPaint)

        formatTargetValue().let {
            // Right-aligned by subtracting the text width from the inner right edge.
            canvas.drawText(it, measuredWidth - paddingH - initAndTargetTextPaint.measureText(it), initAndTargetTextY, initAndTargetTextPaint)
        }
    }

    private fun drawStep(canvas: Canvas, step: Int, isFirst: Boolean) {
        // RTL places step 0 in the rightmost column. For example, step 0 starts at measuredWidth −
        // paddingH − innerWidth and step 4 starts at paddingH.
        val x = if (isRtl()) {
            measuredWidth - paddingH - innerWidth * (step + 1)
        } else {
            paddingH + innerWidth * step
        }
        // Rising case with 210dp graphHeight: step 0 at 144dp and step 4 at 0. Descending case:
        // step 0 at 0 and step 4 at 144dp.
        val y = if (isIncrement()) {
            graphHeight - dp66 - dp36 * step
        } else {
            dp36 * step
        }

        // Right edge of this column. It is solid only for step 0 in RTL, the starting side; every
        // other column edge is dashed.
        canvas.drawLine(x + innerWidth, 0F, x + innerWidth, graphHeight, if (isFirst && isRtl()) solidLinePaint else dashLinePaint)

        canvas.save()
        canvas.translate(x, y)

        val isDone = step + 1 <= targetMilestoneStage

        val centerX = innerWidth / 2f
        val bmp = if (isDone) doneSmileBmp else undoneSmileBmp

        // The smile is centered in the column at the top of the step block, from 0 to 24dp.
        smileRect.offsetTo(centerX - smileWidth / 2, 0f)
        canvas.drawBitmap(bmp, null, smileRect, null)

        // The label pill sits 8dp below the smile, spanning 32 to 52dp.
        labelRect.offsetTo(centerX - labelRect.width() / 2f, smileRect.bottom + adaptationDP * 8f)

        canvas.drawRoundRect(labelRect, labelR, labelR, if (isDone) doneLabelRectPaint else undoneLabelRectPaint)
        canvas.drawText(avgText, labelRect.centerX(), labelRect.centerY() - labelFontDy, if (isDone) doneLabelTextPaint else undoneLabelTextPaint)

        // The bar spans 58 to 66dp, so its bottom is at y + 66dp. For the lowest step this equals
        // graphHeight.
        barRect.offsetTo(0f, dp66 - dp8)
        // The pale track is always drawn first, and any progress fill is painted over it.
        canvas.drawRoundRect(barRect, barR, barR, undoneBarPaint)
        when {
            step + 1 <= targetMilestoneStage -> {
                canvas.drawRoundRect(barRect, barR, barR, doneBarPaint)
            }
            // Only the step right after the completed ones gets half a bar. It is on the left half
            // in LTR and on the right half in RTL.
            step == targetMilestoneStage -> {
                if (isRtl()) {
                    barProgressRect.set(barRect.width() / 2, barRect.top, barRect.right, barRect.bottom)
                } else {
                    barProgressRect.set(barRect.left, barRect.top, barRect.width() / 2, barRect.bottom)
                }
                canvas.drawRoundRect(barProgressRect, barR, barR, halfDoneBarPaint)
            }
        }
        canvas.restore()
    }

    /**
     * A null argument is ignored. Otherwise all fields are replaced, and the layout request makes
     * onMeasure rebuild the text layouts, the label text and the gradients before the next draw.
     */
    fun setMilestoneViewData(data: MilestoneViewData?) {
        data?.let {
            initValue = it.initValue
            currentValue = it.currentValue
            targetValue = it.targetValue
            unit = it.unit
            completedTip = it.completedTip
            motivatedTip = it.motivatedTip
            targetMilestoneStage = it.targetMilestoneStage
            LogUtils.dTag("Milo", "data: $it")
            // Posted to the view's message queue, so the layout request runs after this call
            // returns rather than inside it.
            post { requestLayout() }
        }
    }

    companion object {
        /**
         * Data-binding entry point for the "setMilestoneViewData" attribute. It forwards to the
         * instance method, including its handling of null.
         */
        @BindingAdapter("setMilestoneViewData")
        @JvmStatic
        fun setMilestoneViewData(view: WeightMilestoneView, data: MilestoneViewData?) {
            view.setMilestoneViewData(data)
        }
    }
}
