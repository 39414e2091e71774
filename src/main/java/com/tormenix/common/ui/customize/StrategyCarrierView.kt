/*
 * Forwards size changes, data and drawing to a CommonDrawStrategy, so one view can draw different
 * charts by swapping strategies.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.tormenix.common.data.entity.ValuePoint

/**
 * Hands its size, drawing and points to a [CommonDrawStrategy] (the card charts); draws nothing
 * while it has none.
 */
class StrategyCarrierView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var strategy: CommonDrawStrategy? = null
        set(value) {
            field = value
            // onSizeChanged does not run again for a view that is already laid out, so a strategy
            // set later gets the current size here.
            if (width > 0 && height > 0) value?.onSizeChange(width, height)
            invalidate()
        }

    fun setData(data: List<ValuePoint>) {
        // Data passed while no strategy is set is dropped, not kept for a later strategy.
        strategy?.setData(data)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        strategy?.onSizeChange(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strategy?.onDraw(canvas)
    }
}
