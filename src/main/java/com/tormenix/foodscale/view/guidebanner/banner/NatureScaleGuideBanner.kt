/*
 * Shows the guide pages in a ViewPager2 with a LoopIndicatorView beneath them. setVpData fills
 * both, and a page-change callback tracks the position. On the last page the callback turns off
 * swiping and hides the indicator. While the pager scrolls from the second-to-last page, it slides
 * the indicator along with the outgoing page. A tap on the adapter's entry button is passed on to
 * onClickGuideListener.
 */
package com.tormenix.foodscale.view.guidebanner.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.foodscale.R
import com.tormenix.foodscale.view.guidebanner.adapter.NatureScaleGuideAdapter
import com.tormenix.foodscale.view.guidebanner.bean.NewVersionGuideBean
import com.tormenix.module.base.isRtl

class NatureScaleGuideBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var onClickGuideListener: OnClickGuideListener? = null
    /**
     * The lambda reads onClickGuideListener when it runs, so setting a listener later still takes
     * effect.
     */
    private val newVersionGuideAdapter = NatureScaleGuideAdapter().apply {
        enterNewVersion = {
            onClickGuideListener?.enterNewVersion()
        }
    }
    private var vp: ViewPager2? = null
    private var mIndicatorView: LoopIndicatorView? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With 4 pages, index 3 is the last. Once it is reached, swiping is turned off, and
            // nothing in this class turns it back on.
            if (position == newVersionGuideAdapter.data.size - 1) {
                vp?.isUserInputEnabled = false
            }
            mIndicatorView!!.visibility =
                if (position == newVersionGuideAdapter.data.size - 1) View.GONE else View.VISIBLE
        }

        /**
         * @param position 当前滑而未调用onSelectd之前的页面位置
         * @param positionOffset 当前滑动位置比例
         * @param positionOffsetPixels 每次滑动的偏移像素
         */
        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mIndicatorView?.onPageScrolled(position, positionOffset)
            // ViewPager2 reports the left page while scrolling between two pages. With 4 pages,
            // position 2 means the user is moving toward the last page, and the indicator shifts
            // by the same pixel offset. The sign is flipped for right-to-left layouts.
            if (position == newVersionGuideAdapter.data.size - 2) {
                mIndicatorView?.translationX = if (isRtl()) {
                    (positionOffsetPixels).toFloat()
                } else {
                    -(positionOffsetPixels).toFloat()
                }
            }
        }
    }

    /**
     * The layout is inflated into this view before the lookups, and the adapter is set before the
     * callback is registered.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.banner_nature_scale_guide, this)
        vp = findViewById(R.id.new_version_guide_vp2)
        mIndicatorView = findViewById(R.id.indicator)
        vp?.adapter = newVersionGuideAdapter
        vp?.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * setList replaces all pages, and the indicator count is kept equal to the page count, which
     * the last-page checks rely on.
     */
    fun setVpData(data: List<NewVersionGuideBean>) {
        newVersionGuideAdapter.setList(data)
        mIndicatorView?.setIndicatorCount(data.size)
    }

    fun setOnClickGuideListener(onClickGuideListener: OnClickGuideListener) {
        this.onClickGuideListener = onClickGuideListener
    }

    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface OnClickGuideListener {
        fun enterNewVersion()
    }
}
