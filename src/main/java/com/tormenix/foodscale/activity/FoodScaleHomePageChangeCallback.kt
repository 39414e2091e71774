/*
 * On each page selection, stores the position on the activity and logs it. It then posts a
 * ChangeSelectWeekRunnable for that position 200 ms later, using a Handler on the current thread.
 */
package com.tormenix.foodscale.activity

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils

class FoodScaleHomePageChangeCallback(private val activity: FoodScaleHomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.currentSelectPage = position
        LogUtils.d(position)
        val handler = Handler()
        handler.postDelayed(ChangeSelectWeekRunnable(activity, position), 200)
    }
}
