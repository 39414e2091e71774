/*
 * Draws a five-stage milestone chart on a white rounded card. Each stage is a horizontal bar one
 * column further along and one row higher, or lower when the goal is not above the start, with a
 * pill label showing the per-stage difference. setMilestoneViewData, called directly or through
 * the binding adapter, stores the values and posts a re-layout. onMeasure then computes the fixed
 * graph height, builds the two centred tip layouts and calls updateInfoByMeasure to size the
 * columns, gradients and label. onDraw only reads these cached values, so a measure pass must come
 * first; RTL mirrors the columns, the gradients and the initial/goal texts.
 */
package com.tormenix.common.view

import android.content.Context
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
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.boldTypeFace
import com.tormenix.common.utils.getRealWeight
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.WeightUnit

// Milestone chart: stepped progress bars with a stage label each, the initial and goal values
// below the graph, and two centred tip texts under that.
class WeightMilestoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Lets layout XML bind a MilestoneViewData through the setMilestoneViewData attribute; it
         * simply forwards to the instance method.
         */
        @BindingAdapter("setMilestoneViewData")
        @JvmStatic
        fun setMilestoneViewData(view: WeightMilestoneView, data: MilestoneViewData?) {
            view.setMilestoneViewData(data)
        }
    }


    /**
     * Stage count: drives the column width, the graph height and the draw loop, but formatAvgText
     * passes its own literal 5, so keep the two in step.
     */
    private val milestoneN = 5


    /**
     * Every dp size below multiplies this rounded value: at density 2.625 it is 3, so dp8 becomes
     * 24 px rather than 21.
     */
    private val adaptationDP = ConvertUtils.dp2px(1f) // px per dp, rounded
    private val adaptationSP = ConvertUtils.sp2px(1f) // px per sp, rounded
    private val dp3 = 3 * adaptationDP.toFloat()
    private val dp6 = 6 * adaptationDP.toFloat()
    private val dp8 = 8 * adaptationDP.toFloat()
    private val dp16 = 16 * adaptationDP.toFloat()
    private val dp20 = 20 * adaptationDP.toFloat()
    private val dp23 = 23 * adaptationDP.toFloat()
    private val dp36 = 36 * adaptationDP.toFloat()
    private val dp66 = 66 * adaptationDP.toFloat()

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    private val initAndTargetTextPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#666666")
        textSize = 12 * adaptationSP.toFloat()
    }

    private val doneLabelTextPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#0A79C3")
        textSize = 11 * adaptationSP.toFloat()
        typeface = boldTypeFace
        textAlign = Paint.Align.CENTER
    }
    private val undoneLabelTextPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#999999")
        textSize = 11 * adaptationSP.toFloat()
        typeface = boldTypeFace
        textAlign = Paint.Align.CENTER
    }

    /**
     * Has no colour of its own; updateInfoByMeasure gives it a gradient one column wide, applied
     * in each step's translated coordinates so every bar gets the same gradient.
     */
    val doneBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Its gradient spans only half a column, so the partial bar runs through the full colour
     * range.
     */
    val halfDoneBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    val undoneBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#F0F4FB")
    }


    private var avgText: String = ""
    private var unit: Int = WeightUnit.Kg.unit

    val doneLabelRectPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        setShadowLayer(9 * adaptationDP.toFloat(), 0f, 2 * adaptationDP.toFloat(), Color.parseColor("#1914C7FF"))
    }

    /**
     * Horizontal padding on each side of avgText inside the pill; labelRect's width is the text
     * width plus twice this.
     */
    val labelPadding = 8 * adaptationDP.toFloat()

    val barStartColor = Color.parseColor("#14C7FF")
    val barEndColor = Color.parseColor("#1052C7")
    val undoneLabelRectPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        setShadowLayer(9 * adaptationDP.toFloat(), 0f, 2 * adaptationDP.toFloat(), Color.parseColor("#19999999"))
    }


    val solidLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#DDDDDD")
        strokeWidth = 0.5f * adaptationDP
    }
    val dashLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#DDDDDD")
        strokeWidth = 0.5f * adaptationDP
        pathEffect = DashPathEffect(floatArrayOf(2 * adaptationDP.toFloat(), 2 * adaptationDP.toFloat()), 0f)
    }

    /**
     * From API 28, weight 600 is requested on the medium family; older versions fall back to plain
     * sans-serif-medium.
     */
    val milestoneCompletedStepTextPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.parseColor("#333333")
        textSize = 15 * adaptationSP.toFloat()
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.create("sans-serif-medium", Typeface.NORMAL), 600, false)
        } else {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }
    val tipTextPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.parseColor("#666666")
        textSize = 12 * adaptationSP.toFloat()
    }
    /**
     * Both are non-null and are set in init before any measure; only motivatedTip can be
     * overridden from XML.
     */
    private var completedTip: String
    private var motivatedTip: String


    private val paddingH = 19.5f * adaptationDP
    private val paddingTop = 23f * adaptationDP
    private val paddingBottom = 20.5f * adaptationDP
    /**
     * Fixed 20dp height; updateInfoByMeasure resets the width from the text and keeps the bottom
     * at 20dp, so labelR (10dp) always gives round pill ends.
     */
    private val labelRect = RectF(0f, 0f, 0f, 20 * adaptationDP.toFloat())
    private val labelR = labelRect.height() / 2f
    private var labelFontDy = 0f

    /**
     * Reused by every step: updateInfoByMeasure sets its width and drawStep moves it with
     * offsetTo. barProgressRect is scratch space for the half bar, so nothing is allocated while
     * drawing.
     */
    private val barRect = RectF(0f, 0f, 0f, dp8)
    private val barR = barRect.height() / 2f
    private val barProgressRect = RectF(barRect)

    private var initValue: Float = 0f
    private var currentValue: Float = 0f
    private var targetValue: Float = 0f
    /**
     * Number of finished stages. Step s (0-based) is full when s+1 <= this and half-filled when s
     * equals it: with 2, steps 0 and 1 are full, step 2 is half and steps 3 and 4 are empty; with
     * 5 or more, every bar is full.
     */
    private var targetMilestoneStage: Int = 0
    /**
     * Space kept above each label: the pill top sits at this plus 8dp in the step's local
     * coordinates.
     */
    private val smileWidth = ConvertUtils.dp2px(24f).toFloat()


    init {
        avgText = ""
        // completedTip starts with "0" in the format string until data arrives; the styled
        // attributes below can override the values, unit and motivatedTip.
        completedTip = context.resources.getString(R.string.key_milestones5, "0")
        motivatedTip = context.resources.getString(R.string.key_step_gaon)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeightMilestoneView)
        initValue = typedArray.getFloat(R.styleable.WeightMilestoneView_initValue, initValue)
        currentValue = typedArray.getFloat(R.styleable.WeightMilestoneView_currentValue, currentValue)
        targetValue = typedArray.getFloat(R.styleable.WeightMilestoneView_targetValue, targetValue)
        unit = typedArray.getInteger(R.styleable.WeightMilestoneView_weightUnit, unit)
        motivatedTip = typedArray.getString(R.styleable.WeightMilestoneView_motivatedTip) ?: motivatedTip
        // The TypedArray must be recycled once it has been read.
        typedArray.recycle()
    }


    fun setMilestoneViewData(data: MilestoneViewData?) {
        if (data != null) {
            this.initValue = data.initValue
            this.currentValue = data.currentValue
            this.targetValue = data.targetValue
            this.unit = data.unit
            this.completedTip = data.completedTip
            this.motivatedTip = data.motivatedTip
            this.targetMilestoneStage = data.targetMilestoneStage
            LogUtils.dTag("scaleGoal", "data: $data")
            // Posting requestLayout makes onMeasure rebuild avgText, the label width and both tip
            // layouts from the new data; a redraw alone would keep the old ones. invalidate redraws
            // even when the size is unchanged. Null data is ignored.
            post {
                requestLayout()
                invalidate()
            }
        }
    }

    /**
     * Built in onMeasure and null until a measure with positive text width; drawContent skips them
     * while null.
     */
    private var bottomTipLayout: StaticLayout? = null
    private var completedTextLayout: StaticLayout? = null
    /**
     * Offset of the tip block: a 6dp gap, the graph, then one line height of the initial/goal
     * text.
     */
    private var graphAndLegendH = 0f
    private var graphHeight = 0f


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width is taken from the spec; the height is replaced below by the computed
        // content height, whatever heightMeasureSpec says.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = measuredWidth

        // Four 36dp rows plus a 66dp band for the top stage: at 3 px per dp, 432 + 198 = 630 px.
        graphHeight = 36 * adaptationDP.toFloat() * (milestoneN - 1) + 66 * adaptationDP.toFloat()

        graphAndLegendH = dp6 + graphHeight + initAndTargetTextPaint.fontMetrics.bottom -
            initAndTargetTextPaint.fontMetrics.top

        // Tips are 20dp in from each side. If this is not positive, legendH is 0 and the existing
        // layouts are left as they were.
        val widthL = widthSize - 2 * dp20.toInt()
        val legendH = if (widthL > 0) {
            completedTextLayout = StaticLayout.Builder.obtain(completedTip, 0, completedTip.length,
                milestoneCompletedStepTextPaint, widthL).apply {
                setAlignment(Layout.Alignment.ALIGN_CENTER)
                setIncludePad(false)
                // No font padding and 1.2x line spacing, so each layout's height is just its
                // lines.
                setLineSpacing(0f, 1.2f)
            }.build()

            bottomTipLayout = StaticLayout.Builder.obtain(motivatedTip, 0, motivatedTip.length,
                tipTextPaint, widthL).apply {
                setAlignment(Layout.Alignment.ALIGN_CENTER)
                setIncludePad(false)
                setLineSpacing(0f, 1.2f)
            }.build()

            // Must match drawContent's offsets: a 20dp gap, the completed text, 8dp, then the tip.
            dp20 + completedTextLayout!!.height + dp8 + bottomTipLayout!!.height
        } else {
            0f
        }

        // paddingTop equals the dp23 shift in onDraw, so the graph starts exactly below the top
        // padding.
        val heightSize = (graphAndLegendH + legendH + paddingTop + paddingBottom).toInt()
        updateInfoByMeasure(widthSize, heightSize)
        setMeasuredDimension(widthSize, heightSize)
    }

    private var innerWidth = 0f
    private var initAndTargetTextY: Float = 0f

    private fun updateInfoByMeasure(w: Int, h: Int) {
        // Column width, for example (1080 - 2 * 58.5) / 5 = 192.6 px at 3 px per dp.
        innerWidth = (w - paddingH * 2f) / milestoneN

        barRect.set(0f, 0f, innerWidth, 8 * adaptationDP.toFloat())
        // The start colour sits at the leading edge: x = 0 in LTR, the column's right edge in RTL.
        doneBarPaint.shader = if (isRtl()) {
            LinearGradient(barRect.width(), 0f, 0f, 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        } else {
            LinearGradient(0f, 0f, barRect.width(), 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        }

        halfDoneBarPaint.shader = if (isRtl()) {
            LinearGradient(barRect.width() / 2, 0f, 0f, 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)

        } else {
            LinearGradient(0f, 0f, barRect.width() / 2, 0f, barStartColor, barEndColor, Shader.TileMode.REPEAT)
        }

        // Recomputed on every measure so the pill width below follows the current text.
        avgText = formatAvgText()

        labelRect.apply {
            left = 0f
            right = doneLabelTextPaint.measureText(avgText) + labelPadding * 2
            top = 0f
            bottom = 20 * adaptationDP.toFloat()
        }

        // ascent is negative, so this is usually negative; drawStep subtracts it from the pill's
        // centre Y, moving the baseline down until the glyphs are centred.
        labelFontDy = (doneLabelTextPaint.descent() + doneLabelTextPaint.ascent()) / 2f

        // Baseline that centres the initial/goal text vertically in a one-line band starting 6dp
        // below the graph.
        initAndTargetTextY = graphHeight + dp6 +
            (initAndTargetTextPaint.fontMetrics.bottom - initAndTargetTextPaint.fontMetrics.top) / 2f -
            (initAndTargetTextPaint.descent() + initAndTargetTextPaint.ascent()) / 2f
    }

    private fun unitText(): String {
        return WeightUnit.getUnitDisplayStyle(unit)
    }

    private fun formatValueTextWithUnit(value: Float): String {
        // The value as getRealWeight renders it for the current unit, then a space and the unit's
        // display string.
        return getRealWeight(unit, value) + " " + unitText()
    }

    private fun isIncrement(): Boolean {
        // Strictly greater: equal values use the descending layout.
        return targetValue > initValue
    }

    private fun formatAvgText(): String {
        val triple = WeightTransitionByUnit.getWeightStageDiffer(
            targetValue, null,
            initValue, null,
            WeightUnit.getWeightUnit(unit),
            5
        )
        // Label is third's sign, then first, a space and second, from getWeightStageDiffer given
        // target, initial, the unit and 5 stages.
        return triple.third.getSign() + triple.first + " " + triple.second
    }

    private fun formatInitValue(): String {
        // RTL swaps the texts: the left slot shows the goal and formatTargetValue's right slot
        // shows the initial value, so the initial value stays at the reading start.
        if (isRtl()) {
            return getString(R.string.key_goal) + ": " + formatValueTextWithUnit(targetValue)
        }
        return getString(R.string.key_goal_initial) + ":  " + formatValueTextWithUnit(initValue)
    }

    private fun formatTargetValue(): String {
        if (isRtl()) {
            return getString(R.string.key_goal_initial) + ":  " + formatValueTextWithUnit(initValue)
        }
        return getString(R.string.key_goal) + ": " + formatValueTextWithUnit(targetValue)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The card fills the whole measured size before the content is shifted.
        canvas.drawRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), dp16, dp16, bgPaint)
        canvas.translate(0f, dp23)
        drawContent(canvas)
        canvas.restore()
    }

    private fun drawContent(canvas: Canvas) {
        // The left axis; in RTL it is the far end and drawn dashed, while step 0's right divider
        // becomes the solid axis instead.
        canvas.drawLine(paddingH, 0f, paddingH, graphHeight, if (isRtl()) dashLinePaint else solidLinePaint)
        for (step in 0 until milestoneN) {
            drawStep(canvas, step, step == 0)
        }
        canvas.drawLine(paddingH, graphHeight, measuredWidth - paddingH, graphHeight, solidLinePaint)
        drawBottomGoalValue(canvas)

        canvas.save()
        // Matches legendH: tips start 20dp in and 20dp below the graph and legend.
        canvas.translate(dp20, graphAndLegendH + dp20)
        completedTextLayout?.draw(canvas)

        // Falls back to a height of 0 so the tip still draws when the completed layout is null.
        canvas.translate(0f, dp8 + (completedTextLayout?.height ?: 0))
        bottomTipLayout?.draw(canvas)
        canvas.restore()
    }

    private fun drawBottomGoalValue(canvas: Canvas) {
        canvas.drawText(formatInitValue(), paddingH, initAndTargetTextY, initAndTargetTextPaint)
        val text = formatTargetValue()
        // Right-aligned by subtracting the text's measured width from the right padding edge.
        canvas.drawText(text, measuredWidth - paddingH - initAndTargetTextPaint.measureText(text),
            initAndTargetTextY, initAndTargetTextPaint)
    }

    private fun drawStep(canvas: Canvas, step: Int, isFirst: Boolean) {
        // RTL puts step 0 in the rightmost column: with the example sizes, 1080 - 58.5 - 192.6 =
        // 828.9 px, against LTR step 2 at 58.5 + 385.2 = 443.7 px.
        val startX = if (isRtl()) {
            measuredWidth - paddingH - innerWidth * (step + 1)
        } else {
            paddingH + innerWidth * step
        }
        // Ascending: step 0's band ends at the graph bottom and each step rises 36dp. Descending:
        // step 0 is at the top and step 4's band ends at 4*36 + 66 = graphHeight dp.
        val startY = if (isIncrement()) {
            graphHeight - dp66 - dp36 * step
        } else {
            dp36 * step
        }
        // Right divider of this column; it is solid only for RTL step 0, where it is the edge
        // axis.
        canvas.drawLine(startX + innerWidth, 0f, startX + innerWidth,
            graphHeight, if (isFirst && isRtl()) solidLinePaint else dashLinePaint)
        canvas.save()
        canvas.translate(startX, startY)

        val isDone = step + 1 <= targetMilestoneStage

        val centerX = innerWidth / 2f
        // The pill is centred in the column with its top 8dp below the smile space.
        labelRect.offsetTo(centerX - labelRect.width() / 2f, smileWidth + 8 * adaptationDP.toFloat())
        canvas.drawRoundRect(labelRect, labelR, labelR,
            if (isDone) doneLabelRectPaint else undoneLabelRectPaint)
        canvas.drawText(avgText, labelRect.centerX(),
            labelRect.centerY() - labelFontDy,
            if (isDone) doneLabelTextPaint else undoneLabelTextPaint)

        // The bar sits at the bottom of the step's 66dp band; the grey track is drawn first and
        // any fill is drawn over it.
        barRect.offsetTo(0f, dp66 - dp8)
        canvas.drawRoundRect(barRect, barR, barR, undoneBarPaint)

        if (step + 1 <= targetMilestoneStage) {
            canvas.drawRoundRect(barRect, barR, barR, doneBarPaint)
        } else if (step == targetMilestoneStage) {
            if (isRtl()) {
                barProgressRect.set(barRect.width() / 2, barRect.top, barRect.right, barRect.bottom)
            } else {
                barProgressRect.set(barRect.left, barRect.top, barRect.width() / 2, barRect.bottom)
            }
            canvas.drawRoundRect(barProgressRect, barR, barR, halfDoneBarPaint)
        }
        canvas.restore()
    }

}
