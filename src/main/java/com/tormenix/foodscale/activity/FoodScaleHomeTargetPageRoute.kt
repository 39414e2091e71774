/*
 * Callable that sends RouteToTargetPage to the home view model when invoked, if one exists.
 */
package com.tormenix.foodscale.activity

import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction

class FoodScaleHomeTargetPageRoute(
    private val activity: FoodScaleHomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.stateViewModel?.disposeIntent(FoodScaleHomeAction.RouteToTargetPage) // 路由到目标页面
    }
}
