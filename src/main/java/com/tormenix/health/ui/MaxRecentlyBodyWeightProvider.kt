package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

/**
 * Large recent-weight widget (with the week trend): rebuilt through refreshMaxRecentlyBodyWeight on update and on locale change.
 */
class MaxRecentlyBodyWeightProvider: AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        TormenixAppWidgetProviders.refreshMaxRecentlyBodyWeight(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action && context != null){
            TormenixAppWidgetProviders.refreshMaxRecentlyBodyWeight(context)
        }
    }
}
