/*
 * Shows a full-size overlay that highlights one rectangle and places a guide layout just below it.
 * A call to showRecentGuide clears any previous content. It then installs a click listener that
 * detaches the whole overlay from its parent, and rebuilds two children: a PunchHolesView given
 * the rectangle, and the inflated guide layout. The guide layout is pinned to the top and end of
 * the overlay and offset by the rectangle's bottom edge.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.view.PunchHolesView
import com.tormenix.tape.R

class TapeRecentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Renders this layout and its children in software rather than with hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Raises the overlay's drawing order above siblings that have a lower z value.
        translationZ = 11f
    }

    /**
     * 移除当前引导层View
     */
    private fun removeScaleMore() {
        val viewParent = parent
        if (viewParent != null && viewParent is ViewGroup) {
            viewParent.removeView(this)
        }
    }

    fun showRecentGuide(rect: Rect) {
        // Without this, repeated calls would stack another hole view and guide on top of the old
        // ones.
        removeAllViews()
        setOnClickListener {
            removeScaleMore()
        }
        addGuideView(rect)
    }

    private fun addGuideView(rect: Rect) {
        val pointView = PunchHolesView(context)
        pointView.setHolesRect(rect, true)
        // -1 is MATCH_PARENT, so the hole view spans the whole overlay.
        addView(pointView, LayoutParams(-1, -1))
        val views = LayoutInflater.from(context)
            .inflate(R.layout.layout_recent_guide, null)
        val params = LayoutParams(
            -2, -2
        )
        params.topToTop = LayoutParams.PARENT_ID
        params.endToEnd = LayoutParams.PARENT_ID
        // rect.bottom is used as an offset from the overlay's top, so the overlay is assumed to
        // share the rect's coordinate origin; e.g. bottom 300px plus 11dp (33px at density 3)
        // gives 333px.
        params.topMargin = rect.bottom + ConvertUtils.dp2px(11f)
        params.marginEnd = ConvertUtils.dp2px(13f)
        addView(views, params)
    }

}
