/*
 * Sets the ViewPager2's height to the natural height of the page that has settled in the centre,
 * so the pager follows each page's content.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.view.View
import android.view.View.MeasureSpec
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.PageTransformer

class HeightAdjustingPageTransformer(private val viewPager: ViewPager2) : PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Position 0 means the page is fully centred. The work is posted to run after the current
        // layout pass, and it measures the page at the pager's exact width with no height limit.
        if (position == 0.0f) {
            page.post {
                updateViewPagerHeight(page)
            }
        }
    }

    private fun updateViewPagerHeight(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(viewPager.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        viewPager.layoutParams = viewPager.layoutParams.apply {
            height = view.measuredHeight
        }
    }
}
