/*
 * Rebuilds the max recent body weight widget from its component name and remote views.
 * AppWidgetManager applies the views to every instance of that provider.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.content.Context

suspend fun refreshMaxRecentlyBodyWeightJob(context: Context) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val widgetTarget = TormenixAppWidgetProviders.getMaxRecentlyBodyWeightComponentName(context)
    val remoteViews = TormenixAppWidgetProviders.getMaxRecentlyBodyWeightRemotes(context)
    appWidgetManager.updateAppWidget(widgetTarget, remoteViews)
}
