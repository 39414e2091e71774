package com.tormenix.common.strategy.trendData.renderer

import android.graphics.Canvas
import com.tormenix.common.chartlib.components.XAxis
import com.tormenix.common.chartlib.renderer.XAxisRenderer
import com.tormenix.common.chartlib.utils.Transformer
import com.tormenix.common.chartlib.utils.ViewPortHandler

/**
 * X axis renderer of the trend charts: before the labels are drawn it tells the axis'
 * OnDrawLabelsListener the lowest visible x, so the trend strategy can work out the labels of the
 * range in view.
 */
class TrendDataXAxisRenderer(
    viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) return
        val lowestVisibleX = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()).x.toFloat()
        mXAxis.drawLabelsListener?.onStartDrawLabel(maxOf(lowestVisibleX, mXAxis.mAxisMinimum))
        super.renderAxisLabels(c)
    }
}
