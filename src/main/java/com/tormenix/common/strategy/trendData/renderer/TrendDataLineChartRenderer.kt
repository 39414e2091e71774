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
import com.tormenix.common.chartlib.data.LineData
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
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.module.enums.TrendDateType
import kotlin.math.max

/**
 * Line chart renderer for trend data that treats y == 0 as no data. Lines and curves bridge over
 * such entries, and those entries get no circles, value labels or highlights.
 */
class TrendDataLineChartRenderer(
    val mContext: Context,
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * 坐标系数据 存储map对应周的标题展示的位置
     */
    private var weekPositionMap = mutableMapOf<Float, WeekTrendPosition>()

    /**
     * buffer for drawing the lines
     */
    private var mLineBuffer = FloatArray(4)

    private val mCirclesBuffer = FloatArray(2)

    /**
     * Set once the MAX label has been drawn in the current pass; drawValues resets it per data
     * set.
     */
    private var alreadyDrawMaxValue = false

    private var alreadyDrawMinValue = false

    /**
     * One circle bitmap cache per data set, reused across draws.
     */
    private val mImageCaches = HashMap<IDataSet<*>, MyDataSetImageCache>()

    private val paddingOffset = Utils.convertDpToPixel(7F)

    private var bitmapBg: Bitmap? =  BitmapFactory.decodeResource(mContext.resources, R.mipmap.limit_line_bg)

    private var bitmapPaint = Paint()
    /**
     * 绘制折线
     */
    override fun drawLinear(c: Canvas?, dataSet: ILineDataSet) {
        val entryCount = dataSet.entryCount
        val isDrawSteppedEnabled: Boolean = dataSet.isDrawSteppedEnabled
        // Stepped lines need two segments (four points) per entry pair, horizontal then vertical;
        // plain lines need one segment.
        val pointsPerEntryPair = if (isDrawSteppedEnabled) 4 else 2
        val trans: Transformer = mChart.getTransformer(dataSet.axisDependency)
        val phaseY: Float = mAnimator.phaseY
        mRenderPaint.setStyle(Paint.Style.STROKE)
        // if the data-set is dashed, draw on bitmap-canvas
        val canvas: Canvas? = if (dataSet.isDashedLineEnabled) {
            mBitmapCanvas
        } else c

        mXBounds.set(mChart as BarLineScatterCandleBubbleDataProvider, dataSet as IBarLineScatterCandleBubbleDataSet<*>)

        // if drawing filled is enabled
        if (dataSet.isDrawFilledEnabled && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds)
        }

        // more than 1 color
        if (dataSet.colors.size > 1) {
            // The buffer must hold one entry pair: 8 floats when stepped, 4 otherwise.
            if (mLineBuffer.size <= pointsPerEntryPair * 2) {
                mLineBuffer = FloatArray(pointsPerEntryPair * 4)
            }

            for (j in mXBounds.min until (mXBounds.range + mXBounds.min)) {
                val e: Entry = dataSet.getEntryForIndex(j) ?: continue
                mLineBuffer[0] = e.x
                mLineBuffer[1] = e.y * phaseY

                if (j < mXBounds.max) {
                    val e2: Entry = dataSet.getEntryForIndex(j + 1) ?: break
                    if (isDrawSteppedEnabled) {
                        mLineBuffer[2] = e2.x
                        mLineBuffer[3] = mLineBuffer[1]
                        mLineBuffer[4] = mLineBuffer[2]
                        mLineBuffer[5] = mLineBuffer[3]
                        mLineBuffer[6] = e2.x
                        mLineBuffer[7] = e2.y * phaseY
                    } else {
                        mLineBuffer[2] = e2.x
                        mLineBuffer[3] = e2.y * phaseY
                    }
                } else {
                    // The last entry has no successor, so a zero-length segment is built here and
                    // skipped below.
                    mLineBuffer[2] = mLineBuffer[0]
                    mLineBuffer[3] = mLineBuffer[1]
                }

                // Determine the start and endpoints of the current line segment
                val segmentStart = mLineBuffer[0]
                var segmentStartY = mLineBuffer[1]
                val segmentEnd = mLineBuffer[pointsPerEntryPair * 2 - 2]
                var segmentEndY = mLineBuffer[pointsPerEntryPair * 2 - 1]

                if (segmentStart == segmentEnd && segmentStartY == segmentEndY) {
                    // Avoid drawing duplicate point segments
                    continue
                }else{
                    trans.pointValuesToPixel(mLineBuffer)
                    // Check if the current line should be drawn
                    if (!mViewPortHandler.isInBoundsRight(segmentStart)) {
                        break
                    }

                    if (!mViewPortHandler.isInBoundsLeft(segmentEnd) || !mViewPortHandler.isInBoundsTop(
                            maxOf(
                                segmentStartY, segmentEndY
                            )
                        ) || !mViewPortHandler.isInBoundsBottom(
                            minOf(
                                segmentStartY, segmentEndY
                            )
                        )
                    ) {
                        continue
                    }
                    mRenderPaint.setColor(dataSet.getColor(j))
                    // Draws only this pair's segments, in the color of entry j.
                    canvas!!.drawLines(mLineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint)
                }
            }
        } else { // only one color per dataSet

            // The buffer allows up to one segment per entry plus the extra one on the last pair.
            // With 10 entries and plain lines it holds 80 floats.
            if (mLineBuffer.size < max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 2) {
                mLineBuffer = FloatArray(
                    max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 4
                )
            }

            val firstLineStart = dataSet.getEntryForIndex(mXBounds.min)
            if (firstLineStart != null) {

                var index = 0
                var linePosition = 0
                // last point with data that has already been connected
                var preEntry: Entry? = null

                // Walks pairs (j-1, j) across the visible range, including its last index; at j ==
                // 0 both ends are entry 0. An entry with y == 0 counts as no data. preEntry holds
                // the last non-zero entry so that lines bridge the gaps: y values 5, 0, 0, 7 give
                // one segment from 5 to 7.
                for (j in mXBounds.min..(mXBounds.range + mXBounds.min)) {
                    val curEntry = dataSet.getEntryForIndex(if (j == 0) 0 else j -1)
                    val nextEntry = dataSet.getEntryForIndex(j)

                    if (curEntry == null || nextEntry == null) {
                        continue
                    }else{

                        if(curEntry.y == 0f) {
                            //当前为空数据
                            if(j == mXBounds.range + mXBounds.min && nextEntry.y != 0f && preEntry!=null) {
                                //判断为当前画布上最后一个数据,需要画上一个点到此点的数据
                                mLineBuffer[linePosition++] = preEntry.x
                                mLineBuffer[linePosition++] = preEntry.y * phaseY
                                mLineBuffer[linePosition++] = nextEntry.x
                                mLineBuffer[linePosition++] = nextEntry.y * phaseY
                                index++
                            }
                        }else {
                            //当前有数据
                            if (preEntry != null ) {

                                mLineBuffer[linePosition++] = preEntry.x
                                mLineBuffer[linePosition++] = preEntry.y * phaseY
                                mLineBuffer[linePosition++] = curEntry.x
                                mLineBuffer[linePosition++] = curEntry.y * phaseY

                                index++
                            }

                            // This is the same case for a non-zero current entry. The last next
                            // entry is connected now because the loop ends before that entry is
                            // visited as curEntry.
                            if (j == mXBounds.range + mXBounds.min && nextEntry.y != 0f) {
                                //判断为当前画布上最后一个数据,需要画此点到下一点的数据
                                mLineBuffer[linePosition++] = curEntry.x
                                mLineBuffer[linePosition++] = curEntry.y * phaseY
                                mLineBuffer[linePosition++] = nextEntry.x
                                mLineBuffer[linePosition++] = nextEntry.y * phaseY
                                index++
                            }

                            preEntry = curEntry
                        }
                    }
                }

                if (linePosition > 0) {
                    trans.pointValuesToPixel(mLineBuffer)

                    mRenderPaint.setColor(dataSet.color)

                    // Each segment takes four floats (x1, y1, x2, y2), so index segments span
                    // index * 4 values.
                    canvas?.drawLines(
                        mLineBuffer, 0, index * 4, mRenderPaint
                    )
                }
            }
        }

        // Clears any path effect so that later drawing with mRenderPaint is not dashed.
        mRenderPaint.pathEffect = null
    }

    /**
     * 绘制贝塞尔曲线, 跳过值为0的点
     */
    override fun drawHorizontalBezier(dataSet: ILineDataSet) {
        val phaseY: Float = mAnimator.phaseY
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart as BarLineScatterCandleBubbleDataProvider, dataSet as IBarLineScatterCandleBubbleDataSet<*>)

        cubicPath.reset()
        // With fewer than two visible entries, cubicPath stays empty.
        if (mXBounds.range >= 1) {
            var isFirst = true
            // preEntry may be a zero entry here. In that case isFirst stays true, so the first
            // non-zero entry starts the path with moveTo before preEntry is used for any curve.
            var preEntry: Entry = dataSet.getEntryForIndex(mXBounds.min)

            if(preEntry.y != 0f){
                cubicPath.moveTo(preEntry.x, preEntry.y * phaseY)
                isFirst = false
            }

            // let the spline start
            for (j in mXBounds.min + 1..mXBounds.range + mXBounds.min) {
                val curEntry = dataSet.getEntryForIndex(j)
                if(curEntry.y == 0f){
                    continue
                }else{
                    if(isFirst){
                        cubicPath.moveTo(curEntry.x, curEntry.y * phaseY)
                        isFirst = false
                    }else{
                        val preX = preEntry.x
                        val preY = preEntry.y

                        val curX = curEntry.x
                        val curY = curEntry.y
                        // Both control points sit at the horizontal midpoint, one at each end's y,
                        // so the curve leaves and enters every point flat. From (0, 10) to (4, 20)
                        // the controls are (2, 10) and (2, 20).
                        val midX = preX + (curX - preX) / 2
                        cubicPath.cubicTo(
                            midX, preY * phaseY, midX, curY * phaseY, curX, curY * phaseY
                        )
                    }
                    preEntry = curEntry
                }
            }
        }

        // The fill copies cubicPath while it is still in value coordinates, so this must run
        // before pathValueToPixel below. drawCubicFill converts its own copy, and converting it
        // twice would misplace it. The fill is also drawn before the line, so the line stays on
        // top.
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds)
        }

        mRenderPaint.setColor(dataSet.color)
        mRenderPaint.setStyle(Paint.Style.STROKE)
        trans.pathValueToPixel(cubicPath)

        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)

        mRenderPaint.pathEffect = null
    }

    /**
     * 填充曲线下方区域, 只在第一个和最后一个非0点之间填充
     */
    override fun drawCubicFill(
        c: Canvas?, dataSet: ILineDataSet, spline: Path, trans: Transformer, bounds: BarLineScatterCandleBubbleRenderer.XBounds
    ) {
        val fillMin: Float = dataSet.fillFormatter.getFillLinePosition(dataSet, mChart)


        var startEntry: Entry? = null
        var endEntry: Entry? = null

        // Finds the first and last non-zero entries in the visible range; the area is closed down
        // to fillMin only between them.
        for (j in mXBounds.min..(mXBounds.range + mXBounds.min)) {
            val curEntry = dataSet.getEntryForIndex(j)
            if(curEntry.y != 0f) {
                startEntry = startEntry ?: curEntry
                endEntry = curEntry
            }
        }

        // With fewer than two non-zero entries (none, or start and end being the same entry), the
        // area is left unfilled.
        if(startEntry != null && endEntry != null && startEntry != endEntry) {
            spline.lineTo(endEntry.x, fillMin)
            spline.lineTo(startEntry.x, fillMin)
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
     * 过滤不在屏幕上显示的数据
     */
    private fun filterNotInScreenPoint(points:FloatArray):Boolean{
        if(points.size < 2){
            return false
        }else{
            return  mViewPortHandler.isInBoundsLeft(points[0]) && mViewPortHandler.isInBoundsRight(points[0]) &&
                    mViewPortHandler.isInBoundsTop(points[1]) && mViewPortHandler.isInBoundsBottom(points[1])
        }
    }

    /**
     * 获取一个数值的 生成为像素下的值数组
     */
    private fun getValueToPixelMatrix(matrix: Matrix, entry:Entry):FloatArray{
        val android=floatArrayOf(entry.x,entry.y)
        matrix.mapPoints(android)
        return android
    }

    /**
     * 绘制最值数据
     */
    override fun drawValues(c: Canvas?) {

        if (!isDrawingValuesAllowed(mChart as ChartInterface)) return

        val dataSets : MutableList<ILineDataSet> = mChart.lineData.dataSets
        for (i in dataSets.indices) {
            val dataSet = dataSets[i]

            if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1) continue

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet)

            val trans: Transformer = mChart.getTransformer(dataSet.axisDependency)

            mXBounds.set(mChart as BarLineScatterCandleBubbleDataProvider, dataSet as IBarLineScatterCandleBubbleDataSet<*>)

            val positions = trans.generateTransformedValuesLine(
                dataSet, mAnimator.phaseX, mAnimator.phaseY, mXBounds.min, mXBounds.max
            )

            val valuesOffset = MPPointF.getInstance(dataSet.valuesOffset)

            //处理偏移,为了防止数据超出绘制的范围了
            var valueOffset = Utils.convertDpToPixel(valuesOffset.y)
            if(dataSet.isDrawCirclesEnabled){
                valueOffset += dataSet.circleRadius / 2
            }

            if(dataSet.isDrawCircleHoleEnabled){
                valueOffset += dataSet.circleHoleRadius / 2
            }

            var drawState = true
            var index = 0
            while (index < positions.size) {
                val x = positions[index]
                val y = positions[index + 1]

                // make sure the lines don't do shitty things outside
                // bounds
                if (!mViewPortHandler.isInBoundsRight(x)) break

                // Unsure if this should stay or not. It removes the contents
                // of entries if they are not visible. But when they become
                // visible, they are starting from the "left"
                if (!mViewPortHandler.isInBoundsLeft(x)
                    || !mViewPortHandler.isInBoundsY(y)
                ) {
                    index += 2
                    continue
                }

                // positions holds x, y pairs, so pair n belongs to entry mXBounds.min + n.
                val realIndex = index / 2
                val entry = dataSet.getEntryForIndex(mXBounds.min + realIndex)

                // Week mode labels every positive entry. Other modes label only the entries the
                // formatter marks MIN or MAX.
                when(TrendDataObject.currentTreadType){
                    TrendDateType.WEEK -> {
                        // Label sides depend on all visible points, so the map is built once per
                        // data set, at the first point that passes the bounds checks.
                        if (drawState) {
                            weekPositionMap.clear()
                            weekPositionMap = judgeWeekYOffsetTrend(positions, dataSet)
                            drawState = false
                        }

                        if (dataSet.isDrawValuesEnabled && entry.y > 0f) {
                            //绘制另一种自定义的数据
                            drawWeekValue(
                                c, dataSet.valueFormatter, entry.y, entry, i, x, y,
                                valueOffset,dataSet.getValueTextColor(realIndex),weekPositionMap[entry.x])
                        }
                    }
                    else -> {
                        // The flags are reset once per data set, so each pass draws at most one
                        // MAX and one MIN label. The listener gets the lowest visible x before the
                        // first label is drawn.
                        if (drawState) {
                            alreadyDrawMaxValue = false
                            alreadyDrawMinValue = false
                            dataSet.drawValuesListener.onStartDrawValue(mChart.lowestVisibleX)
                            drawState = false
                        }

                        if (dataSet.isDrawValuesEnabled && entry.y > 0f) {
                            //绘制另一种自定义的数据
                            drawOtherValue(
                                c, dataSet.valueFormatter, entry.y, entry, i, x, y,
                                valueOffset,dataSet.getValueTextColor(realIndex))
                        }
                    }
                }

                index += 2
            }

            MPPointF.recycleInstance(valuesOffset)
        }
    }

    /**
     * 大数组  判断数组中 对应index对应点上升 or 下降 or 平缓
     */
    private fun judgeWeekYOffsetTrend(positions: FloatArray, dataSet: ILineDataSet): MutableMap<Float, WeekTrendPosition> {
        // Picks a label side for each visible entry with y > 0, keyed by entry x. TOP puts the
        // text above the point and BOTTOM puts it below, so peaks are labelled on top and troughs
        // underneath. If values are not drawn, the map comes back empty.
        val entryList = arrayListOf<Entry>()
        val weekMap = mutableMapOf<Float, WeekTrendPosition>()
        if (!dataSet.isDrawValuesEnabled) return weekMap

        for (index in positions.indices step 2) {
            val x = positions[index]
            val y = positions[index + 1]

            if (!mViewPortHandler.isInBoundsRight(x)) break

            if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                continue
            }

            val realIndex = index / 2
            val entry = dataSet.getEntryForIndex(mXBounds.min + realIndex)
            if (entry.y > 0f) {
                entryList.add(entry)
            }
        }

        // 当前点为最早 未知点
        var curEntry: Entry? = null

        //重复数据的处理
        var isRepeatData : Boolean = false

        // curEntry is always the previous listed entry, and afterEntry is the next one, or null at
        // the end.
        for ((index, entry) in entryList.withIndex()) {
            var afterEntry: Entry? = if (index < entryList.size - 1) {
                entryList[index + 1]
            } else {
                null
            }

            if (curEntry == null) {
                // A single visible entry gets DEFAULT, which drawWeekValue places above the point.
                if (afterEntry == null) {
                    weekMap[entry.x] = WeekTrendPosition.DEFAULT
                } else {
                    //当这个数据点上升到 下一个数据点

                    if (afterEntry.y > entry.y) {   //相邻的下一个值我这个点更小
                        weekMap[entry.x] =  WeekTrendPosition.BOTTOM
                    } else if (afterEntry.y < entry.y){  //相邻的下一个值我这个点更大
                        weekMap[entry.x] =  WeekTrendPosition.TOP
                    }else{
                        // When the first two entries are equal, the first entry's side is not
                        // chosen yet. isRepeatData marks it, and the next decision gives it the
                        // side opposite the following entry's.
                        isRepeatData = true
                    }

                    curEntry = entry
                }
            } else {
                if (afterEntry == null) {
                    if (curEntry.y > entry.y) {
                        weekMap[entry.x] = WeekTrendPosition.BOTTOM
                    } else if (curEntry.y < entry.y){
                        weekMap[entry.x] = WeekTrendPosition.TOP
                    } else {
                        // This branch handles exactly two visible entries of equal value: the
                        // second goes below and the first above.
                        if(isRepeatData && weekMap.isEmpty()){
                            weekMap[entry.x] = WeekTrendPosition.BOTTOM
                            weekMap[curEntry.x] = WeekTrendPosition.TOP
                            isRepeatData = false
                        } else{

                            // When the last entry equals the previous one, it takes the side
                            // opposite the previous entry's.
                            if(weekMap.isNotEmpty() && weekMap[curEntry.x] == WeekTrendPosition.TOP ){
                                weekMap[entry.x] = WeekTrendPosition.BOTTOM
                            } else{
                                weekMap[entry.x] = WeekTrendPosition.TOP
                            }
                        }
                    }
                } else {
                    //>=    =<   <>   ><
                    if(curEntry.y >= entry.y && afterEntry.y >= entry.y){
                        weekMap[entry.x] = WeekTrendPosition.BOTTOM
                    } else if(curEntry.y <= entry.y && afterEntry.y <= entry.y){
                        weekMap[entry.x] = WeekTrendPosition.TOP
                    } else if(curEntry.y >= entry.y && afterEntry.y == entry.y){
                        weekMap[entry.x] = WeekTrendPosition.BOTTOM
                    } else if(curEntry.y < entry.y && afterEntry.y == entry.y){
                        weekMap[entry.x] = WeekTrendPosition.TOP
                    } else if(curEntry.y >= entry.y && afterEntry.y < entry.y){
                        // On a falling stretch (previous point higher or equal, next point lower),
                        // the label goes above when the drop to the next point is at least the
                        // rise from the previous one. For example, 60, 55, 40 gives a drop of 15
                        // against 5, so the label is TOP.
                        if(Math.abs(afterEntry.y - entry.y) >= Math.abs(curEntry.y - entry.y)){
                            weekMap[entry.x] = WeekTrendPosition.TOP
                        }else{
                            weekMap[entry.x] = WeekTrendPosition.BOTTOM
                        }
                    } else if(curEntry.y <= entry.y && afterEntry.y > entry.y){
                        // This is the mirror case for a rising stretch. For example, 40, 45, 60
                        // gives 15 against 5, so the label is BOTTOM.
                        if(Math.abs(afterEntry.y - entry.y) >= Math.abs(curEntry.y - entry.y)){
                            weekMap[entry.x] = WeekTrendPosition.BOTTOM
                        }else{
                            weekMap[entry.x] = WeekTrendPosition.TOP
                        }
                    } else{
                        weekMap[entry.x] = WeekTrendPosition.TOP
                    }

                    // This resolves a deferred first entry by giving it the side opposite this
                    // entry's.
                    if(isRepeatData){
                        if(weekMap.isNotEmpty() && weekMap[entry.x] == WeekTrendPosition.TOP){
                            weekMap[curEntry.x] = WeekTrendPosition.BOTTOM
                        }else{
                            weekMap[curEntry.x] = WeekTrendPosition.TOP
                        }
                        isRepeatData = false
                    }

                    curEntry = entry
                }
            }
        }

        return weekMap
    }

    /**
     * 绘制左右滑动下自定义的周的数值显示
     */
    private fun drawWeekValue(
        c: Canvas?,
        formatter: IValueFormatter,
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        valOffset:Float,
        color:Int,
        weekTrendPosition: WeekTrendPosition?
    ){

        val fontMetrics = mValuePaint.getFontMetrics()
        // Only a TrendIValueFormatter gives the (state, text) pair; with any other formatter
        // nothing is drawn.
        if(formatter is TrendIValueFormatter){
             val valuePair = formatter.getTrendFormattedValue(
                 value,entry,dataSetIndex,mViewPortHandler
             )

            // Above the point, the text's descent (fontMetrics.bottom) sits valOffset over the
            // point. Below it, fontMetrics.top is negative, so subtracting it drops the whole
            // ascent under the point. A null or DEFAULT side draws above.
            val posY = when (weekTrendPosition){
                WeekTrendPosition.TOP -> { y - valOffset - fontMetrics.bottom }
                WeekTrendPosition.BOTTOM -> { y + valOffset - fontMetrics.top }
                else -> { y - valOffset - fontMetrics.bottom }
            }

            mValuePaint.setColor(color)

            // This is half the text width. A label that would cross the content edge if centered
            // is instead anchored at x, left- or right-aligned.
            val mTextWidth = Utils.calcTextWidth(mValuePaint, valuePair.second) / 2
            if (x - mTextWidth < mViewPortHandler.contentLeft()) {
                //靠近左侧边缘时,左对齐
                mValuePaint.setTextAlign(Paint.Align.LEFT)
            } else if (x + mTextWidth > mViewPortHandler.contentRight()) {
                //靠近右侧边缘时,右对齐
                mValuePaint.setTextAlign(Paint.Align.RIGHT)
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER)
            }

            c?.drawText(valuePair.second, x, posY, mValuePaint)
        }
    }

    /**
     * 绘制非周模式下的最大值和最小值
     */
    private fun drawOtherValue(
        c: Canvas?,
        formatter: IValueFormatter,
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        valOffset:Float,
        color:Int
    ){

        val fontMetrics = mValuePaint.getFontMetrics()
        if(formatter is TrendIValueFormatter){
            val valuePair = formatter.getTrendFormattedValue(
                value,entry,dataSetIndex,mViewPortHandler
            )

            // Only MIN and MAX labels are drawn, MIN below the point and MAX above it. Any other
            // state returns before drawing.
            val drawYOffset = when (valuePair.first){
                TrendValueState.MIN -> { valOffset - fontMetrics.top }
                TrendValueState.MAX -> { -( valOffset + fontMetrics.bottom) }
                else -> return
            }

            if(valuePair.first == TrendValueState.MAX && alreadyDrawMaxValue){
                return
            }

            if(valuePair.first == TrendValueState.MIN && alreadyDrawMinValue){
                return
            }

            mValuePaint.setColor(color)

            val mTextWidth = Utils.calcTextWidth(mValuePaint, valuePair.second) / 2

            if (x - mTextWidth < mViewPortHandler.contentLeft()) {
                //靠近左侧边缘时,左对齐
                mValuePaint.setTextAlign(Paint.Align.LEFT)
            } else if (x + mTextWidth > mViewPortHandler.contentRight()) {
                //靠近右侧边缘时,右对齐
                mValuePaint.setTextAlign(Paint.Align.RIGHT)
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER)
            }


            c?.drawText(valuePair.second, x, y + drawYOffset, mValuePaint)

            // The flags are set only after drawing, so a point skipped by the bounds checks does
            // not block a later MAX or MIN in the same pass.
            if(valuePair.first == TrendValueState.MAX){
                alreadyDrawMaxValue = true
            }

            if(valuePair.first == TrendValueState.MIN){
                alreadyDrawMinValue = true
            }
        }
    }

    /**
     * 绘制圆点
     */
    override fun drawCircles(c: Canvas?) {
        mRenderPaint.setStyle(Paint.Style.FILL)

        val phaseY: Float = mAnimator.phaseY

        mCirclesBuffer[0] = 0f
        mCirclesBuffer[1] = 0f

        val dataSets : MutableList<ILineDataSet> = mChart.lineData.dataSets

        for (i in dataSets.indices) {
            val dataSet = dataSets[i]
            if (!dataSet.isVisible || !dataSet.isDrawCirclesEnabled ||
                dataSet.entryCount == 0
            ) continue

            mCirclePaintInner.setColor(dataSet.circleHoleColor)

            val trans = mChart.getTransformer(dataSet.axisDependency)
            val circleRadius = dataSet.circleRadius
            val circleHoleRadius = dataSet.circleHoleRadius
            val drawCircleHole = (dataSet.isDrawCircleHoleEnabled
                    && circleHoleRadius < circleRadius
                    && circleHoleRadius > 0.0)
            // When the hole color equals 0x00112233, fill() cuts the hole out of the circle path
            // instead of painting it with mCirclePaintInner.
            val drawTransparentCircleHole = (drawCircleHole
                    && dataSet.circleHoleColor == 0x00112233)

            var imageCache: MyDataSetImageCache?
            if (mImageCaches.containsKey(dataSet)) {
                imageCache = mImageCaches[dataSet]
            } else {
                imageCache = MyDataSetImageCache(mRenderPaint,mCirclePaintInner)
                mImageCaches[dataSet] = imageCache
            }

            // init reports a change only when the circle color count differs from the cached
            // array, so bitmaps are rebuilt only then.
            val changeRequired = imageCache?.init(dataSet) == true

            // only fill the cache with new bitmaps if a change is required
            if (changeRequired) {
                imageCache?.fill(
                    dataSet, drawCircleHole, drawTransparentCircleHole
                )
            }

            mXBounds.set(mChart as BarLineScatterCandleBubbleDataProvider, dataSet as IBarLineScatterCandleBubbleDataSet<*>)

            val boundsRangeCount: Int = mXBounds.range + mXBounds.min
            for (j in mXBounds.min..boundsRangeCount) {
                val e: Entry = dataSet.getEntryForIndex(j) ?: break
                // Zero entries get no marker, matching the gaps in the line.
                if(e.y == 0f) continue

                mCirclesBuffer[0] = e.x
                mCirclesBuffer[1] = e.y * phaseY

                trans.pointValuesToPixel(mCirclesBuffer)

                if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0])) break

                if (!mViewPortHandler.isInBoundsLeft(mCirclesBuffer[0])
                    || !mViewPortHandler.isInBoundsY(mCirclesBuffer[1])
                ) continue

                val circleBitmap = imageCache?.getBitmap(j)

                if (circleBitmap != null) {
                    // Bitmaps are drawn from their top-left corner, so the radius is subtracted to
                    // center each one on the point.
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

    /**
     * 高亮
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>) {
        val lineData: LineData = mChart.lineData

        for (high in indices) {
            val set = lineData.getDataSetByIndex(high.dataSetIndex)
            if (set == null || !set.isHighlightEnabled) continue

            val e = set.getEntryForXValue(high.x, high.y)
            // Zero entries count as missing, so they get no highlight.
            if(e.y == 0f) {
                continue
            }
            if (!isInBoundsX(e, set as IBarLineScatterCandleBubbleDataSet<*>)) continue

            val highlightLineWidth = set.highlightLineWidth
            val saveCount = c?.save()
            // keep the highlight lines inside the content area, widened by half the line width
            c?.clipRect(
                RectF(
                    mViewPortHandler.contentLeft() - highlightLineWidth / 2,
                    mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight() + highlightLineWidth / 2,
                    mViewPortHandler.contentBottom()
                )
            )

            val pix = mChart.getTransformer(set.axisDependency).getPixelForValues(
                e.x, (e.y * mAnimator.phaseY)
            )

            high.setDraw(pix.x.toFloat(), pix.y.toFloat())

            // draw the lines
            drawHighlightLines(c, pix.x.toFloat(), pix.y.toFloat(), set)

            // Restores the clip after each highlight, so the next one starts unclipped.
            if (saveCount != null) {
                c?.restoreToCount(saveCount)
            }
        }
    }

    /**
     * Per-data-set cache of pre-rendered circle bitmaps, one per circle color.
     */
    class MyDataSetImageCache(
        /**
         * the paint object used for drawing the circles
         */
        val mRenderPaint: Paint,
        private val mCirclePaintInner: Paint
    ) {
        private var circleBitmaps: Array<Bitmap?>? = null

        private val mCirclePathBuffer = Path()

        /**
         * Sets up the cache, returns true if a change of cache was required.
         *
         * @param set
         * @return
         */
        fun init(set: ILineDataSet): Boolean {
            // Allocates an empty array when none exists or the color count has changed, and
            // returns true only in those cases.
            val size: Int = set.circleColorCount
            var changeRequired = false
            if (circleBitmaps == null) {
                circleBitmaps = kotlin.arrayOfNulls(size)
                changeRequired = true
            } else if (circleBitmaps != null && circleBitmaps!!.size != size) {
                circleBitmaps = kotlin.arrayOfNulls(size)
                changeRequired = true
            }
            return changeRequired
        }

        /**
         * Fills the cache with bitmaps for the given dataset.
         *
         * @param set
         * @param drawCircleHole
         * @param drawTransparentCircleHole
         */
        fun fill(
            set: ILineDataSet, drawCircleHole: Boolean, drawTransparentCircleHole: Boolean
        ) {
            val colorCount: Int = set.circleColorCount
            val circleRadius = set.circleRadius
            val circleHoleRadius = set.circleHoleRadius
            for (i in 0 until colorCount) {
                val conf = Bitmap.Config.ARGB_4444
                // The square side is 2.1 times the radius, truncated, around a circle drawn at (r,
                // r). A radius of 10 gives 21 px.
                val size = (circleRadius * 2.1).toInt()
                val b: Bitmap = Bitmap.createBitmap(size, size, conf)
                val canvas: Canvas = Canvas(b)
                val ref = circleBitmaps
                ref?.set(i, b)
                mRenderPaint.setColor(set.getCircleColor(i))
                if (drawTransparentCircleHole) {
                    // Begin path for circle with hole
                    mCirclePathBuffer.reset()

                    // A clockwise outer circle plus a counter-clockwise inner circle leaves the
                    // inner area unfilled, which forms a ring.
                    mCirclePathBuffer.addCircle(
                        circleRadius,
                        circleRadius,
                        circleRadius,
                        Path.Direction.CW
                    )

                    // Cut hole in path
                    mCirclePathBuffer.addCircle(
                        circleRadius, circleRadius, circleHoleRadius, Path.Direction.CCW
                    )

                    // Fill in-between
                    canvas.drawPath(mCirclePathBuffer, mRenderPaint)
                } else {
                    canvas.drawCircle(circleRadius, circleRadius, circleRadius, mRenderPaint)
                    if (drawCircleHole) {
                        canvas.drawCircle(
                            circleRadius, circleRadius, circleHoleRadius, mCirclePaintInner
                        )
                    }
                }
            }
        }

        fun getBitmap(index: Int): Bitmap? {
            val bitmaps = circleBitmaps
            // The index wraps over the cached colors: with 3 bitmaps, index 7 uses bitmap 1.
            val position = index % (bitmaps?.size ?: 0)
            return bitmaps?.get(position)
        }
    }
}
