/*
 * onUpdate and a locale-change broadcast both end in refreshWaterDrinkWidget, which receives no
 * widget ids.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

/**
 * Water-drink widget: rebuilt through refreshWaterDrinkWidget on update and on locale change.
 */
class WaterDrinkProvider: AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        TormenixAppWidgetProviders.refreshWaterDrinkWidget(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // ACTION_LOCALE_CHANGED reaches this receiver only if the manifest declares it;
        // super.onReceive has already handled the standard widget actions.
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action && context != null){
            TormenixAppWidgetProviders.refreshWaterDrinkWidget(context)
        }
    }
}
