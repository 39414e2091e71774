/*
 * The refresh call takes only a context, so an update for some widget ids refreshes all of this
 * provider's widgets. A locale change triggers the same call so the labels switch language.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

/**
 * Small recent-weight widget: rebuilt through refreshMinRecentlyBodyWeight on update and on locale change.
 */
class MinRecentlyBodyWeightProvider: AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        TormenixAppWidgetProviders.refreshMinRecentlyBodyWeight(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Context is nullable in this override, so the refresh runs only when the action matches
        // and a context was given.
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action && context != null){
            TormenixAppWidgetProviders.refreshMinRecentlyBodyWeight(context)
        }
    }
}
