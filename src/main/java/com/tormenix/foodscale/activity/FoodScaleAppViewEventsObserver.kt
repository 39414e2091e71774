/*
 * Collects the app view model's view events with FoodScaleAppEventCollector, or returns at once
 * when there is no view model.
 */
package com.tormenix.foodscale.activity

suspend fun FoodScaleHomeActivity.observeAppViewEvents() {
    (foodScaleAppViewModel?.viewEvents ?: return).collect(FoodScaleAppEventCollector(this))
}
