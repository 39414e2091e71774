/*
 * Builds the water drink remote views and pushes them through AppWidgetManager to every instance
 * of the water drink component.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.content.Context

suspend fun refreshWaterDrinkWidgetJob(context: Context) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    appWidgetManager.updateAppWidget(
        TormenixAppWidgetProviders.getWaterDrinkComponentName(context),
        TormenixAppWidgetProviders.getWaterDrinkRemotes(context)
    )
}
