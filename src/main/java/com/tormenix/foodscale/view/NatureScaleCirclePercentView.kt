/*
 * Draws a donut chart: a list of fractional shares becomes colored arcs around a ring that starts
 * at 12 o'clock and runs clockwise, and each share gets a label and connector line outside the
 * ring on the left or right. setPercentList copies the data and invalidates, onSizeChanged shrinks
 * the radius to fit, and onDraw runs drawPercentRing. That method lays out the arcs, paints
 * rounded white-rimmed caps at each segment end and hands the labels to the left and right
 * helpers. Those helpers use the referTo fields as a moving boundary, so each label is placed just
 * past the previous one on its side.
 */
package com.tormenix.foodscale.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.PercentBean
import com.tormenix.module.base.isRtl
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min

/**
 * A share's percent is a fraction of the whole ring, so 1 fills the full circle.
 */
class NatureScaleCirclePercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var totalPercent: Float = 0f
    /**
     * Scratch buffers that PathMeasure.getPosTan fills with a point and its unit tangent; each
     * lookup overwrites them, so values must be read before the next call.
     */
    private val pos = FloatArray(2)
    private val tan = FloatArray(2)
    private val percentList = mutableListOf<PercentBean>()
    private var centerRectf = RectF()
    /**
     * Radius in pixels, measured to the middle of the stroke; init may replace it from XML and
     * onSizeChanged may shrink it.
     */
    private var radius: Int = ConvertUtils.dp2px(70f)
    /**
     * Stroke thickness in pixels; it also sets the diameter of the joint half discs and feeds into
     * splitWidth.
     */
    private var connerWidth: Int = ConvertUtils.dp2px(20f)
    private var ringMargin: Int = ConvertUtils.dp2px(8f)
    private var marginBorder: Int = ConvertUtils.dp2px(20f)
    /**
     * Corner radius for the connector elbows, used as raw pixels without dp conversion.
     */
    private var connerPathEffect: Float = 30f
    private var lineAndTextMargin: Int = ConvertUtils.dp2px(3.5f)
    /**
     * Extra white rim around each joint cap; half of it is added to the cap radius.
     */
    private val whiteCircleIndented: Int = ConvertUtils.dp2px(4f)

    /**
     * Lazy, so strokeWidth reads connerWidth on first draw, after init has applied the XML value;
     * a plain initializer would run before init and keep the 20dp default.
     */
    private val ringPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.BLUE
            strokeWidth = connerWidth.toFloat()
        }
    }

    @ColorInt
    private var fillColor: Int = Color.WHITE

    private var mMaxLines: Int = 1

    private val fillPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = connerWidth.toFloat()
        }
    }

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Paints the full background track in a light grey resource color, under the segments and
     * alone when there is no data.
     */
    private val cubicPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = connerWidth.toFloat()
            color = context.getColor(R.color.color_f5f6fa)
        }
    }

    private val textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = Color.BLACK
            textSize = ConvertUtils.sp2px(15f).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.LTGRAY
            strokeWidth = ConvertUtils.dp2px(1f).toFloat()
        }
    }

    /**
     * Rotates the circle paths by -90 degrees about the view center, so distance 0 along them is
     * the top of the ring rather than the rightmost point where Path.addCircle begins.
     */
    val rotationMatrix = Matrix()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Radius, stroke width and fill color come from XML, each falling back to the current
        // default; the array is recycled once read.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NatureScaleCirclePercentView, 0, 0)
        radius = typedArray.getDimensionPixelSize(
            R.styleable.NatureScaleCirclePercentView_circlePercentRadius,
            radius
        )
        connerWidth = typedArray.getDimensionPixelSize(
            R.styleable.NatureScaleCirclePercentView_circlePercentStrokeWidth,
            connerWidth
        )
        fillColor = typedArray.getColor(
            R.styleable.NatureScaleCirclePercentView_circlePercentFillColor,
            Color.WHITE
        )
        typedArray.recycle()

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Largest radius whose stroke still fits the smaller side: for 300x200 px and a 60 px
        // stroke, 200/2 - 30 = 70, so a larger radius is clamped to 70. The radius only ever
        // shrinks here, so it keeps the smaller value if the view later grows.
        val maxRadius = min(w, h) / 2 - connerWidth / 2
        if (maxRadius < radius) {
            radius = maxRadius
        }
        centerRectf.set(
            w.div(2f) - radius,
            h.div(2f) - radius,
            w.div(2f) + radius,
            h.div(2f) + radius
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPercentRing(canvas)
    }


    private fun drawPercentRing(canvas: Canvas) {
        // With no data only the grey track is drawn.
        if (percentList.isEmpty()) {
            canvas.drawCircle(
                width.div(2f),
                height.div(2f),
                radius.toFloat(),
                cubicPaint
            )
            return
        }

        rotationMatrix.reset()
        rotationMatrix.setRotate(-90f, width / 2f, height / 2f)

        // Center line of the stroke, used for segment lengths and joint positions.
        val path = Path().apply {
            addCircle(width / 2f, height / 2f, radius.toFloat(), Path.Direction.CW)
            transform(rotationMatrix)
        }

        val pathMeasure = PathMeasure(path, false)

        // Outer edge of the stroke; label anchors are taken on this circle so connectors start at
        // the ring's rim.
        val textRingRadius = radius + connerWidth / 2f
        val path2 = Path().apply {
            addCircle(width / 2f, height / 2f, textRingRadius, Path.Direction.CW)
            transform(rotationMatrix)
        }
        val pathMeasure2 = PathMeasure(path2, false)

        // 画圆环
        canvas.drawCircle(
            width.div(2f),
            height.div(2f),
            radius.toFloat(),
            cubicPaint
        )

        val tmpPercentList = mutableListOf<PercentBean>()
        var percent = 0f

        val length = pathMeasure.length
        // Fraction of the circumference equal to the cap radius plus half the white rim, e.g. a 60
        // px stroke, 12 px rim and 210 px radius give (30 + 6) / 1319.5 ≈ 0.027. It nudges each
        // label anchor forward and decides which small leading shares go into leftPercentList;
        // whiteCircleIndented / 2 is integer division.
        val splitWidth = (connerWidth / 2f + whiteCircleIndented / 2) / length //空隙所占比例
        // Zero and negative shares are dropped. The running total becomes each kept share's start
        // fraction, so if shares add up to more than 1, later distances run past the path length.
        percentList.forEach {
            if (it.percent > 0) {
                LogUtils.d(
                    percent, it.percent,
                    (percent + it.percent / 2) + splitWidth / 2
                )
                // The anchor sits halfway through the share, pushed forward by half of splitWidth:
                // a share starting at 0.25 with size 0.5 and splitWidth 0.027 anchors at 0.5135 of
                // the outer circle.
                pathMeasure2.getPosTan(
                    pathMeasure2.length * (percent + it.percent / 2 + splitWidth / 2),
                    pos,
                    tan
                )
                // The copy keeps the anchor point, the start fraction and the anchor fraction for
                // the segment, joint and label passes below.
                tmpPercentList.add(
                    PercentBean(
                        it.percent,
                        it.color,
                        it.des,
                        pos[0],
                        pos[1],
                        percent,
                        percent + it.percent / 2 + splitWidth / 2
                    )
                )
                percent += it.percent
            }
        }

        if (tmpPercentList.size > 0) {
            // The first segment is painted early, together with a half disc (starting at 90° and
            // sweeping 180° through the left) centered on the 12 o'clock point. This gives the
            // ring's start a rounded edge in that color; anything drawn afterwards over the same
            // spot covers it.
            val firstPercentBean = tmpPercentList[0]
            ringPaint.color = context.getColor(firstPercentBean.color)
            val path = Path()
            pathMeasure.getSegment(
                length * firstPercentBean.startPercent,
                length * (firstPercentBean.startPercent + firstPercentBean.percent),
                path,
                true
            )
            canvas.drawPath(
                path,
                ringPaint
            )
            fillPaint.color = context.getColor(firstPercentBean.color)
            canvas.drawArc(

                RectF(
                    width / 2 - connerWidth / 2f,
                    height / 2 - connerWidth / 2f - radius,
                    width / 2 + connerWidth / 2f,
                    height / 2 + connerWidth / 2f - radius
                ),
                90f, 180f, false, fillPaint
            )
        }

        // A single full share ends where it starts, so no joint caps are drawn.
        val isOne =
            tmpPercentList.size == 1 && tmpPercentList[0].percent >= 1 //是否只有一个项目并且占比大于等于100% 如果这样 就不绘制断开处的圆点

        // Leading shares no larger than splitWidth go to leftPercentList until the first larger
        // share; that share and all after it go to rightPercentList. Both lists get the same joint
        // drawing, so the split only sets painting order: caps of the small leading shares go down
        // first and later caps overlap them. E.g. shares 0.01, 0.02, 0.5, 0.01 with splitWidth
        // 0.027 give left [0.01, 0.02] and right [0.5, 0.01].
        val leftPercentList = mutableListOf<PercentBean>()
        val rightPercentList = mutableListOf<PercentBean>()
        var isLeftPercent = true
        tmpPercentList.forEach {
            if (!isLeftPercent) {
                rightPercentList.add(it)
                return@forEach
            }
            if (it.percent <= splitWidth) {
                leftPercentList.add(it)
                return@forEach
            }
            rightPercentList.add(it)
            isLeftPercent = false
        }

        // Segments are painted from last to first. tmpPercentList stays reversed afterwards, and
        // the label split below reverses it back.
        tmpPercentList.reverse()
        tmpPercentList.forEach {
            val percentRepair = it.startPercent
            ringPaint.color = context.getColor(it.color)
            val path = Path()
            pathMeasure.getSegment(
                length * percentRepair,
                length * (it.startPercent + it.percent),
                path,
                true
            )
            canvas.drawPath(
                path,
                ringPaint
            )
        }

        // Each joint is a cap at a segment's end. The canvas is rotated to the path tangent there,
        // so the -90..90 arc bulges forward into the next segment. A white half disc of radius
        // connerWidth/2 + whiteCircleIndented/2 goes down first, then one in the segment's color
        // with radius connerWidth/2. With a 60 px stroke and a 12 px rim that is 36 against 30 px,
        // leaving a 6 px white edge.
        leftPercentList.reversed().forEach {
            //每个断开处的圆
            if (!isOne) {
                // save/restore undoes the rotation before the next joint.
                canvas.save()
                pathMeasure.getPosTan(pathMeasure.length * (it.startPercent + it.percent), pos, tan)
                circlePaint.color = Color.WHITE
                canvas.rotate(
                    ((atan2(
                        tan[1].toDouble(),
                        tan[0].toDouble()
                    ) * 180.0) / Math.PI).toFloat(), pos[0], pos[1]
                )
                canvas.drawArc(
                    RectF(
                        pos[0] - (connerWidth / 2f + whiteCircleIndented / 2) + 2,
                        pos[1] - (connerWidth / 2f + whiteCircleIndented / 2),
                        pos[0] + (connerWidth / 2f + whiteCircleIndented / 2),
                        pos[1] + (connerWidth / 2f + whiteCircleIndented / 2)
                    ),
                    -90f,
                    180f,
                    false,
                    circlePaint
                )
                circlePaint.color = context.getColor(it.color)
                canvas.drawArc(
                    RectF(
                        pos[0] - connerWidth / 2f,
                        pos[1] - connerWidth / 2f,
                        pos[0] + connerWidth / 2f,
                        pos[1] + connerWidth / 2f
                    ),
                    -90f,
                    180f,
                    false,
                    circlePaint
                )
                canvas.restore()
            }
        }

        // Same joint drawing for the remaining shares, painted after the small leading ones.
        rightPercentList.reversed().forEach {
            //每个断开处的圆
            if (!isOne) {
                canvas.save()
                pathMeasure.getPosTan(pathMeasure.length * (it.startPercent + it.percent), pos, tan)
                circlePaint.color = Color.WHITE
                canvas.rotate(
                    ((atan2(
                        tan[1].toDouble(),
                        tan[0].toDouble()
                    ) * 180.0) / Math.PI).toFloat(), pos[0], pos[1]
                )
                canvas.drawArc(
                    RectF(
                        pos[0] - (connerWidth / 2f + whiteCircleIndented / 2) + 2,
                        pos[1] - (connerWidth / 2f + whiteCircleIndented / 2),
                        pos[0] + (connerWidth / 2f + whiteCircleIndented / 2),
                        pos[1] + (connerWidth / 2f + whiteCircleIndented / 2)
                    ),
                    -90f,
                    180f,
                    false,
                    circlePaint
                )
                circlePaint.color = context.getColor(it.color)
                canvas.drawArc(
                    RectF(
                        pos[0] - connerWidth / 2f,
                        pos[1] - connerWidth / 2f,
                        pos[0] + connerWidth / 2f,
                        pos[1] + connerWidth / 2f
                    ),
                    -90f,
                    180f,
                    false,
                    circlePaint
                )
                canvas.restore()
            }
        }

        // 中心点X坐标 - 圆环半径 - 圆环margin - margin - 圆环宽度/2
        val textMaxWidth: Int = width / 2 - radius - ringMargin - marginBorder - connerWidth / 2

        // Anchors past halfway round, measured clockwise from the top, lie on the left half and
        // are labelled there. reversed() restores clockwise order, since tmpPercentList was
        // reversed above.
        val leftList = mutableListOf<PercentBean>()
        val rightList = mutableListOf<PercentBean>()
        tmpPercentList.reversed().forEach {
            if (it.centerPercent > 0.5f) {
                leftList.add(it)
            } else {
                rightList.add(it)
            }
        }

        // textMaxWidth is the room beside the ring on each side: width 1080, radius 210,
        // ringMargin 24, marginBorder 60 and a 60 px stroke give 540 - 210 - 24 - 60 - 30 = 216
        // px.
        if (leftList.isNotEmpty()) {
            drawLeftPercent(canvas, leftList, textMaxWidth)
        }
        if (rightList.isNotEmpty()) {
            drawRightPercent(canvas, rightList, textMaxWidth)
        }
    }

    private var referRect: Rect? = null

    /**
     * Stacking state for one side's labels: whether they stack downward from the top or upward
     * from the bottom, and the edge of the last label placed. Each side's pass resets it before
     * placing labels.
     */
    var leftDataReferToTop = true
    var rightDataReferToTop = true
    var leftDataReferToY = 0f
    var rightDataReferToY = 0f

    private fun drawLeftPercent(
        canvas: Canvas,
        dataList: List<PercentBean>,
        textMaxWidth: Int
    ) {
        // Counts left anchors in the upper-left quadrant (past 0.75 of the turn). Labels stack
        // from the top only when these outnumber the lower ones: 3 upper and 2 lower stack from
        // the top, while a 2-2 tie stacks from the bottom.
        var maxCount = 0
        dataList.forEach {
            if (it.centerPercent > 0.75f) {
                maxCount++
            }
        }
        leftDataReferToTop = maxCount - (dataList.size - maxCount) > 0
        leftDataReferToY = if (leftDataReferToTop) 0f else height.toFloat()
        drawLeftPercentData(canvas, dataList, textMaxWidth)
    }

    private fun drawLeftPercentData(
        canvas: Canvas,
        dataList: List<PercentBean>,
        textMaxWidth: Int
    ) {
        // In clockwise order, left-side shares run from bottom to top. Top-down stacking therefore
        // walks them reversed, and bottom-up stacking walks them as given.
        val finalDataList = if (leftDataReferToTop) dataList.reversed() else dataList
        finalDataList.forEach {
            val name = it.des
            // The label wraps to textMaxWidth and aligns to the opposite side in RTL layouts.
            var staticLayout = StaticLayout.Builder.obtain(name, 0, name.length, textPaint, textMaxWidth)
                    .setAlignment(if (isRtl()) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL)
                    .build()

            // When the text takes more lines than mMaxLines, it is cut at the end of line
            // mMaxLines - 1, "..." is appended, and the result is ellipsized to mMaxLines *
            // textMaxWidth before the layout is rebuilt. With mMaxLines = 1 only the first line is
            // kept, fitted into one line width.
            if (staticLayout.lineCount > mMaxLines) {
                val line = mMaxLines - 1
                val endPosition = staticLayout.getLineEnd(line)
                val baseName = name.substring(0, endPosition);
                val content = "$baseName..."
                val replaceName = TextUtils.ellipsize(content, textPaint, (mMaxLines * textMaxWidth).toFloat(), TextUtils.TruncateAt.END)
                val endBaseName = replaceName.toString()
                staticLayout = StaticLayout(endBaseName, textPaint, textMaxWidth, if (isRtl()) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            }
            // lineX lies ringMargin outside the ring's outer edge. The label's right edge is
            // placed there, and the connector stops lineAndTextMargin to its right, between label
            // and ring.
            val lineX =
                (width / 2 - radius - connerWidth / 2f) - ringMargin
            val textX = lineX + lineAndTextMargin
            // textY is the label's bottom, first chosen so the label is centered on the anchor
            // (height / 2 is integer division).
            var textY = it.centerY + staticLayout.height / 2
            // Top-down, the bottom is kept at least one label height below the previous bottom (or
            // below 0 for the first) and at most the view height. Bottom-up, it stays at or above
            // the previous label's top (or the view bottom) and at least one label height down, so
            // the top stays inside. E.g. 40 px labels stacked from the top with anchors at y 10
            // and 35: 30 is raised to 40, then 55 is raised to 80.
            textY = if (leftDataReferToTop) {
                if (textY < leftDataReferToY + staticLayout.height) {
                    leftDataReferToY + staticLayout.height
                } else if (textY > height) {
                    height.toFloat()
                } else {
                    textY
                }
            } else {
                if (textY > leftDataReferToY) {
                    leftDataReferToY
                } else if (textY < staticLayout.height) {
                    staticLayout.height.toFloat()
                } else {
                    textY.toFloat()
                }
            }
            // lineY is the label's vertical middle, where the connector ends.
            val lineY = textY - staticLayout.height / 2
            val path = Path()
            linePaint.color = context.getColor(it.color)
            linePaint.pathEffect = CornerPathEffect(connerPathEffect)
            path.moveTo(it.centerX, it.centerY)
            // An anchor at the exact vertical center whose label stays there gets a straight
            // connector. Otherwise the line first steps out diagonally by 10% of the horizontal
            // gap (up for upper-quadrant anchors, down for others) and then runs to the label.
            // CornerPathEffect rounds the bend.
            if (it.centerY == lineY && it.centerY == height / 2f) {
                path.lineTo(textX, lineY)
            } else {
                if (it.centerPercent > 0.75f) {
                    path.lineTo(
                        it.centerX - abs(it.centerX - textX) * 0.1f,
                        it.centerY - abs(it.centerX - textX) * 0.1f
                    )
                } else {
                    path.lineTo(
                        it.centerX - abs(it.centerX - textX) * 0.1f,
                        it.centerY + abs(it.centerX - textX) * 0.1f
                    )
                }
                path.lineTo(textX, lineY)
            }
            canvas.drawPath(path, linePaint)

            canvas.save()
            // The label is shifted left by its width, the smaller of the measured untruncated name
            // and the layout width, so its right edge lands on lineX.
            canvas.translate(
                lineX - min(textPaint.measureText(name), staticLayout.width.toFloat()),
                textY - staticLayout.height
            )
            staticLayout.draw(canvas)
            canvas.restore()
            // The boundary moves to this label's bottom (top-down) or top (bottom-up) for the next
            // label.
            if (leftDataReferToTop) {
                leftDataReferToY = textY
            } else {
                leftDataReferToY = textY - staticLayout.height
            }
        }
    }

    private fun drawRightPercent(
        canvas: Canvas,
        dataList: List<PercentBean>,
        textMaxWidth: Int
    ) {
        // Mirror of drawLeftPercent: here the upper-right quadrant is anchors below 0.25 of the
        // turn.
        var minCount = 0
        dataList.forEach {
            if (it.centerPercent < 0.25f) {
                minCount++
            }
        }
        rightDataReferToTop = minCount - (dataList.size - minCount) > 0
        rightDataReferToY = if (rightDataReferToTop) 0f else height.toFloat()
        drawRightPercentData(canvas, dataList, textMaxWidth)
    }

    private fun drawRightPercentData(
        canvas: Canvas,
        dataList: List<PercentBean>,
        textMaxWidth: Int
    ) {
        // In clockwise order, right-side shares run from top to bottom. Top-down stacking keeps
        // that order, and bottom-up stacking reverses it.
        val finalDataList = if (rightDataReferToTop) dataList else dataList.reversed()
        finalDataList.forEach {
            val name = it.des
            var staticLayout = StaticLayout.Builder.obtain(name, 0, name.length, textPaint, textMaxWidth)
                    .setAlignment(if (isRtl()) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL)
                    .build()
            if (staticLayout.lineCount > mMaxLines) {
                val line = mMaxLines - 1
                val endPosition = staticLayout.getLineEnd(line)
                val baseName = name.substring(0, endPosition);
                val content = "$baseName..."
                val replaceName = TextUtils.ellipsize(content, textPaint, (mMaxLines * textMaxWidth).toFloat(), TextUtils.TruncateAt.END)
                val endBaseName = replaceName.toString()
                staticLayout = StaticLayout(endBaseName, textPaint, textMaxWidth, if (isRtl()) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            }
            // The label's left edge sits ringMargin outside the ring's outer edge, and the
            // connector stops lineAndTextMargin short of it, on the ring side.
            val lineX =
                    (width / 2 + radius + connerWidth / 2f) + ringMargin
            val textX = lineX - lineAndTextMargin
            // Same clamping as on the left, using rightDataReferToY.
            var textY = it.centerY + staticLayout.height / 2
            textY = if (rightDataReferToTop) {
                if (textY < rightDataReferToY + staticLayout.height) {
                    rightDataReferToY + staticLayout.height
                } else if (textY > height) {
                    height.toFloat()
                } else {
                    textY
                }
            }else {
                if (textY > rightDataReferToY) {
                    rightDataReferToY
                } else if (textY < staticLayout.height) {
                    staticLayout.height.toFloat()
                } else {
                    textY.toFloat()
                }
            }
            val lineY = textY - staticLayout.height / 2
            val path = Path()
            linePaint.color = context.getColor(it.color)
            linePaint.pathEffect = CornerPathEffect(connerPathEffect)
            path.moveTo(it.centerX, it.centerY)
            if (it.centerY == lineY && it.centerY == height / 2f) {
                path.lineTo(textX, lineY)
            } else {
                // The elbow steps right and down for anchors past 0.25, and right and up for those
                // in the upper-right quadrant.
                if (it.centerPercent > 0.25f) {
                    path.lineTo(
                        it.centerX + abs(it.centerX - textX) * 0.1f,
                        it.centerY + abs(it.centerX - textX) * 0.1f
                    )
                } else {
                    path.lineTo(
                        it.centerX + abs(it.centerX - textX) * 0.1f,
                        it.centerY - abs(it.centerX - textX) * 0.1f
                    )
                }
                path.lineTo(textX, lineY)
            }
            canvas.drawPath(path, linePaint)

            canvas.save()
            canvas.translate(lineX, textY - staticLayout.height)
            staticLayout.draw(canvas)
            canvas.restore()

            if (rightDataReferToTop) {
                rightDataReferToY = textY.toFloat()
            } else {
                rightDataReferToY = textY - staticLayout.height.toFloat()
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        referRect = null
    }

    /**
     * Replaces the shares with the given list's elements (the list object itself is not kept),
     * rebuilds totalPercent and schedules a redraw.
     */
    fun setPercentList(copyList: List<PercentBean>) {
        totalPercent = 0f
        percentList.clear()
        percentList.addAll(copyList)
        percentList.forEach {
            // Each step adds the decimal string forms through BigDecimal and rounds once to Float.
            // This avoids adding the two binary Float values directly.
            totalPercent = BigDecimal(totalPercent.toString()).add(BigDecimal(it.percent.toString())).toFloat()
        }
        invalidate()
    }

}
