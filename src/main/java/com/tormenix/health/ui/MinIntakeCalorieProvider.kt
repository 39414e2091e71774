/*
 * App widget receiver for the minimum-intake calorie widget. It launches
 * TormenixAppWidgetProviders.getMinIntakeCalorieWidget in GlobalScope in two cases: on each widget
 * update, and when the device locale changes.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.GlobalScope

/**
 * Implementation of App Widget functionality.
 */
class MinIntakeCalorieProvider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        GlobalScope.launchJob({
            TormenixAppWidgetProviders.getMinIntakeCalorieWidget(context)
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive still sends the standard widget broadcasts, such as updates, on to
        // onUpdate before the locale check runs.
        super.onReceive(context, intent)
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action && context != null) {
            GlobalScope.launchIO({
                TormenixAppWidgetProviders.getMinIntakeCalorieWidget(context)
            })
        }
    }
}
