/*
 * Delegates the min intake calorie widget refresh to
 * TormenixAppWidgetProviders.getMinIntakeCalorieWidget.
 */
package com.tormenix.health.ui

import android.content.Context

suspend fun refreshMinIntakeCalorieWidgetJob(context: Context) {
    TormenixAppWidgetProviders.getMinIntakeCalorieWidget(context)
}
