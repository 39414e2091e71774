/*
 * Resizes a ViewPager2 to fit the page that has settled in the centre (position 0). The page is
 * measured at the pager's exact width with unbounded height, and that height goes into the pager's
 * layout params.
 */
package com.tormenix.common.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2

class HeightAdjustingPageTransformer(private val viewPager: ViewPager2) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position == 0f) {
            // Posting defers the measurement until after the current layout pass.
            page.post { updateViewPagerHeight(page) }
        }
    }
    
    private fun updateViewPagerHeight(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(viewPager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val layoutParams: ViewGroup.LayoutParams = viewPager.layoutParams
        layoutParams.height = view.measuredHeight
        // Assigning the layout params back makes the pager lay out again at the new height.
        viewPager.layoutParams = layoutParams
    }
}
