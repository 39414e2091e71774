/*
 * Hosts a ViewPager2 of guide pages together with a loop indicator. The layout is inflated in
 * init, the pager is wired to NewVersionGuideAdapter, and the page callback is registered there.
 * setVpData then fills both the pages and the indicator count. The adapter's click lambdas forward
 * to whatever listener is set, so setOnClickGuideListener may be called at any time. With no
 * listener set, clicks do nothing.
 */
package com.tormenix.bodyscale.refactor.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.newVersionGuide.NewVersionGuideAdapter
import com.tormenix.common.refactor.bean.NewVersionGuideBean
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.module.base.isRtl

class NewVersionGuideBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onClickGuideListener: OnClickGuideListener? = null

    /**
     * The lambdas read the field at click time rather than capturing a listener at construction.
     */
    private val newVersionGuideAdapter = NewVersionGuideAdapter({
        onClickGuideListener?.useOldVersion()
    }) {
        onClickGuideListener?.tryNewVersion()
    }

    private var vp: ViewPager2? = null

    private var mIndicatorView: LoopIndicatorView? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Reaching the last page turns off swiping. Nothing here turns it back on, so the user
            // must leave through the page's buttons.
            if (position == newVersionGuideAdapter.data.size - 1) {
                vp?.isUserInputEnabled = false
            }
            // For a list of size 4, the indicator is hidden at position 3 and shown at 0 to 2.
            mIndicatorView?.isVisible = position != newVersionGuideAdapter.data.size - 1
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mIndicatorView?.onPageScrolled(position, positionOffset)
            // While scrolling from the second-to-last page, the indicator shifts with the page.
            // For size 4 at position 2 with a 300 px offset, translationX is -300 in left-to-right
            // layouts and +300 in RTL. With fewer than two pages, size - 2 is negative and never
            // matches.
            if (position == newVersionGuideAdapter.data.size - 2) {
                mIndicatorView?.translationX =
                    positionOffsetPixels.toFloat().run { if (isRtl()) this else -this }
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.banner_new_version_guide, this)
        vp = findViewById(R.id.new_version_guide_vp2)
        mIndicatorView = findViewById(R.id.indicator)
        vp?.run {
            adapter = newVersionGuideAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    fun setVpData(data: List<NewVersionGuideBean>) {
        newVersionGuideAdapter.setList(data)
        // The count includes the last page, even though the indicator is hidden on it.
        mIndicatorView?.setIndicatorCount(data.size)
    }

    fun setOnClickGuideListener(onClickGuideListener: OnClickGuideListener) {
        this.onClickGuideListener = onClickGuideListener
    }

    interface OnClickGuideListener {
        fun useOldVersion()
        fun tryNewVersion()
    }

}
