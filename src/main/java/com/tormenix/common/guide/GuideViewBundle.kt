package com.tormenix.common.guide

import android.view.View
import android.widget.RelativeLayout

/**
 * One step of a [GuideViewFragment]: the view to highlight (a hole cut in the dim layer, widened
 * by the transparent space), how its outline is drawn, and the hint view placed above (direction
 * 3) or below (direction 4) it. The tag is what the skip and next listeners are given.
 */
class GuideViewBundle private constructor(builder: Builder) {
    val targetView: View? = builder.targetView
    val outlineType: Int = builder.outlineType
    val customOutlineLayout: View? = builder.customOutlineLayout
    val transparentSpace: IntArray = builder.transparentSpace
    val hintView: View? = builder.hintView
    val hintViewParams: RelativeLayout.LayoutParams? = builder.hintViewParams
    val hintViewDirection: Int = builder.hintViewDirection
    val hintViewMargin: IntArray = builder.hintViewMargin
    val tag: Any? = builder.tag
    val skipEnable: Boolean = builder.skipEnable
    val cornerRadius: Int = builder.cornerRadius

    class Builder {
        internal var targetView: View? = null
        internal var outlineType = 0
        internal var customOutlineLayout: View? = null
        internal var transparentSpace = IntArray(4)
        internal var hintView: View? = null
        internal var hintViewParams: RelativeLayout.LayoutParams? = null
        internal var hintViewDirection = 4
        internal var hintViewMargin = IntArray(4)
        internal var tag: Any? = null
        internal var skipEnable = true
        internal var cornerRadius = 0

        fun setTargetView(view: View?) = apply { targetView = view }

        /** Writes the target view's position in its window into [location]. */
        fun buildTargetLocation(location: IntArray) = apply { targetView?.getLocationInWindow(location) }

        fun setOutlineType(type: Int) = apply { outlineType = type }

        fun setCustomOutlineLayout(view: View) = apply { customOutlineLayout = view }

        fun setTransparentSpace(left: Int, top: Int, right: Int, bottom: Int) =
            apply { transparentSpace = intArrayOf(left, top, right, bottom) }

        fun setHintView(view: View) = apply { hintView = view }

        fun setHintViewParams(params: RelativeLayout.LayoutParams) = apply { hintViewParams = params }

        fun setHintViewDirection(direction: Int) = apply { hintViewDirection = direction }

        fun setHintViewMargin(left: Int, top: Int, right: Int, bottom: Int) =
            apply { hintViewMargin = intArrayOf(left, top, right, bottom) }

        fun setTag(tag: Any?) = apply { this.tag = tag }

        fun setSkipEnable(enable: Boolean) = apply { skipEnable = enable }

        fun setCornerRadius(radius: Int) = apply { cornerRadius = radius }

        fun build() = GuideViewBundle(this)
    }
}
