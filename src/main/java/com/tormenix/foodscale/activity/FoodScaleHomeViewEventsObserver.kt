package com.tormenix.foodscale.activity

/**
 * 观察事件流
 */
suspend fun FoodScaleHomeActivity.observeViewEvents() {
    (stateViewModel?.viewEvents ?: return).collect(FoodScaleHomeEventCollector(this))
}
