/*
 * Rebuilds the min recent body weight widget from its component name and remote views.
 * AppWidgetManager applies the views to every instance of that provider.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.content.Context

suspend fun refreshMinRecentlyBodyWeightJob(context: Context) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val widgetTarget = TormenixAppWidgetProviders.getMinRecentlyBodyWeightComponentName(context)
    val remoteViews = TormenixAppWidgetProviders.getMinRecentlyBodyWeightRemotes(context)
    appWidgetManager.updateAppWidget(widgetTarget, remoteViews)
}
