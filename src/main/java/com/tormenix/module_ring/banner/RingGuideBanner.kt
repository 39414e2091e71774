/*
 * Shows a swipeable guide: the constructor inflates banner_ring_guide, binds a RingGuideAdapter to
 * the ViewPager2 and registers a page callback, then setVpData fills the adapter and sizes the
 * LoopIndicatorView to match. The skip text and the adapter's callback both call the same
 * listener's startRingHome, so neither does anything until setOnClickGuideListener is called. On
 * the last page the callback hides the indicator and locks swiping, and while leaving the
 * second-last page it slides the indicator and skip text along with the page.
 */
package com.tormenix.module_ring.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.module.base.isRtl
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingGuideAdapter
import com.tormenix.module_ring.bean.RingGuideBean

class RingGuideBanner : ConstraintLayout {
    private var vp: ViewPager2 ?= null
    private var mIndicatorView: LoopIndicatorView ?= null
    private var skip: TextView ?= null

    private var onClickGuideListener: OnClickGuideListener ?= null

    /**
     * The lambda reads the listener when it runs, so a listener set after construction still
     * applies, and with none set it does nothing.
     */
    private val newVersionGuideAdapter: RingGuideAdapter = RingGuideAdapter {
        onClickGuideListener?.startRingHome()
    }

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.banner_ring_guide, this)

        vp = findViewById<ViewPager2>(R.id.ring_guide_vp2)
        mIndicatorView = findViewById<LoopIndicatorView>(R.id.indicator)
        skip = findViewById<TextView>(R.id.banner_ring_skip)?.apply {
            CommonViewBindingAdapter.setMarginStatusBarHeight(this, true)

            ClickUtils.applyGlobalDebouncing(this, 200) {
                onClickGuideListener?.startRingHome()
            }
        }

        vp?.adapter = newVersionGuideAdapter
        // Kotlin runs property initializers before this constructor body, so pageChangeCallback,
        // declared below, is already built here.
        vp?.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setVpData(data: List<RingGuideBean>) {
        newVersionGuideAdapter.setList(data)
        mIndicatorView?.setIndicatorCount(data.size)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With an empty list the last index is -1, so no page matches.
            if (position == newVersionGuideAdapter.data.size - 1) {
                // Nothing in this class turns swiping back on.
                vp?.isUserInputEnabled = false
            }
            mIndicatorView?.visibility = if (position == newVersionGuideAdapter.data.size - 1) GONE else  VISIBLE
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mIndicatorView?.onPageScrolled(position, positionOffset)
            // Example with three pages: position 1 is second-last, and as page 2 comes in
            // positionOffsetPixels grows toward the page width, moving both views left by that
            // amount in LTR or right in RTL.
            if (position == newVersionGuideAdapter.data.size - 2) {
                val translation = if (isRtl()) positionOffsetPixels.toFloat() else -positionOffsetPixels.toFloat()
                mIndicatorView?.translationX = translation
                skip?.translationX = translation
            }

        }
    }

    fun setOnClickGuideListener(onClickGuideListener: OnClickGuideListener) {
        this.onClickGuideListener = onClickGuideListener
    }

    interface OnClickGuideListener {
        fun startRingHome()
    }
}
