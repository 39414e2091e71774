/*
 * Navigation callback that finishes the home activity once the routed page arrives; found,
 * interrupted and lost outcomes are ignored.
 */
package com.tormenix.foodscale.activity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class FoodScaleHomeNavigationCallback(
    private val activity: FoodScaleHomeActivity
) : NavigationCallback {

    override fun onFound(postcard: Postcard) {
    }

    override fun onInterrupt(postcard: Postcard) {
    }

    override fun onArrival(postcard: Postcard) {
        activity.finish()  // 页面跳转到达时结束Activity
    }

    override fun onLost(postcard: Postcard) {
    }
}
