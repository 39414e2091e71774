/*
 * Remembers a one-shot entry path and sends the nutrition-homepage view event with it.
 * enterFoodScaleHomeEvent does nothing unless setFoodScaleEnterPath was called since the last
 * send.
 */
package com.tormenix.common.utils.firebaseEvents

import com.tormenix.common.utils.eventTrackingForServer

object FoodScaleEvents {
    private var foodScaleEnterPath: String? = null

    fun setFoodScaleEnterPath(path: String) {
        foodScaleEnterPath = path
    }

    fun enterFoodScaleHomeEvent() {
        foodScaleEnterPath?.also {
            eventTrackingForServer("view_nutrition_homepage1", "page_id" to "P-nutrition-scale-measurement", "access_path_id" to it)
            foodScaleEnterPath = null
        }
    }
}
