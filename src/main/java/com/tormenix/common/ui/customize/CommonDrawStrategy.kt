/*
 * Drawing strategy contract: it receives view size changes, a ValuePoint list and a Canvas to draw
 * on.
 */
package com.tormenix.common.ui.customize

import android.graphics.Canvas
import com.tormenix.common.data.entity.ValuePoint

interface CommonDrawStrategy {

    fun onSizeChange(w: Int, h: Int)

    fun onDraw(canvas: Canvas)

    fun setData(data : List<ValuePoint>)
}
