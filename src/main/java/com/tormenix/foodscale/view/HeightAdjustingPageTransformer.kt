/*
 * Resizes a ViewPager2 to the height of whichever page has settled at position 0. The transform
 * callback posts a measurement of that page, then writes the measured height into the pager's
 * layout params.
 */
package com.tormenix.foodscale.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class HeightAdjustingPageTransformer(private val viewPager: ViewPager2) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position == 0f) {
            page.post {
                updateViewPagerHeight(page)
            }
        }
    }

    private fun updateViewPagerHeight(view: View) {
        // Width is pinned to the pager's and height left unbounded, so measuredHeight is the
        // page's natural content height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(viewPager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val layoutParams = viewPager.layoutParams
        layoutParams.height = view.measuredHeight
        viewPager.layoutParams = layoutParams
    }
}
