package com.tormenix.common.strategy.trendData.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.tormenix.common.R
import com.tormenix.common.chartlib.animation.ChartAnimator
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.formatter.IValueFormatter
import com.tormenix.common.chartlib.formatter.TrendIValueFormatter
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
import com.tormenix.common.chartlib.interfaces.dataprovider.ChartInterface
import com.tormenix.common.chartlib.interfaces.dataprovider.LineDataProvider
import com.tormenix.common.chartlib.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.tormenix.common.chartlib.interfaces.datasets.IDataSet
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet
import com.tormenix.common.chartlib.renderer.BarLineScatterCandleBubbleRenderer
import com.tormenix.common.chartlib.renderer.LineChartRenderer
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.common.chartlib.utils.Transformer
import com.tormenix.common.chartlib.utils.Utils
import com.tormenix.common.chartlib.utils.ViewPortHandler
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.module.enums.TrendDateType
import kotlin.math.abs

class CompositionTrendDataLineChartRenderer(
    val mContext: Context,
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Label sides for the week view, keyed by entry x and rebuilt in drawValues.
     */
    private var weekPositionMap : MutableMap<Float, WeekTrendPosition> = mutableMapOf()

    private var mLineBuffer = FloatArray(4)
    private val mCirclesBuffer = FloatArray(2)
    /**
     * One cache per dataSet, reused across draws.
     */
    private val mImageCaches = HashMap<IDataSet<*>, MyDataSetImageCache>()
    private val paddingOffset = Utils.convertDpToPixel(7f)
    private var bitmapBg: Bitmap? = BitmapFactory.decodeResource(mContext.resources , R.mipmap.limit_line_bg)
    private var bitmapPaint: Paint = Paint()
    /**
     * These flags keep the MAX and MIN labels to one each per dataSet in a drawValues pass.
     */
    private var alreadyDrawMinValue: Boolean = false
    private var alreadyDrawMaxValue: Boolean = false
    override fun drawLinear(c: Canvas?, dataSet: ILineDataSet) {
        val entryCount = dataSet.entryCount
        val isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled
        val pointsPerEntryPair = if (isDrawSteppedEnabled) 4 else 2
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val phaseY: Float = mAnimator.phaseY
        mRenderPaint.style = Paint.Style.STROKE
        // Dashed lines are drawn into the bitmap canvas instead of c.
        var canvas: Canvas? = if (dataSet.isDashedLineEnabled) {
            mBitmapCanvas
        } else {
            c
        }
        // mXBounds must be set for this dataSet before the fill and the loops read min, range and
        // max.
        mXBounds[mChart as BarLineScatterCandleBubbleDataProvider] = dataSet
        if (dataSet.isDrawFilledEnabled && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds)
        }
        if (dataSet.colors.size > 1) {
            // A stepped segment needs 8 floats and a plain one 4. The buffer is regrown to twice
            // that once it is no larger than that.
            if (mLineBuffer.size <= pointsPerEntryPair * 2) mLineBuffer = FloatArray(pointsPerEntryPair * 4)
            for (j in mXBounds.min until mXBounds.range + mXBounds.min) {
                var e: Entry? = dataSet.getEntryForIndex(j) ?: continue
                mLineBuffer[0] = e!!.x
                mLineBuffer[1] = e.y * phaseY
                if (j < mXBounds.max) {
                    e = dataSet.getEntryForIndex(j + 1)
                    if (e == null) break
                    if (isDrawSteppedEnabled) {
                        mLineBuffer[2] = e.x
                        mLineBuffer[3] = mLineBuffer[1]
                        mLineBuffer[4] = mLineBuffer[2]
                        mLineBuffer[5] = mLineBuffer[3]
                        mLineBuffer[6] = e.x
                        mLineBuffer[7] = e.y * phaseY
                    } else {
                        mLineBuffer[2] = e.x
                        mLineBuffer[3] = e.y * phaseY
                    }
                } else {
                    // The last entry pairs with itself. The zero-length segment this gives is
                    // skipped by the check below.
                    mLineBuffer[2] = mLineBuffer[0]
                    mLineBuffer[3] = mLineBuffer[1]
                }
                val startX = mLineBuffer[0]
                val startY = mLineBuffer[1]
                val endX = mLineBuffer[pointsPerEntryPair * 2 - 2]
                val endY = mLineBuffer[pointsPerEntryPair * 2 - 1]
                if (startX != endX || startY != endY) {
                    trans.pointValuesToPixel(mLineBuffer)
                    // bounds are checked against the transformed pixel coordinates
                    val pixelStartY = mLineBuffer[1]
                    val pixelEndY = mLineBuffer[pointsPerEntryPair * 2 - 1]
                    // Once a segment starts past the right edge the loop stops. This relies on x
                    // increasing with index.
                    if (!mViewPortHandler.isInBoundsRight(mLineBuffer[0])) {
                        break
                    }
                    // Segments wholly left of, above or below the content area are skipped. Top is
                    // tested with the larger pixel y of the two ends, bottom with the smaller.
                    if (!mViewPortHandler.isInBoundsLeft(mLineBuffer[pointsPerEntryPair * 2 - 2]) ||
                        !mViewPortHandler.isInBoundsTop(
                            pixelStartY.coerceAtLeast(
                                pixelEndY
                            )
                        ) || !mViewPortHandler.isInBoundsBottom(pixelStartY.coerceAtMost(pixelEndY))
                    ) {
                        continue
                    }
                    // The colour is taken from the segment's starting entry index.
                    mRenderPaint.color = dataSet.getColor(j)
                    canvas!!.drawLines(mLineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint)
                }
            }
        } else {
            // Four floats per segment. The coerceAtLeast keeps at least 8 floats even when
            // entryCount is 0.
            if (mLineBuffer.size < (entryCount * pointsPerEntryPair).coerceAtLeast(pointsPerEntryPair) * 2) mLineBuffer =
                FloatArray((entryCount * pointsPerEntryPair).coerceAtLeast(pointsPerEntryPair) * 4)
            var e1: Entry?
            val e2: Entry? = dataSet.getEntryForIndex(mXBounds.min)
            if (e2 != null) {
                var preEntry : Entry? = null

                var j = 0
                var count = 0
                // Single-colour path: entries with y == 0 are gaps. Each segment joins the last
                // non-zero entry (preEntry) to the next non-zero one, so y = 4, 0, 6 is drawn as
                // one line from 4 to 6. The range is inclusive so the last visible entry is
                // reached.
                for (x in mXBounds.min..(mXBounds.range + mXBounds.min)) {
                    // Each pass handles the entry before x; at x == 0 there is none, so index 0 is
                    // used.
                    e1 = if (x == 0) dataSet.getEntryForIndex(0) else dataSet.getEntryForIndex(x - 1)
                    val curEntry = dataSet.getEntryForIndex(x)
                    if(e1 != null && curEntry != null){
                        if(e1.y == 0f){
                            // curEntry is emitted only on the last index; on earlier passes it
                            // becomes e1 of the next pass.
                            if(x == (mXBounds.range + mXBounds.min) && curEntry.y != 0f){
                                // 留下当前点
                                // 留下上一个正常点
                                if(preEntry != null){
                                    mLineBuffer[j++] = preEntry.x
                                    mLineBuffer[j++] = preEntry.y * phaseY

                                    mLineBuffer[j++] = curEntry.x
                                    mLineBuffer[j++] = curEntry.y * phaseY
                                    count ++
                                }
                            }
                        }else{
                            if(preEntry != null){
                                // 添加上一点
                                mLineBuffer[j++] = preEntry.x
                                mLineBuffer[j++] = preEntry.y * phaseY

                                mLineBuffer[j++] = e1.x
                                mLineBuffer[j++] = e1.y * phaseY
                                count ++
                            }
                            if(x == (mXBounds.range + mXBounds.min) && curEntry.y != 0f ){
                                // 留下当前点
                                // 留下上一个正常点
                                mLineBuffer[j++] = e1.x
                                mLineBuffer[j++] = e1.y * phaseY

                                mLineBuffer[j++] = curEntry.x
                                mLineBuffer[j++] = curEntry.y * phaseY
                                count ++
                            }
                            preEntry = e1 // 记录当前正常点，和下个点画线
                        }
                    }
                }


                if (j > 0) {
                    trans.pointValuesToPixel(mLineBuffer)
                    // each segment holds 4 values
                    val size: Int = count * 4
                    mRenderPaint.color = dataSet.color
                    canvas?.drawLines(mLineBuffer, 0, size, mRenderPaint)
                }
            }
        }
        // Clears any path effect so later drawing with mRenderPaint is not dashed.
        mRenderPaint.pathEffect = null
    }

    override fun drawHorizontalBezier(dataSet: ILineDataSet) {
        val phaseY = mAnimator.phaseY
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mXBounds[mChart as BarLineScatterCandleBubbleDataProvider] = dataSet as IBarLineScatterCandleBubbleDataSet<*>
        cubicPath.reset()
        // Entries with y == 0 are left out. The path starts at the first non-zero entry and each
        // curve starts from the previous non-zero entry, so zeros are bridged.
        if (mXBounds.range >= 1) {
            // last point with a non-zero value
            var prev = dataSet.getEntryForIndex(mXBounds.min)
            var isFirstPointDraw = false
            // mXBounds.min must hold an entry; the !! throws otherwise.
            if(prev!!.y == 0f){
                isFirstPointDraw = false
            }else{
                cubicPath.moveTo(prev!!.x, prev.y * phaseY)
                isFirstPointDraw = true
            }

            var j: Int =
                    mXBounds.min + 1
            while (j <= mXBounds.range + mXBounds.min) {
                val cur = dataSet.getEntryForIndex(j)

                if(cur.y != 0f){
                    if(!isFirstPointDraw){
                        cubicPath.moveTo(cur.x, cur.y * phaseY)
                        isFirstPointDraw = true
                    }else{
                        // Move to middle of two points
                        val cpx = prev!!.x + (cur.x - prev.x) / 2.0f
                        cubicPath.cubicTo(
                            cpx, prev.y * phaseY,
                            cpx, cur.y * phaseY,
                            cur.x, cur.y * phaseY
                        )
                    }
                    prev = cur
                }

                if (j == mXBounds.range + mXBounds.min) break
                j++
            }
        }
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            // The fill copies the path while it is still in value space. drawCubicFill converts
            // its copy to pixels itself, so the copy must be taken before pathValueToPixel below.
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(
                mBitmapCanvas, dataSet, cubicFillPath, trans,
                mXBounds
            )
        }
        mRenderPaint.color = dataSet.color
        mRenderPaint.style = Paint.Style.STROKE
        trans.pathValueToPixel(cubicPath)
        // Both the line and the fill go to the bitmap canvas.
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)
        mRenderPaint.pathEffect = null
    }

    override fun drawCubicFill(
        c: Canvas?,
        dataSet: ILineDataSet,
        spline: Path,
        trans: Transformer,
        bounds: BarLineScatterCandleBubbleRenderer.XBounds
    ) {
        val fillMin = dataSet.fillFormatter.getFillLinePosition(dataSet, mChart)

        var prev: Entry? = null
        var cur: Entry? = null
        // Finds the first and last non-zero entries in the visible range. The fill closes down to
        // fillMin between their x values.
        for (j in mXBounds.min..(mXBounds.range + mXBounds.min)) {
            val curEntry = dataSet.getEntryForIndex(j)
            if(curEntry.y != 0f){
                if(prev == null){
                    prev = curEntry
                }
                cur = curEntry
            }
        }
        // Nothing is filled unless the first and last non-zero entries differ.
        if (prev != null && cur != null && prev != cur) {
            spline.lineTo(cur!!.x, fillMin)
            spline.lineTo(prev!!.x, fillMin)
            spline.close()

            trans.pathValueToPixel(spline)
            val drawable: Drawable? = dataSet.fillDrawable
            if (drawable != null) {
                drawFilledPath(c, spline, drawable)
            } else {
                drawFilledPath(c, spline, dataSet.fillColor, dataSet.fillAlpha)
            }
        }
    }

    /**
     * Returns whether the first point of the array lies inside the content area.
     * @param points pixel coordinates, at least 2 elements
     */
    private fun filterNotInScreenPoint(points: FloatArray): Boolean {
        // Fewer than two values cannot hold a point, so the result is false.
        return if (points.size < 2) {
            false
        } else if (
            mViewPortHandler.isInBoundsLeft(points[0])
            && mViewPortHandler.isInBoundsRight(points[0])
            && mViewPortHandler.isInBoundsTop(points[1])
            && mViewPortHandler.isInBoundsBottom(points[1])
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Returns a new array each call; mapPoints overwrites it with pixel coordinates.
     */
    private fun getValueToPixelMatrix(transMatrix: Matrix, e: Entry): FloatArray {
        val mPixelBuffer = arrayOf(e.x, e.y)
            .toFloatArray()
        transMatrix.mapPoints(mPixelBuffer)
        return mPixelBuffer
    }

    override fun drawValues(c: Canvas?) {
        // if values are drawn
        if (isDrawingValuesAllowed(mChart as ChartInterface)) {
            val dataSets: List<IDataSet<*>> = mChart.lineData.dataSets
            for (i in dataSets.indices) {
                val dataSet = dataSets[i] as ILineDataSet
                if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1) continue
                applyValueTextStyle(dataSet)
                val trans: Transformer = mChart.getTransformer(dataSet.axisDependency)

                // make sure the values do not interfere with the circles
                var valOffset = MPPointF.getInstance(dataSet.valuesOffset)

                mXBounds[mChart as BarLineScatterCandleBubbleDataProvider] =
                    dataSet as IBarLineScatterCandleBubbleDataSet<*>
                // Pixel positions come as x,y pairs starting at mXBounds.min.
                val positions: FloatArray = trans.generateTransformedValuesLine(
                    dataSet, mAnimator.phaseX,
                    mAnimator.phaseY, mXBounds.min, mXBounds.max
                )
                var yOffset = Utils.convertDpToPixel(valOffset.y)
                if (dataSet.isDrawCirclesEnabled) {
                    // Labels are pushed clear of the marker by half the circle radius, plus half
                    // the hole radius.
                    yOffset += dataSet.circleRadius / 2
                }
                if (dataSet.isDrawCircleHoleEnabled) {
                    yOffset += dataSet.circleHoleRadius / 2
                }
                val formatter = dataSet.valueFormatter
                // set up once, at the first point inside the visible area
                var isFirstDraw = true
                run {
                    var j = 0
                    while (j < positions.size) {
                        val x = positions[j]
                        val y = positions[j + 1]

                        // make sure the lines don't do shitty things outside bounds
                        if (!mViewPortHandler.isInBoundsRight(x)) break

                        // skip points outside the visible area
                        if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                            j+=2
                            continue
                        }
                        val entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)
                        when(CompositionTrendDataObject.currentTreadType){
                            TrendDateType.WEEK -> {
                                // The week side map is rebuilt once per dataSet, at its first
                                // visible point, from all visible positions.
                                if(isFirstDraw){
                                    weekPositionMap.clear()
                                    weekPositionMap = judgeWeekYOffsetTrend(positions,dataSet)
                                    isFirstDraw = false
                                }
                                if (dataSet.isDrawValuesEnabled) {
                                    // Only entries above zero get labels.
                                    if(entry.y > 0){
                                        drawWeekValue(
                                            c,
                                            formatter,
                                            entry.y,
                                            entry, i, x, y, yOffset, dataSet.getValueTextColor(j / 2),weekPositionMap[entry.x]
                                        )
                                    }
                                }
                            }
                            else->{
                                // For other ranges the max/min flags are reset per dataSet, so
                                // each label is drawn at most once per pass. The listener receives
                                // the lowest visible x before any label is drawn.
                                if(isFirstDraw){
                                    alreadyDrawMaxValue = false
                                    alreadyDrawMinValue = false
                                    dataSet.drawValuesListener.onStartDrawValue(mChart.lowestVisibleX)
                                    isFirstDraw = false
                                }
                                if (dataSet.isDrawValuesEnabled) {
                                    if(entry.y > 0) {
                                        drawOtherValue(
                                            c,
                                            formatter,
                                            entry.y,
                                            entry, i, x, y, yOffset, dataSet.getValueTextColor(j / 2),
                                        )
                                    }
                                }
                            }
                        }
                        j+=2
                    }
                }

                // Returns the pooled point obtained above.
                MPPointF.recycleInstance(valOffset)
            }
        }
    }

    /**
     * Picks, for each visible entry with y > 0, whether its label goes above (TOP) or below
     * (BOTTOM) the point, so labels sit on the side of a peak or trough that faces away from the
     * line. Keys are entry x values, so two entries with the same x share one slot. For y = 5, 8,
     * 3 the result is BOTTOM, TOP, BOTTOM.
     */
    private fun judgeWeekYOffsetTrend(positions: FloatArray,dataSet: ILineDataSet) : MutableMap<Float, WeekTrendPosition> {
        //过滤无用点
        val mValueEntryList : MutableList<Entry?> = mutableListOf()
        val weekPositionMap : MutableMap<Float, WeekTrendPosition> = mutableMapOf()

        if (dataSet.isDrawValuesEnabled) {
            var j = 0
            while (j < positions.size) {
                val x = positions[j]
                val y = positions[j + 1]
                // make sure the lines don't do shitty things outside bounds
                if (!mViewPortHandler.isInBoundsRight(x)) break
                // only points inside the visible area
                if (mViewPortHandler.isInBoundsLeft(x) && mViewPortHandler.isInBoundsY(y)) {
                    // positions holds x,y pairs from mXBounds.min, so pair j/2 is entry j/2 +
                    // mXBounds.min; the filter matches drawValues so the map covers exactly the
                    // entries that get labels.
                    val entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)
                    if(entry.y > 0){
                        mValueEntryList.add(entry)
                    }
                }
                j += 2
            }
        }
        var preEntry: Entry? = null
        var isMid = false
        for(i in mValueEntryList.indices){
            val curEntry: Entry? = mValueEntryList[i]
            val nextEntry: Entry? = if(i + 1 < mValueEntryList.size){
                mValueEntryList[i + 1]
            }else{
                null
            }

            // The first entry is judged only against its successor; a lone entry gets DEFAULT,
            // which drawWeekValue places above the point.
            if(preEntry == null){
                if(nextEntry == null){
                    weekPositionMap[curEntry!!.x]  = WeekTrendPosition.DEFAULT
                }else{
                    if(nextEntry.y > curEntry!!.y){
                        weekPositionMap[curEntry!!.x]  = WeekTrendPosition.BOTTOM
                    }else if(nextEntry.y < curEntry.y){
                        weekPositionMap[curEntry!!.x]  = WeekTrendPosition.TOP
                    }else{
                        // When the first two values are equal the first entry is left unassigned
                        // and isMid defers it until the second entry's side is known.
                        isMid = true
                    }
                    preEntry = curEntry
                }
            }else{
                // The last entry is judged only against its predecessor: lower gives BOTTOM,
                // higher gives TOP.
                if(nextEntry == null){
                    if (preEntry.y > curEntry!!.y) {
                        weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                    } else if (preEntry.y < curEntry.y) {
                        weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                    } else if (isMid && weekPositionMap.isEmpty()) {
                        weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                        weekPositionMap[preEntry.x] = WeekTrendPosition.TOP
                        isMid = false
                    } else if (!weekPositionMap.isNullOrEmpty() && weekPositionMap[preEntry!!.x] == WeekTrendPosition.TOP) {
                        weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                    } else {
                        weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                    }
                }else{
                    //当前点的Y轴坐标比起前点 与 后点 的坐标都要大，画顶部
                    //当前点的Y轴坐标比起前点 与 后点 的坐标都要小，画底部
                    when {
                        // Tested first, so a point equal to both neighbours also lands here and
                        // goes BOTTOM.
                        preEntry.y >= curEntry!!.y && nextEntry.y >= curEntry.y -> {
                            weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                        }

                        // Peaks, not below either neighbour, go TOP.
                        preEntry.y <= curEntry!!.y && nextEntry.y <= curEntry.y -> {
                            weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                        }
                        preEntry.y >= curEntry!!.y && nextEntry.y == curEntry.y -> {
                            weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                        }

                        preEntry.y < curEntry!!.y && nextEntry.y == curEntry.y -> {
                            weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                        }
                        // Only reached on a strictly falling run: TOP when the next drop is at
                        // least as large as the previous one. For 9, 6, 2 the middle gets TOP
                        // because 4 >= 3.
                        preEntry.y >= curEntry!!.y && nextEntry.y < curEntry.y -> {
                            if(abs(nextEntry.y - curEntry.y) >= abs(preEntry.y - curEntry.y)){
                                weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                            }else{
                                weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                            }
                        }
                        // Only reached on a strictly rising run: BOTTOM when the next rise is at
                        // least as large as the previous one. For 2, 3, 7 the middle gets BOTTOM
                        // because 4 >= 1.
                        preEntry.y <= curEntry!!.y && nextEntry.y > curEntry.y -> {
                            if(abs(nextEntry.y - curEntry.y) >= abs(preEntry.y - curEntry.y)){
                                weekPositionMap[curEntry!!.x] = WeekTrendPosition.BOTTOM
                            }else{
                                weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                            }
                        }
                        else -> {
                            weekPositionMap[curEntry!!.x] = WeekTrendPosition.TOP
                        }
                    }
                    // Gives a deferred first entry the side opposite the second entry. For 5, 5, 8
                    // the second 5 is BOTTOM, so the first becomes TOP.
                    if(isMid) {
                        if (!weekPositionMap.isEmpty() && weekPositionMap[curEntry!!.x] == WeekTrendPosition.TOP) {
                            weekPositionMap[preEntry.x] = WeekTrendPosition.BOTTOM
                        } else {
                            weekPositionMap[preEntry.x] = WeekTrendPosition.TOP
                        }
                        isMid = false
                    }
                    preEntry = curEntry
                }
            }
        }
        return weekPositionMap
    }

    private fun drawWeekValue(
        c: Canvas?,
        formatter: IValueFormatter,
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        valOffset: Float,
        color: Int,
        positionTrend : WeekTrendPosition?
    ) {
        val fm = mValuePaint.fontMetrics
        if(formatter is TrendIValueFormatter){
            val formattedValue = formatter.getTrendFormattedValue(
                value,
                entry,
                dataSetIndex,
                mViewPortHandler
            )
            val top = fm.bottom - fm.top
            val height = bitmapBg?.height ?: 0
            val offsetY = when(positionTrend){
                WeekTrendPosition.BOTTOM ->{
                    // fm.top is negative, so the top of the text sits valOffset below the point.
                    // The other branches put the text bottom valOffset above it.
                    y + valOffset - fm.top
                }
                WeekTrendPosition.DEFAULT, WeekTrendPosition.TOP -> {
                    y - valOffset - fm.bottom
                }
                else -> {
                    y - valOffset - fm.bottom
                }
            }
            val paintColor = color
            mValuePaint.color = paintColor
            val textWidth: Int = (Utils.calcTextWidth(mValuePaint, formattedValue.second) / 2)
            // A label that would cross the left or right content edge is anchored at x on that
            // side instead of centred. For example, a 40 px label at x = contentLeft + 10 is
            // left-aligned, because 10 < 20.
            if ((x - textWidth) < mViewPortHandler.contentLeft()) {
                mValuePaint.textAlign = Paint.Align.LEFT
            }
            else if ((x + textWidth) > mViewPortHandler.contentRight()) mValuePaint.textAlign =
                Paint.Align.RIGHT
            else mValuePaint.textAlign = Paint.Align.CENTER
            c?.drawText(formattedValue.second, x, offsetY, mValuePaint)
        }
    }

    private fun drawOtherValue(
        c: Canvas?,
        formatter: IValueFormatter,
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        valOffset: Float,
        color: Int
    ) {
        val fm = mValuePaint.fontMetrics
        if(formatter is TrendIValueFormatter){
            val positionState : Pair<TrendValueState,String> = formatter.getTrendFormattedValue(
                value,
                entry,
                dataSetIndex,
                mViewPortHandler
            )
            val top = fm.bottom - fm.top
            val height = bitmapBg?.height ?: 0
            // only the maximum and minimum values are labelled
            val offsetY = when(positionState.first){
                TrendValueState.MAX ->{
                    y - valOffset - fm.bottom
                }
                TrendValueState.MIN ->{
                    y + valOffset - fm.top
                }
                else->{
                    // Values that are neither MAX nor MIN get no label.
                    return
                }
            }
            // Only the first MAX and the first MIN label per pass are drawn. The flags are reset
            // in drawValues.
            if(positionState.first == TrendValueState.MAX && alreadyDrawMaxValue){
                return
            }
            if(positionState.first == TrendValueState.MIN && alreadyDrawMinValue){
                return
            }
            val paintColor = color
            mValuePaint.color = paintColor
            val textWidth: Int = (Utils.calcTextWidth(mValuePaint, positionState.second) / 2)
            // Same edge alignment as the week labels.
            if ((x - textWidth) < mViewPortHandler.contentLeft()) {
                mValuePaint.textAlign = Paint.Align.LEFT
            }
            else if ((x + textWidth) > mViewPortHandler.contentRight()) mValuePaint.textAlign =
                Paint.Align.RIGHT
            else mValuePaint.textAlign = Paint.Align.CENTER
            c?.drawText(positionState.second, x, offsetY, mValuePaint)
            if(positionState.first == TrendValueState.MAX){
                alreadyDrawMaxValue = true
            }
            if(positionState.first == TrendValueState.MIN){
                alreadyDrawMinValue = true
            }
        }
    }


    override fun drawCircles(c: Canvas?) {
        mRenderPaint.style = Paint.Style.FILL
        val phaseY: Float = mAnimator.phaseY
        mCirclesBuffer[1] = 0f
        mCirclesBuffer[0] = mCirclesBuffer[1]
        val dataSets: List<IDataSet<*>> = mChart.lineData.dataSets
        for (i in dataSets.indices) {
            val dataSet = dataSets[i] as ILineDataSet
            if (!dataSet.isVisible || !dataSet.isDrawCirclesEnabled ||
                dataSet.entryCount == 0
            ) continue
            mCirclePaintInner.color = dataSet.circleHoleColor
            val trans = mChart.getTransformer(dataSet.axisDependency)
            mXBounds[mChart as BarLineScatterCandleBubbleDataProvider] =
                dataSet as IBarLineScatterCandleBubbleDataSet<*>
            val circleRadius: Float = dataSet.getCircleRadius()
            val circleHoleRadius: Float = dataSet.getCircleHoleRadius()
            val drawCircleHole: Boolean = (dataSet.isDrawCircleHoleEnabled &&
                    circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0f)
            val drawTransparentCircleHole: Boolean =
                drawCircleHole && dataSet.circleHoleColor == 0x112233
            var imageCache: MyDataSetImageCache?
            if (mImageCaches.containsKey(dataSet)) {
                imageCache = mImageCaches[dataSet]
            } else {
                imageCache = MyDataSetImageCache(mRenderPaint, mCirclePaintInner)
                mImageCaches[dataSet] = imageCache
            }
            // Bitmaps are repainted only on first use or when the dataSet's circle colour count
            // changes. Other style changes keep the cached bitmaps.
            val changeRequired: Boolean = imageCache?.init(dataSet) == true
            if (changeRequired) {
                imageCache?.fill(
                    dataSet, drawCircleHole,
                    drawTransparentCircleHole
                )
            }
            val boundsRangeCount: Int =
                mXBounds.range + mXBounds.min
            for (j in mXBounds.min..boundsRangeCount) {
                val e: Entry = dataSet.getEntryForIndex(j) ?: break
                // Zero entries get no circle, matching the gaps in the line.
                if (e.y == 0f) continue
                mCirclesBuffer[0] = e.x
                mCirclesBuffer[1] = e.y * phaseY
                trans.pointValuesToPixel(mCirclesBuffer)
                if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0])) break
                if (!mViewPortHandler.isInBoundsLeft(mCirclesBuffer[0]) ||
                    !mViewPortHandler.isInBoundsY(mCirclesBuffer[1])
                ) continue
                val circleBitmap: Bitmap? = imageCache?.getBitmap(j)
                if (circleBitmap != null) {
                    c?.drawBitmap(
                        circleBitmap,
                        mCirclesBuffer[0] - circleRadius,
                        mCirclesBuffer[1] - circleRadius,
                        null
                    )
                }
            }
        }
    }

    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>) {
        val lineData = mChart.lineData
        for (high in indices) {
            val set = lineData.getDataSetByIndex(high.dataSetIndex)
            if (set == null || !set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            // Zero entries and entries outside the visible x range get no highlight.
            if (e.y == 0f || !isInBoundsX(e, set as IBarLineScatterCandleBubbleDataSet<*>)) continue
            val pixelWidth = set.highlightLineWidth
            val saveCount: Int? = c?.save()
            // The clip is widened by half the line width on each side so a highlight line on the
            // content edge is not cut in half.
            c?.clipRect(
                RectF(
                    mViewPortHandler.contentLeft() - pixelWidth / 2, mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight() + pixelWidth / 2,
                    mViewPortHandler.contentBottom()
                )
            )
            val pix = mChart.getTransformer(set.axisDependency)
                .getPixelForValues(
                    e.x,
                    e.y * mAnimator.phaseY
                )
            high.setDraw(
                pix.x.toFloat(),
                pix.y.toFloat()
            )

            // draw the lines
            drawHighlightLines(
                c, pix.x.toFloat(),
                pix.y.toFloat(), set
            )
            // The clip is restored after each highlight so the next one starts from the unclipped
            // canvas.
            if (c!= null && saveCount != null) c.restoreToCount(saveCount)
        }
    }

    /**
     * Holds one pre-rendered circle bitmap per circle colour of a dataSet.
     */
    class MyDataSetImageCache(val mRenderPaint: Paint, private val mCirclePaintInner: Paint) {
        private var circleBitmaps: Array<Bitmap?>? = null

        private val mCirclePathBuffer = Path()

        /**
         * Sets up the cache, returns true if a change of cache was required.
         */
        fun init(set: ILineDataSet): Boolean {
            val size: Int = set.circleColorCount
            var changeRequired = false
            if (circleBitmaps == null) {
                circleBitmaps = arrayOfNulls(size)
                changeRequired = true
            } else if (circleBitmaps?.size != size) {
                circleBitmaps = arrayOfNulls(size)
                changeRequired = true
            }
            return changeRequired
        }

        fun fill(
            set: ILineDataSet,
            drawCircleHole: Boolean,
            drawTransparentCircleHole: Boolean
        ) {
            val colorCount: Int = set.circleColorCount
            val circleRadius: Float = set.circleRadius
            val circleHoleRadius: Float = set.circleHoleRadius
            for (i in 0 until colorCount) {
                val conf = Bitmap.Config.ARGB_4444
                // For example, radius 4 px gives 4 × 2.1 = 8.4, truncated to an 8 px square.
                val size = (circleRadius * 2.1).toInt()
                val b = Bitmap.createBitmap(size, size, conf)
                val c = Canvas(b)
                if (circleBitmaps != null) {
                    circleBitmaps!![i] = b
                }
                mRenderPaint.color = set.getCircleColor(i)
                if (drawTransparentCircleHole) {
                    // Begin path for circle with hole
                    mCirclePathBuffer.reset()
                    mCirclePathBuffer.addCircle(
                        circleRadius,
                        circleRadius,
                        circleRadius,
                        Path.Direction.CW
                    )

                    // Cut hole in path
                    mCirclePathBuffer.addCircle(
                        circleRadius,
                        circleRadius,
                        circleHoleRadius,
                        Path.Direction.CCW
                    )

                    // Fill in-between
                    c.drawPath(
                        mCirclePathBuffer,
                        mRenderPaint
                    )
                } else {
                    // draw simple point
                    c.drawCircle(
                        circleRadius,
                        circleRadius,
                        circleRadius,
                        mRenderPaint
                    )
                    if (drawCircleHole) {
                        c.drawCircle(
                            circleRadius,
                            circleRadius,
                            circleHoleRadius,
                            mCirclePaintInner
                        )
                    }
                }
            }
        }

        fun getBitmap(index: Int): Bitmap? {
            val currentSize = circleBitmaps?.size ?: 0
            // Colours cycle by entry index: with 3 bitmaps, entry 4 uses bitmap 1.
            val currentIndex = index % currentSize
            return circleBitmaps?.get(currentIndex)
        }
    }
}
