/*
 * Builds one-shot guide bubbles from a shared top-bubble layout. Each method reads the flag stored
 * under the given bubble key and, when it is true, inflates the layout, fills in the text and
 * background, clears the flag and returns the view without attaching it. The fragment's inflater
 * is used when a fragment was given, else the activity's. The caller adds the returned view to
 * parentView, and its close button removes it from that same parent.
 */
package com.tormenix.common.functions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tormenix.common.R
import com.tormenix.module.utils.MMKVUtils

class BubbleFunction(val activity: Activity,val fragment: Fragment?) {



    /**
     * Returns the bubble with no position set, leaving placement to the caller; null when the flag
     * under bubbleType is false or was never stored.
     */
    fun guideUserManager(
        parentView: ConstraintLayout,
        bubbleType: String,
        content: String?,
        backGroundId: Int? = 0
    ): View? {
        var isShow = MMKVUtils.getBoolean(bubbleType, false)
        if (isShow){ val view: View
            view = if (fragment == null){
                 // Inflating with a null root leaves the view unattached and without parent layout
                 // params, so nothing shows until the caller adds it.
                 activity.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }else {
                fragment.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            // The listener removes the view from parentView, so it has no effect if the caller
            // added the bubble to a different parent.
            ivClose.setOnClickListener { parentView.removeView(view) }
            content?.let { view.findViewById<TextView>(R.id.tv_content).text = it }
            // A backGroundId of null, 0 or below keeps the layout's own background; a positive
            // value is used as a drawable resource id.
            backGroundId?.let { if (it > 0) {
                val layout = view.findViewById<ConstraintLayout>(R.id.constraint)
                layout.setBackgroundResource(it)
            } }
            // Cleared after building, so a second call with the same key returns null until the
            // flag is stored as true again.
            MMKVUtils.putBoolean(bubbleType, false)
            return view
        }
        return null
    }

    /**
     * Same steps and result as guideUserManager.
     */
    fun guideUserLocation(
        parentView: ConstraintLayout,
        bubbleType: String,
        content: String?,
        backGroundId: Int? = 0
    ): View? {
        var isShow = MMKVUtils.getBoolean(bubbleType, false)
        if (isShow){ val view: View
            view = if (fragment == null){
                 activity.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }else {
                fragment.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener { parentView.removeView(view) }
            content?.let { view.findViewById<TextView>(R.id.tv_content).text = it }
            backGroundId?.let { if (it > 0) {
                val layout = view.findViewById<ConstraintLayout>(R.id.constraint)
                layout.setBackgroundResource(it)
            } }
            MMKVUtils.putBoolean(bubbleType, false)
            return view
        }
        return null
    }

    /**
     * Like guideUserManager, but also places the bubble vertically: y becomes absoluteY minus 250
     * pixels, so absoluteY 800 puts its top at 550 relative to its parent.
     */
    fun guideRelativeView(
        parentView: ViewGroup,
        bubbleType: String,
        absoluteY: Int,
        content: String?,
        backGroundId: Int? = 0
    ): View? {
        var isShow = MMKVUtils.getBoolean(bubbleType, false)
        if (isShow){ val view: View
            view = if (fragment == null){
                 activity.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }else {
                fragment.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener { parentView.removeView(view) }
            content?.let { view.findViewById<TextView>(R.id.tv_content).text = it }
            backGroundId?.let { if (it > 0) {
                val layout = view.findViewById<ConstraintLayout>(R.id.constraint)
                layout.setBackgroundResource(it)
            } }
            view.y = absoluteY.toFloat() - 250
            MMKVUtils.putBoolean(bubbleType, false)
            return view
        }
        return null
    }

    /**
     * Same steps and result as guideRelativeView, including the 250-pixel upward offset.
     */
    fun guideUserLocationView(
        parentView: ViewGroup,
        bubbleType: String,
        absoluteY: Int,
        content: String?,
        backGroundId: Int? = 0
    ): View? {
        var isShow = MMKVUtils.getBoolean(bubbleType, false)
        if (isShow){ val view: View
            view = if (fragment == null){
                 activity.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }else {
                fragment.layoutInflater.inflate(R.layout.layout_bubble_view_top, null)
            }
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener { parentView.removeView(view) }
            content?.let { view.findViewById<TextView>(R.id.tv_content).text = it }
            backGroundId?.let { if (it > 0) {
                val layout = view.findViewById<ConstraintLayout>(R.id.constraint)
                layout.setBackgroundResource(it)
            } }
            view.y = absoluteY.toFloat() - 250
            MMKVUtils.putBoolean(bubbleType, false)
            return view
        }
        return null
    }
    companion object{
        /**
         * Bubble key for the trend guide, passed as bubbleType.
         */
        const val TREND_GUIDE = "trend_guide"


    }
}
