/*
 * An overlay that dims everything except a rectangular hole around a reference view and places a
 * tip page below that hole. Call setFeedBackLocation after the reference view is laid out, or call
 * startGuide with a rect. startGuide clears all children first, so calling it again rebuilds the
 * overlay. The tip's "got" button detaches the overlay from its parent and then notifies the
 * listener.
 */
package com.tormenix.module.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.view.PunchHolesView
import com.tormenix.module.base.isRtl

class FeedBackGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var feedBackGuideMoreActionClickListener: FeedBackGuideMoreActionClickListener? = null

    fun setActionListener(listener: FeedBackGuideMoreActionClickListener?) {
        this.feedBackGuideMoreActionClickListener = listener
    }

    /**
     * Software rendering is forced, and translationZ 11 lifts the overlay above siblings with a
     * lower elevation. The layout direction follows isRtl.
     */
    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        translationZ = 11f
        layoutDirection = if (isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Guides to [referView] where it stands on the screen.
     */
    fun setFeedBackLocation(referView: View) {
        val location = IntArray(2)
        // The rect is in screen coordinates: a 50x40 view at (100, 200) gives Rect(100, 200, 150,
        // 240). The margins below assume this overlay starts at the top of the screen.
        referView.getLocationOnScreen(location)
        startGuide(Rect(location[0], location[1], location[0] + referView.width, location[1] + referView.height))
    }

    /**
     * 蒙层的引导具置
     */
    fun startGuide(referRect: Rect) {
        removeAllViews()
        val punchHolesView = PunchHolesView(context = context)
        addView(
            punchHolesView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        LogUtils.d(layoutDirection, parent?.layoutDirection)
        // The empty listener swallows taps on the dimmed area, so views underneath cannot be
        // clicked while the guide shows.
        setOnClickListener { }

        val stepTip =
            LayoutInflater.from(context).inflate(R.layout.feedback_guide_page, null)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            // The tip sits 15dp below the hole. For a rect bottom of 240px, the top margin is
            // 240px plus 15dp converted to pixels.
            topMargin = referRect.bottom + ConvertUtils.dp2px(15f)
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(
            stepTip,
            layoutParams
        )
        stepTip.findViewById<TextView>(R.id.step_got).setOnClickListener {
            removeGuideView()
        }
        // The dim colour is black with alpha 0xB3, so roughly 70% opaque.
        punchHolesView.setBackgroundColorValue(Color.parseColor("#B3000000"))
        punchHolesView.setHolesRect(referRect, false)
    }

    /**
     * 移除该蒙层
     */
    private fun removeGuideView() {
        (parent as? ViewGroup)?.removeView(this)
        // The listener is called only after the overlay has been removed from its parent.
        feedBackGuideMoreActionClickListener?.finishGuide()
    }

    interface FeedBackGuideMoreActionClickListener {
        fun finishGuide()
    }
}
