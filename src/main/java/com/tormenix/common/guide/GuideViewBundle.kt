/*
 * Holds the settings of one guide step in read-only properties that are copied from a Builder when
 * build runs. Each Builder setter changes one field and returns the same Builder, so calls can be
 * chained. The four-value setters create a new array each time, so later calls do not change a
 * bundle already built.
 */
package com.tormenix.common.guide

import android.view.View
import android.widget.RelativeLayout

/**
 * One step of a [GuideViewFragment]: the view to light up, the hint shown next to it and the
 * options of that step.
 *
 * outlineType: 0 a rectangle, 1 a rounded rectangle of [cornerRadius], 2 the
 * [customOutlineLayout] placed over the target. hintViewDirection: 1 left of the target, 2 right
 * of it, 3 below it, 4 above it.
 */
class GuideViewBundle private constructor(builder: Builder) {
    val targetView: View? = builder.targetView
    /**
     * Holds the caller's array itself, not a copy.
     */
    val targetLocation: IntArray? = builder.targetLocation
    val outlineType: Int = builder.outlineType
    /**
     * Left, top, right and bottom, in that order; all zeros unless set.
     */
    val transparentSpace: IntArray = builder.transparentSpace
    val hintView: View? = builder.hintView
    val hintViewParams: RelativeLayout.LayoutParams? = builder.hintViewParams
    val hintViewMargin: IntArray = builder.hintViewMargin
    /**
     * Defaults to 3, so the hint goes below the target unless another direction is set.
     */
    val hintViewDirection: Int = builder.hintViewDirection
    val skipEnable: Boolean = builder.skipEnable
    val cornerRadius: Int = builder.cornerRadius
    val customOutlineLayout: View? = builder.customOutlineLayout
    val tag: Any? = builder.tag

    class Builder {
        /**
         * These are internal, so only this module reads them directly; build copies them into the
         * bundle.
         */
        internal var targetView: View? = null
        internal var targetLocation: IntArray? = null
        /**
         * Defaults are outline 0 (a rectangle), skip enabled and corner radius 0.
         */
        internal var outlineType = 0
        internal var transparentSpace = IntArray(4)
        internal var hintView: View? = null
        internal var hintViewParams: RelativeLayout.LayoutParams? = null
        internal var hintViewMargin = IntArray(4)
        internal var hintViewDirection = 3
        internal var skipEnable = true
        internal var cornerRadius = 0
        internal var customOutlineLayout: View? = null
        internal var tag: Any? = null

        fun setTargetView(view: View?) = apply { targetView = view }
        fun buildTargetLocation(location: IntArray) = apply { targetLocation = location }
        fun setOutlineType(type: Int) = apply { outlineType = type }
        fun setTransparentSpace(left: Int, top: Int, right: Int, bottom: Int) =
            apply { transparentSpace = intArrayOf(left, top, right, bottom) }
        fun setHintView(view: View) = apply { hintView = view }
        fun setHintViewParams(params: RelativeLayout.LayoutParams) = apply { hintViewParams = params }
        fun setHintViewMargin(left: Int, top: Int, right: Int, bottom: Int) =
            apply { hintViewMargin = intArrayOf(left, top, right, bottom) }
        fun setHintViewDirection(direction: Int) = apply { hintViewDirection = direction }
        fun setSkipEnable(enable: Boolean) = apply { skipEnable = enable }
        fun setCornerRadius(radius: Int) = apply { cornerRadius = radius }
        fun setCustomOutlineLayout(view: View) = apply { customOutlineLayout = view }
        fun setTag(any: Any?) = apply { tag = any }
        /**
         * Each call makes a new bundle from the Builder's current values, so one Builder can
         * produce several steps.
         */
        fun build() = GuideViewBundle(this)
    }
}
